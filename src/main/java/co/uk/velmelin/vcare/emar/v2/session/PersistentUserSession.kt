/*
 * Keeps the signed-in principal (access token, expiry, username, remember-me and refresh flag) and
 * the fetched user (ids, username, device id) in SharedPreferences, and mirrors each in a
 * MutableLiveData. Each LiveData is filled from the stored values the first time it is used. Each
 * mutator fills one editor, writes or clears keys, applies it, and only then updates the LiveData,
 * so observers never see a value that preferences lack. Logout clears both groups and many other
 * app keys in one edit, nulls both LiveData values, then signs out of B2C. Application mode (as
 * JSON), two paired device MAC addresses and two vitals state version strings are stored beside
 * them.
 */
package co.uk.velmelin.vcare.emar.v2.session

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.azureb2c.B2CAuthManager
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import org.joda.time.DateTime
import org.slf4j.Logger

/**
 * The LiveData caches live in this instance, so the singleton scope keeps every injector on one
 * shared copy of session state.
 */
@Singleton
class PersistentUserSession @Inject constructor(private val appPreferences: SharedPreferences) :
    UserSession {
    private val LOG: Logger = getLogger(javaClass)

    /**
     * This format encodes and decodes ApplicationMode for setApplicationMode and
     * getApplicationMode.
     */
    val json: Json = SerializersModule().jsonFormat()

    // preference file key for the access token
    private val accessTokenKey = "${this::class.java}.authenticatedPrincipal.accessToken"

    // preference file key for the isRefreshAccessTokenCalledKey
    private val isRefreshAccessTokenCalledKey =
        "${this::class.java}.authenticatedPrincipal.refreshAccessToken"

    // preference file key for the user id
    private val userIdKey = "${this::class.java}.authenticatedPrincipal.userId"

    // preference file key for the username
    private val usernameKey = "${this::class.java}.authenticatedPrincipal.username"

    // preference file key for the Remember Me
    private val rememberMeKey = "${this::class.java}.authenticatedPrincipal.rememberMe"

    // preference file key for the Carehome id
    private val carehomeIdKey = "${this::class.java}.authenticatedPrincipal.carehomeIdKey"

    // preference file key for the expires at
    private val expiresAtKey = "${this::class.java}.authenticatedPrincipal.expiresAt"

    // preference file key for the Application Mode
    private val appModeKey = "${this::class.java}.appModeKey"

    /**
     * Every key interpolates this::class.java, whose string form is "class " followed by the
     * qualified class name. Renaming or moving the class therefore changes all of these keys and
     * leaves earlier stored values unread.
     */
    private val vitalsUnitStateVersionKey = "${this::class.java}.vitalsUnitStateVersionKey"
    private val vitalsDefinitionsStateVersionKey =
        "${this::class.java}.vitalsDefinitionsStateVersionKey"
    private val deviceIdKey = "${this::class.java}.deviceIdKey"
    private val nc150DeviceKey = "${this::class.java}.nc150DeviceKey"
    private val bm57DeviceKey = "${this::class.java}.bm57DeviceKey"

    // access token state cache to reduce SharedPreferences reading on each request
    private val _authenticatedPrincipalMutableLiveData: MutableLiveData<AuthenticatedPrincipal?> by lazy {
        // The first access reads from preferences, even when that first access is the write in
        // principalAuthenticated; later reads come from memory.
        MutableLiveData<AuthenticatedPrincipal?>(readAuthenticatedPrincipal())
    }
    override val authenticatedPrincipal: MutableLiveData<AuthenticatedPrincipal?>
        get() = _authenticatedPrincipalMutableLiveData

    // authenticated user properties cache to reduce SharedPreferences reading on each request
    private val _authenticatedUserMutableLiveData: MutableLiveData<AuthenticatedUser?> by lazy {
        // This reads as null unless userId, username, unitId and deviceId are all stored, with
        // non-zero ids.
        MutableLiveData<AuthenticatedUser?>(readAuthenticatedUser())
    }
    override val authenticatedUser: MutableLiveData<AuthenticatedUser?>
        get() = _authenticatedUserMutableLiveData

    override fun principalAuthenticated(authPrincipal: AuthenticatedPrincipal) {
        LOG.debug("principalAuthenticated {}", authPrincipal)

        val prefs = appPreferences.edit()
        updateAuthenticatedPrincipalPreferences(prefs, authPrincipal)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getters and lazy reads already see the new values.
        prefs.apply()

        // MutableLiveData.setValue must run on the main thread, so callers of these mutators must
        // be on it.
        _authenticatedPrincipalMutableLiveData.value = authPrincipal
    }

    override fun userAuthenticatedAndFetched(authenticatedUser: AuthenticatedUser) {
        LOG.debug("userAuthenticatedAndFetched {}", authenticatedUser)

        val prefs = appPreferences.edit()
        // This also overwrites usernameKey, which the principal record reads too, so both records
        // then report this user's name.
        updateAuthenticatedUserPreferences(prefs, authenticatedUser)
        prefs.apply()

        _authenticatedUserMutableLiveData.value = authenticatedUser
    }

    override fun userLoggedOut() {
        LOG.debug("userLoggedOut")
        val prefs = appPreferences.edit()

        // Both clearing passes share one editor, so all their removals, overlapping ones included,
        // land in a single apply.
        updateAuthenticatedPrincipalPreferences(prefs, null)
        updateAuthenticatedUserPreferences(prefs, null)

        prefs.apply()

        _authenticatedPrincipalMutableLiveData.value = null
        // Preferences are cleared before the LiveData values, so any observer reacting to null
        // reads empty storage.
        _authenticatedUserMutableLiveData.value = null

        // log out user from B2C
        B2CAuthManager.b2cAccountLogout()
    }

    override fun setApplicationMode(applicationMode: ApplicationMode) {
        val prefs = appPreferences.edit()
        // The mode is saved as a JSON string under appModeKey, which the logout user-clearing pass
        // also removes.
        val modeJsonString = json.encodeToString(ApplicationMode.serializer(), applicationMode)

        LOG.debug("setApplicationMode $modeJsonString")
        prefs.putString(appModeKey, modeJsonString)
        prefs.apply()
    }

    override fun getApplicationMode(): ApplicationMode? {
        // The "" default makes a missing key and an empty stored value both mean no mode.
        val modeJsonString = appPreferences.getString(appModeKey, "")

        val result: ApplicationMode?
        if (modeJsonString.isNullOrEmpty()) {
            result = null
        } else {
            // If the stored text does not decode, the serialization exception propagates to the
            // caller.
            result = json.decodeFromString(ApplicationMode.serializer(), modeJsonString)
            LOG.debug("getApplicationMode $result")
        }

        return result
    }

    override fun saveBM57Device(macAddress: String?) {
        val prefs = appPreferences.edit()
        if (macAddress == null) {
            // Passing null deletes the key, after which getBM57Device returns "".
            prefs.remove(bm57DeviceKey)
        } else {
            prefs.putString(bm57DeviceKey, macAddress)
        }
        prefs.apply()
    }

    override fun saveNC150Device(macAddress: String?) {
        val prefs = appPreferences.edit()
        if (macAddress == null) {
            prefs.remove(nc150DeviceKey)
        } else {
            prefs.putString(nc150DeviceKey, macAddress)
        }
        prefs.apply()
    }

    override fun getBM57Device(): String {
        // The elvis covers getString's nullable type, so an unset address comes back as "" and
        // never as null.
        return appPreferences.getString(bm57DeviceKey, "") ?: ""
    }

    override fun getNC150Device(): String {
        return appPreferences.getString(nc150DeviceKey, "") ?: ""
    }

    override fun saveUnitStateVersion(stateVersion: String?) {
        val prefs = appPreferences.edit()
        // In SharedPreferences, putString with null acts as remove, so saving null clears the
        // version and the getter then returns null.
        prefs.putString(vitalsUnitStateVersionKey, stateVersion)
        prefs.apply()
    }

    override fun getUnitStateVersion(): String? {
        val stateVersion = appPreferences.getString(vitalsUnitStateVersionKey, null)
        return stateVersion
    }

    override fun saveVitalsDefinitionsStateVersion(stateVersion: String?) {
        val prefs = appPreferences.edit()
        // The null handling here matches saveUnitStateVersion.
        prefs.putString(vitalsDefinitionsStateVersionKey, stateVersion)
        prefs.apply()
    }

    override fun getVitalsDefinitionsStateVersion(): String? {
        val stateVersion = appPreferences.getString(vitalsDefinitionsStateVersionKey, null)
        return stateVersion
    }

    // updates application shared preferences based on the new authenticated user value
    private fun updateAuthenticatedUserPreferences(
        editor: SharedPreferences.Editor,
        authenticatedUser: AuthenticatedUser?
    ) {
        // These removals cover the class-prefixed user keys and also app-wide keys named by
        // literal strings. Those literals must match their other users' spelling exactly for
        // clearing to take effect.
        if (authenticatedUser == null) {
            editor.remove("userID")
            editor.remove("unitID")
            editor.remove("environmentKey")
            editor.remove("lastDataLoadSyncTimeKey")
            editor.remove(userIdKey)
            editor.remove(usernameKey)
            editor.remove(carehomeIdKey)
            editor.remove(appModeKey)
            editor.remove(vitalsUnitStateVersionKey)
            editor.remove(vitalsDefinitionsStateVersionKey)
            editor.remove(deviceIdKey)
            editor.remove("co.uk.velmelin.vcare.emar.v2.global")
            editor.remove("globalExpireAt")
            editor.remove("httpTimeoutSeconds")
            editor.remove("storeLogsKey")
            editor.remove("serviceUserDisplayName")
            editor.remove("secondaryPinMinLengthKey")
            editor.remove("secondaryPinMaxLengthKey")
            editor.remove("cameraLensFacingKey")
        } else {
            // The ids are written under both the plain "userID"/"unitID" keys and the prefixed
            // keys; only the prefixed ones are read back by readAuthenticatedUser.
            editor.putInt("userID", authenticatedUser.userId)
            editor.putInt("unitID", authenticatedUser.unitId)
            editor.putInt(userIdKey, authenticatedUser.userId)
            editor.putString(usernameKey, authenticatedUser.username)
            editor.putInt(carehomeIdKey, authenticatedUser.unitId)
            // deviceId must be non-null here, or readAuthenticatedUser will return null after a
            // restart.
            editor.putString(deviceIdKey, authenticatedUser.deviceId)
        }
    }

    // updates application shared preferences based on the new access token value
    private fun updateAuthenticatedPrincipalPreferences(
        editor: SharedPreferences.Editor,
        value: AuthenticatedPrincipal?
    ) {
        // Removing a key that is absent has no effect, so overlapping with the user-clearing pass
        // is harmless.
        if (value == null) {
            editor.remove(accessTokenKey)
            editor.remove(isRefreshAccessTokenCalledKey)
            editor.remove(expiresAtKey)
            editor.remove("globalExpireAt")
            editor.remove(usernameKey)
            editor.remove(rememberMeKey)
            editor.remove("unitID")
            editor.remove("co.uk.velmelin.vcare.emar.v2.global")
            editor.remove("userID")
            editor.remove("globalExpireAt")
            editor.remove("environmentKey")
            editor.remove("lastDataLoadSyncTimeKey")
            editor.remove("httpTimeoutSeconds")
            editor.remove("storeLogsKey")
            editor.remove("serviceUserDisplayName")
            editor.remove("secondaryPinMinLengthKey")
            editor.remove("secondaryPinMaxLengthKey")
            editor.remove("cameraLensFacingKey")
        } else {
            editor.putString(accessTokenKey, value.accessToken)
            editor.putBoolean(isRefreshAccessTokenCalledKey, value.isRefreshAccessTokenCalled)
            editor.putString(usernameKey, value.username)
            // The expiry is stored as DateTime.toString() text, which readAuthenticatedPrincipal
            // parses back with DateTime(String). The same text is also copied to "globalExpireAt".
            editor.putString(expiresAtKey, value.expiresAt.toString())
            editor.putString("globalExpireAt", value.expiresAt.toString())
            editor.putBoolean(rememberMeKey, value.rememberMe)
        }
    }

    private fun readAuthenticatedPrincipal(): AuthenticatedPrincipal? {
        val accessToken = appPreferences.getString(accessTokenKey, null)
        val isRefreshAccessTokenCalled = appPreferences.getBoolean(isRefreshAccessTokenCalledKey, false)
        // an unparsable stored date is treated as missing
        val expiresAt = appPreferences.getString(expiresAtKey, null)?.let {
            runCatching { DateTime(it) }.getOrNull()
        }
        val username = appPreferences.getString(usernameKey, null)
        val rememberMe = appPreferences.getBoolean(rememberMeKey, false)

        // Example: a token of "  " fails isNotBlank and gives null. A token "abc" with unparsable
        // expiry text also gives null. rememberMe and the refresh flag default to false and never
        // make the principal invalid.
        return if (
            accessToken != null &&
            accessToken.isNotBlank() &&
            expiresAt != null &&
            username != null
        ) {
            AuthenticatedPrincipal(
                accessToken,
                username,
                expiresAt,
                rememberMe,
                isRefreshAccessTokenCalled
            )
        } else {
            null
        }
    }

    private fun readAuthenticatedUser(): AuthenticatedUser? {
        // 0 is the default for absent, so a stored id of 0 reads the same as missing and yields no
        // user.
        val userId = appPreferences.getInt(userIdKey, 0)
        val username = appPreferences.getString(usernameKey, null)
        val unitId = appPreferences.getInt(carehomeIdKey, 0)
        val deviceId = appPreferences.getString(deviceIdKey, null)

        return if (
            userId != 0 &&
            username != null &&
            unitId != 0 &&
            deviceId != null
        ) {
            AuthenticatedUser(userId, username, unitId, deviceId)
        } else {
            null
        }
    }
}
