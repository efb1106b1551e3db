/*
 * Holds the state of the medicine information screen: its args, an optional administration status
 * record and a time stamp without seconds. Every other property is computed from the record on
 * each read. Until a record is copied in, these properties return null, or an empty string for the
 * warnings.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.currentTimeNoSeconds
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugForm
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import org.joda.time.DateTime

data class MedicineInformationData(
    val args: MedicineInformationScreenArgs,
    val record: PatientMedicineAdministrationStatus? = null,
    val currentTime: DateTime = currentTimeNoSeconds()
) {
    val drug: DrugDescription? get() = record?.drug
    val dosage: String? get() = record?.dosage
    val drugForm: DrugForm? get() = drug?.form
    val drugUnitOfMeasure: DrugUnitOfMeasure? get() = drug?.unitOfMeasure?.knownOrNull()
    val drugStockQuantity: DrugStockQuantity? get() = record?.drugStockQuantity
    val marStatus: MARRoundStatus?
        get() = record?.roundStatusAsOf(record.getLastRecordAdministeredAt() ?: currentTime)
    private val labelText: String?
        get() = drug
            ?.labelText
            ?.takeIf { it.isNotBlank() }

    private val counselLabelText: String?
        get() = drug
            ?.counselLabelText
            ?.takeIf { it.isNotBlank() }

    val warningDetails: String
        get() {
            // Blank texts are dropped first. For example, label "Take with food" with a blank
            // counsel label gives "Take with food", and if both are blank the result is "".
            return listOfNotNull(labelText, counselLabelText)
                .joinToString(separator = ", ")
        }

    val alertEnabled: String?
        get() {
            val status = parseToYesNoNull(drug?.prnAlert)
            return status
        }

    /**
     * A null input stays null rather than becoming "no", so an unknown flag can be told apart from
     * a false one.
     */
    private fun parseToYesNoNull(booleanToParse: Boolean?): String? {
        return when (booleanToParse) {
            true -> {
                "yes"
            }
            false -> {
                "no"
            }
            null -> {
                null
            }
        }
    }

    val qrScanningEnabled: String?
        get() {
            return parseToYesNoNull(record?.medication?.isQRCodeEnabled)
        }
}
