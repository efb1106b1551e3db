/*
 * Stores one care home as a Room row in table carehomes, keyed by its String id. Lists, nested
 * response objects and Joda LocalTime values are turned into storable columns by
 * CarehomeConverter.
 */
package co.uk.velmelin.vcare.emar.v2.carehome

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApi.CarehomeResponse
import co.uk.velmelin.vcare.emar.v2.user.UserResponse

import org.joda.time.LocalTime

/**
 * Being a data class, two care homes are equal only when every field, lists included, is equal.
 */
@Entity(tableName = "carehomes")
@TypeConverters(CarehomeConverter::class)
data class Carehome(
    @PrimaryKey
    val id: String,
    val name: String?,
    val qrCodeScanningEnabled: Boolean,
    val roundProcessingTime: LocalTime?,
    val allowedTimeForAdministrationBeforeRound: LocalTime?,
    val needManagerAuthorisation: Boolean,
    val authorisedUsers: List<UserResponse>,
    val carehomeAddresses: List<CarehomeResponse.Address>,
    val carehomeEmails: List<CarehomeResponse.Email>,
    val carehomePhones: List<CarehomeResponse.Phone>,
    val pharmacyDetails: CarehomeResponse.PharmacyDetails?,
    val carehomeUsers: List<UserResponse>,
    val requirePasswordForWitness: Boolean
)
