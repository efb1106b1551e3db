package co.uk.velmelin.vcare.emar.v2.vitals

/**
 * The same pair always gives the same id: serviceUserId 12, unitId 3 gives "vital_12_3".
 */
fun createNewVitalId(patientId: Int, unitId: Int): String {
    return "vital_${patientId}_${unitId}"
}
