/*
 * Carries what is shown for one PRN task action, from round status, dosage and quantity to carer,
 * witness, pain level, timing and follow-up details. Two derived properties are recomputed on each
 * read from the constructor values. The three callbacks default to no-ops and are set after
 * construction. Because they are declared in the body, they are left out of the data-class equals,
 * hashCode and copy.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.task.Medication
import org.joda.time.DateTime
import pl.brightinventions.codified.enums.CodifiedEnum

data class PRNTaskActionViewModel(
        val dosageUnitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>? = null,
        val status: MARRoundStatus,
        val dosage: String?,
        val carerName: String?,
        val takenQuantity: String?,
        val note: String?,
        val witness: String?,
        val painLevel: String?,
        val administeredAt: String?,
        val skipReason: Int?,
        val isHistoryVisible: Boolean,
        val medication: Medication?,
        val isQrCodeScanEnabled: Boolean = false,
        val followUpTask: PRNFollowUpTaskRepresentation? = null,
        val hasFollowUpTask: Boolean? = false,
        val lastTimeTakenMedication: DateTime?,
        var isCarerNonMedicated: Boolean? = false,
        var nonMedicatedTopical: Boolean? = false,
        val patientIsActive: Boolean,
) {
    // A taken quantity of "*" falls back to the prescribed dosage
    val predefinedDosage: String? get() {
        if (takenQuantity == "*") {
            return dosage
        }
        // Any other value, null included, is returned unchanged.
        return takenQuantity
    }

    /**
     * This is false for every status other than TAKEN, even when a pain level was recorded.
     */
    val painLevelVisible: Boolean
        get() = status == MARRoundStatus.TAKEN && painLevel != null

    var onAdhocPRNFollowUp: () -> Unit = {}
    var onPRNFollowUp: () -> Unit = {}
    var onPRNDrugEdit: () -> Unit = {}
}
