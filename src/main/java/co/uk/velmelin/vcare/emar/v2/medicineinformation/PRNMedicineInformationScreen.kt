/*
 * Builds the information dialog for an as-needed (PRN) medicine, with the PRN protocol section
 * shown, and fills it from the live state of a PRNMedicineInformationScreenViewModel.
 * onCreateDialog gets the view model, inflates one layout and binds three more binding classes to
 * the same root, then registers an observer that rewrites every field on each emission. It wires
 * both buttons to the view model's back() and only then calls loadData, so the observer is in
 * place before data arrives. Each optional field goes through informationWithLabel, which writes a
 * bold label before the value and hides the row when the value is null. onDestroy clears observers
 * and the view model store, but only for the properties that were initialised.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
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
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorAdjustedLayout
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormat
import javax.inject.Inject
import org.slf4j.Logger

/**
 * The fragment acts as its own lifecycle owner, because the dialog is built in onCreateDialog and
 * observers are tied to this fragment rather than to a separate view lifecycle.
 */
class PRNMedicineInformationScreen: BaseDialogFragment(), HasViewLifecycleOwner {

    /**
     * Injected before use; onDestroy checks whether it is initialised before clearing the view
     * model store.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PRNMedicineInformationScreenViewModel>
    @Inject lateinit var imageLoader: ImageLoader
    /**
     * Set in onCreateDialog; onDestroy checks isInitialized in case the fragment is destroyed
     * before that ran.
     */
    lateinit var viewModel: PRNMedicineInformationScreenViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must run before observe below, which reads viewModel.live.
        viewModel = getAndSetupViewModel(
                ViewModelProvider(this, viewModelFactory),
                PRNMedicineInformationScreenViewModel::class.java,
                findNavController(),
                view
        )
        // The nested run blocks make all four bindings receivers at once, so their views can be
        // named directly. The inner bindings reuse the root of the inflated screen rather than
        // inflating again.
        MedicineInformationScreenBinding.inflate(layoutInflater).run {
            MedicineInformationDialogTitleBarBinding.bind(root).run {
                MedicineInformationScreenContentBinding.bind(root).run {
                    DialogMedicineInformationBinding.bind(root).run {

                        // Sets the state shown before the first emission: the drug-type badges are
                        // hidden and the PRN protocol section is shown.
                        dialogDrugControlledDrug.visibility = View.GONE
                        dialogDrugNMT.visibility = View.GONE
                        dialogDrugMT.visibility = View.GONE
                        medicineInformationPRNProtocol.visibility = View.VISIBLE

                        // Runs on every emission and overwrites every field, so nothing from an
                        // earlier state is left behind. When medication is null, each
                        // medication-based row resolves to null or false and is hidden.
                        observe(viewModel.live) {
                            dialogDrugName.text = it.medication?.medicationDrugName

                            dialogDrugDosageInstruction.text = it.dosageInstructions

                            // Inside this let, `it` shadows the state and refers to the dosage;
                            // only null versus non-null matters here.
                            dialogDrugDosage.visibility = it.dosage?.let {
                                View.VISIBLE
                            } ?: View.GONE

                            dialogDrugDosage.setDrugDosage(
                                    it.marStatus,
                                    it.dosage,
                                    null,
                                    null
                            )

                            // A null stock quantity uses INVISIBLE rather than GONE, so the row
                            // keeps its space in the layout.
                            dialogDrugStockQuantities.visibility = when (it.drugStockQuantity) {
                                null -> View.INVISIBLE
                                else -> View.VISIBLE
                            }

                            dialogDrugStockQuantities.setDrugStockQuantity(it.drugStockQuantity)

                            imageLoader.loadImage(
                                    dialogDrugImage,
                                    null,
                                    placeholder = null
                            )

                            // Comparing to true treats both a null medication and a null flag as
                            // false. For example, a medication with isControlledDrug = null hides
                            // the badge. The four flags below follow the same rule.
                            dialogDrugControlledDrug.visibility =
                                    if (it.medication?.isControlledDrug == true) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }

                            dialogDrugNMT.visibility =
                                    if (it.medication?.nonMedicatedTopical == true) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }

                            dialogDrugMT.visibility =
                                    if (it.medication?.medicatedTopical == true) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }

                            drugRowHighRiskDrug.visibility =
                                    if (it.medication?.isHighRisk == true) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }

                            drugRowCovertDrug.visibility =
                                    if (it.medication?.isCovert == true) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }


                            medicineInformationActionIfNoEffect.informationWithLabel(
                                    R.string.action_if_no_effect,
                                    it.medication?.actionIfNoEffect
                            )

                            medicineInformationMinimumIntervalBetweenAdminsWarning.informationWithLabel(
                                    R.string.min_interval_warnings,
                                    it.medication?.minIntervalWarning
                            )

                            medicineInformationConditionsForTake.informationWithLabel(
                                    R.string.conditions_for_med,
                                    it.medication?.conditionsForMed
                            )

