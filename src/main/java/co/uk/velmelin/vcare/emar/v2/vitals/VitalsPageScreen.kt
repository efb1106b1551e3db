/*
 * Shows a patient's vitals records in a list backed by a view model scoped to the hosting
 * activity. The view is inflated first; once it exists, the view model is obtained, an adapter is
 * attached, and two observers drive the list contents, the loading indicator and a scroll back to
 * the top. A custom layout manager also shows the list and hides the progress bar after each
 * finished layout. On destroy, cleanup steps run only for the properties that were set, since
 * setup may never have run.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsPageScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import javax.inject.Inject

class VitalsPageScreen : BaseFragment() {

    /**
     * Set in onCreateView and read by the observers and the layout manager, so those must only run
     * after inflation.
     */
    private lateinit var binding: VitalsPageScreenBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalsDetailsScreenViewModel>

    lateinit var viewModel: VitalsDetailsScreenViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VitalsPageScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the hosting activity
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).getAndSetupViewModel(
            VitalsDetailsScreenViewModel::class.java,
            findNavController(),
            this.view
        )


        // The adapter receives the view model itself, not just the data, so rows can reach it
        // directly.
        val adapter = VitalsDetailsListAdapter(
            viewModel
        )
        binding.vitalsDetailsRecyclerView.adapter = adapter
        binding.vitalsDetailsRecyclerView.visibility = View.VISIBLE


        // Each emission sets visibility twice: the list is hidden only while loading and no list
        // is loaded yet, but the progress bar is then reset from isLoading alone. For example,
        // isLoading true and isListLoaded true leaves both the list and the progress bar visible.
        observe(viewModel.live) { screenData: VitalsDetailsScreenData ->
            binding.vitalsDetailsProgressBar.visibility = when (screenData.isLoading && !screenData.isListLoaded) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.vitalsDetailsRecyclerView.visibility = when (screenData.isLoading && !screenData.isListLoaded) {
                true -> View.GONE
                false -> View.VISIBLE
            }

            adapter.submitList(
                screenData.vitalRecordsForPatientGroupedAndSortedByVitalName
            )
            binding.vitalsDetailsProgressBar.visibility = when (screenData.isLoading) {
                true -> View.VISIBLE
                false -> View.GONE
            }


        }





        // The scroll runs only when the loaded flag arrives as true, so a false emission leaves
        // the scroll position unchanged.
        observe(viewModel.getDataHasBeenLoaded())
        { loadedData: Boolean ->
            if(loadedData == true) {
                binding.vitalsDetailsRecyclerView.scrollToPosition(0)
            }
        }

        // After every completed layout pass, this shows the list and hides the progress bar,
        // whatever the last screen data said.
        binding.vitalsDetailsRecyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                binding.vitalsDetailsRecyclerView.visibility = View.VISIBLE
                binding.vitalsDetailsProgressBar.visibility = View.GONE
            }
        }






    }

    /**
     * Each step checks its lateinit property first, because reading an unset one throws if the
     * fragment is destroyed before its view was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        if(::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }
        if(::binding.isInitialized) {
            binding.vitalsDetailsRecyclerView.adapter = null
        }
    }


}
