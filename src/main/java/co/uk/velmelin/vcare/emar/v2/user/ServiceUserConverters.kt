/*
 * Room type converters that turn a String-to-Boolean map and a MedicalConditions object into JSON
 * text with Gson, and back again.
 */
package co.uk.velmelin.vcare.emar.v2.user

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ServiceUserConverters {

    /**
     * A new Gson instance is built on every call, so no instance is shared between conversions.
     */
    private fun getGson(): Gson {
        return Gson()
    }

    @TypeConverter
    fun stringToMap(value: String?): Map<String, Boolean>? {
        val typeToken = object : TypeToken<Map<String, Boolean>>() {}.type
        // The TypeToken keeps the generic Map<String, Boolean> type, which Gson needs to parse the
        // values as Booleans.
        return getGson().fromJson(value, typeToken)
    }

    @TypeConverter
    fun mapToString(value: Map<String, Boolean>?): String {
        // A null map is stored as an empty string, not as SQL null.
        return if (value == null) ""
        else getGson().toJson(value)
    }

    /*

    Medical Conditions
     */
    @TypeConverter
    fun stringToMedicalConditions(value: String?): MedicalConditions? {
        return getGson().fromJson(value, MedicalConditions::class.java)
    }

    @TypeConverter
    fun medicalConditionsToString(value: MedicalConditions?): String {
        return if (value == null) ""
        else getGson().toJson(value)
    }
}
