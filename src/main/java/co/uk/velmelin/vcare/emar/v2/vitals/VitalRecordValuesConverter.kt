/*
 * Lets Room store nested lists of strings or floats as JSON text in one column and read them back.
 * Gson decodes the text against the fixed generic types held in two fields.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.serialization.json.Json

class VitalRecordValuesConverter(
    private val json: Json = SerializersModule().jsonFormat()
) {
    /**
     * Builds a new Gson instance on every access, so no parser state is shared between calls.
     */
    private val gson: Gson
        get() = Gson()

    /**
     * The anonymous TypeToken subclass keeps the nested generic type at runtime, so Gson can
     * rebuild a List<List<String>> from the text.
     */
    private val listType: Type = object: TypeToken<List<List<String>>>() {}.type
    private val bigDecimalListType: Type = object: TypeToken<List<List<Float>>>() {}.type

    @TypeConverter
    fun storedStringToValues(value: String): List<List<String>> {
        return this.gson.fromJson(value, listType)
    }

    @TypeConverter
    fun valuesToStoredString(obj: List<List<String>>): String {
        return this.gson.toJson(obj)
    }

    @TypeConverter
    fun storedBigDecimalListStringToValues(value: String): List<List<Float>> {
        return this.gson.fromJson(value, bigDecimalListType)
    }

    @TypeConverter
    fun valuesToStoredBigDecimalListString(obj: List<List<Float>>): String {
        return this.gson.toJson(obj)
    }
}
