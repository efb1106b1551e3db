/*
 * Abstracts where the app keeps its base and temporary files.
 */
package co.uk.velmelin.vcare.emar.v2.images

import java.io.File

interface AppDirectories {
  val baseDir: File
  val tempDir: File
}
