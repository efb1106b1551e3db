/*
 * Renders one administered or skipped PRN drug entry, plus any follow-up task, as a custom
 * ConstraintLayout row driven by a PRNTaskActionViewModel. setLayout inflates the row binding into
 * this view, then sets each child's visibility, text and background from the view model's status,
 * carer, note, skip reason, witness and follow-up fields. Several visibilities are derived from
 * others, so the order of the steps matters. Button clicks are forwarded to callbacks stored on
 * the view model, and one isActive check enables or dims every action button.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsTakenPrnDrugRowBinding
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugTakenNote
import co.uk.velmelin.vcare.emar.v2.mardetails.setSkipReason
import co.uk.velmelin.vcare.emar.v2.mardetails.setWhiteDrugAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.mardetails.setWhiteStatusIcon
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.utils.dateWithHourAndMinuteFormatWithHyphens
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat

class PRNTakenDrugRow @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    styleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, styleAttr) {
    /**
     * Safe to call again on the same row, because the earlier content is removed first; a null
     * viewModel leaves status null, hides most optional rows and disables the buttons, since
     * isActive then comes out false.
     */
    fun setLayout(viewModel: PRNTaskActionViewModel?, isLast: Boolean) {
        MarDetailsTakenPrnDrugRowBinding
            .inflate(LayoutInflater.from(mContext), this, true).apply {
                // These two calls resolve to this ConstraintLayout, not the binding: inflate has
                // just attached root, so both the new root and any content from an earlier call
                // are cleared, and root is added back alone.
                removeAllViewsInLayout()
                removeAllViews()
                addView(root)
                val status = viewModel?.status
                // Computed once because it gates the follow-up icon, the follow-up layout and both
                // follow-up buttons below.
                val hasTaken = status?.isTaken == true
                // With isLast set, the rounded-bottom drawables are used so the final row closes
                // the card's lower corners; other rows get square or top-bordered backgrounds.
                drugAdministrationStatusBackground.background =
                    getDrawable(
                        if (isLast) R.drawable.background_prn_no_details_rounded_bottom_left
                        else R.drawable.background_prn_with_details
                    )
                drugTakenBackground.background =
                    getDrawable(
                        if (isLast) R.drawable.background_prn_no_details_rounded_border_bottom
                        else R.drawable.background_prn_taken_border_top
                    )
                drugAdministrationStatus.setWhiteDrugAdministrationStatus(
                    status,
                    drugAdministrationStatusBackground,
                )
                drugAdministrationStatusIcon.setWhiteStatusIcon(
                    status
                )
                drugRowEditButton.setOnClickListener {
                    viewModel?.onPRNDrugEdit?.invoke()
                }
                // The shared schedule row layout is reused here, so fields that a taken PRN row
                // does not show (dosage, QR code, stock, body map) are hidden explicitly.
                scheMedAdminRowLayout.drugRowDosage.visibility = View.GONE
                scheMedAdminRowLayout.drugRowHistory.visibility =
                    if (viewModel?.isHistoryVisible == true) View.VISIBLE
                    else View.GONE
                scheMedAdminRowLayout.qrCodeIcon.visibility = View.GONE
                scheMedAdminRowLayout.drugRowStockQuantities.visibility = View.GONE
                scheMedAdminRowLayout.drugRowPainLevel.visibility =
                    if (viewModel?.painLevelVisible == true) View.VISIBLE
                    else View.GONE
                // The text is set even while the view is hidden; a null painLevel is formatted as
                // an empty string.
                scheMedAdminRowLayout.drugRowPainLevel.text = resources.getString(
                    R.string.pain_level,
                    viewModel?.painLevel ?: ""
                )
                // Only the TAKEN and SKIPPED statuses show the administered time; other statuses
                // hide it.
                scheMedAdminRowLayout.drugRowAdministeredAt.visibility =
                    if (
                        status == MARRoundStatus.TAKEN
                        || status == MARRoundStatus.SKIPPED
                    ) View.VISIBLE
                    else View.GONE
                scheMedAdminRowLayout.drugRowAdministeredAt.text =
                    viewModel?.administeredAt
                // Shown for any non-null carerName, including a blank one.
                scheMedAdminRowLayout.drugRowCarer.visibility =
                    if (viewModel?.carerName != null) View.VISIBLE
                    else View.GONE
                scheMedAdminRowLayout.drugRowCarer.text =
                    viewModel?.carerName
                scheMedAdminRowLayout.drugRowTakenNote.visibility =
                    if (status?.isTakenOrSkipped == true) View.VISIBLE
                    else View.GONE
                // Only the status, predefinedDosage and a known unit of measure are passed; the
                // second argument and both flags are fixed, and an unknown unit becomes null
                // through knownOrNull.
                scheMedAdminRowLayout.drugRowTakenNote.setDrugTakenNote(
                    status,
                    null,
                    viewModel?.predefinedDosage,
                    viewModel?.dosageUnitOfMeasure?.knownOrNull(),
                    false,
                    false,
                )
                // A note made only of whitespace counts as absent, while the skip reason below is
                // shown for any non-null value.
                scheMedAdminRowLayout.drugRowNoteContainer.drugNote.visibility =
                    if (viewModel?.note?.isNotBlank() == true) View.VISIBLE
                    else View.GONE
                scheMedAdminRowLayout.drugRowNoteContainer.drugNote.text =
                    viewModel?.note
                scheMedAdminRowLayout.drugRowNoteContainer.drugNoteSkipReason.visibility =
                    if (viewModel?.skipReason != null) View.VISIBLE
                    else View.GONE
                scheMedAdminRowLayout.drugRowNoteContainer.drugNoteSkipReason.setSkipReason(
                    viewModel?.skipReason
                )
                // Must run after the two child visibilities are set, because it reads them: if
                // both the note and the skip reason are gone, the whole container collapses too.
                scheMedAdminRowLayout.drugRowNoteContainer.root.visibility =
                    if (
                        (scheMedAdminRowLayout.drugRowNoteContainer.drugNote.visibility == View.VISIBLE)
                        || (scheMedAdminRowLayout.drugRowNoteContainer.drugNoteSkipReason.visibility
                                == View.VISIBLE)
                    ) View.VISIBLE
                    else View.GONE
                scheMedAdminRowLayout.drugRowWitness.visibility =
                    if (viewModel?.witness?.isNotBlank() == true) View.VISIBLE
                    else View.GONE
                scheMedAdminRowLayout.drugRowWitness.text =
                    resources.getString(
                        R.string.witness,
                        viewModel?.witness ?: ""
                    )
                val followUpTask = viewModel?.followUpTask
                // A follow-up counts as existing only once an action has been recorded on the
                // task; a task without an action is still pending.
                val existingFollowUp = followUpTask?.action != null
                // Recorded follow-up details appear only when the drug was taken and an action
                // exists.
                prnFollowUpLayout.root.visibility =
                    if (existingFollowUp && hasTaken) View.VISIBLE
                    else View.GONE
                scheMedAdminRowLayout.drugRowBodyMap.visibility =
                    View.GONE
                // Hidden when there is no task or the drug was not taken. With a task but no
                // action, isScheduled picks the pending icon first; only if that is not true does
                // isMissed pick the missed icon, and otherwise the due icon is used.
                drugFollowUpTaskStatusIcon.apply {
                    visibility = if (followUpTask == null || !hasTaken) View.GONE else View.VISIBLE
                    setImageDrawable(
                        if (existingFollowUp) getDrawable(R.drawable.follow_up_taken_icon)
                        else when {
                            followUpTask?.isScheduled == true -> getDrawable(R.drawable.follow_up_pending_icon)
                            followUpTask?.isMissed == true -> getDrawable(R.drawable.follow_up_missed_icon)
                            else -> getDrawable(R.drawable.follow_up_due_icon)
                        }
                    )
                }
                // Actions are allowed for active patients with a medicating carer,
                // or for non-medicated carers on topical drugs
                val isActive: Boolean =
                    (viewModel != null && viewModel.patientIsActive && !viewModel.isCarerNonMedicated!!)
                        || (viewModel?.isCarerNonMedicated == true && viewModel.nonMedicatedTopical == true)
                // Disabled buttons are drawn at half opacity, for example 0.5f when the patient is
                // inactive.
                val enabledButtonAlpha = if (isActive) 1.0f else 0.5f
                drugRowEditButton.isEnabled = isActive
                drugRowEditButton.alpha = enabledButtonAlpha
                adhocFollowUpBtn.apply {
                    isEnabled = isActive
                    alpha = enabledButtonAlpha
                    // The ad-hoc button appears only for a taken drug with no follow-up task on
                    // this row and hasFollowUpTask not true, so it never shows alongside
                    // prnFollowUpBtn.
                    visibility = if ((followUpTask != null) || !hasTaken || (viewModel?.hasFollowUpTask == true)) View.GONE
                    else View.VISIBLE
                    setOnClickListener {
                        viewModel?.onAdhocPRNFollowUp?.invoke()
                    }
                }
                prnFollowUpBtn.apply {
                    isEnabled = isActive
                    alpha = enabledButtonAlpha
                    // Visible only for a taken drug whose follow-up task exists but has no
                    // recorded action, which is the complement of prnFollowUpLayout for a task
                    // that exists.
                    visibility = if (existingFollowUp || followUpTask == null || !hasTaken) View.GONE
                    else View.VISIBLE
                    text = "@ ${followUpTask?.startDateTime?.toString(shortTimeFormat)}"
                    // Uses the same scheduled, then missed, then due order as the status icon, so
                    // the button and the icon agree.
                    background = when {
                        followUpTask?.isScheduled == true -> getDrawable(R.drawable.background_prn_follow_up_button_pending)
                        followUpTask?.isMissed == true -> getDrawable(R.drawable.background_prn_follow_up_button_missed)
                        else -> getDrawable(R.drawable.background_prn_follow_up_button_due)
                    }
                    val fupBtnDrawable = getDrawable(R.drawable.follow_up_taken)
                    // mutate() gives this button its own drawable state, so tinting it does not
                    // recolour other views that load follow_up_taken.
                    fupBtnDrawable?.mutate()?.setTint(
                        ContextCompat.getColor(
                            context,
                            when {
                                followUpTask?.isScheduled == true -> R.color.scheduled
                                followUpTask?.isMissed == true -> R.color.missed
                                else -> R.color.pending
                            }
                        )
                    )
                    // The tinted icon goes on the left side only, at its own intrinsic size.
                    setCompoundDrawablesWithIntrinsicBounds(
                        fupBtnDrawable, null, null, null
                    )
                    setOnClickListener {
                        viewModel?.onPRNFollowUp?.invoke()
                    }
                }
                // The detail fields are filled whenever a task exists, even if prnFollowUpLayout
                // is hidden above, and each field hides itself when its value is null.
                viewModel?.followUpTask?.let { currentFollowUpTask ->
                    val followUpAction = currentFollowUpTask.action
                    prnFollowUpLayout.followUpNotes.apply {
                        visibility = if (followUpAction?.followUpNotes == null) View.GONE
                        else View.VISIBLE
                        text = followUpAction?.followUpNotes
                    }
                    prnFollowUpLayout.followUpAdministeredAt.apply {
                        visibility = if (followUpAction?.whenUpdatedUTC == null) View.GONE
                        else View.VISIBLE
                        // whenUpdatedUTC is formatted with the hyphenated date-and-time pattern
                        // and is not converted to another zone here.
                        text = followUpAction?.whenUpdatedUTC?.toString(
                            dateWithHourAndMinuteFormatWithHyphens
                        )
                    }
                    prnFollowUpLayout.followUpCarer.apply {
                        visibility = if (followUpAction?.whoUpdatedUser == null) View.GONE
                        else View.VISIBLE
                        text = followUpAction?.whoUpdatedUser
                    }
                    prnFollowUpLayout.followUpPainLevel.apply {
                        visibility = if (followUpAction?.painLevel == null) View.GONE
                        else View.VISIBLE
                        // painLevel is turned into a string before formatting, matching the drug
                        // pain level text above.
                        text = resources.getString(
                            R.string.pain_level,
                            followUpAction?.painLevel?.toString() ?: ""
                        )
                    }
                }
            }
    }
}
