@file:JvmName("SharedPreferencesModuleKt")

package co.uk.velmelin.vcare.emar.v2

/**
 * Renaming this file name or any key below leaves previously stored values unreadable under the
 * new name.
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
