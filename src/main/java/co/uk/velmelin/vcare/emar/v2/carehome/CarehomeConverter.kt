/*
 * Room type converters that let a Carehome's non-primitive fields be stored as text columns.
 * LocalTime values round-trip through their ISO string form. User, address, email, phone and
 * care-home user lists, and the single pharmacy details object, round-trip through JSON using the
 * shared serializer configuration. Each ToString method has a FromString partner that reads back
 * what it wrote. Null passes through as null in both directions, so an absent value never becomes
 * an empty list or string.
 */
package co.uk.velmelin.vcare.emar.v2.carehome

import androidx.room.TypeConverter

import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApi.CarehomeResponse
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.user.UserResponse

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import org.joda.time.LocalTime

/**
 * Another Json instance can be passed in, but text written under one configuration must be read
 * with a compatible one.
 */
class CarehomeConverter(
    private val json: Json = SerializersModule().jsonFormat()
) {
    @TypeConverter
    fun localTimeToString(item: LocalTime?): String? {
        return item?.toString()
    }

    @TypeConverter
    fun localTimeFromString(item: String?): LocalTime? {
        // LocalTime.parse throws on text that is not a valid time, so a malformed column fails the
        // read instead of yielding null.
        return item?.let { LocalTime.parse(it) }
    }

    @TypeConverter
    fun authorizedUserItemListToString(items: List<UserResponse>?): String? {
        return items?.let { json.encodeToString(ListSerializer(UserResponse.serializer()), it) }
    }

    @TypeConverter
    fun authorizedUserItemListFromString(items: String?): List<UserResponse>? {
        // Decoding throws if the stored JSON does not fit the UserResponse shape; an empty array
        // decodes to an empty list.
        return items?.let { json.decodeFromString(ListSerializer(UserResponse.serializer()), it) }
    }

    @TypeConverter
    fun addressListToString(items: List<CarehomeResponse.Address>?): String? {
        return items?.let { json.encodeToString(ListSerializer(CarehomeResponse.Address.serializer()), it) }
    }

    @TypeConverter
    fun addressListFromString(items: String?): List<CarehomeResponse.Address>? {
        return items?.let { json.decodeFromString(ListSerializer(CarehomeResponse.Address.serializer()), it) }
    }

    @TypeConverter
    fun emailListToString(items: List<CarehomeResponse.Email>?): String? {
        return items?.let { json.encodeToString(ListSerializer(CarehomeResponse.Email.serializer()), it) }
    }

    @TypeConverter
    fun emailListFromString(items: String?): List<CarehomeResponse.Email>? {
        return items?.let { json.decodeFromString(ListSerializer(CarehomeResponse.Email.serializer()), it) }
    }

    @TypeConverter
    fun phoneListToString(items: List<CarehomeResponse.Phone>?): String? {
        return items?.let { json.encodeToString(ListSerializer(CarehomeResponse.Phone.serializer()), it) }
    }

    @TypeConverter
    fun phoneListFromString(items: String?): List<CarehomeResponse.Phone>? {
        return items?.let { json.decodeFromString(ListSerializer(CarehomeResponse.Phone.serializer()), it) }
    }

    @TypeConverter
    fun pharmacyDetailsToString(items: CarehomeResponse.PharmacyDetails?): String? {
        // Unlike the list converters, this encodes one object, so the column holds a JSON object
        // rather than an array.
        return items?.let { json.encodeToString(CarehomeResponse.PharmacyDetails.serializer(), it) }
    }

    @TypeConverter
    fun pharmacyDetailsFromString(items: String?): CarehomeResponse.PharmacyDetails? {
        return items?.let { json.decodeFromString(CarehomeResponse.PharmacyDetails.serializer(), it) }
    }

    @TypeConverter
    fun careHomeUserListToString(items: List<CarehomeResponse.CarehomeUser>?): String? {
        return items?.let { json.encodeToString(ListSerializer(CarehomeResponse.CarehomeUser.serializer()), it) }
    }

    @TypeConverter
    fun careHomeUserListFromString(items: String?): List<CarehomeResponse.CarehomeUser>? {
        return items?.let { json.decodeFromString(ListSerializer(CarehomeResponse.CarehomeUser.serializer()), it) }
    }
}
