/*
 * Holds immutable state for the witness PIN set-up screen, where each update returns a changed
 * copy instead of mutating the state.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator

data class WitnessPinSetUpData(
  val args: WitnessPinSetupScreenArgs,
  val networkAvailable: Boolean = false,
  override val isLoading: Boolean = false,
  val error: String? = null,
  val isResponseSuccess: Boolean = false,
  val witnessStatus: Int = WitnessAuthStatus.Default.status
) : LoadingIndicator<WitnessPinSetUpData> {

  /**
   * Read from args on each access rather than stored.
   */
  val offlineTotalRecordsCount: Int
    get() = args.offlineTotalRecordsCount

  /**
   * Returns the same instance when the flag is unchanged, so no equal copy is built.
   */
  fun withNetworkStatusChanged(
    networkAvailable: Boolean
  ): WitnessPinSetUpData =
    if (this.networkAvailable != networkAvailable) this.copy(
      networkAvailable = networkAvailable
    ) else this

  override fun withIsLoading(isLoading: Boolean): WitnessPinSetUpData {
    return copy(isLoading = isLoading)
  }
}
