/*
 * View model for the About screen. Its state starts from the navigation arguments with the network
 * marked unavailable. Each network change is folded into that state.
 */
package co.uk.velmelin.vcare.emar.v2

import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import javax.inject.Inject

class AboutScreenViewModel
@Inject
constructor(val args: AboutScreenArgs, val careHomeDataSource: CareHomeDataSource) :
    BaseViewModelData<AboutScreenData>(AboutScreenData(args)) {

  fun onNetworkStatusChange(networkAvailable: Boolean) {
    // Assigning the value returned by withNetworkStatusChanged leaves the state instance unchanged
    // when the status repeats.
    data = data.withNetworkStatusChanged(networkAvailable)
  }
}
