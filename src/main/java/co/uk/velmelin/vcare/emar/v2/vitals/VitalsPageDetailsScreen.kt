/*
 * Shows a patient's vital records in a RecyclerView fed by VitalsDetailsScreenViewModel, switching
 * between a progress bar and the list as the data loads. onViewCreated gets the view model,
 * attaches a VitalsDetailsListAdapter, and observes the view model's state to set visibility and
 * submit the grouped, sorted records. A second observer scrolls to the top once data has loaded. A
 * custom layout manager reveals the list after each layout pass, and onDestroy releases the view
 * model observers.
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

class VitalsPageDetailsScreen : BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<VitalsDetailsScreenViewModel>
    lateinit var viewModel: VitalsDetailsScreenViewModel
    private lateinit var binding: VitalsPageScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VitalsPageScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so fragments in the same activity share this
        // instance and it outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).getAndSetupViewModel(
            VitalsDetailsScreenViewModel::class.java,
            findNavController(),
            this.view
        )

        val adapter = VitalsDetailsListAdapter(viewModel)
        binding.vitalsDetailsRecyclerView.adapter = adapter

        binding.vitalsDetailsRecyclerView.visibility = View.VISIBLE

        observe(viewModel.live) { viewModelState ->
            binding.vitalsDetailsProgressBar.visibility = if (viewModelState.isLoading && !viewModelState.isListLoaded) View.VISIBLE else View.GONE
            binding.vitalsDetailsRecyclerView.visibility = if (viewModelState.isLoading && !viewModelState.isListLoaded) View.GONE else View.VISIBLE

            adapter.submitList(viewModelState.vitalRecordsForPatientGroupedAndSortedByVitalName)

            // This overrides the progress bar setting above: with isLoading and isListLoaded both
            // true, the earlier line hides it and this line shows it again over the list.
            if (!viewModelState.isLoading) {
                binding.vitalsDetailsProgressBar.visibility = View.GONE
            } else {
                binding.vitalsDetailsProgressBar.visibility = View.VISIBLE
            }
        }

        // Scrolls to the top on every emission of true, not only the first.
        observe(viewModel.getDataHasBeenLoaded()) { listLoaded ->
            if (listLoaded) {
                binding.vitalsDetailsRecyclerView.scrollToPosition(0)
            }
        }

        // Once the list has been laid out, show it and hide the progress indicator
        binding.vitalsDetailsRecyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
            // This runs after every layout pass, so it can hide the progress bar while isLoading
            // is still true, until the next state emission shows it again.
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                binding.vitalsDetailsRecyclerView.visibility = View.VISIBLE
                binding.vitalsDetailsProgressBar.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading an uninitialized lateinit property throws, so this check covers a fragment
        // destroyed before onViewCreated assigned the view model.
        if (this::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        if (this::viewModelFactory.isInitialized) {
            // This clears the fragment's own ViewModelStore; the activity-scoped view model above
            // is not held there.
            viewModelStore.clear()
        }
    }
}
