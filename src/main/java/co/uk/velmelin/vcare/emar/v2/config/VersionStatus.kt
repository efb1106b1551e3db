/*
 * Three support levels; valueOf-style parsing needs these exact lowercase names.
 */
package co.uk.velmelin.vcare.emar.v2.config

enum class VersionStatus {
    supported,
    degraded,
    unsupported
}
