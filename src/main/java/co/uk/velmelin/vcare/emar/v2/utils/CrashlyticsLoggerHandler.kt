/*
 * A java.util.logging handler that formats each loggable record with the given slf4android
 * formatter. It sends the record to Firebase Crashlytics and then to Android logcat. With every
 * Crashlytics log line it also sets user and unit IDs, which it reads from global shared
 * preferences. Because of this, each publish reads preferences and needs App.instance to be set.
 * If Crashlytics throws, the error is logged and the logcat line is still written.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.util.Log
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.logging.Handler
import java.util.logging.LogRecord
import pl.brightinventions.slf4android.LogRecordFormatter
import timber.log.Timber

class CrashlyticsLoggerHandler(private val formatter: LogRecordFormatter) : Handler() {

    override fun publish(record: LogRecord) {
        if (!isLoggable(record)) {
            return
        }
        val logRecord = pl.brightinventions.slf4android.LogRecord.fromRecord(record)
        val message = formatter.format(logRecord)
        // Drops the package prefix from the tag, so co.uk.velmelin.vcare.emar.v2.utils.Foo becomes
        // utils.Foo.
        val tag = record.loggerName.removePrefix("co.uk.velmelin.vcare.emar.v2.")
        // The Android priority constant, used both as the Crashlytics prefix and by Log.println.
        val logLevel = logRecord.logLevel.androidLevel
        try {
            FirebaseCrashlytics.getInstance().log("$logLevel $tag, $message")
            FirebaseCrashlytics.getInstance().setUserId("${getUserID()}")
            FirebaseCrashlytics.getInstance().setCustomKey("UserID" , getUserID())
            FirebaseCrashlytics.getInstance().setCustomKey("UnitID" , getUnitID())
        } catch (e: Exception) {
            Timber.e(e)
            Log.println(logLevel, tag, "Firebase exception: $e")
        }
        Log.println(logLevel, tag, message)
    }

    override fun flush() {
    }

    override fun close() {
    }

    /**
     * A missing key yields 0, so reports show user 0 until one is stored.
     */
    private fun getUserID(): Int {
        val sharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance).getInt("userID", 0)
        return sharedPreferences
    }
    private fun getUnitID(): Int {
        val sharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance).getInt("unitID", 0)
        return sharedPreferences
    }
}
