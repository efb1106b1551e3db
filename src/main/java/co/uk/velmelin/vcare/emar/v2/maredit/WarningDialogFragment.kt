/*
 * Shows a warning dialog whose message comes from the view model's state, and routes the confirm
 * button to the take screen or the PRN take screen. onCreateDialog inflates the binding and builds
 * the view model with the nav controller and root view. It then runs initData, initViews and
 * observeViewData in that order, as each needs both already set. The arguments "administrations",
 * "prnTaskRepresentationList" and "isTakeAction" decide which load runs, which text is shown and
 * which screen opens. The binding is dropped in onDestroyView, and the view model's observers and
 * store in onDestroy.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.FragmentWarningDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import javax.inject.Inject

class WarningDialogFragment : BaseDialogFragment(), HasViewLifecycleOwner {

    private var _binding: FragmentWarningDialogBinding? = null
    /**
     * Throws if read before inflation in onCreateDialog or after onDestroyView sets the backing
     * field to null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var managerAuthorizationRegistry: ManagerAuthorizationRegistry

    lateinit var viewModel: WarningDialogFragmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WarningDialogFragmentViewModel>

    private val LOG = getLogger(javaClass)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog returned by super is ignored; a plain Dialog holding the inflated view is
        // returned below.
        super.onCreateDialog(savedInstanceState)

        _binding = FragmentWarningDialogBinding.inflate(LayoutInflater.from(context))
        val view = binding.root

        val navController = findNavController()
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            WarningDialogFragmentViewModel::class.java, navController, view
        )

        // These calls read viewModel and binding, so they must follow the two assignments above.
        initData()
        initViews()
        observeViewData()

        return Dialog(requireContext()).apply {
            setContentWithSizeFactorAdjustedLayout(view)
        }
    }

    private fun initData() {
        val administrations = arguments?.getParcelableArrayListCompat(
            PatientMedicineAdministrationStatusRecordId::class.java, "administrations"
        )

        // Only the argument's presence matters, since its contents are not passed on; if both
        // arguments are present, both loads run.
        administrations?.let {
            viewModel.loadData()
        }

        val prNTaskRepresentationList = arguments?.getParcelableCompat(
            PRNTaskRepresentationList::class.java, "prnTaskRepresentationList"
        )

        prNTaskRepresentationList?.let {
            viewModel.loadDataPNR()
        }
    }

    private fun observeViewData() {
        // Each emission reads the arguments again, so the chosen text follows both the current
        // state and the arguments.
        observe(viewModel.live) {
            binding.progressBar.visibility = if (it.isLoading) View.VISIBLE else View.GONE
            binding.warningContentLayout.dialogWarningTitle.setText(it.dialogTitle)

            val managerAuthorizationWarning = it.managerAuthorizationWarning
            val prnTaskRepresentationList = arguments?.getParcelableCompat(
                PRNTaskRepresentationList::class.java, "prnTaskRepresentationList"
            )
            val isTakeAction = arguments?.getParcelableCompat(TakeAction::class.java, "isTakeAction")
            // The manager authorization warning takes priority. The PRN "not scheduled today" text
            // is used only when there is no such warning, the PRN list is present and isTakeAction
            // is SHOW_PNR_DIALOG. If neither case applies, the description text is left unchanged.
            if (managerAuthorizationWarning != null) {
                binding.warningContentLayout.dialogWarningTitle.setText(it.dialogTitle)
                // The custom warning is appended directly after the formatted string, with no
                // separator.
                binding.warningContentLayout.textWarningDesc.setText(
                    getString(
                        managerAuthorizationWarning,
                        it.managerAuthorizationWarningArg
                    ) + it.managerAuthorizationCustomWarning
                )
            } else if (!it.isTaskScheduledTodayPNR && prnTaskRepresentationList!=null
                && isTakeAction== TakeAction.SHOW_PNR_DIALOG
            ) {
                    binding.warningContentLayout.textWarningDesc.setText(getString(R.string.prn_not_scheduled_today))
            }
        }
    }

    private fun initViews() {
        binding.warningContentLayout.dialogCancelWarning.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.warningContentLayout.dialogWarningCloseButton.setOnClickListener {
            findNavController().popBackStack()
        }

        val prnTaskRepresentationList = arguments?.getParcelableCompat(
            PRNTaskRepresentationList::class.java, "prnTaskRepresentationList"
        )

        val isTakeAction = arguments?.getParcelableCompat(TakeAction::class.java, "isTakeAction")
        val administrations = arguments?.getParcelableArrayListCompat(
            PatientMedicineAdministrationStatusRecordId::class.java, "administrations"
        )

        binding.warningContentLayout.dialogConfirmWarning.setOnClickListener {
            // Both checks use OR and are independent. For example, isTakeAction SHOW_PNR_DIALOG
            // with administrations also present calls both showTakeScreenDialog and
            // showPRNTakeScreenDialog.
            if (isTakeAction == TakeAction.SHOW_TAKE_DIALOG || administrations!=null) {
                viewModel.showTakeScreenDialog()
            }
            if (isTakeAction==TakeAction.SHOW_PNR_DIALOG || prnTaskRepresentationList!=null) {
                viewModel.showPRNTakeScreenDialog()
            }
        }

        // Keyboard visibility is forwarded to the view model only on phones.
        if (resources.isPhone) {
            binding.root.addKeyboardVisibilityChangeListener { viewModel.changeKeyboardVisibility(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Guards against onDestroy running before onCreateDialog assigned the view model.
        if (this::viewModel.isInitialized) {
            viewModel.clearObservers()
        }

        // The store is cleared only when injection happened, so the view model created through the
        // factory is released with the fragment.
        if(this::viewModelFactory.isInitialized){
            viewModelStore.clear()
        }
    }

    /**
     * Returns the fragment itself, so observers follow the fragment's lifecycle instead of a
     * separate view lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this
}
