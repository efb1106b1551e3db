/*
 * Timber tree that writes each log line to a file in the app's external documents directory
 * through java.util.logging. The line is formatted like logcat, with a timestamp, a priority
 * prefix and the tag. The constructor attaches a FileHandler to a private logger. log maps the
 * Android priority to a logging level, formats the text and passes it to the logger, whose
 * formatter writes it unchanged. The formatted timestamp is cached and reused while the
 * millisecond clock value stays the same.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Environment
import android.util.Log
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.logging.FileHandler
import java.util.logging.Formatter
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

class FileDebugTree : Timber.DebugTree() {
    private val logger: _Logger =  _Logger()
    /**
     * Indexed directly by the Android priority value, so VERBOSE (2) gives "V/" and ASSERT (7)
     * gives "WTF/". Slots 0 and 1 fill the unused values, and a priority above 7 would index past
     * the end.
     */
    private val prioPrefixes = arrayOf("?/", "?/", "V/", "D/", "I/", "W/", "E/", "WTF/")
    /**
     * Volatile fields, so a thread sees the cached timestamp pair that other logging threads last
     * wrote.
     */
    @Volatile
    private var prevTs: Long = 0
    private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.US).apply {
        // setDefault(null) clears the cached default zone, so getDefault reads the system zone
        // again. This changes the default for the whole process, not just this formatter.
        TimeZone.setDefault(null)
        timeZone = TimeZone.getDefault()
    }
    @Volatile
    private var prevDateTimeString = ""

    init {
        logger.level = Level.ALL
        // A handler is attached only if the logger has none yet. If the external files directory
        // is unavailable (null), no handler is attached and nothing reaches a file.
        if (logger.handlers.isEmpty()) {
            App.instance.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.let { externalFilesDir ->
                var applicationDirectory = File(externalFilesDir.absolutePath + "/ShareLogsFolder")
                if (!applicationDirectory.exists()) {
                    applicationDirectory.mkdir()
                }
                applicationDirectory = File(applicationDirectory, "logsData.logcat")
                try {
                    val fileName = applicationDirectory.toString()
                    // Size limit 50 * 1024 * 1024 = 52,428,800 bytes, one file, append mode, so
                    // earlier content survives app restarts.
                    val fileHandler = FileHandler(fileName, 50 * 1024 * 1024, 1, true)
                    fileHandler.formatter = _Formatter()
                    logger.addHandler(fileHandler)

                } catch (exception: Exception) {
                    // If the handler cannot be opened, the stack trace is printed and the tree
                    // carries on without a file handler.
                    exception.printStackTrace()
                }
            }
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = fromPriorityToLevel(priority)
        val msg = format(priority, tag, message)
        if (null != level) {
            logger.log(level, msg)
        }
        // A throwable is logged as a second record with an empty message after the formatted line.
        if (null != t && null != level) {
            logger.log(level, "", t)
        }
    }

    /**
     * Subclass exists because Logger's constructor is protected.
     */
    private class _Logger : Logger("FileDebugTree", null) {

    }

    private class _Formatter: Formatter() {
        /**
         * The trailing newline and timestamp come from format(), so nothing is added here.
         */
        override fun format(record: LogRecord): String {
            return record.message
        }
    }

    /**
     * For example, Log.WARN (5) becomes WARNING, and ASSERT shares SEVERE with ERROR. Any priority
     * not listed falls to FINEST, so the result is never null.
     */
    private fun fromPriorityToLevel(priority: Int): Level? {
        return when (priority) {
            Log.VERBOSE -> Level.FINER
            Log.DEBUG -> Level.FINE
            Log.INFO -> Level.INFO
            Log.WARN -> Level.WARNING
            Log.ERROR -> Level.SEVERE
            Log.ASSERT -> Level.SEVERE
            else -> Level.FINEST
        }
    }

    private fun format(priority: Int, tag: String?, message: String): String {
        // Reuse prev timestamp computation when timestamp matched
        val currentTs = System.currentTimeMillis()
        if (prevTs != currentTs) {
            prevTs = currentTs
            prevDateTimeString = dateFormat.format(Date())
        }
        // For example, priority 4, tag "Main" and message "ok" give "<timestamp> I/Main: ok\n". A
        // null tag becomes empty.
        return prevDateTimeString + " " + prioPrefixes[priority] + (tag ?: "") + ": $message\n"
    }
}
