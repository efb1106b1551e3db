/*
 * Lets Room keep a StatusCount in one text column by encoding it to JSON and decoding it back with
 * the same Json instance.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import kotlinx.serialization.json.Json

internal class StatusCountConverter(
    private val json: Json = SerializersModule().jsonFormat())
{

    @TypeConverter
    fun statusCountToString(item: StatusCount?) = item?.let {json.encodeToString(StatusCount.serializer(), it)}

    @TypeConverter
    fun stringToStatusCount(item: String?) = item?.let {json.decodeFromString(StatusCount.serializer(), it)}
}
