/*
 * Shows a warning dialog when a medicine does not match, letting the user rescan or cancel.
 * onCreateDialog gets the ViewModel, inflates one screen layout and binds its title bar, buttons
 * and medicine panel from that root. It then renders each emission of the ViewModel's live state
 * into the panel. The buttons only delegate to the ViewModel, loading starts once the observer is
 * attached, and onDestroy releases the observers and stored ViewModels.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.databinding.DialogCancelSubmitButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.DialogMedicineInformationBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MedicineNotMatchedDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import javax.inject.Inject

class MedicineNotMatchedDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {
    /**
     * Fragment's own implementation throws when no view exists. Returning the fragment lets
     * observers bind to its lifecycle while the content lives only in the dialog.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    /**
     * Must be injected before onCreateDialog, which builds the ViewModelProvider from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MedicineNotMatchedDialogScreenViewModel>
    /**
     * Assigned in onCreateDialog, and onDestroy checks it before use.
     */
    lateinit var viewModel: MedicineNotMatchedDialogScreenViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val navController = findNavController()

        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory),
            MedicineNotMatchedDialogScreenViewModel::class.java,
            navController,
            view,
        )

        val screenBinding = MedicineNotMatchedDialogScreenBinding.inflate(layoutInflater)
        // Each bind looks up its views under the same root, so these layouts must be included in
        // the screen layout.
        val cancelSubmitButtonBinding = DialogCancelSubmitButtonsBinding.bind(screenBinding.root)
        val dialogTitleBinding = TakeDialogTitleBarBinding.bind(screenBinding.root)
        val medicineInformationBinding = DialogMedicineInformationBinding.bind(screenBinding.root)

        // Stays hidden until the first emission decides its visibility from the drug's flags.
        medicineInformationBinding.dialogDrugControlledDrug.visibility = GONE

        dialogTitleBinding.dialogTitle.setText(R.string.medicine_does_not_match)
        dialogTitleBinding.dialogTitleBackground.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.warning))

        cancelSubmitButtonBinding.dialogSubmit.setText(R.string.rescan)
        // All rescan and cancel handling lives in the ViewModel. The dialog does not dismiss
        // itself here.
        cancelSubmitButtonBinding.dialogSubmit.setOnClickListener { viewModel.rescan() }

        cancelSubmitButtonBinding.dialogCancel.setOnClickListener { viewModel.cancel() }
        dialogTitleBinding.dialogCloseButton.setOnClickListener { viewModel.cancel() }

        // Every emission rewrites all fields. A null drugDescription blanks the texts and hides
        // every flag row, because null never equals true.
        observe(viewModel.live) { live ->
            medicineInformationBinding.dialogDrugName.text = live.drugDescription?.name
            medicineInformationBinding.dialogDrugDosageInstruction.text = live.drugDescription?.dosageInstruction
            medicineInformationBinding.dialogDrugDosage.setDrugDosage(live.marStatus, live.dosage, live.drugForm, live.drugUnitOfMeasure)
            val drugStockQuantities = medicineInformationBinding.dialogDrugStockQuantities
            // INVISIBLE keeps the row's space, so the layout does not shift when the stock becomes
            // known.
            drugStockQuantities.visibility = if (live.drugStockQuantity == null) INVISIBLE else VISIBLE
            drugStockQuantities.setDrugStockQuantity(live.drugStockQuantity)
            imageLoader.loadImage(medicineInformationBinding.dialogDrugImage, live.drugDescription?.imageId)
            medicineInformationBinding.dialogDrugControlledDrug.visibility = if (live.drugDescription?.isControlledDrug == true) VISIBLE else GONE
            medicineInformationBinding.dialogDrugNMT.visibility = if (live.drugDescription?.nonMedicatedTopical == true) VISIBLE else GONE
            medicineInformationBinding.dialogDrugMT.visibility = if (live.drugDescription?.medicatedTopical == true) VISIBLE else GONE
            medicineInformationBinding.drugRowHighRiskDrug.visibility = if (live.drugDescription?.isHighRiskDrug == true) VISIBLE else GONE
            medicineInformationBinding.drugRowCovertDrug.visibility = if (live.drugDescription?.isCovertDrug == true) VISIBLE else GONE
        }

        // Called after the observer and click handlers are wired, so emitted state reaches the
        // bindings.
        viewModel.loadData()

        // On tablets the content is wrapped and its height wraps. On phones it fills the screen.
        return Dialog(requireContext())
            .apply {
                setContentWithSizeFactorAdjustedLayout(screenBinding.root)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These guards cover destruction that happens before onCreateDialog has assigned the
        // ViewModel, or before injection has filled the factory.
        if (::viewModel.isInitialized) viewModel.clearObservers()
        if (::viewModelFactory.isInitialized) viewModelStore.clear()
    }
}
