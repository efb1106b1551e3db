/*
 * Shows the About page: the toolbar, the device ID and a banner that appears while the device is
 * offline. After the view is created, the view model is obtained through the injected factory, and
 * network changes are passed into it through onNetworkStatusChange. Each state the view model
 * emits then redraws the banner. The field currentOfflineModeRecordCount holds the record count at
 * which the user dismissed the banner, and onResume clears it. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.databinding.AboutScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import javax.inject.Inject

class AboutScreen : BaseFragment() {

  private var _binding: AboutScreenBinding? = null
  /**
   * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
   * outside that window.
   */
  private val binding get() = _binding!!

  lateinit var viewModel: AboutScreenViewModel

  @Inject lateinit var networkObserver: NetworkObserver
  @Inject lateinit var viewModelFactory: ViewModelFactory<AboutScreenViewModel>

  /**
   * Null means the banner has not been dismissed since the last resume, so it can be shown again.
   */
  private var currentOfflineModeRecordCount: Int? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = AboutScreenBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val navController = findNavController()
    val fragmentView = view
    val viewModelProvider = ViewModelProvider(this, viewModelFactory)
    val targetViewModel = AboutScreenViewModel::class.java
    // The view model cannot be built until the view exists, because it is set up with the
    // NavController and the fragment's view.
    viewModel = viewModelProvider.getAndSetupViewModel(targetViewModel, navController, fragmentView)

    binding.toolbar.setupWithNavController()
    binding.toolbar.setTitle(R.string.about_us)
    binding.aboutDeviceId.setValueText(App.deviceID)
    // Network status goes into the view model rather than straight to the layout, so the banner
    // only reacts to the state the view model emits.
    networkObserver.observe { viewModel.onNetworkStatusChange(it) }
    viewModel.live.observe { setupOfflineModeLayout(it) }
  }

  override fun onStart() {
    super.onStart()
    binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
    // Requires the host activity to be MainActivity; the cast fails with any other host.
    binding.toolbar.setNavigationOnClickListener {
      (activity as MainActivity).openCloseNavigationDrawer()
    }
  }

  private fun setupOfflineModeLayout(it: AboutScreenData) {
    val networkAvailable = it.networkAvailable
    val offlineTotalRecordsCount = it.offlineTotalRecordsCount
    // This local binding shadows the fragment's binding and refers only to the offline banner
    // layout.
    val binding = binding.aboutOfflineModeLayout
    // The banner stays hidden after being dismissed until the record count changes.
    binding.root.visibility =
        if (!networkAvailable && currentOfflineModeRecordCount != offlineTotalRecordsCount) {
          View.VISIBLE
        } else View.GONE
    binding.offlineModeStatus.text =
        if (offlineTotalRecordsCount == 0) {
          getString(R.string.you_are_in_offline_mode_no_record)
        } else {
          getString(R.string.you_are_in_offline_mode_more_records_mar_detail, offlineTotalRecordsCount)
        }
    // The listener is set again on every emission, so it stores the count from the most recent
    // state. For example, dismissing at 3 records hides the banner for later states that still
    // have 3, until onResume clears the field.
    binding.offlineCloseButton.setOnClickListener {
      binding.root.visibility = View.GONE
      currentOfflineModeRecordCount = offlineTotalRecordsCount
    }
  }

  override fun onResume() {
    super.onResume()
    // Clearing the dismissal here means the banner shows again after the screen is left and
    // resumed, if the device is still offline.
    currentOfflineModeRecordCount = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onDestroy() {
    super.onDestroy()

    // Guarded because onDestroy can run before onViewCreated has assigned the view model.
    if (::viewModel.isInitialized) {
      viewModel.clearObservers()
    }

    // Only clears the store if injection has happened.
    if (::viewModelFactory.isInitialized) {
      viewModelStore.clear()
    }

  }
}
