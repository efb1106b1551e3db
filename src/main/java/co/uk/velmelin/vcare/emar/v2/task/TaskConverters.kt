/*
 * Converts values to and from strings so Room can store them in single columns: Joda DateTime goes
 * through its ISO-8601 text, BigDecimal through its decimal string, and body-map actions,
 * subtasks, medication, actions, offline administration records and PRN records go through JSON.
 * All JSON goes through one shared Json instance. Each pair mirrors itself, so a null value stores
 * as null and null text reads back as null.
 */
package co.uk.velmelin.vcare.emar.v2.task

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRecord
import java.math.BigDecimal
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.joda.time.DateTime

/**
 * Rows already stored must match the format of whichever Json is passed in, so swapping the
 * default changes how old data decodes.
 */
class TaskConverters(private val json: Json = SerializersModule().jsonFormat()) {

    @TypeConverter
    fun dateTimeToString(item: DateTime?) = item?.toString()

    /**
     * Malformed text throws instead of returning null.
     */
    @TypeConverter
    fun dateTimeFromString(item: String?) = item?.let { DateTime.parse(item) }

    @TypeConverter
    fun bodyMapActionToString(items: List<BodyMapAction>?): String? = items?.let { json.encodeToString(ListSerializer(BodyMapAction.serializer()), items) }

    /**
     * Decoding throws if the stored JSON no longer fits BodyMapAction's serializer shape.
     */
    @TypeConverter
    fun bodyMapActionFromString(items: String?) = items?.let { json.decodeFromString(ListSerializer(BodyMapAction.serializer()), items) }

    /**
     * Both list and single-SubTask converters exist, and Room chooses between them by the declared
     * type of the entity field.
     */
    @TypeConverter
    fun subTasksToString(items: List<SubTask>?): String? = items?.let { json.encodeToString(ListSerializer(SubTask.serializer()), items) }

    @TypeConverter
    fun subTasksFromString(items: String?) = items?.let { json.decodeFromString(ListSerializer(SubTask.serializer()), items) }

    @TypeConverter
    fun subTaskToString(item: SubTask?): String? = item?.let { json.encodeToString(SubTask.serializer(), item) }

    @TypeConverter
    fun subTaskFromString(item: String?) = item?.let { json.decodeFromString(SubTask.serializer(), item) }

    @TypeConverter
    fun medicationToString(items: Medication?) = items?.let { json.encodeToString(Medication.serializer(), items) }

    @TypeConverter
    fun medicationFromString(items: String?) = items?.let { json.decodeFromString(Medication.serializer(), items) }

    @TypeConverter
    fun actionItemsToString(items: List<Action>?): String? = items?.let { json.encodeToString(ListSerializer(Action.serializer()), items) }

    @TypeConverter
    fun actionItemsFromString(items: String?) = items?.let { json.decodeFromString(ListSerializer(Action.serializer()), items) }

    @TypeConverter
    fun actionToString(item: Action?): String? = item?.let { json.encodeToString(Action.serializer(), item) }

    @TypeConverter
    fun actionFromString(items: String?) = items?.let { json.decodeFromString(Action.serializer(), items) }

    @TypeConverter
    fun offlineRecordToString(item: PatientMedicineAdministrationOfflineRecord?): String? = item?.let { json.encodeToString(PatientMedicineAdministrationOfflineRecord.serializer(), item) }

    @TypeConverter
    fun offlineRecordFromString(items: String?) = items?.let { json.decodeFromString(PatientMedicineAdministrationOfflineRecord.serializer(), items) }

    @TypeConverter
    fun prnRecordToString(items: PRNTaskRecord?) = items?.let { json.encodeToString(PRNTaskRecord.serializer(), items) }

    @TypeConverter
    fun prnRecordFromString(items: String?) = items?.let { json.decodeFromString(PRNTaskRecord.serializer(), items) }

    /**
     * toString may use exponent form, for example "1E+3", which the BigDecimal(String) constructor
     * reads back with the same scale, so the round trip is exact.
     */
    @TypeConverter
    fun bigDecimalToString(input: BigDecimal?) = input?.toString()

    /**
     * Non-numeric text throws NumberFormatException.
     */
    @TypeConverter
    fun stringToBigDecimal(input: String?) = input?.let { BigDecimal(it) }
}
