/*
 * Room type converter that stores an Int list as comma-joined text and parses that text back into
 * the list.
 */
package co.uk.velmelin.vcare.emar.v2.user

import androidx.room.TypeConverter

class IntListConverter {
    @TypeConverter
    fun fromList(list: List<Int>?) = list?.joinToString(",")

    @TypeConverter
    fun toList(value: String?) = value?.split(",")?.filter { it.isNotEmpty() }?.map { it.toInt() }
}
