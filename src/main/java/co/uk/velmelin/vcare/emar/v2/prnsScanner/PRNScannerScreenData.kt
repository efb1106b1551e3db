/*
 * Models the PRN scanner screen as an immutable state: the PRNs still to be administered, an index
 * into them, the last scanned QR text and values derived from these. Every change goes through a
 * method that returns a copy, so the filtered list, the current item and the lazy match are
 * recomputed for each new state. A scan is stored with withResult, then
 * currentRecordMatchingCurrentResult checks it against the QR codes of the current item's
 * administration entry. plusAlreadyScanned moves tasks into administeredRecords, and
 * withSkipMedicine hides items from the pages.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner

import co.uk.velmelin.vcare.emar.v2.mardetails.PatientNameAvatarViewModel
import co.uk.velmelin.vcare.emar.v2.mardetails.currentTimeNoSeconds
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.DateTime
import kotlin.math.max

/**
 * Only the scanned text is trimmed; list entries are compared as stored, ignoring case, so " ABC "
 * matches ["abc"]. A null list gives false.
 */
fun qrCodeTextMatches(scannedQRCodeText: String, qrArray: List<String>?): Boolean {
    val cleanedScannedValue = scannedQRCodeText.trim()
    val validCode = qrArray?.firstOrNull { cleanedScannedValue.equals(it, ignoreCase = true) }
    return !validCode.isNullOrEmpty()
}

