/*
 * Holds the immutable state of the medication scanning screen and matches scanned QR text against
 * a medicine's codes. Each with, plus, toggle and clear method returns a copy, or this when
 * nothing changes, so callers replace the whole state. Derived values are rebuilt from the
 * constructor fields on every copy: pending ids minus skipped ones, the current id chosen by
 * index, its administration, and whether the last scanned text matches that administration's
 * medication codes.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import co.uk.velmelin.vcare.emar.v2.mardetails.PatientNameAvatarViewModel
import co.uk.velmelin.vcare.emar.v2.mardetails.currentTimeNoSeconds
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.DateTime

/**
 * Trims the scan and compares it with each code, ignoring case. A null list, no match, or a match
 * on an empty code gives false. For example, " ab1 " matches "AB1".
 */
fun qrCodeTextMatches(scannedQRCodeText: String, qrArray: List<String>?): Boolean {
    val scannedText = scannedQRCodeText.trim()
    return qrArray?.firstOrNull { scannedText.equals(it, true) }.isNullOrEmpty().not()
}

/**
 * currentNotAdministeredRecordIndex indexes the filtered notAdministeredRecordIds, not
 * notAdministeredRecordIdsNotFiltered, which defaults to the ids from args.
 */
data class ScannerScreenData(
    val args: CameraXScannerScreenArgs,
    val notAdministeredRecordIdsNotFiltered: List<PatientMedicineAdministrationStatusRecordId> = args.drugAdministrationIds,
    val prns: List<PRNTaskRepresentation>? = null,
    val administeredRecords: List<PatientMedicineAdministrationOfflineRecord> = emptyList(),

    val availableFacing: List<Int> = emptyList(),
    val lastResult: String? = null,
    val patient: Patient? = null,
    val administrations: List<PatientMedicineAdministrationStatus>? = null,

    val currentNotAdministeredRecordIndex: Int = 0,

    val patientNameAvatar: PatientNameAvatarViewModel? = null,
    val currentTime: DateTime = currentTimeNoSeconds(),
    val skippedAdministeredRecordIds: List<PatientMedicineAdministrationStatusRecordId> = emptyList(),
    val toolbarDetailsExpanded: Boolean = false,
    val inWarfarinScanningMode: Boolean = false,
    val warfarinOfflineAdministrationRecords: List<PatientMedicineAdministrationOfflineRecord> = emptyList()

) {
    /**
     * Removing skipped ids here makes skipping shrink the list that the index, page text and
     * navigation all use.
     */
    val notAdministeredRecordIds: List<PatientMedicineAdministrationStatusRecordId> =
        notAdministeredRecordIdsNotFiltered.filterNot { skippedAdministeredRecordIds.contains(it) }

    private val recordIdAtIndex: PatientMedicineAdministrationStatusRecordId? =
        notAdministeredRecordIds.getOrNull(currentNotAdministeredRecordIndex)

    /**
     * An index out of range falls back to the first id. An empty list throws IllegalStateException
     * during construction, so no copy may be built with zero pending ids.
     */
    private val currentRecordId: PatientMedicineAdministrationStatusRecordId =
        if (recordIdAtIndex == null && notAdministeredRecordIds.isNotEmpty()) {
            // Easy recovery in case index is outside range of items
            notAdministeredRecordIds[0]
        } else if (notAdministeredRecordIds.isEmpty()) {
            // Hard fail if actually empty
            error("Data is empty")
        } else {
            notAdministeredRecordIds[currentNotAdministeredRecordIndex]
        }

    /**
     * Null when administrations are not loaded yet or none has the current id's status id.
     */
    val currentNotAdministeredItem: PatientMedicineAdministrationStatus? =
        administrations?.find { it.id == currentRecordId.administrationStatusId }

    /**
     * Matches on dispensation id, so this is the first pending id sharing the current item's
     * dispensation, which is not always currentRecordId itself.
     */
    val currentNotAdministeredStatusRecordId: PatientMedicineAdministrationStatusRecordId? =
        notAdministeredRecordIds.find { it.dispensationId == currentNotAdministeredItem?.dispensationId }

    fun withResult(result: String) = copy(lastResult = result)

    /**
     * Returns the same instance when there is no result to clear.
     */
    fun clearResult() = if (lastResult != null) copy(lastResult = null) else this

    /**
     * Computed once per instance. Each pending id maps to its administration, or to null when none
     * is found.
     */
    val notAdministeredAdministrationStatusesById by lazy {
        notAdministeredRecordIds.associateWith { id ->
            administrations?.find { it.id == id.administrationStatusId }
        }
    }

    /**
     * Non-null only when a text has been scanned and the current id's medication codes contain it
     * according to qrCodeTextMatches.
     */
    val currentRecordMatchingCurrentResult by lazy {
        val lastResult = lastResult
        val currentRecordId = currentNotAdministeredStatusRecordId

        if (lastResult != null && currentRecordId != null) {
            val administrationStatus = notAdministeredAdministrationStatusesById[currentRecordId]
            if (qrCodeTextMatches(
                    lastResult,
                    administrationStatus?.medication?.medicationQrCodeArray
                )
            )
                currentRecordId
            else null
        } else {
            null
        }
    }

    private val notAdministrationRecordsCount
        get() = notAdministeredRecordIds.size

    /**
     * Counts the unfiltered ids from args, so the indicator stays visible after items are skipped
     * or scanned.
     */
    val showPageIndicator get() = args.drugAdministrationIds.size > 1

    /**
     * One-based position over the filtered count; index 1 with 3 pending shows "2 / 3".
     */
    val pageIndicatorText
        get() = "${currentNotAdministeredRecordIndex + 1} / $notAdministrationRecordsCount"

    val drugNameMaxLines get() = if (toolbarDetailsExpanded) Int.MAX_VALUE else 2

    fun toggleToolbarDetailsExpanded() = copy(toolbarDetailsExpanded = !toolbarDetailsExpanded)

    /**
     * Drops pending ids whose status id appears in the scanned records. It starts from the
     * filtered list, so skipped ids leave the base list too. It appends the records and steps the
     * index back by one, with a floor of 0. For example, index 2 of 3 with one removed gives index
     * 1 of 2.
     */
    fun plusAlreadyScanned(alreadyScanned: List<PatientMedicineAdministrationOfflineRecord>) = copy(
        notAdministeredRecordIdsNotFiltered = notAdministeredRecordIds.filterNot { mainItem ->
            alreadyScanned.any { it.getAdministrationRecordId().administrationStatusId == mainItem.administrationStatusId }
        },
        administeredRecords = administeredRecords + alreadyScanned,
        currentNotAdministeredRecordIndex = maxOf(currentNotAdministeredRecordIndex - 1, 0)
    )

    /**
     * Same as plusAlreadyScanned for a single id, but administeredRecords is left unchanged.
     */
    fun plusAlreadyScannedWarfarin(alreadyScanned: PatientMedicineAdministrationStatusRecordId) = copy(
        notAdministeredRecordIdsNotFiltered = notAdministeredRecordIds.filterNot {
            it.administrationStatusId == alreadyScanned.administrationStatusId
        },
        administeredRecords = administeredRecords,
        currentNotAdministeredRecordIndex = maxOf(currentNotAdministeredRecordIndex - 1, 0)
    )

    /**
     * Returns this when the id is not pending or is already current.
     */
    fun withCurrentIndexSetTo(item: PatientMedicineAdministrationStatusRecordId): ScannerScreenData {
        val index = notAdministeredRecordIds.indexOf(item)
        return if (index >= 0 && index != currentNotAdministeredRecordIndex) {
            copy(currentNotAdministeredRecordIndex = index)
        } else {
            this
        }
    }

    /**
     * Wraps around: with 3 pending, index 2 moves to 0. A single pending item stays where it is.
     */
    fun withNextAdministrationRecordIndex(): ScannerScreenData =
        if (notAdministrationRecordsCount > 1) {
            copy(
                currentNotAdministeredRecordIndex =
                (currentNotAdministeredRecordIndex + 1) % notAdministrationRecordsCount
            )
        } else this

    /**
     * Adding the count before subtracting keeps the result non-negative, so index 0 of 3 becomes
     * (0 + 3 - 1) % 3 = 2.
     */
    fun withPreviousAdministrationRecordIndex(): ScannerScreenData =
        if (notAdministrationRecordsCount > 1) copy(
            currentNotAdministeredRecordIndex =
            (
                    currentNotAdministeredRecordIndex
                            + notAdministrationRecordsCount
                            - 1
                    )
                    % notAdministrationRecordsCount
        ) else this

    /**
     * Appending to the skip list refilters the pending ids on the copy. The index is unchanged, so
     * if it now falls past the end the current id becomes the first one.
     */
    fun withSkipMedicine(currentNotAdministeredItem: PatientMedicineAdministrationStatusRecordId?) =
        if (currentNotAdministeredItem != null) {
            copy(skippedAdministeredRecordIds = skippedAdministeredRecordIds + currentNotAdministeredItem)
        } else {
            this
        }

    val status: MARRoundStatus?
        get() = currentNotAdministeredItem?.roundStatusAsOf(currentTime)

    val lastMedicineScanned: Boolean
        get() = notAdministeredRecordIds.size == 1

    /**
     * Counts administered and pending records together, so this is true only when the whole
     * session holds one medicine.
     */
    val scanningSingleMedicine: Boolean
        get() = administeredRecords.size + notAdministeredRecordIds.size == 1

    val hasScannedQRCode: Boolean
        get() = lastResult != null

    val lastScannedQRCodeMatchesMedicine: Boolean get() = currentRecordMatchingCurrentResult != null

    /**
     * Only an explicit false flag means no scan is needed; a null item or medication gives false.
     */
    val scanningNotRequired: Boolean
        get() = currentNotAdministeredItem?.medication?.isQRCodeEnabled == false

    val isFacingToggleVisible get() = availableFacing.size > 1

    /**
     * Keeps only the pending ids whose status id is in newAdministrations, replaces the records
     * and administrations, and resets the index to 0. Skipped ids stay filtered out through the
     * skip list.
     */
    fun withSelectedWarfarinAdministrations(
        warfarinsToScan: List<PatientMedicineAdministrationOfflineRecord>,
        newAdministrations: List<PatientMedicineAdministrationStatus>,
        alreadyAdministeredRecords: List<PatientMedicineAdministrationOfflineRecord>,
    ) =
        copy(
            notAdministeredRecordIdsNotFiltered = notAdministeredRecordIdsNotFiltered.filter { id ->
                newAdministrations.any { it.id == id.administrationStatusId }
            },
            administeredRecords = alreadyAdministeredRecords,
            administrations = newAdministrations,
            currentNotAdministeredRecordIndex = 0,
            warfarinOfflineAdministrationRecords = warfarinsToScan,
        )
}
