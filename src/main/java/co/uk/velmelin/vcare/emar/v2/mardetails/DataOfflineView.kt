/*
 * Bundles a status text with integer icon and background values for display.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

data class DataOfflineView(
    val status: String,
    val statusIcon: Int,
    val statusBackground: Int
) {
}
