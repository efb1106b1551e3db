/*
 * Provides one app-wide private SharedPreferences file through Dagger and wraps single settings in
 * that file as typed getter and setter pairs. Each accessor creates a new module instance and
 * calls globalSharedPreferences directly, which bypasses the Dagger singleton, but every path
 * opens the same named file. Most accessors use App.instance.applicationContext, so App.instance
 * must be set before they are called; only the environment accessors and clearAll take a Context.
 * Setters write with apply(), and getters return a fixed default when a key has never been stored
 * or has been cleared.
 */
package co.uk.velmelin.vcare.emar.v2

import android.content.Context
import android.content.SharedPreferences
import co.uk.velmelin.vcare.emar.v2.emarunit.DEFAULT_HTTP_TIMEOUT_SECONDS
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SharedPreferencesModule {
    @Provides
    @Singleton
    fun globalSharedPreferences(context: Context): SharedPreferences {
        // The file name comes from GlobalSharedPreferenceKey below, and MODE_PRIVATE limits access
        // to this app.
        return context.getSharedPreferences(GlobalSharedPreferenceKey, Context.MODE_PRIVATE)
    }

    /**
     * Takes an explicit Context, unlike the setters below, so it can be called where App.instance
     * may not be ready.
     */
    fun setAppEnvironment(context: Context, environment: String?) {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(context)
        val editor = pref.edit()
        // The value is stored upper-cased, so "prod" and "PROD" are saved the same way. A null
        // environment makes putString remove the key, and getAppEnvironment then falls back to
        // "PROD".
        editor.putString(GlobalEnvironmentKey, environment?.uppercase()) // Storing string
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following read in this process already sees the new value.
        editor.apply() // commit changes
    }

    fun getAppEnvironment(context: Context): String? {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(context)
        // Falls back to "PROD" when nothing is stored, including after clearAll.
        return pref.getString(GlobalEnvironmentKey, "PROD")
    }

    fun setGlobalLastDataLoadSyncTimeKey(time: String) {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        val editor = pref.edit()
        editor.putString(GlobalLastDataLoadSyncTimeKey, time) // Storing string
        editor.apply() // commit changes
    }

    fun getGlobalLastDataLoadSyncTimeKey(): String? {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        return pref.getString(GlobalLastDataLoadSyncTimeKey, "")
    }

    fun setGlobalHttpTimeoutSeconds(timeInterval: Int) {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        val editor = pref.edit()
        // The value is stored as given, with no range check, so 0 or a negative number would be
        // saved unchanged.
        editor.putInt(GlobalHttpTimeoutSecondsKey, timeInterval) // Storing int
        editor.apply() // commit changes
    }

    fun getGlobalHttpTimeoutSeconds(): Int {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        // Falls back to the shared DEFAULT_HTTP_TIMEOUT_SECONDS constant when no timeout has been
        // saved.
        return pref.getInt(GlobalHttpTimeoutSecondsKey, DEFAULT_HTTP_TIMEOUT_SECONDS)
    }

    fun setGlobalStoreLogsKey(isEnable: Boolean) {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        val editor = pref.edit()
        editor.putBoolean(GlobalStoreLogsKey, isEnable) // Storing boolean
        editor.apply() // commit changes
    }

    fun getGlobalStoreLogsKey(): Boolean {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        // Storing logs stays off until setGlobalStoreLogsKey(true) is called.
        return pref.getBoolean(GlobalStoreLogsKey, false)
    }

    fun setGlobalServiceUserDisplayName(serviceUserDisplayName: String) {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        val editor = pref.edit()
        editor.putString(
            GlobalServiceUserDisplayNameKey,
            serviceUserDisplayName
        ) // Storing string
        editor.apply() // commit changes
    }

    fun getGlobalServiceUserDisplayName(): String? {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        return pref.getString(
            GlobalServiceUserDisplayNameKey,
            "Service User"
        )
    }

    fun setSecondaryPinMinLength(minLength: Int) {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        val editor = pref.edit()
        // Neither PIN-length setter checks the other value, so nothing here stops a minimum from
        // being stored above the maximum.
        editor.putInt(GlobalSecondaryPinMinLengthKey, minLength) // Storing int
        editor.apply() // commit changes
    }

    fun getSecondaryPinMinLength(): Int {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        // Defaults are a minimum of 6 here and a maximum of 12 in getSecondaryPinMaxLength.
        return pref.getInt(GlobalSecondaryPinMinLengthKey, 6)
    }

    fun setSecondaryPinMaxLength(maxLength: Int) {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        val editor = pref.edit()
        editor.putInt(
            GlobalSecondaryPinMaxLengthKey,
            maxLength
        ) // Storing int
        editor.apply() // commit changes
    }

    fun getSecondaryPinMaxLength(): Int {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        return pref.getInt(
            GlobalSecondaryPinMaxLengthKey,
            12
        )
    }

    fun setCameraLensFacing(lensFacing: Int) {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        val editor = pref.edit()
        editor.putInt(GlobalCameraLensFacingKey, lensFacing) // Storing int
        editor.apply() // commit changes
    }

    fun getCameraLensFacing(): Int {
        val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance.applicationContext)
        return pref.getInt(GlobalCameraLensFacingKey, 1)
    }

    companion object {
        /**
         * Defined in the companion so it can be called without an instance. It removes every key
         * in the file, so all getters return their defaults afterwards.
         */
        fun clearAll(context: Context) {
            val pref: SharedPreferences = SharedPreferencesModule().globalSharedPreferences(context)
            val editor = pref.edit()
            editor.clear()
            // commit() writes to disk before returning, unlike the apply() used by the setters, so
            // the cleared state is saved even if the process stops straight after.
            editor.commit()
        }
    }
}

/**
 * Name of the preferences file; changing it would point every accessor at a new, empty file.
 */
const val GlobalSharedPreferenceKey = "co.uk.velmelin.vcare.emar.v2.global"

const val GlobalEnvironmentKey = "environmentKey"
const val GlobalLastDataLoadSyncTimeKey = "lastDataLoadSyncTimeKey"
const val GlobalHttpTimeoutSecondsKey = "httpTimeoutSeconds"
const val GlobalStoreLogsKey = "storeLogsKey"
const val GlobalServiceUserDisplayNameKey = "serviceUserDisplayName"
const val GlobalSecondaryPinMinLengthKey = "secondaryPinMinLengthKey"
const val GlobalSecondaryPinMaxLengthKey = "secondaryPinMaxLengthKey"
const val GlobalCameraLensFacingKey = "cameraLensFacingKey"
const val GlobalSharedUserID = "userID"
const val GlobalSharedUnitID = "unitID"
const val GlobalSharedExpiredAT = "globalExpireAt"
