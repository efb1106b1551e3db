/*
 * Room type converters that store VitalRisk and RiskResponse columns as JSON text. By default they
 * use the Json from SerializersModule().jsonFormat().
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import kotlinx.serialization.json.Json

class VitalRiskConverters(private val json: Json = SerializersModule().jsonFormat()) {
    @TypeConverter
    fun vitalRiskFromString(value: String?): VitalRisk? {
        // Null passes straight through in every converter. Other input goes through the type's
        // generated serializer, and malformed JSON makes decodeFromString throw.
        return if (value != null) json.decodeFromString(VitalRisk.serializer(), value) else null
    }

    @TypeConverter
    fun vitalRiskToString(obj: VitalRisk?): String? {
        return if (obj != null) json.encodeToString(VitalRisk.serializer(), obj) else null
    }

    @TypeConverter
    fun riskResponseFromString(value: String?): RiskResponse? {
        return if (value != null) json.decodeFromString(RiskResponse.serializer(), value) else null
    }

    @TypeConverter
    fun riskResponseToString(obj: RiskResponse?): String? {
        return if (obj != null) json.encodeToString(RiskResponse.serializer(), obj) else null
    }
}
