/*
 * Holds the dialog's navigation arguments together with an optional administration record and a
 * reference time, and exposes drug details taken from that record. Every derived property is null
 * while record is null. Each one is recomputed on access, so a copy made with a new record updates
 * them all.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.currentTimeNoSeconds
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugForm
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import org.joda.time.DateTime

data class MedicineNotMatchedDialogScreenData(
        val args: MedicineNotMatchedDialogScreenArgs,
        val record: PatientMedicineAdministrationStatus? = null,
        val currentTime: DateTime = currentTimeNoSeconds()
) {
    val dosage: String? get() = record?.dosage
    val drugForm: DrugForm? get() = record?.drug?.form
    val drugUnitOfMeasure: DrugUnitOfMeasure? get() = record?.drug?.unitOfMeasure?.knownOrNull()
    val drugDescription: DrugDescription? get() = record?.drug
    val drugStockQuantity: DrugStockQuantity? get() = record?.drugStockQuantity
    /**
     * The round status is judged as of the record's last administration time, or as of currentTime
     * when there is none.
     */
    val marStatus: MARRoundStatus? get() = record?.roundStatusAsOf(record.getLastRecordAdministeredAt() ?: currentTime)
}
