/*
 * Converts numeric vital type ids to a fixed set of singleton vital kinds and back. It also scores
 * a reading for a kind as a risk level from 0 to 3. A caller resolves the kind from an id, then
 * calls getRiskLevel on that kind with the reading.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

sealed class VitalDefinitionType {
    object Pain : VitalDefinitionType()
    object Temperature : VitalDefinitionType()
    object RespirationRate : VitalDefinitionType()
    object BloodPressure : VitalDefinitionType()
    object OxygenSaturation : VitalDefinitionType()
    object Consciousness : VitalDefinitionType()
    object AirAndOxygen : VitalDefinitionType()
    object HeartRate : VitalDefinitionType()
    object BodyWeight : VitalDefinitionType()
    object BloodSugar : VitalDefinitionType()
    object Other : VitalDefinitionType()

    companion object {
        /**
         * Null, 9 and any id outside the listed ones become Other, so the original id cannot be
         * recovered.
         */
        fun getVitalType(vitalTypeId: Int?): VitalDefinitionType {
            return when (vitalTypeId) {
                1 -> Pain
                2 -> Temperature
                3 -> RespirationRate
                4 -> BloodPressure
                5 -> OxygenSaturation
                6 -> AirAndOxygen
                8 -> Consciousness
                7 -> HeartRate
                10 -> BodyWeight
                11 -> BloodSugar
                else -> Other
            }
        }

        /**
         * Other maps back to null, not to an id.
         */
        fun getVitalTypeId(vitalType: VitalDefinitionType) = when (vitalType) {
            Pain -> 1
            Temperature -> 2
            RespirationRate -> 3
            BloodPressure -> 4
            OxygenSaturation -> 5
            AirAndOxygen -> 6
            Consciousness -> 8
            HeartRate -> 7
            BodyWeight -> 10
            BloodSugar -> 11
            else -> null
        }
    }

    /**
     * Branches are tested top to bottom and the first match wins. A per-type catch-all, such as
     * the one for Temperature, keeps that type away from the final else. Types without one get 3
     * outside their bands, so a respiration rate of 30.0 scores 3.
     */
    fun getRiskLevel(value: Float?): Int {
        if (value == null) return 0
        return when {
            this == Pain -> 0
            this == Temperature && value in 36.1f..38.0f -> 0
            this == Temperature && (value in 35.1f..36.0f || value in 38.1f..39.0f) -> 1
            this == Temperature && value in 39.1f..Float.MAX_VALUE -> 2
            // Float.MIN_VALUE is the smallest positive float, so a reading of 0 or below misses
            // this band and scores 0 on the next line.
            this == Temperature && value in Float.MIN_VALUE..35.0f -> 3
            // Readings in the gaps between bands also land here, so 38.05 scores 0.
            this == Temperature -> 0
            this == RespirationRate && value in 9.0f..11.9f -> 1
            this == RespirationRate && value in 12.0f..20.9f -> 0
            this == RespirationRate && value in 21.0f..24.9f -> 2
            // Blood pressure of 90.9 or below, or 220.0 or above, falls to the final else and
            // scores 3.
            this == BloodPressure && value in 111.0f..219.9f -> 0
            this == BloodPressure && value in 101.0f..110.9f -> 1
            this == BloodPressure && value in 91.0f..100.9f -> 2
            this == OxygenSaturation && value in 96.0f..Float.MAX_VALUE -> 0
            this == OxygenSaturation && value in 94.0f..95.9f -> 1
            this == OxygenSaturation && value in 92.0f..93.9f -> 2
            this == OxygenSaturation && value in Float.MIN_VALUE..91.9f -> 3
            this == OxygenSaturation -> 0
            // Any consciousness value other than 1.0 falls to the final else and scores 3.
            this == Consciousness && value == 1.0f -> 0
            this == HeartRate && value in 51.0f..90.9f -> 0
            this == HeartRate && (value in 41.0f..50.9f || value in 91.0f..110.9f) -> 1
            this == HeartRate && value in 111.0f..130.9f -> 2
            // Heart rates of 131.0 and above match no band and score 3 through the final else.
            this == HeartRate && value <= 40.9f -> 3
            this == BodyWeight -> 0
            this == BloodSugar -> 0
            this == Other -> 0
            this == AirAndOxygen && value == 1.0f -> 0
            this == AirAndOxygen && value == 2.0f -> 2
            this == AirAndOxygen -> 0
            // Values outside every listed range count as the highest risk
            else -> 3
        }
    }
}
