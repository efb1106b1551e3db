/*
 * Shows a dialog describing one medicine and refreshes it from the view model's live state.
 * onCreateDialog inflates one layout, binds four binding classes over the same root and obtains
 * the view model. It then registers an observer that fills the header, dosage, stock, image,
 * labelled information rows and badge visibility on each emission, wires both dismiss buttons to
 * back(), and only then calls loadData(). onDestroy clears observers and the view model store, but
 * only for the properties that were initialised.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.DialogMedicineInformationBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MedicineInformationDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MedicineInformationScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MedicineInformationScreenContentBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorAdjustedLayout
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import javax.inject.Inject
import org.slf4j.Logger

class MedicineInformationScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    // The dialog itself serves as the lifecycle owner for observations.
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    /**
     * Must be injected before onCreateDialog runs, because the ViewModelProvider there reads it;
     * reading an unset lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MedicineInformationScreenViewModel>

    /**
     * Assigned in onCreateDialog; onDestroy checks isInitialized because the fragment can be
     * destroyed without a dialog ever being created.
     */
    lateinit var viewModel: MedicineInformationScreenViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    private val LOG: Logger = getLogger(javaClass)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The four bindings below share binding.root, so each one only looks up its own views
        // inside the same inflated tree.
        val binding = MedicineInformationScreenBinding.inflate(layoutInflater)
        val dialogBinding = DialogMedicineInformationBinding.bind(binding.root)
        val screenBinding = MedicineInformationScreenContentBinding.bind(binding.root)
        val titleBinding = MedicineInformationDialogTitleBarBinding.bind(binding.root)

        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        viewModel = viewModelProvider.getAndSetupViewModel(
            MedicineInformationScreenViewModel::class.java,
            findNavController(),
            view
        )

        // Badge rows start hidden so that nothing flags the drug before the first state arrives;
        // the observer sets each of them again on every emission.
        dialogBinding.drugRowHighRiskDrug.setVisibility(View.GONE)
        dialogBinding.drugRowCovertDrug.setVisibility(View.GONE)
        dialogBinding.dialogDrugControlledDrug.setVisibility(View.GONE)
        dialogBinding.dialogDrugNMT.setVisibility(View.GONE)
        dialogBinding.dialogDrugMT.setVisibility(View.GONE)

        observe(viewModel.live) {
            dialogBinding.dialogDrugName.text = it.drug?.name
            dialogBinding.dialogDrugDosageInstruction.text = it.drug?.dosageInstruction

            // A missing dosage collapses its view, while a missing stock quantity uses INVISIBLE
            // so the view keeps its space in the layout.
            dialogBinding.dialogDrugDosage.visibility = if (it.dosage != null) View.VISIBLE else View.GONE
            dialogBinding.dialogDrugStockQuantities.visibility = if (it.drugStockQuantity == null) View.INVISIBLE else View.VISIBLE

            dialogBinding.dialogDrugDosage.setDrugDosage(
                status = it.marStatus,
                drugDosage = it.dosage,
                drugForm = it.drugForm,
                drugUnitOfMeasure = it.drugUnitOfMeasure
            )
            dialogBinding.dialogDrugStockQuantities.setDrugStockQuantity(it.drugStockQuantity)

            // imageId is null when there is no drug, and is passed on unchanged to the loader.
            imageLoader.loadImage(dialogBinding.dialogDrugImage, it.drug?.imageId)

            // Each informationWithLabel row hides itself when its description is null, so a drug
            // with no value for a field shows no empty label.
            screenBinding.medicineInformationActionIfNoEffect.informationWithLabel(
                label = R.string.action_if_effect_does_not_occur_as_expected,
                description = it.drug?.actionIfNoEffect
            )

            screenBinding.medicineInformationMinimumIntervalBetweenAdminsWarning.informationWithLabel(
                label = R.string.alert_function_is_enabled,
                description = it.alertEnabled
            )

            screenBinding.medicineInformationConditionsForTake.informationWithLabel(
                label = R.string.conditions_for_med,
                description = it.drug?.conditionsForMed
            )

            screenBinding.medicineInformationKnownTriggers.informationWithLabel(
                label = R.string.any_known_triggers,
                description = it.drug?.triggers
            )

            screenBinding.medicineInformationMaximumDosagePerDay.informationWithLabel(
                label = R.string.maximum_allowed_doses_day,
                description = it.drug?.prnMaxDosagesPerDay
            )

            // The interval is formatted with shortFullHourTimeFormat; with no drug or no interval
            // the chain yields null and the row is hidden.
            screenBinding.medicineInformationMinimumIntervalBetween.informationWithLabel(
                label = R.string.minimum_time_interval_between_dosages,
                description = it.drug?.intervalBetweenDosages?.toString(shortFullHourTimeFormat)
            )

            screenBinding.medicineInformationOtherInfo.informationWithLabel(
                label = R.string.other_medicine_info,
                description = it.drug?.otherInfo
            )

            screenBinding.medicineInformationMaxAdminsWarning.informationWithLabel(
                label = R.string.qr_code_scan_is_enabled,
                description = it.qrScanningEnabled
            )

            screenBinding.medicineInformationTimeForEffect.informationWithLabel(
                label = R.string.time_expected_for_the_medication_to_take_effect,
                description = it.drug?.timeExpectedForEffect
            )

            screenBinding.medicineInformationWarningSigns.informationWithLabel(
                label = R.string.side_effects,
                description = it.drug?.warningSign
            )

            screenBinding.medicineInformationWarningDetails.informationWithLabel(
                label = R.string.warning_details,
                description = it.warningDetails
            )

            screenBinding.medicineInformationRouteOfAdministration.informationWithLabel(
                label = R.string.route_of_administration,
                description = it.drug?.routeOfAdministration
            )

            screenBinding.medicineInformationReviewNotes.informationWithLabel(
                label = R.string.review_notes,
                description = null
            )

            screenBinding.medicineInformationWhenReviewed.informationWithLabel(
                label = R.string.when_reviewed,
                description = null
            )

            screenBinding.medicineInformationNextReviewDate.informationWithLabel(
                label = R.string.next_review_date,
                description = null
            )

            screenBinding.medicineInformationCovertInstructions.informationWithLabel(
                label = R.string.covert_instructions_title,
                description = it.drug?.covertInstruction
            )

            // Comparing with true treats a null drug or a null flag as false, so the badge is
            // hidden in both cases.
            dialogBinding.dialogDrugControlledDrug.visibility =
                if (it.drug?.isControlledDrug == true) View.VISIBLE else View.GONE
            dialogBinding.dialogDrugNMT.visibility =
                if (it.drug?.nonMedicatedTopical == true) View.VISIBLE else View.GONE
            dialogBinding.dialogDrugMT.visibility =
                if (it.drug?.medicatedTopical == true) View.VISIBLE else View.GONE
            dialogBinding.drugRowHighRiskDrug.visibility =
                if (it.drug?.isHighRiskDrug == true) View.VISIBLE else View.GONE
            dialogBinding.drugRowCovertDrug.visibility =
                if (it.drug?.isCovertDrug == true) View.VISIBLE else View.GONE
        }

        // The close button and the "got it" button both leave the screen through the same
        // viewModel.back() call.
        titleBinding.dialogCloseButton.setOnClickListener {
            viewModel.back()
        }

        screenBinding.gotItButton.setOnClickListener {
            viewModel.back()
        }

        // Called after the observer is registered, so the state that loading produces reaches the
        // bindings above.
        viewModel.loadData()

        // requireContext throws if the fragment is not attached, so this dialog can only be built
        // while attached.
        val dialog = Dialog(requireContext())
        val dialogView = binding.root

        // The inflated root becomes the dialog's content through the project's size-factor layout
        // helper.
        dialog.setContentWithSizeFactorAdjustedLayout(dialogView)

        return dialog
    }

    /**
     * Sets the TextView to "label description" with only the label in bold, or hides it when
     * description is null. For example, with label text "Side effects" and description "Nausea",
     * the text is "Side effects Nausea" and characters 0 to 12 are bold.
     */
    private fun TextView.informationWithLabel(
        @StringRes label: Int,
        description: String?
    ) {
        // Visibility and text are both set on every call, so a row that later receives null is
        // hidden again, not left showing stale text.
        visibility = if (description != null) View.VISIBLE else View.GONE

        text = description?.let {
            SpannableStringBuilder().apply {
                val boldStyleSpan = StyleSpan(Typeface.BOLD)

                // On a new builder length is 0, so the span runs from 0 to the end of the label
                // text.
                val start = length
                append(resources.getString(label))
                // SPAN_INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its end,
                // so the description that follows stays in normal weight.
                setSpan(
                    boldStyleSpan,
                    start,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // The leading space separates the bold label from the description.
                append(" $description")
            }.let {
                // Wraps the result in an immutable SpannedString before it is assigned as the
                // view's text.
                SpannedString(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Guarded because reading an unset lateinit throws, which happens when onCreateDialog
        // never ran.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }

        // The view model store is cleared only when the factory was injected.
        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }
    }
}
