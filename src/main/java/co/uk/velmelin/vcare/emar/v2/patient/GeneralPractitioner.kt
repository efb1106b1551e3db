package co.uk.velmelin.vcare.emar.v2.patient

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Abstraction for the Patient's general practitioner / GP
 * [name] - The name of the GP / Surgery
 * [address] - The address of the GP / Surgery
 * [phoneNumber] - The phone number of the GP / Surgery
 * [postCode] - The postcode of the GP / Surgery
 */
@Serializable
@Parcelize
data class GeneralPractitioner(
    val name: String? = null,
    val address: String? = null,
    val phoneNumber: String? = null,
    val postCode: String? = null
) : Parcelable {

    /**
     * Returns a string containing the GP data fields (name, address, postcode) concatenated
     * together but without the phone number.
     */
    @IgnoredOnParcel
    val fullGPWithoutPhone = listOfNotNull(name, address, postCode).joinToString(", ")

    /**
     * True when at least one field, phone number included, holds non-blank text. Blank strings
     * count as empty, unlike in fullGPWithoutPhone.
     */
    fun isFilledWithData(): Boolean {
        // For example, name = "  " with the other fields null gives false.
        return !(name.isNullOrBlank() && address.isNullOrBlank() && phoneNumber.isNullOrBlank() && postCode.isNullOrBlank())
    }
}
