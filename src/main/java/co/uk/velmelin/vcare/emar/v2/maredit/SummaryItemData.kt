/*
 * Holds one medicine's summary row and the callback that receives its dispensation id and
 * requested checked state.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.marstatus.DrugForm
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus

data class SummaryItemData(
    val name: String,
    val dosage: String?,
    val status: MARRoundStatus,
    val form: DrugForm?,
    val unitOfMeasure: DrugUnitOfMeasure?,
    val imageId: String?,
    val dispensationId: String,
    val isChecked: Boolean,
    val onCheckBoxStateChanged: (String, Boolean) -> Unit
) {
    /**
     * Fixed when the item is built, e.g. false gives 0.5.
     */
    val alpha = if (this.isChecked) 1f else 0.5f
}
