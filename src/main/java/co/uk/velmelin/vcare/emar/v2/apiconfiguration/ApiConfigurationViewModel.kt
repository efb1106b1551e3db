/*
 * Fetches a remote app configuration JSON, whose path depends on the stored environment, and
 * applies the entry matching the running app version. When that entry carries both an
 * identity-auth and a care URL, each URL is trimmed, given a trailing slash, saved to shared
 * preferences and assigned to the global AppBaseURLConfiguration. The B2C settings from the same
 * entry are then written into static B2CConfiguration fields and into a filled-in copy of a
 * bundled JSON template under the app's private files directory. Outcomes reach observers through
 * the view data and two LiveData flags, and failures are logged and passed to the messenger.
 */
package co.uk.velmelin.vcare.emar.v2.apiconfiguration

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.azureb2c.B2CConfiguration
import co.uk.velmelin.vcare.emar.v2.config.BaseApisURLConfiguration
import co.uk.velmelin.vcare.emar.v2.config.ConfigApi
import co.uk.velmelin.vcare.emar.v2.config.VersionSupport
import co.uk.velmelin.vcare.emar.v2.config.AppBaseURLConfiguration
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.net.UnknownHostException
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.json.JSONObject
import timber.log.Timber

class ApiConfigurationViewModel @Inject constructor(
        val configApi: ConfigApi
) : BaseViewModelData<ApiConfigurationData>(ApiConfigurationData()) {

    /**
     * Set true when no version-support entry matches the current version name, and set false only
     * after a matching entry with both URLs has been fully applied; a match that lacks a URL
     * leaves it unchanged.
     */
    private val _versionNotExists = MutableLiveData<Boolean>()
    val versionNotExists: LiveData<Boolean> = _versionNotExists
    /**
     * True only after an UnknownHostException; every other path that finishes, including other
     * caught exceptions, sets it false.
     */
    private val _unKnownHost = MutableLiveData<Boolean>()
    val unKnownHost: LiveData<Boolean> = _unKnownHost

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }

    fun fetchConfigApi(): Job = launchSafe {
        try {
            // Any environment other than PROD or STG, null included, selects the root
            // appconfig.json.
            val currentEnvironment = SharedPreferencesModule().getAppEnvironment(App.instance.applicationContext)

            // PROD and STG read the config from a sub-folder
            val fileName =
                            if (currentEnvironment == "PROD" || currentEnvironment == "STG")
                                "config/appconfig.json"
                            else
                                "appconfig.json"

            // A failure while awaiting jumps straight to the catch blocks, so neither data nor the
            // version flags change in that case.
            val response = configApi.getConfigApiData(fileName).await()

            // The response is stored before the version check, so the view data holds it even when
            // no entry matches.
            data = data.withConfigApiResponse(response)
            val currentVersion = data.currentVersionName

            // The check and the lookup below both require an entry that equals currentVersion
            // exactly.
            if (response.versionSupport.isNotEmpty() && response.versionSupport.any { it.version == currentVersion }) {

                // If several entries share the version, the first one in the list is used.
                val versionSupportData = response.versionSupport.first { it.version == currentVersion }

                val sharedPreferences =
                        App.instance.getSharedPreferences("co.uk.velmelin.vcare.emar.v2.global",
                                Context.MODE_PRIVATE)

                // This flag is set for any matching entry, even one whose URLs are missing.
                FeatureFlags.isB2CAuthLoginFeatureEnabled = versionSupportData.isB2CAuth

                if (versionSupportData.identityAuth != null && versionSupportData.care != null) {

                    // For example, an identityAuth value of "  host  " becomes "host/", so the
                    // later trim() calls change nothing.
                    val identityAuthBaseUrl = "${versionSupportData.identityAuth?.trim()}/"
                    val careBaseUrl = "${versionSupportData.care?.trim()}/"

                    // The one care URL fills three keys, and apply() commits the edit without
                    // blocking this coroutine.
                    val editor = sharedPreferences.edit()

                    editor.run {
                        putString("authApiBaseUrl", identityAuthBaseUrl.trim())
                        putString("vitalsApiBaseUrl", careBaseUrl.trim())
                        putString("apiBaseUrl", careBaseUrl.trim())
                        putString("consultationsApiBaseUrl", careBaseUrl.trim())
                        apply()
                    }

                    // The same four values go into the global configuration, so readers of it need
                    // not reload preferences.
                    AppBaseURLConfiguration = BaseApisURLConfiguration(identityAuthBaseUrl.trim(), careBaseUrl.trim(), careBaseUrl.trim(), careBaseUrl.trim())

                    // The status is set before the B2C file is written; if that step throws, the
                    // URLs and this status stay in place, and _versionNotExists is not set false.
                    data = data.isBaseApiUrlsAvailableStatus(true)
                    configAzureB2CJsonFile(versionSupportData)
                    _versionNotExists.value = false
                } else {
                    data = data.isBaseApiUrlsAvailableStatus(false)
                }
            } else {
                _versionNotExists.value = true
            }
            _unKnownHost.value = false
        } catch (exception: UnknownHostException) {
            Timber.e(exception)
            // UnknownHostException is a subclass of IOException, so this catch has to come first
            // to reach this branch.
            messenger.showError(R.string.unable_to_connect_server)
            _unKnownHost.value = true
        } catch (exception: IOException) {
            Timber.e(exception)
            messenger.showError(exception)
            _unKnownHost.value = false
        } catch (exception: Exception) {
            Timber.e(exception)
            messenger.showError(exception)
            _unKnownHost.value = false
        }
    }

    /**
     * Called only from fetchConfigApi once both URLs are stored; its exceptions propagate to that
     * method's catch blocks.
     */
    private fun configAzureB2CJsonFile(versionSupportData: VersionSupport): File {

        val context = App.instance
        val fileInputStream = context.assets.open("auth_config_b2c.json")
        val streamLength = fileInputStream.available()
        val buffer = ByteArray(streamLength)
        fileInputStream.read(buffer)
        fileInputStream.close()
        val charset = Charset.defaultCharset()
        var jsonObject = String(buffer, charset)

        val azureB2CClientID = versionSupportData.azureB2CClientId
        val azureB2CAuthority = versionSupportData.azureB2CAuthorityUrl
        val azureB2CTenantName = versionSupportData.azureB2CTenantName
        val azureB2CPolicyName = versionSupportData.azureB2CPolicyName
        val azureB2CHostName = versionSupportData.azureB2CHostName
        val azureB2CScopes = versionSupportData.azureB2CScopes

        // The escaped \$ keeps Kotlin from treating the placeholders as string templates, so each
        // literal ${...} occurrence is replaced and any placeholder absent from the template is
        // simply skipped.
        jsonObject = jsonObject.replace("\${azureB2C_ClientID}", azureB2CClientID)
            .replace("\${packageName}", "co.uk.velmelin.vcare.emar.v2")
            .replace("\${azure_b2c_base64_decoded_signature}", "gYfucgrOlZ3FLWgYctqk1bCxZbo%3D")
            .replace("\${azureB2CAuthorityUrl}", azureB2CAuthority)
            .replace("\${azureB2C_TenantName}", azureB2CTenantName)

        // The policy name, host name and scopes go only into B2CConfiguration and are not
        // substituted into the JSON text.
        B2CConfiguration.Policies = arrayOf(azureB2CPolicyName)
        B2CConfiguration.azureAdB2CHostName = azureB2CHostName
        B2CConfiguration.tenantName = azureB2CTenantName
        B2CConfiguration.scopes = azureB2CScopes

        // JSONObject throws if the substituted text is not valid JSON, which sends control to the
        // generic catch in fetchConfigApi.
        return jsonObjectToFile(JSONObject(jsonObject), context)
    }

    private fun jsonObjectToFile(jsonObject: JSONObject, context: Context): File {
        val outputFile: File

        val privateRootDir = context.filesDir
        // The fixed name means each call replaces the previous file's content.
        outputFile = File(privateRootDir, "auth_config_b2c_new.json")
        try {
            if (outputFile.exists()) {
                outputFile.writeText("")
            }
            val writer = FileWriter(outputFile)
            writer.write(jsonObject.toString())
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return outputFile
    }
}
