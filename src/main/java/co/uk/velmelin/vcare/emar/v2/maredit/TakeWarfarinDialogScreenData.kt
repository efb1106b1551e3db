package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import java.math.BigDecimal

/**
 * Returns null when the medication has no drug with this drugId, or that drug has no name. The
 * picker starts from the map's quantity for drugId, or null.
 */
fun MedAdminDetails.mapToTakeWarfarinItemData(
  onAddQuantity: (Int) -> Unit, onSubtractQuantity: (Int) -> Unit,
  drugIdToQuantityMap: Map<Int, BigDecimal>?, medication: Medication
): TakeWarfarinItemData? {
  val medDrug = medication.drugs?.find { it.drugId == drugId } ?: return null
  return TakeWarfarinItemData(
    name = medDrug.drugName ?: return null, dosageInstruction = "", dosageQuantity = "${dosage}", imageId = null,
    quantityPickerViewModel = QuantityPickerViewModel(
      quantity = drugIdToQuantityMap?.get(drugId),
      onAddQuantity = onAddQuantity, onSubtractQuantity = onSubtractQuantity, medicineId = drugId
    ), isStockCounted = medication.isStockCounted ?: false
  )
}

/**
 * True only for a positive sum, so an empty map gives false.
 */
fun Map<Int, BigDecimal>.isTotalMoreMoreThanZero(): Boolean {
  // Missing quantities count as zero
  return this.keys.fold(bigDecimalZero) { acc, drugId ->
    acc + (this[drugId] ?: bigDecimalZero)
  } > bigDecimalZero
}