                            medicineInformationKnownTriggers.informationWithLabel(
                                    R.string.triggers,
                                    it.medication?.triggers
                            )

                            // The number is turned into text only when present. For example, 4
                            // shows as the label followed by " 4", while null stays null and hides
                            // the row.
                            medicineInformationMaximumDosagePerDay.informationWithLabel(
                                    R.string.max_admins_in_24_hrs,
                                    it.medication?.maxAdminsIn24Hrs?.toString()
                            )

                            medicineInformationMinimumIntervalBetween.informationWithLabel(
                                    R.string.min_interval_between_admins,
                                    it.medication?.formattedMinIntervalBetweenAdmins
                            )

                            medicineInformationOtherInfo.informationWithLabel(
                                    R.string.other_medicine_info,
                                    it.medication?.otherInfo
                            )

                            medicineInformationMaxAdminsWarning.informationWithLabel(
                                    R.string.max_admins_warning,
                                    it.medication?.maxAdminsWarning
                            )

                            medicineInformationTimeForEffect.informationWithLabel(
                                    R.string.time_expected_for_effect,
                                    it.medication?.formattedTimeExpectedForEffect
                            )


                            medicineInformationWarningSigns.informationWithLabel(
                                    R.string.side_effects,
                                    it.medication?.warningSigns
                            )

                            // Unlike its neighbours, this value is read from the state itself and
                            // not from medication.
                            medicineInformationWarningDetails.informationWithLabel(
                                    R.string.warning_details,
                                    it.warningDetails
                            )

                            medicineInformationRouteOfAdministration.informationWithLabel(
                                    R.string.route_of_administration,
                                    it.medication?.routeOfAdministration
                            )

                            medicineInformationReviewNotes.informationWithLabel(
                                    R.string.review_notes,
                                    it.medication?.reviewNotes
                            )

                            // Dates are formatted with dateFullFormat. A missing date stays null,
                            // so the row is hidden.
                            medicineInformationWhenReviewed.informationWithLabel(
                                    R.string.when_reviewed,
                                    it.medication?.latestReviewDate?.toString(dateFullFormat)
                            )

                            medicineInformationNextReviewDate.informationWithLabel(
                                    R.string.next_review_date,
                                    it.medication?.nextReviewDate?.toString(dateFullFormat)
                            )

                            medicineInformationCovertInstructions.informationWithLabel(
                                    R.string.covert_instructions_title,
                                    it.medication?.covertInstruction
                            )

                            // The latest-review-notes container follows the same null test as the
                            // review notes row above, so both show or hide together.
                            medicineInformationLatestReviewNotes.visibility = when (it.medication?.reviewNotes) {
                                null -> View.GONE
                                else -> View.VISIBLE
                            }

                        }

                        // Closing goes through the view model's back() instead of dismissing the
                        // dialog directly.
                        dialogCloseButton.setOnClickListener {
                            viewModel.back()
                        }

                        gotItButton.setOnClickListener {
                            viewModel.back()
                        }

                        // Called after the observer is registered, so the first emitted state
                        // reaches it.
                        viewModel.loadData()

                        // This return exits onCreateDialog from inside the nested run lambdas. The
                        // root becomes the dialog's content through
                        // setContentWithSizeFactorAdjustedLayout.
                        return Dialog(requireContext()).apply {
                            setContentWithSizeFactorAdjustedLayout(root)
                        }
                    }
                }
            }
        }
    }

    // Shows the bold label followed by the description, hidden when there is no description
    private fun TextView.informationWithLabel(
            labelResId: Int,
            description: String?
    ) {
        // Only null hides the row. An empty description is still non-null, so the row stays
        // visible with just the label.
        visibility = when (description) {
            null -> View.GONE
            else -> View.VISIBLE
        }

        // The arguments to setSpan are evaluated in order: the start is the length before the
        // label (0), and the end is the length after appending it. For example, a 9-character
        // label makes characters 0 to 9 bold. With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the
        // end falls outside the span, so the description stays in regular weight.
        text = description?.let {
            SpannableStringBuilder().also { ssb ->
                ssb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        ssb.length,
                        ssb.append(resources.getString(labelResId)).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The space keeps the label and the description apart.
                ssb.append(" $description")

            }
        }?.let {
            // The builder is copied into an immutable SpannedString. A null description skips both
            // lets, so the text is set to null.
            SpannedString(it)
        }

        return
    }

    /**
     * Returning the fragment itself means observe ties observers to the fragment's own lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this
    override fun onDestroy() {
        super.onDestroy()
        // Skipped when onCreateDialog never assigned the view model.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }

        // Clears the stored view models so they are released with this fragment, and only when
        // injection has taken place.
        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }

        return
    }

    /**
     * The logger is created from the runtime class of this instance.
     */
    private val LOG: Logger = getLogger(javaClass)
}
