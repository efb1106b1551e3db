/*
 * A patient row in the MAR status list that binds a MARPatientStatusRowViewModel into a patient
 * identification block, an optional status line, seven status cells and a background colour. It
 * can also show a modal dialog about records not yet synced. Every constructor calls init first,
 * which creates the bindings, the ordered list of cells and one shared dialog builder.
 * setViewModel then refreshes the click listeners on each call but redraws only when the model
 * differs. Clicks are passed to caller lambdas with the cell index, and the caller can then open
 * the dialog with showAlertForTotalUnSyncServiceUser.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MarStatusRowBinding
import co.uk.velmelin.vcare.emar.v2.databinding.PatientIdentificationLayoutBinding
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientListItem
import co.uk.velmelin.vcare.emar.v2.utils.NetworkConnectivity
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormatYY
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import kotlin.properties.Delegates
import org.slf4j.Logger

class MARStatusRowView : FrameLayout {
    private val LOG: Logger = getLogger(javaClass)

    var viewModel: MARPatientStatusRowViewModel? = null
    private var isDialogRequiredToShow by Delegates.notNull<Boolean>()

    private lateinit var binding: MarStatusRowBinding
    private lateinit var bindingPILayoutBinding: PatientIdentificationLayoutBinding

    /**
     * The order here is significant: the position of each cell is the index given to the click
     * callback and the index used to pick its entry from marStatusCountsViewModels.
     */
    private lateinit var allStatuses: List<View>
    /**
     * One builder is reused for every dialog, and each call to showAlertForTotalUnSyncServiceUser
     * gives it a newly inflated view before create().
     */
    private lateinit var alertOfflineDataSyncDialog: AlertDialog.Builder

    /**
     * All three constructors run the same init so that the bindings and cell list exist before
     * setViewModel is called.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        binding = MarStatusRowBinding.inflate(LayoutInflater.from(context), this, true)

        // The patient identification binding is bound against the row's root, and its statusText
        // is nullable, so every update to it below is skipped when that view is absent.
        bindingPILayoutBinding = PatientIdentificationLayoutBinding.bind(binding.root)
        allStatuses = listOf(
            binding.firstMARStatus,
            binding.secondMARStatus,
            binding.thirdMARStatus,
            binding.fourthMARStatus,
            binding.prnMARStatus,
            binding.warfarinMARStatus,
            binding.insulinMARStatus
        )
        alertOfflineDataSyncDialog = AlertDialog.Builder(context)
        isDialogRequiredToShow = false
    }

    fun setViewModel(
        viewModel: MARPatientStatusRowViewModel,
        imageLoader: ImageLoader,
        isAlertDialogShowForAllStatus: (Int) -> Unit,
        isAlertDialogShowForPatientDetails: () -> Unit
    ) {
        // Listeners are reattached on every call, before the equality check, so a reused row
        // always reports to the latest caller's lambdas even when its model is unchanged.
        allStatuses.forEachIndexed { index, element ->
            element.setOnClickListener { isAlertDialogShowForAllStatus(index) }
        }
        setOnClickListener { isAlertDialogShowForPatientDetails() }

        // The comparison uses equals, so an equal model passed again skips all rebinding and
        // leaves the previous text, alphas and colour in place.
        if (this.viewModel != viewModel) {
            this.viewModel = viewModel

            val patient = viewModel.patient
            val absence = viewModel.absence
            val marStatusCountsViewModels = viewModel.marStatusCountsViewModels

            binding.marStatusPatientIdentification.setPatientItem(
                PatientListItem(patient, false), imageLoader, absence
            )

            // The status line has a precedence: deceased first, then inactive, then absence notes,
            // otherwise hidden. Each of the first two needs both the date and its flag to be true;
            // a date with a false or null flag falls through to the next case.
            if (patient.deceasedDateUtc != null && patient.isDeceased == true) {
                val date = patient.deceasedDateUtc
                val formattedDate = dateFullFormatYY.print(date)
                val formattedTime = shortFullHourTimeFormat.print(date)

                bindingPILayoutBinding.statusText?.text =
                    resources.getString(R.string.deceased_user_status, formattedDate, formattedTime)
                bindingPILayoutBinding.statusText?.visibility = View.VISIBLE
            } else if (patient.inactiveDateUtc != null && patient.isInactive == true) {

                val date = patient.inactiveDateUtc
                val formattedDate = dateFullFormatYY.print(date)
                val formattedTime = shortFullHourTimeFormat.print(date)

                bindingPILayoutBinding.statusText?.text =
                    resources.getString(R.string.inactive_user_status, formattedDate, formattedTime)
                bindingPILayoutBinding.statusText?.visibility = View.VISIBLE
            } else if (absence?.absenceNotes != null) {
                bindingPILayoutBinding.statusText?.text =
                    resources.getString(R.string.absence_status, absence.absenceNotes)
                bindingPILayoutBinding.statusText?.visibility = View.VISIBLE
            } else {
                bindingPILayoutBinding.statusText?.visibility = View.GONE
            }
            // Cell i gets marStatusCountsViewModels[i], or null past the end. For example, a list
            // of four fills the first four cells and gives null to the prn, warfarin and insulin
            // cells. Every cell must implement PresentsHighlightableStatusListWithDayTimeIcon, or
            // the cast throws.
            allStatuses.forEachIndexed { index, element ->
                (element as PresentsHighlightableStatusListWithDayTimeIcon).setHighlightableStatusListViewModel(
                    marStatusCountsViewModels.getOrNull(index)
                )

                // Lowers opacity if user is inactive or deceased
                element.alpha = if (patient.isInactiveOrDeceased) .5f else 1f
            }
            // The model holds a colour resource id, which getColor resolves before it is applied.
            setBackgroundColor(getColor(viewModel.backgroundColor))
        }
    }

    /**
     * Shows a modal dialog that gives the count of records not yet synced. If the user chooses the
     * risk option and presses Proceed, the dialog is dismissed and
     * moveToNextScreen(isClickedAllStatus, index) is called. If the user chooses the
     * move-to-internet option, the dialog stays open and shows whether the device is online.
     */
    fun showAlertForTotalUnSyncServiceUser(
        defaultUnSyncData: DefaultUnSyncData,
        isClickedAllStatus: Boolean,
        moveToNextScreen: (Boolean, Int) -> Unit,
        index: Int
    ) {
        val data = defaultUnSyncData.data
        var isMoveToIntentBtnChecked = false

        val customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding =
            CustomOfflineSyncDialogBinding.inflate(LayoutInflater.from(context))

        alertOfflineDataSyncDialog.setView(customOfflineUnSyncBinding.root)

        val dialog = alertOfflineDataSyncDialog.create()
        // Because touches outside are ignored, the dialog closes only through the cancel, close,
        // understand or proceed paths.
        dialog.setCanceledOnTouchOutside(false)

        val unitConfig = data.unitConfig

        // This is true only when a config is present and allowContinueAfterWarning is explicitly
        // false, which hides the risk option. A null unitConfig, configValue or flag leaves the
        // option visible.
        val isUnitConfigurationAllowSync = unitConfig?.configValue?.allowContinueAfterWarning == false
        if (isUnitConfigurationAllowSync) {
            customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = View.GONE
        } else {
            customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = View.VISIBLE
        }


        val syncRecordsCount = data.offlineTotalRecordsCount
        customOfflineUnSyncBinding.txtDesc.text = context.getString(R.string.offline_data_sync_desc, syncRecordsCount)

        // The binding is freshly inflated, so this reads the layout's initial visibilities.
        // Understand shows only when both Proceed and Cancel start out not visible; otherwise
        // Proceed, Cancel and the radio group show instead.
        val isBtnUnderStand = (customOfflineUnSyncBinding.btnProceed.visibility != View.VISIBLE && customOfflineUnSyncBinding.btnCancel.visibility != View.VISIBLE)
        customOfflineUnSyncBinding.btnUnderStand.visibility = if (isBtnUnderStand) View.VISIBLE else View.GONE
        customOfflineUnSyncBinding.btnProceed.visibility = if (!isBtnUnderStand) View.VISIBLE else View.GONE
        customOfflineUnSyncBinding.btnCancel.visibility = if (!isBtnUnderStand) View.VISIBLE else View.GONE
        customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = if (!isBtnUnderStand) View.VISIBLE else View.GONE

        // Proceed starts disabled until a radio option is selected.
        enableProceedBtn(false, customOfflineUnSyncBinding)

        customOfflineUnSyncBinding.radioGrpOfflineSycn.setOnCheckedChangeListener { _, radioButtonID ->   // Handle RadioGroup
            isMoveToIntentBtnChecked = radioButtonID ==  R.id.radioMoveToInternet
            enableProceedBtn(customOfflineUnSyncBinding.radioMoveToInternet.isChecked || customOfflineUnSyncBinding.radioRiskOfLoosingData.isChecked,customOfflineUnSyncBinding)
        }

        customOfflineUnSyncBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Closing with the icon dismisses the dialog without calling moveToNextScreen.
        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener {
            dialog.dismiss()

        }

        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener {
            dialog.dismiss()

        }

        customOfflineUnSyncBinding.btnUnderStand.setOnClickListener {
            dialog.dismiss()
        }
        customOfflineUnSyncBinding.btnProceed.setOnClickListener {
            if (isMoveToIntentBtnChecked) {

                // When online, the dialog switches to a processing message with only the
                // Understand button. When offline, it shows the warning again with the record
                // count and brings back Proceed, Cancel and the radios. The selected option is
                // kept, so Proceed stays enabled for another try.
                if (NetworkConnectivity.checkNetworkConnectivity(context)) {
                    customOfflineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_data_processing)
                    customOfflineUnSyncBinding.txtTitle.text = context.getString(R.string.pending_data_processing)
                    customOfflineUnSyncBinding.txtDesc.text = context.getString(R.string.data_upload_to_server)
                    customOfflineUnSyncBinding.btnUnderStand.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.btnProceed.visibility = View.GONE
                    customOfflineUnSyncBinding.btnCancel.visibility = View.GONE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.GONE
                } else {
                    customOfflineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_warning_sign)
                    customOfflineUnSyncBinding.txtTitle.text = context.getString(R.string.pending_offline_data)
                    customOfflineUnSyncBinding.txtDesc.text = context.getString(R.string.device_still_offline,syncRecordsCount)
                    customOfflineUnSyncBinding.btnUnderStand.visibility = View.GONE
                    customOfflineUnSyncBinding.btnProceed.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.btnCancel.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
                }

            } else {
                // The dialog is dismissed before the callback runs, so the callback never sees it
                // still showing.
                dialog.dismiss()
                moveToNextScreen(isClickedAllStatus, index)
            }
        }
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The disabled state is shown with half opacity and made real by clearing clickable, enabled,
     * activated and focusable together. Passing true restores all of them and sets full opacity.
     */
    private fun enableProceedBtn(
        isRadioGroupChecked: Boolean,
        customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding
    ) {
        /*Dynamically Make btn enable disable*/
        customOfflineUnSyncBinding.btnProceed.alpha = if (isRadioGroupChecked) 1.0f else 0.5f
        customOfflineUnSyncBinding.btnProceed.isClickable = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isEnabled = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isActivated = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isFocusable = isRadioGroupChecked
    }
}
