@file:JvmName("UsersApiModuleKt")

package co.uk.velmelin.vcare.emar.v2.user

const val singleServiceUserUrlPath = "api/v1/unit/{unitId}/serviceUser/{serviceUserId}"
const val serviceUsersUrlPath = "api/v1/unit/{unitId}/serviceUser"
/**
 * The image paths capitalise ServiceUser, unlike the paths above.
 */
const val serviceUserImageUrlPath = "api/v1/unit/{unitId}/ServiceUser/{serviceUserId}/ServiceUserImage/{imageId}"
const val serviceUserPostImageUrlPath = "api/v1/unit/{unitId}/ServiceUser/{serviceUserId}/ServiceUserImage"
