/*
 * Shows a warning dialog for a PRN medicine that offers rescan or cancel and fills a medicine
 * information body from view model state. onCreateDialog inflates one layout and binds the title
 * bar, information body and footer onto its root. It then builds the view model with the injected
 * factory and wires the buttons to rescan and cancel. Finally it observes live state to fill the
 * body before calling loadData. onDestroy clears the view model's observers and the fragment's
 * view model store.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.DialogCancelSubmitButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.DialogMedicineInformationBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MedicineNotMatchedDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorAdjustedLayout
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import javax.inject.Inject

class PRNMedicineNotMatchedDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PRNMedicineNotMatchedDialogScreenViewModel>
    lateinit var viewModel: PRNMedicineNotMatchedDialogScreenViewModel
    /**
     * The fragment itself is the lifecycle owner, so observers registered in onCreateDialog follow
     * the fragment's lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding =
            MedicineNotMatchedDialogScreenBinding.inflate(layoutInflater)
        // All three sub-bindings bind to the same inflated root, so their views must exist inside
        // that one layout, or bind fails.
        val titleBar = TakeDialogTitleBarBinding.bind(binding.root)
        val medicineInformationDialogBinding =
            DialogMedicineInformationBinding.bind(binding.root)
        val footerDialogBinding =
            DialogCancelSubmitButtonsBinding.bind(binding.root)

        val navController = findNavController()
        // viewModel must be assigned here, before observe(viewModel.live) further down reads it;
        // reading the lateinit property earlier would throw.
        viewModel = getAndSetupViewModel(
            viewModelProvider = ViewModelProvider(
                this,
                viewModelFactory,
            ),
            targetViewModelClass = PRNMedicineNotMatchedDialogScreenViewModel::class.java,
            navController = navController,
            snackBarMessengerAnchorView = view
        )
        //Setup body layout
        medicineInformationDialogBinding.apply {
            dialogDrugControlledDrug.visibility = View.GONE
            dialogDrugNMT.visibility = View.GONE
            dialogDrugMT.visibility = View.GONE
        }

        //Setup title bar
        titleBar.apply {
            dialogTitle.setText(R.string.medicine_does_not_match)
            dialogTitleBackground.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
        }

        //Setup footer
        footerDialogBinding.apply {
            dialogSubmit.apply {
                setText(R.string.rescan)
                setOnClickListener { viewModel.rescan() }
            }
            dialogCancel.setOnClickListener { viewModel.cancel() }
        }

        titleBar.dialogCloseButton.setOnClickListener {
            viewModel.cancel()
        }

        //Medicine Information
        with(medicineInformationDialogBinding) {
            // The three drug-type rows were already hidden above; this also hides the high-risk
            // and covert rows. Nothing in the observer shows any of them again.
            dialogDrugControlledDrug.visibility = View.GONE
            dialogDrugNMT.visibility = View.GONE
            dialogDrugMT.visibility = View.GONE
            drugRowHighRiskDrug.visibility = View.GONE
            drugRowCovertDrug.visibility = View.GONE
        }
        //Observe livedata
        observe(viewModel.live) { viewState: PRNMedicineNotMatchedDialogScreenData ->
            with(medicineInformationDialogBinding) {
                dialogDrugName.setText(viewState.medication?.medicationDrugName)
                dialogDrugDosageInstruction.text = viewState.dosageInstructions
                dialogDrugDosage.setDrugDosage(
                    viewState.marStatus,
                    viewState.dosage,
                    viewState.drugForm,
                    viewState.drugUnitOfMeasure,
                )
                // INVISIBLE rather than GONE keeps the stock row's space, so the layout does not
                // shift when the quantity is null.
                dialogDrugStockQuantities.visibility =
                    if (viewState.drugStockQuantity == null) View.INVISIBLE else View.VISIBLE
                dialogDrugStockQuantities.setDrugStockQuantity(
                    viewState.drugStockQuantity
                )
                // A missing representation passes a null imageId straight to the loader.
                imageLoader.loadImage(
                    dialogDrugImage,
                    viewState.representation?.imageId
                )
            }
        }
        // Data loading starts only after the observer is registered, so the state it produces has
        // a listener to fill the body.
        viewModel.loadData()
        // A plain Dialog holds the inflated root, with its size set by the layout helper rather
        // than by a dialog theme.
        return Dialog(requireContext()).apply {
            setContentWithSizeFactorAdjustedLayout(binding.root)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment destroyed before onCreateDialog assigned viewModel. Without
        // it, the lateinit read would throw UninitializedPropertyAccessException.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        // The store is cleared only when injection set the factory. Clearing it calls onCleared on
        // any view model it holds.
        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }
    }
}
