/*
 * Room type converters that store DateTime, BigDecimal, PRNFollowUpAction and Medication values as
 * strings. Each to-string method is paired with a from-string method that reverses it. Null passes
 * through unchanged in both directions. DateTime and BigDecimal use their own toString and
 * parsing, while the two objects are JSON-encoded with the held Json instance.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import androidx.room.TypeConverter

import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.task.Medication

import java.math.BigDecimal

import kotlinx.serialization.json.Json

import org.joda.time.DateTime

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that uses the
 * SerializersModule JSON format.
 */
class PRNFollowUpConverters constructor(
    private val json: Json = SerializersModule().jsonFormat()
) {

    @TypeConverter
    fun dateTimeToString(item: DateTime?) = item?.toString()

    @TypeConverter
    fun dateTimeFromString(item: String?) = item?.let { DateTime.parse(it) }

    @TypeConverter
    fun prnFollowUpActionToString(item: PRNFollowUpAction?) =
        item?.let { json.encodeToString(PRNFollowUpAction.serializer(), it) }

    @TypeConverter
    fun prnFollowUpActionFromString(item: String?) =
        item?.let {
            json.decodeFromString(PRNFollowUpAction.serializer(), it)
        }

    @TypeConverter
    fun medicationToString(items: Medication?) = items?.let {
        json.encodeToString(Medication.serializer(), it)
    }

    @TypeConverter
    fun medicationFromString(items: String?) = items?.let {
        json.decodeFromString(Medication.serializer(), it)
    }

    @TypeConverter
    fun bigDecimalToString(input: BigDecimal?) = input?.toString()

    /**
     * A stored string that is not a valid decimal makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    @TypeConverter
    fun stringToBigDecimal(input: String?) = input?.let { BigDecimal(it) }
}
