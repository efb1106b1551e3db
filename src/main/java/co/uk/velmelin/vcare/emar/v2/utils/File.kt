/*
 * Writes an HTTP response body to a file named filename plus .jpg in the given directory,
 * returning that file, or null when there is no body or opening or writing fails.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.ResponseBody

import timber.log.Timber

fun saveImageToJPGFile(
    dir: File,
    imageData: ResponseBody?,
    filename: String
): File? {
    // A null body returns null before any file is created.
    val inputStream: InputStream? = imageData?.byteStream() ?: return null
    val outputFile = File(dir.absolutePath, "$filename.jpg")
    try {
        FileOutputStream(outputFile)
    } catch (e: FileNotFoundException) {
        Timber.e(e)
        e.printStackTrace()
        return null
    }.let { fos ->
        BufferedOutputStream(fos).let { bos ->
            try {
                // readBytes loads the whole body into memory first; the finally block closes the
                // stream, which also flushes the buffer.
                bos.write(inputStream!!.readBytes())
            } catch (e: IOException) {
                Timber.e(e)
                e.printStackTrace()
                return null
            } finally {
                try {
                    bos.close()
                } catch (e: IOException) {
                    Timber.e(e)
                    e.printStackTrace()
                }
            }
        }
    }
    return outputFile
}
