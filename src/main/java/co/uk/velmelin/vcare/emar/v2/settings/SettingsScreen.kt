/*
 * A Dagger-injected fragment that shows the settings for the current unit as tabbed pages.
 * onViewCreated builds the view model, sends network status changes to it, starts a sync, shows or
 * hides an offline-data indicator, and attaches the pager once the view model's live state carries
 * a unit. onResume reloads data every time the screen returns to the foreground. onDestroy removes
 * observers, clears the view model store and detaches the pager and tabs, checking each lateinit
 * first.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.SetttingsScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import javax.inject.Inject

class SettingsScreen : BaseFragment() {

    /**
     * Set in onCreateView; onDestroy checks isInitialized before using it.
     */
    private lateinit var binding: SetttingsScreenBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingsScreenViewModel>
    @Inject
    lateinit var networkObserver: NetworkObserver

    lateinit var viewModel: SettingsScreenViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SetttingsScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here, so observers added below and the loadData call in onResume (which runs
        // later) always find it set.
        viewModel = getAndSetupViewModel(
                ViewModelProvider(this, viewModelFactory),
                SettingsScreenViewModel::class.java,
                findNavController(), this.view
        )

        observe(networkObserver) { viewModel.onNetworkStatusChange(it) }

        binding.toolbar.setupWithNavController()
        binding.toolbar.setTitle(R.string.settings)

        viewModel.sync()

        // The indicator is VISIBLE only when offline data exists; otherwise GONE, so it takes no
        // layout space.
        observe(viewModel.isOfflineDataExist) { dataExists ->
            binding.settingOfflineStatus.visibility = if (dataExists) View.VISIBLE else View.GONE
        }

        viewModel.live.observe(viewLifecycleOwner) {
            // Nothing is attached while emarUnit is null; each later emission with a unit builds a
            // fresh adapter that replaces the previous one.
            it.emarUnit?.let { unit ->
                // Attach the adapter on the next pass of the root view's message queue
                binding.root.post {

                    // Pages use childFragmentManager, so they live as child fragments of this
                    // screen.
                    binding.viewPager.adapter = SettingsPagerAdapter(
                            childFragmentManager, unit, it.currentUnitUser,
                            context, lifecycle)

                    // Must follow setting the adapter, because the tabs are filled from the
                    // pager's current adapter.
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_menu)
            // The host activity must be a MainActivity, or this cast throws ClassCastException.
            setNavigationOnClickListener {
                (activity as MainActivity).openCloseNavigationDrawer()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not just once, so data reloads after returning from another screen.
        viewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::viewModel.isInitialized)
            viewModel.clearObservers()

        if (::viewModelFactory.isInitialized)
            // Clears every view model held by this fragment's store, but only once injection has
            // set the factory.
            viewModelStore.clear()

        if (::networkObserver.isInitialized)
            networkObserver.removeObservers(this)

        if (::binding.isInitialized) {
            // The adapter is dropped first; then the tab layout is detached from the pager and
            // emptied.
            binding.viewPager.adapter = null
            binding.tabLayout.apply {
                clearOnTabSelectedListeners()
                setupWithViewPager(null)
                removeAllViews()
                removeAllTabs()
            }
        }
    }
}
