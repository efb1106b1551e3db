/*
 * Holds the state for API configuration: network, base-URL and loading flags plus the fetched
 * config response. Every other property is derived once, at construction, from that response and
 * the build's version name, and is excluded from parcelling, so it is recomputed whenever an
 * instance is restored or copied. The with-methods return copies, which refreshes all derived
 * values.
 */
package co.uk.velmelin.vcare.emar.v2.apiconfiguration

import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.BuildConfig
import co.uk.velmelin.vcare.emar.v2.config.ConfigApiResponse
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ApiConfigurationData(
        val networkAvailable: Boolean = false,
        val isBaseApiUrlsAvailable: Boolean = false,
        override val isLoading: Boolean = false,
        val configApiResponse: ConfigApiResponse? = null

) : LoadingIndicator<ApiConfigurationData>, Parcelable {
    @IgnoredOnParcel
    val isAllowLoginForServiceWarning = configApiResponse?.serviceAvailabilityWarning?.allowLogin

    @IgnoredOnParcel
    val isShowWarningForServiceEnable = configApiResponse?.serviceAvailabilityWarning?.showWarning

    @IgnoredOnParcel
    val serviceWarningMsg = configApiResponse?.serviceAvailabilityWarning?.warning

    @IgnoredOnParcel
    val serviceWarningHeader = configApiResponse?.serviceAvailabilityWarning?.warningHeader

    /**
     * Must stay declared before the version checks below, because property initializers run in
     * order and later ones read this value.
     */
    @IgnoredOnParcel
    val currentVersionName = removeLastSuffixFromCurrentVersion()

    @IgnoredOnParcel
    val isCurrentVersionExists = configApiResponse?.versionSupport?.any {
        it.version == currentVersionName.trim()
    }

    @IgnoredOnParcel
    val isCurrentVersionStatusSupported = configApiResponse?.versionSupport?.any {
        (it.version == currentVersionName.trim() && it.status == "supported")
    }

    /**
     * Elvis binds tighter than &&, so a missing response or flag counts as false; showWarning must
     * be explicitly false, so null also requires the update screen.
     */
    @IgnoredOnParcel
    val isAppUpdateScreenNotRequired = (isCurrentVersionExists ?: false
            && isCurrentVersionStatusSupported ?: false
            && isShowWarningForServiceEnable == false)

    @IgnoredOnParcel
    val getCurrentVersionFromArray = if (isCurrentVersionExists ?: false) configApiResponse?.versionSupport?.filter {
        it.version == currentVersionName
    } else null

    /**
     * With duplicate matching entries, only the first is used.
     */
    @IgnoredOnParcel
    val getCurrentVersionData = if (isCurrentVersionExists == true) getCurrentVersionFromArray?.first() else null

    fun withNetworkStatusChanged(networkAvailable: Boolean) = copy(networkAvailable = networkAvailable)

    fun withConfigApiResponse(newConfigApiResponse: ConfigApiResponse) = copy(configApiResponse = newConfigApiResponse)

    /**
     * Returns this same instance when the flag is unchanged, avoiding a needless copy.
     */
    fun isBaseApiUrlsAvailableStatus(isBaseApiUrlsAvailable: Boolean) =
            if (this.isBaseApiUrlsAvailable != isBaseApiUrlsAvailable) copy(isBaseApiUrlsAvailable = isBaseApiUrlsAvailable) else this

    override fun withIsLoading(isLoading: Boolean) = copy(isLoading = isLoading)

    private fun removeLastSuffixFromCurrentVersion(): String {
        val suffixArrays = arrayOf(".staging", ".uat", ".prod")
        //check for index of last dot(.)
        val lastIndex = BuildConfig.VERSION_NAME.lastIndexOf('.')
        //checks if the current version contains last string as any of these uat, prod, staging
        return when {
            // Strips only a known environment suffix: "1.2.3.uat" becomes "1.2.3", while "1.2.3"
            // matches no suffix and is returned whole.
            lastIndex != -1 &&
                    (suffixArrays.any { suffixArray ->
                        BuildConfig.VERSION_NAME.endsWith(suffixArray)
                    }) -> BuildConfig.VERSION_NAME.substring(0, lastIndex)
            else -> BuildConfig.VERSION_NAME
        }
    }
}
