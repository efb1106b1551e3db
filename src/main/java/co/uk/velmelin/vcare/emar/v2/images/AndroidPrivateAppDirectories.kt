/*
 * Resolves the app's directories inside the context's private files directory, with temp as a
 * subdirectory recomputed on each read.
 */
package co.uk.velmelin.vcare.emar.v2.images

import android.content.Context
import java.io.File

class AndroidPrivateAppDirectories(private val context: Context) : AppDirectories {

  companion object {
    private const val TEMP_DIR_NAME = "temp"
  }

  override val baseDir get() = context.filesDir
  override val tempDir get() = File(baseDir, TEMP_DIR_NAME)
}
