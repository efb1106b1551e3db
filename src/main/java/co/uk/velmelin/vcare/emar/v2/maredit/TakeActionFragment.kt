/*
 * Reads launch arguments (a TakeAction, an administrations list and a PRN task list) from the
 * fragment bundle, asks the view model to load the matching data, then reacts to each
 * TakeActionFragmentData update by toggling a progress bar and asking the view model for at most
 * one dialog. onCreateView runs a fixed order: binding inflation, view-model setup, initData, then
 * observeViewData, so loading starts before the observer is attached. The binding lives only
 * between onCreateView and onDestroyView, where view-model observers are also cleared.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.databinding.FragmentTakeActionBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import javax.inject.Inject

class TakeActionFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<TakeActionFragmentViewModel>
    var viewModel: TakeActionFragmentViewModel? = null

    private var _binding: FragmentTakeActionBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var managerAuthorizationRegistry: ManagerAuthorizationRegistry

    /**
     * Returns the fragment itself, so anything observed through this owner follows the fragment's
     * lifecycle rather than the view's.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTakeActionBinding.inflate(LayoutInflater.from(context))

        // Uses the injected factory, so injection must happen before onCreateView or the lateinit
        // access throws.
        viewModel = getAndSetupViewModel(
            ViewModelProvider(this@TakeActionFragment, viewModelFactory), TakeActionFragmentViewModel::class.java,
            navController = findNavController(), snackBarMessengerAnchorView = view
        )
        initData()
        observeViewData()
        return binding.root
    }

    private fun initData() {
        val prnTaskRepresentationList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("prnTaskRepresentationList", PRNTaskRepresentationList::class.java)
            } else {
                arguments?.get("prnTaskRepresentationList")
            }

        val takeAction =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("isTakeAction", TakeAction::class.java)
        } else {
            arguments?.get("isTakeAction")
        }
        val administrations =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    "administrations",
                    PatientMedicineAdministrationStatusRecordId::class.java
                )
            } else {
                arguments?.get("administrations")
            }
        // Regular data loads for any of the three take variants or whenever an administrations
        // list was passed, whatever the action; for example SHOW_PNR_DIALOG with administrations
        // present loads regular data here and PRN data below.
        if (takeAction == TakeAction.SHOW_TAKE_DIALOG ||
            takeAction == TakeAction.SHOW_TAKE_DIALOG_BODY_MAP||
            takeAction == TakeAction.SHOW_TAKE_DIALOG_QR_SCAN ||
            administrations != null) {
            viewModel?.loadData()
        }
        // Independent of the check above, so both loads can run for one launch.
        if (takeAction == TakeAction.SHOW_PNR_DIALOG ||
            prnTaskRepresentationList != null) {
            viewModel?.loadDataPNR()
        }
    }

    private fun observeViewData() {
        // Nothing is observed if the view model is null; each emission sets the progress bar, then
        // picks at most one dialog call from the exclusive branches below.
        viewModel?.live?.let { live ->
            observe(live) { data: TakeActionFragmentData ->
                binding.progressBar.visibility = if (data.isLoading) View.VISIBLE else View.GONE
                val warning = data.managerAuthorizationWarning
                // The arguments are read again on every update
                val prnTaskRepresentationList =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable("prnTaskRepresentationList", PRNTaskRepresentationList::class.java)
                    } else {
                        arguments?.get("prnTaskRepresentationList")
                    }

                val takeAction =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable("isTakeAction", TakeAction::class.java)
                    } else {
                        arguments?.get("isTakeAction")
                    }
                val administrations =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelableArrayList(
                            "administrations",
                            PatientMedicineAdministrationStatusRecordId::class.java
                        )
                    } else {
                        arguments?.get("administrations")
                    }
                // A manager authorization warning wins: while one is present, only the
                // SHOW_WARNING_DIALOG state shows anything, so SHOW_TAKE_DIALOG with a warning
                // shows nothing.
                if (warning != null){
                    if (data.isShowingDialog == TakeAction.SHOW_WARNING_DIALOG) {
                        viewModel?.showWarningDialogFragment()
                    }
                }else if (data.isShowingDialog == TakeAction.SHOW_TAKE_DIALOG && administrations != null) {
                    viewModel?.showTakeScreenDialog()
                }else if (!data.isTaskScheduledTodayPNR  && data.isShowingDialog == TakeAction.SHOW_PNR_DIALOG && prnTaskRepresentationList != null) {
                    viewModel?.showWarningDialogFragment()
                }else if (data.isTaskScheduledTodayPNR && data.isShowingDialog == TakeAction.SHOW_PNR_DIALOG && prnTaskRepresentationList != null){
                    viewModel?.showTakePRNDialog()
                }else if (data.isShowingDialog == TakeAction.SHOW_WARNING_DIALOG && takeAction == TakeAction.SHOW_PNR_DIALOG && prnTaskRepresentationList != null){
                    viewModel?.showTakePRNDialog()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding before asking the view model to clear its observers.
        _binding = null
        viewModel?.clearObservers()
    }
}
