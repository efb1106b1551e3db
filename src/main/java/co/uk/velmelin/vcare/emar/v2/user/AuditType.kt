/*
 * Audit action kinds, each paired with a fixed integer code held in value.
 */
package co.uk.velmelin.vcare.emar.v2.user

enum class AuditType(val value: Int) {
    LOGIN(1),
    LOGOUT(2),
    WITNESS(3),
    MANAGER_AUTHORIZATION(4)
}
