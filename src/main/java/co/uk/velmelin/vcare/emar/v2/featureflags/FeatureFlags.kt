/*
 * Mutable app-wide flags; @JvmName avoids a JVM getter-name clash with the property.
 */
package co.uk.velmelin.vcare.emar.v2.featureflags

object FeatureFlags {
    var isB2CAuthLoginFeatureEnabled = false
    var secondaryLoginFeatures: String = "SecondaryPin"

    @JvmName("isB2CAuthLoginFeatureEnabledFlag")
    fun isB2CAuthLoginFeatureEnabled() = isB2CAuthLoginFeatureEnabled
}
