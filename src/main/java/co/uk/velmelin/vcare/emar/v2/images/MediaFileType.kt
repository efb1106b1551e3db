/*
 * Media kinds with the extension MediaFileStorage appends to generated names.
 */
package co.uk.velmelin.vcare.emar.v2.images

enum class MediaFileType(val defaultExtension: String) {
  IMAGE("jpg")
}
