@file:JvmName("BackupApiModuleKt")

package co.uk.velmelin.vcare.emar.v2.settings

/**
 * This is a relative path with no leading slash, so Retrofit appends it to the base URL's path.
 */
const val backupFilesUrlPath = "api/Debug/DeviceImage"
