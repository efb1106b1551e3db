/*
 * Shows a dialog for viewing, recording or setting up a follow-up on an as-needed (PRN) medicine
 * administration. onCreateDialog inflates one root layout, binds several sub-bindings to it and
 * gets the view model. It then asks the view model to load data and wires input and button
 * listeners that forward to it. Finally it observes the view model's live state and redraws every
 * part of the dialog on each emission. Two content areas share the root, a post screen and a
 * set-up screen for a new follow-up, and each emission shows exactly one of them. onDestroy clears
 * the view model's observers and, when injection ran, the fragment's view model store.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.FollowUpDialogMedicineInformationBinding
import co.uk.velmelin.vcare.emar.v2.databinding.FollowUpDialogScreenContentBinding
import co.uk.velmelin.vcare.emar.v2.databinding.FollowUpDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.databinding.FollowUpScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.FollowUpScreenButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakenPrnInFollowUpScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage
import co.uk.velmelin.vcare.emar.v2.maredit.addKeyboardVisibilityChangeListener
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorAdjustedLayout
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugTakenNote
import co.uk.velmelin.vcare.emar.v2.mardetails.setWhiteDrugAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.mardetails.setWhiteStatusIcon
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.marStatusToRoundStatus
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat
import javax.inject.Inject
import org.slf4j.Logger

class FollowUpScreen : BaseDialogFragment(), HasViewLifecycleOwner {
  private val LOG: Logger = getLogger(javaClass)

  /**
   * The fragment acts as its own lifecycle owner, so the observer and the pickers below are tied
   * to the fragment's lifecycle rather than to a separate view lifecycle.
   */
  override fun getViewLifecycleOwner(): LifecycleOwner = this

  @Inject lateinit var imageLoader: ImageLoader
  @Inject lateinit var mediaFileStorage: MediaFileStorage

  /**
   * Used to build the view model; onDestroy checks whether it was injected before clearing the
   * view model store.
   */
  @Inject lateinit var viewModelFactory: ViewModelFactory<FollowUpScreenViewModel>
  /**
   * Assigned only in onCreateDialog; onDestroy checks isInitialized so that a fragment destroyed
   * before this assignment does not throw.
   */
  lateinit var viewModel: FollowUpScreenViewModel

  /**
   * Builds the whole screen and returns a plain Dialog hosting the inflated root, so all view
   * setup and observation happen here.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val binding = FollowUpScreenBinding.inflate(layoutInflater!!)
    // Every sub-binding is bound to the same root, so they all look up views inside one hierarchy
    // and nothing else is inflated.
    val bindingFollowUpDialogMedInfo = FollowUpDialogMedicineInformationBinding.bind(binding.root)
    val bindingFollowUpDialogTitleBar = FollowUpDialogTitleBarBinding.bind(binding.root)
    val bindingFollowUpScreenButtons = FollowUpScreenButtonsBinding.bind(binding.root)
    val bindingTakenPrnInFollowUpScreen = TakenPrnInFollowUpScreenBinding.bind(binding.root)
    val bindingFollowUpDialogScreenContent = FollowUpDialogScreenContentBinding.bind(binding.root)

    // The view model comes from a provider scoped to this fragment and is handed the navigation
    // controller and root view.
    viewModel =
      getAndSetupViewModel(ViewModelProvider(this, viewModelFactory),
          FollowUpScreenViewModel::class.java,
          findNavController(),
          binding.root)

    // Loading is requested on every dialog creation, before the observer below is registered.
    viewModel.loadData()

    // Each picker receives this fragment and the owner from getViewLifecycleOwner, which is the
    // fragment itself.
    bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.dialogDatePicker.onViewCreated(
        this,
        viewLifecycleOwner)
    bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.dialogTimePicker.onViewCreated(
        this,
        viewLifecycleOwner)

    bindingFollowUpDialogScreenContent.layoutFollowupNewContent.setUpDialogDatePicker
        .onViewCreated(this, viewLifecycleOwner)
    bindingFollowUpDialogScreenContent.layoutFollowupNewContent.setUpDialogTimePicker
        .onViewCreated(this, viewLifecycleOwner)

    // Pickers on the post screen are read-only
    bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.dialogDatePicker
        .setOnClickListener(null)
    bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.dialogTimePicker
        .setOnClickListener(null)

    // Shows the clear button only while the note has text and sends the note to the view model,
    // with a null editable sent as an empty string. The observer writes the view model's note back
    // into this field with setTextIfChanged.
    bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.followUpInformation.doAfterTextChanged {
      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.clearFollowUpNote.visibility =
          if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE

      viewModel.changeFollowUpNote(it?.toString() ?: "")
    }

    bindingFollowUpDialogScreenContent.layoutFollowupNewContent.setUpFollowUpInstructions.doAfterTextChanged {
      bindingFollowUpDialogScreenContent.layoutFollowupNewContent.clearSetUpFollowUpNote.visibility =
          if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE

      viewModel.changeFollowUpInstruction(it?.toString() ?: "")
    }

    // Setting empty text fires the watcher above, which hides this button and sends an empty note
    // to the view model.
    bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.clearFollowUpNote.setOnClickListener {
      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.followUpInformation.setText("")
    }

    // The close button and the cancel button both call back on the view model.
    bindingFollowUpDialogTitleBar.dialogCloseButton.setOnClickListener { viewModel.back() }

    bindingFollowUpScreenButtons.cancelButton.setOnClickListener { viewModel.back() }

    bindingFollowUpScreenButtons.deleteFollowUpButton.setOnClickListener {
      viewModel.deleteFollowUp()
    }

    // Keyboard visibility changes are reported to the view model only on phones.
    if (resources.isPhone) {
      binding.root.addKeyboardVisibilityChangeListener {
        viewModel.changeKeyboardVisibility(it)
      }
    }

    bindingFollowUpScreenButtons.saveButton.setOnClickListener {
      viewModel.saveFollowUp()
    }

    // Every emission sets each view's text and visibility from the state alone, so nothing carries
    // over from an earlier emission.
    observe(viewModel.live) { data ->
      val tempRepresentation = data.representation
      val tempFollowUp = tempRepresentation?.prnFollowUp
      val tempRecord = tempRepresentation?.record
      // The record's status is mapped as a PRN status; when that yields null, including when there
      // is no record, the representation's own status is used.
      val prnStatus =
          marStatusToRoundStatus(MedicineAdministrationType.PRN, tempRecord?.status)
              ?: tempRepresentation?.status
      bindingFollowUpDialogMedInfo.dialogDrugName.text = data.drugName
      bindingFollowUpDialogMedInfo.dialogDrugControlledDrug.visibility =
          if (data.isControlledDrug) View.VISIBLE else View.GONE
      bindingFollowUpDialogMedInfo.dialogDrugNMT.visibility =
          if (data.nonMedicatedTopical) View.VISIBLE else View.GONE
      bindingFollowUpDialogMedInfo.dialogDrugMT.visibility =
          if (data.medicatedTopical) View.VISIBLE else View.GONE
      bindingFollowUpDialogMedInfo.drugRowHighRiskDrug.visibility =
          if (data.isHighRiskDrug) View.VISIBLE else View.GONE
      bindingFollowUpDialogMedInfo.drugRowCovertDrug.visibility =
          if (data.isCovertDrug) View.VISIBLE else View.GONE
      // Falls back to the follow-up's parent dosage instruction when the state has none.
      bindingFollowUpDialogMedInfo.dialogDrugDosageInstruction.text =
          data.dosageInstruction ?: tempFollowUp?.parentDosageInstruction

      bindingFollowUpDialogTitleBar.dialogTitle.text = getString(data.dialogTitle)
      bindingFollowUpDialogMedInfo.dialogDrugStockQuantities.apply {
        // INVISIBLE rather than GONE, so the stock area keeps its space when there is no quantity.
        visibility =
            if (data.representation?.stockQuantity == null)
                View.INVISIBLE
            else
                View.VISIBLE
        this.setDrugStockQuantity(data.representation?.stockQuantity)
      }

      imageLoader.loadImage(bindingFollowUpDialogMedInfo.dialogDrugImage,
          data.representation?.imageId)

      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.followUpInformation.setTextIfChanged(
          data.followUpNote)

      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.followUpCarer.setText(
          data.carerName)

      // One date-time picker view model is shared by all four pickers, so both screens show the
      // same date and time.
      val vm = data.dateTimePickerViewModel
      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.dialogDatePicker
          .viewModel = vm
      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.dialogTimePicker
          .viewModel = vm

      bindingFollowUpDialogScreenContent.layoutFollowupNewContent.setUpDialogDatePicker
          .viewModel = vm
      bindingFollowUpDialogScreenContent.layoutFollowupNewContent.setUpDialogTimePicker
          .viewModel = vm

      // The delete button is always hidden
      bindingFollowUpScreenButtons.deleteFollowUpButton.visibility = View.GONE
      bindingFollowUpScreenButtons.cancelButton.visibility =
          if (data.areButtonsVisible) View.VISIBLE else View.GONE
      bindingFollowUpScreenButtons.saveButton.visibility =
          if (data.areButtonsVisible) View.VISIBLE else View.GONE

      val fuDueAt = bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.followUpDueAt
      val prnFollowUp = data.prnFollowUp
      fuDueAt.visibility = if (!data.isAdhocFollowUp) View.VISIBLE else View.GONE
      // Shows the follow-up's start time in the short time format after an "@".
      fuDueAt.text = "@ ${prnFollowUp?.startDateTime?.toString(shortTimeFormat)}"
      // Checked in order: a follow-up flagged both scheduled and missed gets the scheduled
      // background.
      fuDueAt.background = when {
        prnFollowUp?.isScheduled == true -> fuDueAt.getDrawable(
            R.drawable.background_prn_follow_up_due_in_due)
        prnFollowUp?.isMissed == true -> fuDueAt.getDrawable(
            R.drawable.background_prn_follow_up_due_in_missed)
        else -> fuDueAt.getDrawable(R.drawable.background_prn_follow_up_due_in_pending)
      }

      // mutate stops the tint from changing the drawable state shared with other uses of the same
      // resource, and the tint follows the same scheduled, missed, pending order as the
      // background.
      val followUpTakenIcon = fuDueAt.getDrawable(R.drawable.follow_up_taken)
      followUpTakenIcon?.run {
        val tintResId = when {
          prnFollowUp?.isScheduled == true -> R.color.scheduled
          prnFollowUp?.isMissed == true -> R.color.missed
          else -> R.color.pending
        }
        mutate().setTint(ContextCompat.getColor(fuDueAt.context, tintResId))
      }

      fuDueAt.setCompoundDrawablesWithIntrinsicBounds(followUpTakenIcon, null, null, null)

      // The set-up content replaces the post screen only when there is no follow-up and it is not
      // ad hoc. For example, hasFollowUp false and isAdhocFollowUp false shows the set-up content,
      // while hasFollowUp false and isAdhocFollowUp true shows the post screen.
      val isFollowUpHidden = !data.hasFollowUp && !data.isAdhocFollowUp
      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.root.visibility =
          if (isFollowUpHidden) View.GONE else View.VISIBLE

      bindingFollowUpDialogScreenContent.layoutFollowupNewContent.root.visibility =
          if (isFollowUpHidden) View.VISIBLE else View.GONE

      // The error fields hold string resource ids; a null id clears the error.
      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.followUpInformationInputLayout
          .error = data.followUpNoteError?.run { resources.getString(this) }

      bindingFollowUpDialogScreenContent.layoutFollowupNewContent.setUpFollowUpInformationInputLayout
          .error =
          data.followUpInstructionError?.run { resources.getString(this) }

      bindingFollowUpDialogMedInfo.dialogDrugDosage.apply {
        visibility = if (data.dosage != null) View.VISIBLE else View.GONE
        // The dosage view is hidden when there is no dosage, but setDrugDosage is still called
        // with the round status and the dosage.
        this.setDrugDosage(data.marRoundStatus, data.dosage, null, null)
      }



      bindingTakenPrnInFollowUpScreen.apply {
        drugAdministrationStatus.setWhiteDrugAdministrationStatus(
            prnStatus,
            drugAdministrationStatusBackground)

        drugAdministrationStatusIcon.setWhiteStatusIcon(prnStatus)
      }

      // Reuses an administration row layout; dosage, history, QR code and stock parts are always
      // hidden here.
      bindingTakenPrnInFollowUpScreen.scheMedAdminRowLayout.apply {
        drugRowDosage.visibility = View.GONE
        drugRowHistory.visibility = View.GONE
        qrCodeIcon.visibility = View.GONE
        drugRowStockQuantities.visibility = View.GONE
        drugRowPainLevel.apply {
          visibility = if (tempRecord?.painLevel != null) View.VISIBLE else View.GONE
          // The pain level text is formatted even when hidden, with an empty string when there is
          // no record or pain level.
          text = resources.getString(R.string.pain_level, tempRecord?.painLevel ?: "")
        }
        // The administered time comes from the record, or else from the follow-up's parent admin
        // time, and the visibility check uses the same two sources.
        drugRowAdministeredAt.apply {
          visibility =
              if (tempRecord?.administeredAt == null && tempFollowUp?.parentAdminTimeUTC == null)
                  View.GONE
              else
                  View.VISIBLE
          text = tempRecord?.administeredAt?.toString(shortTimeFormat) ?: tempFollowUp
              ?.parentAdminTimeUTC?.toString(shortTimeFormat)
        }

        // The carer comes from the record, or else from the follow-up's creating user, and the row
        // is hidden only when both are null.
        drugRowCarer.apply {
          visibility =
              if (tempRecord?.carerName == null && tempFollowUp?.whoCreatedUser == null)
                  View.GONE
              else
                  View.VISIBLE
          text = tempRecord?.carerName ?: tempFollowUp?.whoCreatedUser
        }
        drugRowTakenNote.apply {
          // The taken note shows only for a PRN status that is taken or skipped.
          visibility = if (prnStatus?.isTakenOrSkipped == true) View.VISIBLE else View.GONE
          // A recorded dosage of "*" means the representation's dosage is shown instead. For
          // example, "*" with representation dosage "2 tablets" gives "2 tablets". Otherwise the
          // recorded dosage is used, and failing that the parent admin dosage.
          val dosageText = when {
            tempRecord?.dosageTaken == "*" -> tempRepresentation?.dosage
            else -> tempRecord?.dosageTaken ?: tempFollowUp?.parentAdminDosage?.toString()
          }
          this.setDrugTakenNote(prnStatus, null, dosageText, null, false, false)
        }
        drugRowNoteContainer.drugNote.apply {
          visibility = if (tempRecord?.note?.isNotBlank() == true) View.VISIBLE else View.GONE
          text = tempRecord?.note
        }
        drugRowNoteContainer.drugNoteSkipReason.visibility = View.GONE
        // The note container follows the note's visibility, since the skip reason inside it is
        // always hidden.
        drugRowNoteContainer.root.visibility =
            if (drugRowNoteContainer.drugNote.visibility == View.VISIBLE)
                View.VISIBLE
            else
                View.GONE

        drugRowWitness.apply {
          visibility = if (tempRecord?.witnessName?.isNotBlank() == true) View.VISIBLE else View.GONE
          text = resources.getString(R.string.witness, tempRecord?.witnessName ?: "")
        }
      }

      val offlineFollowUp = data.offlineFollowUp
      // A follow-up counts as taken once its offline copy has any action.
      val isFollowUpTaken = offlineFollowUp?.action != null

      // The same instruction fills the editable field on the set-up screen and the text on the
      // post screen. The post screen's label and text are hidden for ad hoc follow-ups.
      bindingFollowUpDialogScreenContent.layoutFollowupNewContent.setUpFollowUpInstructions.setTextIfChanged(
          data.followUpInstruction)
      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.postActionInstructions
          .setText(data.followUpInstruction)
      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.postActionInstructionsLabel.visibility =
          if (!data.isAdhocFollowUp) View.VISIBLE else View.GONE
      bindingFollowUpDialogScreenContent.layoutFollowupPostScreen.postActionInstructions.visibility =
          if (!data.isAdhocFollowUp) View.VISIBLE else View.GONE
      bindingTakenPrnInFollowUpScreen.drugFollowUpTaskStatusIcon.apply {
        // The status icon shows only when there is an offline follow-up. Its image is chosen in
        // this order: taken, scheduled, missed, then pending.
        visibility = if (offlineFollowUp != null) View.VISIBLE else View.GONE

        setImageDrawable(
            when {
              isFollowUpTaken -> getDrawable(R.drawable.follow_up_taken_icon)
              offlineFollowUp?.isScheduled == true -> getDrawable(R.drawable.follow_up_due_icon)
              offlineFollowUp?.isMissed == true -> getDrawable(R.drawable.follow_up_missed_icon)
              else -> getDrawable(R.drawable.follow_up_pending_icon)
            })

      }
    }

    // The dialog's content is the inflated root, laid out through
    // setContentWithSizeFactorAdjustedLayout.
    return Dialog(requireContext())
        .apply { setContentWithSizeFactorAdjustedLayout(binding.root) }
  }

  /**
   * Clears observers only if the view model was assigned, and clears the view model store only if
   * the factory was injected, so a fragment that never finished setup does not throw here.
   */
  override fun onDestroy() {
    super.onDestroy()

    if (::viewModel.isInitialized) {
      viewModel.clearObservers()
    }

    if (::viewModelFactory.isInitialized) {
      viewModelStore.clear()
    }
  }
}
