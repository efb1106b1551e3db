package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.utils.withTimeStartOfMinute

import org.joda.time.DateTime

/**
 * Current time passed through withTimeStartOfMinute.
 */
fun currentTimeNoSeconds(): DateTime {
    val time = DateTime.now()
    return time.withTimeStartOfMinute()
}

/**
 * Only TAKEN and SKIPPED are in this set; every other status is outside it.
 */
internal val decidedMarStatuses: Set<MARRoundStatus> =
    setOf(MARRoundStatus.TAKEN, MARRoundStatus.SKIPPED)

typealias RecordEditCallback = (PatientMedicineAdministrationStatus, Int) -> Unit
typealias RecordTakeCallback = (PatientMedicineAdministrationStatus, Int?) -> Unit
typealias RecordSkipCallback = (PatientMedicineAdministrationStatus, Int?) -> Unit
typealias ShowDrugInfoCallback = (PatientMedicineAdministrationStatus) -> Unit
typealias ShowDrugHistoryCallback = (PatientMedicineAdministrationStatus, Int) -> Unit
typealias ShowDrugAlertCallback = (PatientMedicineAdministrationStatus) -> Unit
typealias TakeOrSkipAllCallback = (List<PatientMedicineAdministrationStatus>) -> Unit
