/*
 * Immutable state of the About screen, made from the navigation arguments plus the current network
 * flag.
 */
package co.uk.velmelin.vcare.emar.v2

data class AboutScreenData(
    val args: AboutScreenArgs,
    val networkAvailable: Boolean = false
) {

  val offlineTotalRecordsCount: Int
    get() = args.offlineTotalRecordsCount

  fun withNetworkStatusChanged(networkAvailable: Boolean): AboutScreenData {
    // Returns the same instance when the flag is unchanged, so no new copy is made.
    if (this.networkAvailable == networkAvailable) return this
    return copy(networkAvailable = networkAvailable)
  }
}
