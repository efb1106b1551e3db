/*
 * Shows an alert dialog for a sibling task, with the drug's details, the current date and time, a
 * time picker and setup, delete and cancel controls. onCreateDialog builds the view model from the
 * injected factory and observes its live state, redrawing the whole dialog on each emission. It
 * also sends every button and the Back key to the view model. onResume asks the view model to load
 * data. onDestroy releases observers and view models, because the dialog is not tied to a view
 * lifecycle. The injected fields must be set before onCreateDialog runs, since it reads them
 * there.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.databinding.AlertDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorAdjustedLayout
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import javax.inject.Inject

class SiblingTaskDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SiblingTaskDialogScreenViewModel>
    /**
     * Assigned in onCreateDialog. onDestroy checks isInitialized because the dialog may be
     * destroyed without ever having been created.
     */
    lateinit var viewModel: SiblingTaskDialogScreenViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mediaFileStorage: MediaFileStorage

    /**
     * Uses the HasViewLifecycleOwner default implementation explicitly, rather than any other
     * inherited observe.
     */
    override fun <T> observe(data: LiveData<T>, function: (value: T) -> Unit) {
        super<HasViewLifecycleOwner>.observe(data, function)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because a plain Dialog, not a fragment view hierarchy, hosts
        // this layout.
        val binding = AlertDialogScreenBinding.inflate(LayoutInflater.from(context))

        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory),
            SiblingTaskDialogScreenViewModel::class.java,
            findNavController(), view
        )

        // The controlled-drug marker stays hidden here; the state observer below never changes it.
        binding.alertDialogScreenContent.layoutDialogMedicineInfo.dialogDrugControlledDrug.visibility =
            View.GONE

        // Each emission rewrites every bound field, so the dialog always shows the latest full
        // state rather than applying changes piece by piece.
        observe(viewModel.live) { state ->
            binding.alertDialogScreenContent.layoutDialogMedicineInfo.dialogDrugName.text =
                state.drug?.name

            binding.alertDialogScreenContent.layoutDialogMedicineInfo.dialogDrugDosageInstruction.text =
                state.drug?.dosageInstruction


            // The row is hidden when dosage is null, but setDrugDosage is still called with the
            // null value.
            binding.alertDialogScreenContent.layoutDialogMedicineInfo.dialogDrugDosage.visibility =
                if (state.dosage != null)
                    View.VISIBLE
                else
                    View.GONE
            binding.alertDialogScreenContent.layoutDialogMedicineInfo.dialogDrugDosage.setDrugDosage(
                state.marStatus,
                state.dosage,
                state.drugForm,
                state.drugUnitOfMeasure
            )

            // INVISIBLE rather than GONE keeps the stock row's space, so the layout does not move
            // when the quantity is missing.
            binding.alertDialogScreenContent.layoutDialogMedicineInfo.dialogDrugStockQuantities.visibility =
                if (state.drugStockQuantity != null)
                    View.VISIBLE
                else
                    View.INVISIBLE
            binding.alertDialogScreenContent.layoutDialogMedicineInfo.dialogDrugStockQuantities.setDrugStockQuantity(
                state.drugStockQuantity
            )

            imageLoader.loadImage(
                targetView = binding.alertDialogScreenContent.layoutDialogMedicineInfo.dialogDrugImage,
                imageId = state.drug?.imageId,
                placeholder = null
            )

            binding.alertDialogScreenContent.alertDateDisplay.text =
                state.currentTime.toString("dd/MM/yyyy")

            binding.alertDialogScreenContent.alertTimeDisplay.text =
                state.currentTime.toAlertTime()

            binding.alertDialogScreenContent.alertDialogTimePicker.viewModel =
                state.timePickerViewModel

            // Phones and other devices place the delete control in different views. Only the
            // control for the current device type follows deleteButtonVisible; the other keeps its
            // layout visibility.
            if (resources.isPhone) {
                binding.alertDialogScreenContent.dialogDeleteAlertBar.visibility =
                    if (state.deleteButtonVisible) View.VISIBLE else View.GONE
            } else {
                binding.dialogAlertButtons.dialogDeleteAlert.visibility =
                    if (state.deleteButtonVisible) View.VISIBLE else View.GONE
            }

        }

        binding.dialogAlertButtons.dialogCancelAlert.setOnClickListener {
            viewModel.back()
        }
        binding.alertDialogScreenContent.alertDialogTitleBar.dialogCloseButton.setOnClickListener {
            viewModel.back()
        }
        // Both delete controls have click handlers, so whichever one is shown works.
        binding.dialogAlertButtons.dialogDeleteAlert.setOnClickListener {
            viewModel.deleteAlert()
        }
        binding.alertDialogScreenContent.dialogDeleteAlertBar.setOnClickListener {
            viewModel.deleteAlert()
        }
        binding.dialogAlertButtons.dialogSetupAlert.setOnClickListener {
            viewModel.setupAlert()
        }

        // This fragment is passed as both owner and lifecycle owner, because getViewLifecycleOwner
        // returns this.
        binding.alertDialogScreenContent.alertDialogTimePicker.onViewCreated(
            owner = this,
            lifecycleOwner = viewLifecycleOwner,
        )

        val dialog = Dialog(requireContext())
        dialog.setContentWithSizeFactorAdjustedLayout(binding.root)
        // With cancelling and outside touches disabled, the only ways to leave are the buttons and
        // the key handler below. All of them go through the view model.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Returns true for every key, so all key events are consumed. Back acts only on ACTION_UP,
        // so one press calls back() once.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                viewModel.back()
            }
            true
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog reloads its data.
        viewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialog is native android component, not lifecycle component
        // We need to clean up objects
        if (::viewModel.isInitialized)
            viewModel.clearObservers()
        if (::viewModelFactory.isInitialized)
            // Clearing the store releases this fragment's view models, so a recreated dialog gets
            // new ones.
            viewModelStore.clear()
    }

    override fun getViewLifecycleOwner(): LifecycleOwner {
        // The dialog has no fragment view, and the standard Fragment implementation throws when
        // there is none. The fragment's own lifecycle is used instead.
        return this
    }
}
