/*
 * Identifies the signed-in user by user, unit and device ids; name simply returns username.
 */
package co.uk.velmelin.vcare.emar.v2.session

data class AuthenticatedUser(
    val userId: Int,
    val username: String,
    val unitId: Int,
    val deviceId: String,
) {
    val name get() = username
}