data class PRNScannerScreenData(
    val args: CameraXPRNScannerScreenArgs,
    val notAdministeredPRNsNotFiltered: List<PRNTaskRepresentation> = args.representations.list,
    val prns: List<PRNTaskRepresentation>? = null,
    val administeredRecords: List<OfflinePRNTask> = emptyList(),
    val availableFacing: List<Int> = emptyList(),

    val lastResult: String? = null,
    val patient: Patient? = null,

    val administrations: List<PRNTaskRepresentation>? = null,

    val currentNotAdministeredRecordIndex: Int = 0,

    val patientNameAvatar: PatientNameAvatarViewModel? = null,

    val currentTime: DateTime = currentTimeNoSeconds(),

    val skippedAdministeredPRNs: List<PRNTaskRepresentation> = emptyList(),

    val toolbarDetailsExpanded: Boolean = false
) {

    /**
     * Skipped items are removed by equality, so every index into this list, including
     * currentNotAdministeredRecordIndex, refers to the remaining items only.
     */
    private val notAdministeredPRNs: List<PRNTaskRepresentation> = notAdministeredPRNsNotFiltered.filter { skippedAdministeredPRNs.contains(it).not() }

    /**
     * Returns the entry from administrations with the same remoteId as the PRN at the current
     * index, not the PRN itself; it is null when the index is out of range, administrations is
     * null or no remoteId matches.
     */
    val currentNotAdministeredItem: PRNTaskRepresentation? = notAdministeredPRNs.getOrNull(currentNotAdministeredRecordIndex)?.let {
        administrations?.find { adm -> adm.remoteId == it.remoteId }
    }

    /**
     * The list-side counterpart of currentNotAdministeredItem, found again by remoteId.
     */
    val currentNotAdministeredPRN: PRNTaskRepresentation? = notAdministeredPRNs.find { it.remoteId == currentNotAdministeredItem?.remoteId }

    // maps each not administered PRN to its matching administration, if any
    private val notAdministeredAdministrationStatusesById: Map<PRNTaskRepresentation, PRNTaskRepresentation?> by lazy {
        // Lazy, so the search runs only when a scan is first checked; keys are the PRN objects, so
        // lookups rely on their equality.
        notAdministeredPRNs.associateWith { adm ->
            administrations?.find { it.remoteId == adm.remoteId }
        }
    }

    /**
     * Yields the current PRN only when a result exists and is among the QR codes of that PRN's
     * administration entry; computed once per instance, which is enough because each change
     * creates a new instance.
     */
    val currentRecordMatchingCurrentResult: PRNTaskRepresentation? by lazy {
        if (lastResult != null && currentNotAdministeredPRN != null
            && notAdministeredAdministrationStatusesById[currentNotAdministeredPRN].let { qrCodeTextMatches(lastResult, it?.medication?.medicationQrCodeArray) }) {
            currentNotAdministeredPRN
        } else {
            null
        }
    }

    fun withResult(result: String?): PRNScannerScreenData {
        return copy(lastResult = result)
    }

    /**
     * Returns the same instance when there is no result to clear, so no new state object is
     * created.
     */
    fun clearResult(): PRNScannerScreenData = if (lastResult != null) copy(lastResult = null) else this

    fun toggleToolbarDetailsExpanded(): PRNScannerScreenData {
        return copy(toolbarDetailsExpanded = !this.toolbarDetailsExpanded)
    }

    /**
     * Drops scanned tasks by remoteId and steps the index back one, clamped at zero: with index 2,
     * it becomes 1; with index 0, it stays 0.
     */
    fun plusAlreadyScanned(alreadyScanned: List<OfflinePRNTask>): PRNScannerScreenData {
        val collection = notAdministeredPRNs.filter { item ->
            alreadyScanned.none { it.remoteId == item.remoteId }
        }
        return copy(
            notAdministeredPRNsNotFiltered = collection,
            administeredRecords = administeredRecords + alreadyScanned,
            currentNotAdministeredRecordIndex = max(currentNotAdministeredRecordIndex - 1, 0)
        )
    }

    /**
     * indexOf uses equality and returns -1 for an absent item, in which case, as when the index is
     * already current, the same instance is returned.
     */
    fun withCurrentIndexSetTo(item: PRNTaskRepresentation): PRNScannerScreenData {
        val indexOf = notAdministeredPRNs.indexOf(item)
        return if (indexOf >= 0 && indexOf != currentNotAdministeredRecordIndex) {
            copy(currentNotAdministeredRecordIndex = indexOf)
        } else this
    }

    /**
     * Fixed when the instance is built, from the list after skipped items are removed.
     */
    private val notAdministrationRecordsCount = notAdministeredPRNs.size

    /**
     * Uses the original argument list, so the indicator stays visible after items are skipped or
     * scanned.
     */
    val showPageIndicator: Boolean
        get() = args.representations.list.size > 1

    /**
     * Index 1 with five remaining items reads "2 / 5".
     */
    val pageIndicatorText: String
        get() = "${currentNotAdministeredRecordIndex + 1} / $notAdministrationRecordsCount"

    val drugNameMaxLines: Int
        get() = if (toolbarDetailsExpanded) Int.MAX_VALUE else 2

    /**
     * Wraps past the end: index 4 of 5 goes to 0. With one item or none, the state is returned
     * unchanged, which also avoids a modulo by zero.
     */
    fun withNextAdministrationRecordIndex(): PRNScannerScreenData {
        return if (notAdministrationRecordsCount > 1) {
            copy(
                currentNotAdministeredRecordIndex = (currentNotAdministeredRecordIndex + 1) % notAdministrationRecordsCount
            )
        } else {
            this
        }
    }

    /**
     * The count is added before subtracting one to keep the result non-negative: index 0 of 5
     * gives (0 + 5 - 1) % 5 = 4.
     */
    fun withPreviousAdministrationRecordIndex(): PRNScannerScreenData {
        return if (notAdministrationRecordsCount > 1) {
            copy(currentNotAdministeredRecordIndex = (currentNotAdministeredRecordIndex + notAdministrationRecordsCount - 1) % notAdministrationRecordsCount)
        } else {
            this
        }
    }

    /**
     * The index is left as is, so after the current item is hidden the same index points to the
     * next item, or past the end if the skipped item was last.
     */
    fun withSkipMedicine(currentNotAdministeredItem: PRNTaskRepresentation?): PRNScannerScreenData {
        return if (currentNotAdministeredItem != null) {
            copy(skippedAdministeredPRNs = skippedAdministeredPRNs + currentNotAdministeredItem)
        } else {
            this
        }
    }

    /**
     * Taken from the administration entry for the current page, so it is null whenever
     * currentNotAdministeredItem is.
     */
    val status: MARRoundStatus?
        get() = currentNotAdministeredItem?.roundStatusAsOf()

    val lastMedicineScanned: Boolean
        get() = notAdministeredPRNs.size == 1

    /**
     * Counts administered and remaining records together, so it is true only when the whole
     * session holds one record.
     */
    val scanningSingleMedicine: Boolean
        get() {
            val recordsCount = administeredRecords.size + notAdministeredPRNs.size
            return recordsCount == 1
        }

    val hasScannedQRCode: Boolean
        get() = lastResult != null

    val lastScannedQRCodeMatchesMedicine: Boolean
        get() = currentRecordMatchingCurrentResult != null

    /**
     * True only when the flag is explicitly false; a missing item, medication or flag gives false.
     */
    val scanningNotRequired: Boolean
        get() {
            return currentNotAdministeredItem?.medication?.isQRCodeEnabled?.let { !it } ?: false
        }

    /**
     * The toggle is shown only when more than one camera facing is available.
     */
    val isFacingToggleVisible: Boolean
        get() {
            return availableFacing.size > 1
        }
}
