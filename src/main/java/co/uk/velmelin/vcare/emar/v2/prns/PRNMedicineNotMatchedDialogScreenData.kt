/*
 * Joins the dialog's arguments with an optionally loaded representation and a capture time
 * truncated to the minute, and exposes medication details as getters. Each getter reads the
 * representation afresh, so all of them stay null until a representation is supplied.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.currentTimeNoSeconds
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.task.Medication
import org.joda.time.DateTime

/**
 * currentTime's default is taken once per construction; copy() keeps the existing time unless a
 * new one is given.
 */
data class PRNMedicineNotMatchedDialogScreenData(
    val args: PRNMedicineNotMatchedDialogScreenArgs,
    val representation: PRNTaskRepresentation? = null,
    val currentTime: DateTime = currentTimeNoSeconds()
) {

    val medication: Medication? get() = representation?.medication

    val dosage: String? get() = representation?.dosage

    /**
     * Null when there is no medication; otherwise the medication looks up instructions by the
     * representation's course segment id.
     */
    val dosageInstructions: String? get() = medication?.getDosageInstructionForCourseSegmentId(representation?.courseSegmentId)

    val drugStockQuantity: DrugStockQuantity? get() = representation?.stockQuantity

    /**
     * Recomputed on every access, because it is a getter and not a stored field.
     */
    val marStatus: MARRoundStatus? get() = representation?.roundStatusAsOf()

    /**
     * Typed Nothing?, so this and drugUnitOfMeasure can only ever be null.
     */
    val drugForm: Nothing? get() = null

    val drugUnitOfMeasure: Nothing? get() = null
}
