/*
 * Shows a dialog with one medicine's most recent administration details and its history list.
 * onCreateDialog gets the view model through the injected factory and inflates the layout. It then
 * subscribes to the view model's live model, points both close buttons at back(), calls loadData()
 * and wraps the inflated root in a plain Dialog. Each model emission rewrites every field.
 * onDestroy releases the observers and the view model store.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.databinding.MedicineHistoryScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorAdjustedLayout
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugTakenNote
import co.uk.velmelin.vcare.emar.v2.mardetails.setSkipReason
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat
import javax.inject.Inject
import org.slf4j.Logger

class MedicineHistoryScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    private val LOG: Logger = getLogger(javaClass)

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mediaFileStorage: MediaFileStorage

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MedicineHistoryScreenViewModel>

    /**
     * The fragment itself is the observation lifecycle, because the dialog content is inflated in
     * onCreateDialog instead of being returned as the fragment view.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    /**
     * The injected fields must be set before this runs, since the factory is read immediately and
     * viewModel is assigned here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel = getAndSetupViewModel(
            ViewModelProvider(
                this,
                viewModelFactory
            ),
            MedicineHistoryScreenViewModel::class.java,
            findNavController(),
            view
        )

        // The layout is inflated with no parent and without attaching, because its root is handed
        // to the dialog as content further down.
        val binding: MedicineHistoryScreenBinding =
            MedicineHistoryScreenBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )

        // Every emission redraws all fields, and each optional row is hidden when its source value
        // is null.
        viewModel.live.observe { model ->
            val lastAdministration = model.lastAdministration
            binding.mhscLayout.dhminfoLayout.drugHistoryDosage.visibility = if (lastAdministration?.dosageTaken == null) View.GONE else View.VISIBLE
            binding.mhscLayout.dhminfoLayout.dialogHistoryDrugName.text = model.drugDescription?.name
            binding.mhscLayout.dhminfoLayout.dialogHistoryDrugDosageInstruction.text = model.drugDescription?.dosageInstruction
            // When dosageTaken is null, Kotlin's nullable toString() passes the text "null". The
            // visibility check above has already hidden this row in that case.
            binding.mhscLayout.dhminfoLayout.drugHistoryDosage.setDrugDosage(model.lastMARRoundStatus, lastAdministration?.dosageTaken.toString(), model.lastDrugForm, model.lastUnitOfMeasure)
            // Stock quantity is read from model.administration, while the other rows use
            // lastAdministration.
            binding.mhscLayout.dhminfoLayout.drugHistoryStockQuantities.visibility = if (model.administration?.drugStockQuantity == null) View.GONE else View.VISIBLE
            binding.mhscLayout.dhminfoLayout.drugHistoryStockQuantities.setDrugStockQuantity(model.administration?.drugStockQuantity)
            binding.mhscLayout.dhminfoLayout.drugHistoryCarer.visibility = if (lastAdministration?.carerName == null) View.GONE else View.VISIBLE
            binding.mhscLayout.dhminfoLayout.drugHistoryCarer.text = lastAdministration?.carerName
            binding.mhscLayout.dhminfoLayout.drugHistoryAdministeredAt.visibility = if (lastAdministration?.administeredAt == null) View.GONE else View.VISIBLE
            binding.mhscLayout.dhminfoLayout.drugHistoryAdministeredAt.text = lastAdministration?.administeredAt?.toString(shortTimeFormat)
            // The note is shown only for TAKEN or SKIPPED. Every other status, including a null
            // status, hides it.
            binding.mhscLayout.dhminfoLayout.drugHistoryTakenNote.visibility =
                if (model.lastMARRoundStatus == MARRoundStatus.TAKEN || model.lastMARRoundStatus == MARRoundStatus.SKIPPED)
                    View.VISIBLE else View.GONE
            binding.mhscLayout.dhminfoLayout.drugHistoryTakenNote.setDrugTakenNote(model.lastMARRoundStatus, model.lastDrugForm,
                lastAdministration?.dosageTaken.toString(), model.lastUnitOfMeasure, model.wasLastUndone, model.isInsulin)

            binding.mhscLayout.dhminfoLayout.drugRowNoteContainer.drugNoteSkipReason.visibility =
                    if (model.skipReason == null) View.GONE else View.VISIBLE
            binding.mhscLayout.dhminfoLayout.drugRowNoteContainer.drugNoteSkipReason.setSkipReason(model.skipReason)

            imageLoader.loadImage(
                binding.mhscLayout.dhminfoLayout.dialogHistoryDrugImage,
                model.drugDescription?.imageId,
                placeholder = null
            )

            // A fresh list view model wraps the current history on each emission.
            binding.mhscLayout.medicineHistoryList.viewModel = (
                MedicineHistoryListViewModel(
                    medicinesList = model.medicineHistoryList
                )
            )
        }

        // Both buttons route through the view model's back() instead of dismissing the dialog
        // directly.
        binding.mhscLayout.mhdtitleLayout.dialogCloseButton.setOnClickListener {
            viewModel.back()
        }

        binding.mhscLayout.gotItButton.setOnClickListener {
            viewModel.back()
        }

        // The observer is registered first, so the data produced by this load reaches the bindings
        // above.
        viewModel.loadData()

        val dialog: Dialog = Dialog(requireContext())
        dialog.setContentWithSizeFactorAdjustedLayout(binding.root)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reading an unassigned lateinit property throws, so both clean-up steps are guarded. This
        // covers the case where the dialog was never created.
        if (this::viewModel.isInitialized) {
            viewModel.clearObservers()
        }

        if (this::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }
    }

    /**
     * This is assigned in onCreateDialog. Any access before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MedicineHistoryScreenViewModel
}
