/*
 * A view model that drives a camera screen for scanning medicine QR codes against a patient's
 * pending administrations. loadData builds the ScannerScreenData from the MAR summary and the
 * patient source. Each barcode then passes through analyzeQRCode, onQRCodeFound and
 * validateQrCode, which hold one pending result at a time and then record a warfarin scan, open a
 * take dialog or body map, or show a not-matched dialog. All screen state lives in the immutable
 * data, which copy-style methods replace. Two registries hand records to and from the dialogs, and
 * clearResult must run before another scan is accepted.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import android.view.MotionEvent
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.mardetails.PatientNameAvatarViewModel
import co.uk.velmelin.vcare.emar.v2.mardetails.allowsEditingBloodSugarLevel
import co.uk.velmelin.vcare.emar.v2.mardetails.allowsEditingPainLevel
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.utils.plusAssign
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.launch

class ScannerScreenViewModel
@Inject constructor(
    private val args: CameraXScannerScreenArgs,
    private val administeredRecordsRegistry: AdministeredRecordsRegistry,
    private val warfarinRegistry: WarfarinAdministrationsToScannRegistry,
    internal val marService: MARDataSource,
    private val patientDataSource: PatientsDataSource,
    private val imageLoader: ImageLoader
) : BaseViewModelData<ScannerScreenData>(ScannerScreenData(args)) {

    private val found = AtomicInteger()

    init {
        checkIfDataChanged = true
    }

    // Only a negative value type other than TEXT is logged as unsupported. Every other barcode
    // installs a touch-consuming callback, forwards a non-blank raw value, and has that raw value
    // logged.
    fun analyzeQRCode(barcode: Barcode) {
        LOG.debug(if (barcode.valueType < 0 && barcode.valueType != Barcode.TYPE_TEXT) {
            "Unsupported data type: ${barcode.rawValue}"
        } else {
            // Once a barcode is handled, preview touches are consumed. Nothing in this class sets
            // the callback back to the non-consuming default.
            qrCodeTouchCallback = {
                    view: View, motionEvent: MotionEvent ->
                true
            }
            if (barcode.rawValue.toString().trim().isNotEmpty()) {
                onQRCodeFound(barcode.rawValue.toString())
            }
            barcode.rawValue.toString()
        })
    }

    // Public so the camera preview's touch listener can call it.
    var qrCodeTouchCallback: (View, MotionEvent) -> Boolean = {_: View,_: MotionEvent ->
        // touches are not consumed by default
        false
    }

    // Set only when a result is accepted, so rejected results do not extend the quiet period.
    private var lastSuccessfulScanTime : Long? = null

    // Results are dropped while scanning is not required or while an earlier result is still
    // pending.
    private fun onQRCodeFound(result: String) {
        if (data.scanningNotRequired) return
        if (data.lastResult!=null) return // wait until data cleared

        // ignore results arriving within 1.5 s of the last accepted one
        if (System.currentTimeMillis() - (lastSuccessfulScanTime ?: 0) > 1500) {

            // Example: with the last accepted scan at 10000 ms, a result at 11200 ms (a gap of
            // 1200) is dropped and one at 11600 ms is accepted. A null stamp counts as 0, so the
            // first scan always passes.
            lastSuccessfulScanTime = System.currentTimeMillis()
            found += 1
            LOG.debug("Scanned result: $result")
            // viewModelScope runs on the main dispatcher, so validation and the data updates
            // happen on the main thread.
            viewModelScope.launch {
                if (result.isNotEmpty()) validateQrCode(result)
            }

        } else {
            LOG.debug("Found new result too fast (ML Kit)")
        }
    }

    // The pending-result check is repeated because two launches queued before either runs would
    // otherwise both apply.
    internal fun validateQrCode(result: String) {
        if (data.lastResult != null) return
        data = data.withResult(result)
        val qrCodeMatchingDispensationItem = data.currentRecordMatchingCurrentResult
        if (qrCodeMatchingDispensationItem != null) {
            LOG.info("QR code matched {}", qrCodeMatchingDispensationItem.dispensationId)
            // Moves the paging index to the matched record, so currentNotAdministeredItem in
            // navigateToTakeDialog refers to it.
            data = data.withCurrentIndexSetTo(qrCodeMatchingDispensationItem)
            val nextNotAdministeredRecordDetails = data.notAdministeredAdministrationStatusesById[qrCodeMatchingDispensationItem]
            if (nextNotAdministeredRecordDetails?.type == MedicineAdministrationType.Warfarin) {
                // The result is cleared at once so the next warfarin box can be scanned. showError
                // is only the channel for the success message.
                clearResult()
                messenger.showError(R.string.successfully_scanned_warfarin)
                if (data.lastMedicineScanned){

                    // On the last medicine, the matched warfarin offline record is added to the
                    // administered ones if it exists, and the warfarin screen flag is raised.
                    // Otherwise the scan is only remembered.
                    val resultRecords = data.administeredRecords + listOfNotNull(
                        data.warfarinOfflineAdministrationRecords.find {
                            it.drugDispensationId == qrCodeMatchingDispensationItem.dispensationId
                        })

                     submitWarfarinMedicines(resultRecords, true)

                } else{
                    data = data.plusAlreadyScannedWarfarin(qrCodeMatchingDispensationItem)
                }
            } else{
                navigateToTakeDialog(qrCodeMatchingDispensationItem)
            }

            return
        } else {
            // a different record was scanned, show the not matched dialog
            val args = data.args
            // When no record is current, no dialog opens and lastResult stays set, which blocks
            // further scans until clearResult.
            val nextRecord = data.currentNotAdministeredItem
            LOG.info("QR code not matched {}. Show not matched dialog {}", result, nextRecord)
            if (nextRecord != null) navigator.navigate(CameraXScannerScreenDirections.showNotMatchedDialog(
                args.patientId,
                args.unitId,
                args.date,
                nextRecord.id,
                R.id.marDetailsScreen)
            )
            return
        }
    }

    // Opens the take dialog for the current record without a scan.
    fun insertDetails() {
        val currentRecord = data.currentNotAdministeredStatusRecordId
        if (currentRecord!=null) {
            navigateToTakeDialog(currentRecord)
        }
    }

    private fun navigateToTakeDialog(
        qrCodeMatchingDispensationItem: PatientMedicineAdministrationStatusRecordId) {

        // Target screen and action come from data flags, and scanningSingleMedicine takes
        // precedence over lastMedicineScanned when choosing the action.
        val screenId: Int =
            if (data.lastMedicineScanned){
                R.id.marDetailsScreen
            } else {
                R.id.scannerScreen
            }


        val action: TakeDialogDispensationAction =

                if (data.scanningSingleMedicine) TakeDialogDispensationAction.SAVE_TO_OFFLINE
                else if (data.lastMedicineScanned) TakeDialogDispensationAction.SHOW_SUMMARY_WITH_LAST_ITEM
                else TakeDialogDispensationAction.RETURN_TO_SCANNER

        if (data.lastMedicineScanned){
           // Hands over the already administered records before leaving, so the summary screen can
           // read them from the registry.
           administeredRecordsRegistry.addAdministered(data.administeredRecords)
        }

        val recordFromId = PatientMedicineAdministrationStatusRecordId.List.create(qrCodeMatchingDispensationItem)
        var nextRecord = data.currentNotAdministeredItem

        val args = data.args
        // The body map screen opens only when the current record's medication uses a body map,
        // which also requires a non-null date.
        val offline = nextRecord?.medication?.isBodyMapUsed == true

        if (offline) {
            navigator.navigate(CameraXScannerScreenDirections.showBodyMapScreen(
                nextRecord!!.medication!!.medicationId,
                args.unitId,
                args.patientId,
                qrCodeMatchingDispensationItem,
                nextRecord.date!!,
                args.isEditMode)
            )

        } else if (data.inWarfarinScanningMode) {
            // Warfarin mode passes every administration id of the screen rather than the single
            // matched record.
            navigator.navigate(CameraXScannerScreenDirections.showTakeWarfarinDialogScreen(
                args.patientId,
                args.unitId,
                args.date,
                args.drugAdministrationIds,
                screenId)
            )
        } else {
            navigator.navigate(CameraXScannerScreenDirections.showTakeDialog(
                args.patientId,
                args.unitId,
                args.date,
                recordFromId,
                screenId,
                action,
                nextRecord != null && nextRecord.allowsEditingPainLevel(),
                nextRecord != null && nextRecord.allowsEditingBloodSugarLevel(),
                isEditing = args.isEditMode)
            )
        }
    }

    // Maps any lens other than front to back and a null list to an empty one. For example, [FRONT,
    // EXTERNAL] becomes [FRONT, BACK].
    fun setAvailableLensFacings(
        availableLensFacings: List<Int>?
    ) {
        data = data.copy(
            availableFacing =
            availableLensFacings?.map { if (it == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK }
                ?: listOf() )
    }

    // Ids whose status is not found in the summary are dropped, and a null summary gives an empty
    // list and no patient. Warfarin mode turns on if any loaded administration is warfarin.
    fun loadData() = launchSafe {

            val args = data.args

            val administrationSummary = marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
                args.unitId,
                args.date,
                args.patientId
            )
            val drugAdministrationIds = args.drugAdministrationIds
            val administrationsList =
                drugAdministrationIds.map { id -> administrationSummary?.findAdministration(id.administrationStatusId) }
                    .filterNotNull()

            val patient = administrationSummary?.patientId?.let {
                patientDataSource.getPatientForId(it)
            }
            val warfarinMode = administrationsList.any{ it.type == MedicineAdministrationType.Warfarin }

            data = data.copy(
                patient = patient,
                administrations = administrationsList,
                currentNotAdministeredRecordIndex = args.currentIndex,
                patientNameAvatar = patient?.let{ PatientNameAvatarViewModel(it, imageLoader) },
                inWarfarinScanningMode = warfarinMode
            )
    }

    fun clearResult() {
        data = data.clearResult()
    }

    // Keeps the administrations dispensed by the consumed records whose QR code is enabled, where
    // a missing medication or flag counts as enabled, and lists the records left without one. For
    // example, with records A and B and QR disabled for A, the administrations are [B] and the
    // missing records are [A]. If nothing is scannable, the records are saved and the screen goes
    // back.
    fun consumeWarfarinToScanRecords(){
        val records = warfarinRegistry.consume()
        val administrations = data.administrations?.filter { records.map { it.drugDispensationId }.contains(it.dispensationId) }?.filter { it.medication?.isQRCodeEnabled ?: true}
        val missingRecords = records.filter { rec -> administrations?.find{ adm -> adm.dispensationId == rec.drugDispensationId}==null }

        if (records.isNotEmpty() && administrations.isNullOrEmpty())
            submitWarfarinMedicines(records, false)
        else
            data = data.withSelectedWarfarinAdministrations(records, administrations ?: listOf(), missingRecords)
    }

    // A true flag signals the warfarin screen through isOpenWarfarinScreen. A false flag leaves
    // the scanner after saving.
    private fun submitWarfarinMedicines(
        records: List<PatientMedicineAdministrationOfflineRecord>,
        isWarfarinEnable: Boolean
    ) = launchSafe {
        if (records.isNotEmpty())
            marService.saveRecords(records)

        _isOpenWarfarinScreen.value = isWarfarinEnable
        if (!isWarfarinEnable) navigator.navigateBack()

    }

    fun showWarfarinDialogScreen(){
        // Uses the constructor args rather than data.args and always returns to the details
        // screen.
        navigator.navigate(CameraXScannerScreenDirections.showTakeWarfarinDialogScreen(
            args.patientId,
            args.unitId,
            args.date,
            args.drugAdministrationIds,
            R.id.marDetailsScreen)
        )
    }

    // Written by this class; the screen observes only the read-only view below.
    internal val _isOpenWarfarinScreen = MutableLiveData<Boolean>()
    var isOpenWarfarinScreen: LiveData<Boolean> = _isOpenWarfarinScreen

    fun consumeAlreadyAdministeredRecords(){
        // Merges records that dialogs handed back through the registry.
        data = data.plusAlreadyScanned(administeredRecordsRegistry.consume())
    }

    fun toggleExpandedCollapsed(){
        data = data.toggleToolbarDetailsExpanded()
    }

    fun showNextPage(){
        data = data.withNextAdministrationRecordIndex()
    }

    fun showPreviousPage(){
        data = data.withPreviousAdministrationRecordIndex()
    }

    fun skipMedicine(){
        if (data.lastMedicineScanned){
            // If every other administration was skipped (for example, two of three ids), nothing
            // was administered and the screen just goes back.
            if (data.skippedAdministeredRecordIds.size == data.args.drugAdministrationIds.size-1)
                navigator.navigateBack()
            else if (data.inWarfarinScanningMode)
                // In warfarin mode the administered records are saved and the screen is left.
                submitWarfarinMedicines(data.administeredRecords, false)
            else{
                administeredRecordsRegistry.addAdministered(data.administeredRecords)
                // Otherwise the registry receives the administered records and the summary opens
                // with all ids not administered.
                navigator.navigate(CameraXScannerScreenDirections.showTakeDialog(
                    data.args.patientId,
                    data.args.unitId,
                    data.args.date,
                    PatientMedicineAdministrationStatusRecordId.List.create(data.notAdministeredRecordIds),
                    R.id.marDetailsScreen,
                    TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY)
                )
            }
        }
        else{
            // first throws if the current item is absent from the unfiltered list. After marking
            // the item skipped, the index advances to the next record.
            data = data.withSkipMedicine(data.notAdministeredRecordIdsNotFiltered.first {it.dispensationId == data.currentNotAdministeredItem?.dispensationId}).withNextAdministrationRecordIndex()
        }
    }
}
