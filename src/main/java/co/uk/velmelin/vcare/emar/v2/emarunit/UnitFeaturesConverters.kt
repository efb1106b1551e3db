/*
 * Converts a unit's feature list to a JSON array string for storage, and back again when Room
 * reads the column.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.TypeConverter
import org.json.JSONArray

class UnitFeaturesConverters {
    @TypeConverter
    fun fromListToJson(list: List<String>): String {
        val jsArray = JSONArray(list)
        return jsArray.toString()
    }

    @TypeConverter
    fun fromJsonToList(json: String): List<String> {
        val array = JSONArray(json)
        val list = mutableListOf<String>()
        for (i in 0 until array.length()) {
            // getString coerces non-string elements, so a stored [1] reads back as "1".
            val item = array.getString(i)
            list.add(item)
        }
        return list
    }
}
