/*
 * Backs a camera screen that matches scanned QR codes against a patient's PRN medication records
 * and routes the user to the next dialog. The camera analyzer hands each Barcode to analyzeQRCode,
 * which passes non-blank values to onQRCodeFound. That method throttles them and launches
 * validateQrCode, which stores the result and opens the body map, take dialog or not-matched
 * dialog. All screen state sits in the immutable PRNScannerScreenData held in data, and each
 * action replaces it with a modified copy. AdministeredRecordsRegistry carries administered
 * records between screens: navigateToTakeDialog and skipMedicine add to it, and
 * consumeAlreadyAdministeredRecords takes them back.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.mardetails.PatientNameAvatarViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.utils.plusAssign
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PRNScannerScreenViewModel @Inject constructor(
    args: CameraXPRNScannerScreenArgs,
    private val administeredRecordsRegistry: AdministeredRecordsRegistry,
    private val marService: MARDataSource,
    private val patientDataSource: PatientsDataSource,
    private val imageLoader: ImageLoader
) :
    BaseViewModelData<PRNScannerScreenData>(
        PRNScannerScreenData(
            args = args
        )
    ) {
    /**
     * Time of the last accepted scan, null until the first one; only onQRCodeFound reads and
     * writes it for the 1.5 s throttle.
     */
    private var lastSuccessfulScanTime: Long? = null
    /**
     * Touch handler for the QR view; it returns false until analyzeQRCode reaches a readable
     * barcode, then is replaced by one that always returns true.
     */
    var qrCodeTouchCallback: (View, MotionEvent) -> Boolean = { view, motionEvent -> false }

    /**
     * Incremented once per accepted scan in onQRCodeFound.
     */
    private val found = AtomicInteger()

    init {
        checkIfDataChanged = true
    }

    /**
     * Drops every scan while scanning is not required or a result is still held in lastResult,
     * which only clearResult removes. Throttle example: first scan at 10000 ms gives 10000 - 0 >
     * 1500, so it is accepted; a scan at 11000 gives 1000, so it is rejected; a scan at 11501
     * gives 1501, so it is accepted.
     */
    private fun onQRCodeFound(result: String) {
        if (data.scanningNotRequired) {
            return
        }
        if (data.lastResult != null) {
            return
        }
        val now = System.currentTimeMillis()
        // Ignore scans arriving within 1.5 s of the previous accepted one
        if (now - (lastSuccessfulScanTime ?: 0) > 1500) {
            // The time is stored before validation, so unmatched codes also restart the 1.5 s
            // window.
            lastSuccessfulScanTime = System.currentTimeMillis()
            found += 1

            LOG.debug("Scanned result (Zxing): $result")
            // viewModelScope runs on the main dispatcher, so data writes and navigation in
            // validateQrCode happen on the main thread.
            viewModelScope.launch {
                validateQrCode(result)
            }
        } else {
            LOG.debug("Found new result too fast (ML Kit)")
        }
    }

    /**
     * Checks lastResult again because another launched validation may have stored a result first.
     * On a match, the matched record becomes current and the take flow opens. With no match, the
     * not-matched dialog opens only when a current not-administered item exists. Either way the
     * stored result keeps further scans blocked until clearResult.
     */
    private fun validateQrCode(result: String) {

        if (data.lastResult == null) {
            data = data.withResult(result)

            val currentMedicationForQRCode = data.currentRecordMatchingCurrentResult
            if (currentMedicationForQRCode != null) {
                LOG.info("QR code matched {}", currentMedicationForQRCode.remoteId)
                data = data.withCurrentIndexSetTo(currentMedicationForQRCode)
                navigateToTakeDialog()
            } else {
                val args = data.args
                val currentNotAdministeredItem = data.currentNotAdministeredItem
                LOG.info(
                    "QR code not matched {}. Show not matched dialog {}",
                    result,
                    currentNotAdministeredItem
                )

                if (currentNotAdministeredItem != null) {
                    navigator.navigate(
                        CameraXPRNScannerScreenDirections.showPRNNotMatchedDialog(
                            args.patientId,
                            args.unitId,
                            args.date,
                            currentNotAdministeredItem,
                            R.id.marDetailsScreen,
                        )
                    )
                }
            }
        }
    }

    /**
     * Manual entry path: opens the take flow without a scan, but only when a current
     * not-administered PRN exists.
     */
    fun insertDetails() {
        if (data.currentNotAdministeredPRN != null) {
            navigateToTakeDialog()
        }
    }

    /**
     * Picks the action by priority: a single-medicine scan saves offline; otherwise the last
     * medicine shows the summary, and any other medicine returns to the scanner. After the last
     * medicine the destination is MAR details, and the administered records are registered before
     * navigating so the next screen can consume them.
     */
    private fun navigateToTakeDialog() {
        val destination =
            if (data.lastMedicineScanned) R.id.marDetailsScreen else R.id.scannerScreen

        val scannerDispensationAction = if (data.scanningSingleMedicine) {
            TakeDialogDispensationAction.SAVE_TO_OFFLINE
        } else if (data.lastMedicineScanned) {
            TakeDialogDispensationAction.SHOW_SUMMARY_WITH_LAST_ITEM
        } else {
            TakeDialogDispensationAction.RETURN_TO_SCANNER
        }

        if (data.lastMedicineScanned) {
            administeredRecordsRegistry.addAdministeredPRNs(
                data.administeredRecords
            )
        }

        val currentNotAdministeredItem = data.currentNotAdministeredItem
        val args = data.args
        val medication = currentNotAdministeredItem?.medication
        // The body map takes precedence over the take dialog whenever the current medication uses
        // it; the pain-level flag only affects the take dialog.
        if (currentNotAdministeredItem != null && medication?.isBodyMapUsed == true) {
            navigator.navigate(
                CameraXPRNScannerScreenDirections.showPRNBodyMapScreen(
                    medication.medicationId,
                    args.unitId,
                    args.patientId,
                    currentNotAdministeredItem,
                    args.date
                )
            )
        } else {
            val isPainLevelShownOnEmar = currentNotAdministeredItem?.medication?.isPainLevelShownOnEmar == true
            navigator.navigate(
                CameraXPRNScannerScreenDirections.showPRNTakeDialog(
                    args.patientId,
                    args.unitId,
                    args.date,
                    args.representations,
                    destination,
                    scannerDispensationAction,
                    isPainLevelShownOnEmar,
                    false,
                    false,
                    false
                )
            )
        }
    }

    /**
     * Maps facing 0 to 0 and any other value to 1, and null to an empty list; for example [0, 1,
     * 2] becomes [0, 1, 1].
     */
    fun setAvailableLensFacings(availableLensFacings: List<Int>?) {
        val lenses = availableLensFacings?.map { if (it == 0) 0 else 1 }
                ?: listOf()
        data = data.copy(
            availableFacing = lenses
        )
    }

    /**
     * Fetches the day's summary and looks up the patient by its patientId; a null summary or id
     * leaves patient and avatar null. Resets the record index to 0. The second copy is needed
     * because the avatar is built from the patient set by the first copy.
     */
    fun loadData(): Job = launchSafe {
        val args = data.args
        val prnAdministrationSummaryForDateWithOfflineRecords =
            marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(args.unitId, args.date, args.patientId)

        data = data.copy(
            administrations = args.representations.list,
            patient = prnAdministrationSummaryForDateWithOfflineRecords?.patientId?.let { patientDataSource.getPatientForId(it) },
            currentNotAdministeredRecordIndex = 0,
        ).let {
            it.copy(
                patientNameAvatar = it.patient?.let { patient ->
                    PatientNameAvatarViewModel(
                        patient,
                        imageLoader
                    )
                }
            )
        }
    }

    /**
     * Removing lastResult lets onQRCodeFound accept scans again.
     */
    fun clearResult() {
        data = data.clearResult()
    }

    /**
     * Merges records that other screens put in the registry into the already-scanned set.
     */
    fun consumeAlreadyAdministeredRecords() {
        data = data.plusAlreadyScanned(
            alreadyScanned = administeredRecordsRegistry.consumePRNs()
        )
    }

    fun toggleExpandedCollapsed() {
        data = data.toggleToolbarDetailsExpanded()
    }

    fun showNextPage() {
        data = data.withNextAdministrationRecordIndex()
    }

    fun showPreviousPage() {
        data = data.withPreviousAdministrationRecordIndex()
    }

    /**
     * On the last medicine, if every other representation was skipped (for example 2 skipped out
     * of 3), it navigates back; otherwise it registers the administered records and opens the
     * summary with an empty list. Before the last medicine it marks the current item as skipped.
     * first requires that item to be in notAdministeredPRNsNotFiltered and throws
     * NoSuchElementException when it is not.
     */
    fun skipMedicine() {
        if (data.lastMedicineScanned) {
            if (data.skippedAdministeredPRNs.size == data.args.representations.list.size - 1) {
                navigator.navigateBack()
            } else {
                administeredRecordsRegistry.addAdministeredPRNs(data.administeredRecords)

                navigator.navigate(
                    CameraXPRNScannerScreenDirections.showPRNTakeDialog(
                        data.args.patientId,
                        data.args.unitId,
                        data.args.date,
                        PRNTaskRepresentationList(),
                        R.id.marDetailsScreen,
                        TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY
                    )
                )
            }
        } else {
            val oldData = data
            val currentSkippedRemoteId = oldData.notAdministeredPRNsNotFiltered.first {
                it.remoteId == data.currentNotAdministeredItem?.remoteId
            }
            data = oldData.withSkipMedicine(currentSkippedRemoteId)
        }
    }

    /**
     * Builds debug text as either an unsupported-type message or the raw value. Only values that
     * are non-blank after trimming reach onQRCodeFound.
     */
    fun analyzeQRCode(barcode: Barcode) {

        val debugText = if (barcode.valueType < 0 && barcode.valueType != Barcode.TYPE_TEXT) {
            "Unsupported data type: " + barcode.rawValue
        } else {
            val rawText = barcode.rawValue.toString()
            qrCodeTouchCallback = { _, _ -> true }

            if (barcode.rawValue.toString().trim().isNotEmpty()) {
                onQRCodeFound(barcode.rawValue.toString())
            }
            rawText
        }

        LOG.debug(debugText)
    }
}
