/*
 * Carries one medicine's nullable quantity, add and subtract callbacks taking an Int, and a skip
 * flag that defaults to false.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import java.math.BigDecimal

data class QuantityPickerViewModel(
    val quantity: BigDecimal?,
    val onAddQuantity: (Int) -> Unit,
    val onSubtractQuantity: (Int) -> Unit,
    val medicineId: Int,
    val isSkip: Boolean = false
)
