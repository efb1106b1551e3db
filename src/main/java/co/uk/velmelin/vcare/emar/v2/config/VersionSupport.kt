/*
 * Holds a version-support record with status text, authentication settings and Azure AD B2C client
 * settings. Gson maps it by the serialized names, kotlinx serialization can encode it, and
 * Parcelize lets Android components pass it in a Bundle or Intent.
 */
package co.uk.velmelin.vcare.emar.v2.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VersionSupport(
    @SerializedName("version")
    var version: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("isB2CAuth")
    var isB2CAuth: Boolean = false,

    @SerializedName("identityAuth")
    var identityAuth: String? = null,

    @SerializedName("care")
    var care: String? = null,

    @SerializedName("azureB2CClientId")
    var azureB2CClientId: String,

    @SerializedName("azureB2CTenantName")
    var azureB2CTenantName: String,

    @SerializedName("azureB2CHostName")
    var azureB2CHostName: String,

    @SerializedName("azureB2CAuthorityUrl")
    var azureB2CAuthorityUrl: String,

    @SerializedName("azureB2CPolicyName")
    var azureB2CPolicyName: String,

    @SerializedName("azureB2CScopes")
    var azureB2CScopes: ArrayList<String> = arrayListOf()
) : Parcelable
