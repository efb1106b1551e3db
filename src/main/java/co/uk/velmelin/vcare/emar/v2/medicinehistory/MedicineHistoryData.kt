/*
 * Builds the state for a medicine history screen from one patient's administration status and a
 * list of history records. Most derived values are computed once at construction from the
 * constructor arguments, while marStatus and drugDescription are recomputed on every read. The
 * history records become display rows, newest first. The "last" values come from the
 * administration record at the index given in args, or index 0 when that index is null.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import co.uk.velmelin.vcare.emar.v2.mardetails.skipReasonLabelOrNull
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugForm
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.isSkipOrSkipReason
import co.uk.velmelin.vcare.emar.v2.marstatus.marStatusToRoundStatus
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * date is mutable and defaults to args.date, but no property in this class reads it, so changing
 * it leaves every derived value unchanged.
 */
data class MedicineHistoryData(
    val args: MedicineHistoryScreenArgs,
    val administration: PatientMedicineAdministrationStatus? = null,
    val medicineHistory: List<MedicineHistory> = listOf(),
    var date: LocalDate = args.date
) {

    // A view friendly list of history items
    val medicineHistoryList: List<MedicineHistoryItemData> = medicineHistory
        .sortedByDescending { it.record.administeredAt }
        .map { history ->
            val record = history.record
            // The row status is null when there is no administration or it has no type, and an
            // unknown record status is passed on as null.
            val marStatus = administration?.type?.let {
                marStatusToRoundStatus(it, record.status.knownOrNull())
            }

            // Drug form, unit and insulin flag come from the shared administration rather than the
            // record, so every row gets the same values for them; skipReason is filled only for
            // skip statuses, and wasUndone marks UNTAKE records.
            MedicineHistoryItemData(
                administeredAt = record.administeredAt?.toString(shortTimeFormat),
                status = marStatus,
                takenQuantity = record.dosageTaken.toString(),
                drugForm = administration?.drug?.form,
                dosageUnitOfMeasure = administration?.drug?.unitOfMeasure?.knownOrNull(),
                carerName = record.carerName,
                witness = record.witnessName,
                skipReason = record.status
                    .knownOrNull()
                    ?.let { if (it.isSkipOrSkipReason()) it.label else null },
                note = record.note,
                wasUndone = record.status.knownOrNull() == MARStatus.UNTAKE,
                isInsulin = administration?.type == MedicineAdministrationType.Insulin
            )
        }

    // The last recorded administration
    val lastAdministration: MARApi.PatientDrugAdministrationRecord? =
        administration?.administrationRecords?.getOrNull(args.drugAdministrationId.administrationRecordIndex
            ?: 0)

    // The last administration status as a MAR status
    val lastMARRoundStatus: MARRoundStatus? =
        administration?.type?.let {
            // getOrNull gives a null record when the index is out of range, for example index 3
            // with two records, and the status then passes as null.
            marStatusToRoundStatus(it, lastAdministration?.status?.knownOrNull())
        }

    val lastDrugForm: DrugForm? = administration?.drug?.form

    /**
     * An unknown unit of measure becomes null here.
     */
    val lastUnitOfMeasure: DrugUnitOfMeasure? = administration?.drug?.unitOfMeasure?.knownOrNull()

    // Round status as of now
    val marStatus: MARRoundStatus?
        get() = administration?.roundStatusAsOf(DateTime.now())

    // Drug information
    val drugDescription: DrugDescription?
        get() = administration?.drug

    // Whether the last entry is an UNDONE entry
    val wasLastUndone: Boolean = lastAdministration?.status?.knownOrNull() == MARStatus.UNTAKE

    // If the last entry was a skip, this is the reason
    val skipReason: Int? =
        lastAdministration?.status?.knownOrNull()?.skipReasonLabelOrNull()

    // If this is an insulin administration
    val isInsulin = administration?.type == MedicineAdministrationType.Insulin
}
