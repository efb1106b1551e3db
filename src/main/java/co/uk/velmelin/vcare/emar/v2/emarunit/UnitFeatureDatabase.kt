/*
 * Lets an implementing database hand out the DAO for unit feature rows.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

interface UnitFeatureDatabase {
    fun unitFeatures(): UnitFeaturesDao
}
