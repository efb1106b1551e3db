/*
 * Room type converters that store MAR and task model objects as JSON text columns and rebuild them
 * on read; Joda LocalTime is stored as its ISO string. Each encoder has a matching decoder that
 * uses the same serializer, so a value round-trips only when it is written and read through the
 * same pair. Every method maps null to null, so nullable columns stay SQL NULL rather than holding
 * a JSON literal. Malformed text makes the decoder throw instead of returning null.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.task.Task
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.joda.time.LocalTime

/**
 * The one Json instance is shared by all converters and can be swapped through the constructor,
 * but a configuration that differs from the one used when rows were written can make the stored
 * text unreadable.
 */
class PatientMedicineAdministrationConverters(
    private val json: Json = SerializersModule().jsonFormat()
) {
    @TypeConverter
    fun roundGroupListToString(items: List<MARApi.RoundGroup>?): String? {
        return items?.let {
            // Lists need an explicit ListSerializer because the element serializer on its own
            // handles only a single object.
            json.encodeToString(ListSerializer(MARApi.RoundGroup.serializer()), items)
        }
    }

    @TypeConverter
    fun roundGroupListFromString(items: String?): List<MARApi.RoundGroup>? {
        return items?.let {
            json.decodeFromString(ListSerializer(MARApi.RoundGroup.serializer()), items)
        }
    }

    @TypeConverter
    fun drugAdministrationRecordToString(item: MARApi.PatientDrugAdministrationRecord?): String? {
        return item?.let {
            json.encodeToString(MARApi.PatientDrugAdministrationRecord.serializer(), item)
        }
    }

    @TypeConverter
    fun drugAdministrationRecordFromString(item: String?): MARApi.PatientDrugAdministrationRecord? {
        return item?.let {
            json.decodeFromString(MARApi.PatientDrugAdministrationRecord.serializer(), item)
        }
    }

    @TypeConverter
    fun drugDispensationItemListToString(items: List<MARApi.PatientDrugDispensation>?): String? {
        return items?.let {
            json.encodeToString(ListSerializer(MARApi.PatientDrugDispensation.serializer()), items)
        }
    }

    @TypeConverter
    fun drugDispensationItemListFromString(items: String?): List<MARApi.PatientDrugDispensation>? {
        return items?.let {
            json.decodeFromString(
                ListSerializer(MARApi.PatientDrugDispensation.serializer()),
                items
            )
        }
    }

    @TypeConverter
    fun localTimeToString(item: LocalTime?): String? {
        // Joda's toString gives ISO form with milliseconds, so 08:30 is stored as "08:30:00.000",
        // which localTimeFromString parses back to the same time.
        return item?.toString()?.let { it }
    }

    @TypeConverter
    fun localTimeFromString(item: String?): LocalTime? {
        return item?.let {
            // LocalTime.parse throws on text that is not an ISO time rather than returning null.
            LocalTime.parse(item)
        }
    }

    @TypeConverter
    fun taskToString(item: Task?): String? {
        return item?.let { json.encodeToString(Task.serializer(), item) }
    }

    @TypeConverter
    fun taskFromString(item: String?): Task? {
        return item?.let { json.decodeFromString(Task.serializer(), item) }
    }

    @TypeConverter
    fun absenceToString(item: ServiceUserAbsence?): String? {
        return item?.let { json.encodeToString(ServiceUserAbsence.serializer(), item) }
    }

    @TypeConverter
    fun absenceFromString(item: String?): ServiceUserAbsence? {
        return item?.let { json.decodeFromString(ServiceUserAbsence.serializer(), item) }
    }

    @TypeConverter
    fun medicationToString(item: Medication?): String? {
        return item?.let { json.encodeToString(Medication.serializer(), item) }
    }

    @TypeConverter
    fun medicationFromString(item: String?): Medication? {
        return item?.let { json.decodeFromString(Medication.serializer(), item) }
    }

    /**
     * Room tells this apart from medicationFromString by the List<Medication> return type, so both
     * a single Medication and a list can be kept in String columns.
     */
    @TypeConverter
    fun medicationsFromString(items: String?): List<Medication>? {
        return items?.let {
            json.decodeFromString(
                ListSerializer(Medication.serializer()), items
            )
        }
    }

    @TypeConverter
    fun medicationsToString(item: List<Medication>?): String? {
        return item?.let {
            json.encodeToString(ListSerializer(Medication.serializer()), item)
        }
    }

    @TypeConverter
    fun medAdminDetailsFromString(items: String?): List<MedAdminDetails>? {
        return items?.let {
            json.decodeFromString(ListSerializer(MedAdminDetails.serializer()), items)
        }
    }

    @TypeConverter
    fun medAdminDetailsToString(item: List<MedAdminDetails>?): String? {
        return item?.let { json.encodeToString(ListSerializer(MedAdminDetails.serializer()), it) }
    }
}
