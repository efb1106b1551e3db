/*
 * Timber tree that appends each log call as one HTML paragraph to a file under LogsFolder in the
 * app's external documents directory. The file is opened and closed again on every call. Each
 * paragraph holds a timestamp in the default locale, the tag and the message; the throwable
 * argument is not written. Errors while writing go to logcat and are swallowed, so logging never
 * throws to its caller. Tags taken from stack frames also carry the source line number.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Environment
import android.util.Log
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileLoggingTree : Timber.DebugTree() {

    companion object {
        private val LOG_TAG = "FileLoggingTree"

        /**
         * Returns null when the external files directory is unavailable. mkdir creates only the
         * last directory level, and its result is not checked.
         */
        private fun generateFile(fileName: String): File? {
             val externalFile = App.instance.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            var outputFile: File? = null
             externalFile?.let {
                 var applicationDirectory = File(it.absolutePath + "/LogsFolder")
                 if (!applicationDirectory.exists()) {
                     applicationDirectory.mkdir()
                 }
                 outputFile = File(applicationDirectory,fileName)
             }
            return outputFile
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            var fileWriter: FileWriter?
            val formatter = SimpleDateFormat("E MMM dd yyyy 'at' hh:mm:ss:SSS aaa", Locale.getDefault())
            val currentDateTimeString = formatter.format(Date())
            // The name is fixed, so every call appends to the same single file.
            generateFile("examplecare_logs.html")?.let { file ->
                fileWriter = FileWriter(file, true)
                // Writer.append writes a null tag as the text "null".
                fileWriter?.append("<p style=\"background:lightgray;\"><strong style=\"background:lightblue;\">&nbsp&nbsp")?.append(currentDateTimeString)
                    ?.append(" :&nbsp&nbsp</strong><strong>&nbsp&nbsp")?.append(tag)?.append("</strong> - ")?.append(message)?.append("</p>")
                fileWriter?.flush()
                if (file.length() > (50 * 1024 * 1024)) {
                    fileWriter?.flush()
                }
                fileWriter?.close()
            }

        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error while logging into file : $e")
        }
    }

    override fun createStackElementTag(element: StackTraceElement): String? {
        return super.createStackElementTag(element) + " - " + element.lineNumber
    }
}
