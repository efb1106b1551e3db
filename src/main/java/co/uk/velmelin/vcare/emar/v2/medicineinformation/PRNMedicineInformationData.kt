/*
 * Turns the screen arguments and an optional PRN task representation into the read-only values a
 * medicine information screen shows. Every public property is computed on each read from
 * `representation`, so nothing is cached. A null representation makes most of them null, while
 * `warningDetails` becomes an empty string. `currentTime` defaults to `currentTimeNoSeconds()` at
 * construction unless a caller supplies one. Two extension properties at the end format a
 * medication's interval and effect time with `shortFullHourTimeFormat`.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.currentTimeNoSeconds
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import org.joda.time.DateTime

data class PRNMedicineInformationData(
    val args: PRNMedicineInformationScreenArgs,
    val representation: PRNTaskRepresentation? = null,
    val currentTime: DateTime = currentTimeNoSeconds(),
) {

    val medication: Medication?
        get() = representation?.medication

    val dosage: String?
        get() = representation?.dosage

    /**
     * Looks up the instruction for the representation's course segment; when the representation is
     * null, `medication` is already null and no lookup happens.
     */
    val dosageInstructions: String?
        get() = medication?.getDosageInstructionForCourseSegmentId(courseSegmentId = representation?.courseSegmentId)

  val drugStockQuantity: DrugStockQuantity?
        get() = representation?.stockQuantity

    /**
     * Calls `roundStatusAsOf()` on every read rather than storing a status.
     */
    val marStatus: MARRoundStatus?
        get() = representation?.roundStatusAsOf()

    val drugForm: Void?
        get() = null

    val drugUnitOfMeasure: Void?
        get() = null

    /**
     * Maps blank or null warnings to null, so whitespace-only text never reaches `warningDetails`.
     */
    private val labelText: String?
        get() = medication?.let {
            if (!it.warnings.isNullOrBlank()) it.warnings else null
        }
    /**
     * With one possible entry the result is either the warnings text unchanged or an empty string
     * when there are none.
     */
    val warningDetails: String
        get() = listOfNotNull(labelText).joinToString(separator = ", ")

    val alertEnabled: String?
        get() = parseToYesNoNull(null)

    /**
     * For example, `isQRCodeEnabled` true gives "yes", false gives "no", and a null flag or
     * missing medication gives null.
     */
    val qrScanningEnabled: String?
        get() = parseToYesNoNull(medication?.isQRCodeEnabled)

    private fun parseToYesNoNull(booleanToParse: Boolean?): String? =
        when (booleanToParse) {
            true -> {
                "yes"
            }
            false -> {
                "no"
            }
            else -> null
        }

}

/**
 * A null interval stays null instead of being formatted.
 */
internal val Medication.formattedMinIntervalBetweenAdmins: String?
    get() = minIntervalBetweenAdmins?.toString(shortFullHourTimeFormat)

internal val Medication.formattedTimeExpectedForEffect: String?
    get() = timeExpectedForEffect?.toString(shortFullHourTimeFormat)
