/*
 * Maps the nested administration record to a JSON string column and back for Room, using the
 * project's Json format. A null value stays null in both directions.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi.PatientDrugAdministrationRecord
import kotlinx.serialization.json.Json

class MedicineHistoryConverter(
    private val json: Json = SerializersModule().jsonFormat()
) {
    @TypeConverter
    fun drugAdministrationRecordToString(item: PatientDrugAdministrationRecord?): String? =
        if (item != null) {
            json.encodeToString(PatientDrugAdministrationRecord.serializer(), item)
        } else null

    @TypeConverter
    fun drugAdministrationRecordFromString(item: String?): PatientDrugAdministrationRecord? =
        if (item != null) {
            // Text that is not valid JSON for the record makes decodeFromString throw a
            // serialization exception, so the Room read fails.
            json.decodeFromString(PatientDrugAdministrationRecord.serializer(), item)
        } else null
}
