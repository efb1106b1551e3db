/*
 * Declares the Retrofit endpoint that loads one care home by id, and the kotlinx-serializable
 * classes that the JSON reply is decoded into. The call returns a coroutine Deferred, which
 * callers await to get a CarehomeResponse, whose nested classes mirror the nested JSON objects.
 */
package co.uk.velmelin.vcare.emar.v2.carehome

import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.user.UserResponse
import kotlinx.coroutines.Deferred
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.LocalTime
import retrofit2.http.GET
import retrofit2.http.Query

interface CarehomeApi {
    /**
     * The id is sent as the "id" query parameter, so id 7 requests
     * api/Carehome/GetCareHomeById?id=7 relative to the client's base URL.
     */
    @GET("api/Carehome/GetCareHomeById")
    fun getCarehomeAsync(@Query("id") id: Int): Deferred<CarehomeResponse>


    /**
     * Properties with defaults take them when their key is absent. SerialName maps renamed keys,
     * so pharmacyDetails reads the "carehomeUnit" object and qrCodeScanningEnabled reads
     * "qrCodeLabel". Both LocalTime fields are decoded by LocalTimeSerializer.
     */
    @Serializable
    data class CarehomeResponse(
        val id: String,
        val name: String?,
        val wards: List<Ward>?,
        @SerialName("qrCodeLabel") val qrCodeScanningEnabled: Boolean? = false,
        @Serializable(with = LocalTimeSerializer::class)
        val roundProcessingTime: LocalTime? = null,
        @Serializable(with = LocalTimeSerializer::class)
        val allowedTimeForAdministrationBeforeRound: LocalTime? = null,
        val needManagerAuthorisation: Boolean? = false,
        val authorisedUsers: List<UserResponse>?,
        @SerialName("addresses") val carehomeAddresses: List<Address>?,
        @SerialName("emails") val carehomeEmails: List<Email>?,
        @SerialName("phones") val carehomePhones: List<Phone>?,
        @SerialName("carehomeUnit") val pharmacyDetails: PharmacyDetails?,
        val carehomeUsers: List<UserResponse>?,
        val carehomeConfigurations: CarehomeConfiguration? = null
    ) {

        @Serializable
        data class Ward(
            val id: String,
            val name: String?,
            val description: String?,
            val wardRoundDetails: List<WardRound>?
        )

        @Serializable
        data class Address(
            val addressLine: String?,
            val postCode: String?
        )

        @Serializable
        data class Email(
            val email: String?
        )

        @Serializable
        data class Phone(
            val number: String?
        )

        // Reuses the care home's Address, Email and Phone shapes for the pharmacy's contact lists.
        @Serializable
        data class PharmacyDetails(
            val name: String?,
            val addresses: List<Address>?,
            val emails: List<Email>?,
            val phones: List<Phone>?
        )

        // One key/value setting, with the value held as an Int.
        @Serializable
        data class CarehomeConfiguration(
            val key: String?,
            val value: Int?
        ) {
            companion object {
                const val REQUIRE_PASSWORD_FOR_WITNESS_KEY = "RequirePasswordForWitness"
            }
        }

        // roundTime stays a raw string here, unlike the LocalTime fields decoded above.
        @Serializable
        data class WardRound(
            val displayTextRound: String?,
            val colourHex: String?,
            val roundTime: String?
        )

        @Serializable
        data class CarehomeUser(
            val firstName: String?,
            val lastName: String?,
            val email: String?
        )
    }
}
