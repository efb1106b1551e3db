/*
 * Room type converters that turn stored strings into Patient, GeneralPractitioner, a
 * String-to-Boolean map and MedicalConditions, and back again. Patient and GeneralPractitioner go
 * through the injected kotlinx Json, while the map and MedicalConditions go through Gson.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import androidx.room.TypeConverter

import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.user.MedicalConditions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.serialization.json.Json

class PatientConverter(private val json: Json = SerializersModule().jsonFormat()) {

    /**
     * A new Gson is built on every access, and no instance is kept.
     */
    private val gson: Gson
        get() = Gson()

    /**
     * A null Patient is stored as null, and a null column reads back as null.
     */
    @TypeConverter
    fun offlineChangesItemToString(item: Patient?): String? {
        return item?.let { json.encodeToString(Patient.serializer(), item) }
    }

    @TypeConverter
    fun offlineChangesItemFromString(item: String?): Patient? =
        item?.let { json.decodeFromString(Patient.serializer(), item) }

    /**
     * Null is passed through as null in both directions, as for Patient.
     */
    @TypeConverter
    fun generalPractitionerItemToString(item: GeneralPractitioner?): String? {
        return item?.let { json.encodeToString(GeneralPractitioner.serializer(), item) }
    }

    @TypeConverter
    fun generalPractitionerItemFromString(item: String?): GeneralPractitioner? =
        item?.let { json.decodeFromString(GeneralPractitioner.serializer(), item) }

    @TypeConverter
    fun stringToMap(value: String?): Map<String, Boolean>? {
        //TODO: review - maybe turn notessFlags to structured data object, not map, so we can break up nulls/missing more easily
        val mapType = object :
            TypeToken<Map<String, Boolean>>() {}.type
        // Gson returns null for a null or empty string, so the "" that mapToString writes for a
        // null map reads back as null.
        return gson.fromJson(value, mapType)
    }

    @TypeConverter
    fun mapToString(value: Map<String, Boolean>?): String =
        if (value == null) "" else gson.toJson(value)

    /**
     * Follows the same pairing as the map converters: the "" written by medicalConditionsToString
     * for null decodes back to null.
     */
    @TypeConverter
    fun stringToMedicalConditions(value: String?): MedicalConditions? =
        gson.fromJson(value, MedicalConditions::class.java)

    @TypeConverter
    fun medicalConditionsToString(value: MedicalConditions?): String =
        if (value == null) "" else gson.toJson(value)

}
