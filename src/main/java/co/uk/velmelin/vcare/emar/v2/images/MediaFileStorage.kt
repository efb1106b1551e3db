/*
 * Creates empty image files with random names in the app's temp directory, creating that directory
 * first when it is absent.
 */
package co.uk.velmelin.vcare.emar.v2.images

import co.uk.velmelin.vcare.emar.v2.getLogger
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

class MediaFileStorage @Inject constructor(
    private val appDirectories: AppDirectories
) {

  private val log = getLogger(javaClass)

  @Throws(IOException::class, SecurityException::class)
  fun createTempImageFile(): File {
    return runInDir(appDirectories.tempDir) { dir ->
      val fName = getRandomFileName() + MediaFileType.IMAGE.defaultExtension
      File(dir, fName).also {
        log.debug("Creating temp image file: ${it.absolutePath}")
        // The boolean from createNewFile is ignored; the File is returned whether or not it was
        // newly created.
        it.createNewFile()
      }
    }
  }

  @Throws(IOException::class)
  private fun <T> runInDir(dir: File, action: (File) -> T): T {
    if (!dir.exists()) {
      log.debug("Creating directory: ${dir.absolutePath}")
      if (!dir.mkdirs()) {
        throw IOException("Could not create directory: ${dir.absolutePath}")
      }
    }
    return action(dir)
  }

  private fun getRandomFileName(): String {
    return UUID.randomUUID().toString()
  }
}
