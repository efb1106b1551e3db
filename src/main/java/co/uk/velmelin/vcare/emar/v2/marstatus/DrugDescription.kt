/*
 * Describes one drug for medication-chart use as a kotlinx-serializable value, with most fields
 * optional, and builds it from a MARApi.PatientDrugDispensation record through the secondary
 * constructor.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.CodifiedEnum

/**
 * Only name is required; absent optional fields default to null, except prnAlert and the two
 * topical flags, which default to false. The unit of measure keeps its CodifiedEnum wrapper and is
 * encoded by the codified serializer of DrugUnitOfMeasure, while intervalBetweenDosages is a Joda
 * LocalTime encoded by LocalTimeSerializer.
 */
@Serializable
data class DrugDescription(
    val name: String,
    val imageId: String? = null,
    val dosageInstruction: String? = null,
    val form: DrugForm? = null,
    @Serializable(with = DrugUnitOfMeasure.CodifiedSerializer::class)
    val unitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>? = null,
    val labelText: String? = null,
    val counselLabelText: String? = null,
    val conditionsForMed: String? = null,
    val triggers: String? = null,
    val warningSign: String? = null,
    val timeExpectedForEffect: String? = null,
    val actionIfNoEffect: String? = null,
    val prnAlert: Boolean = false,
    @Serializable(with = LocalTimeSerializer::class)
    val intervalBetweenDosages: LocalTime? = null,
    val prnMaxDosagesPerDay: String? = null,
    val qrCodeScanEnabled: Boolean? = null,
    val otherInfo: String? = null,
    val routeOfAdministration: String? = null,
    val isControlledDrug: Boolean? = null,
    val nonMedicatedTopical: Boolean? = false,
    val medicatedTopical: Boolean? = false,
    val isHighRiskDrug: Boolean? = null,
    val isCovertDrug: Boolean? = null,
    val covertInstruction: String? = null
) {
    /**
     * The name prefers drugNameForChart, then drugName; with both null and id 42 it becomes
     * "DispensationId: 42". Only the first image's id is used, giving null when images is null or
     * empty. The drug form goes through knownOrNull, so a form code that the enum does not know
     * becomes null, unlike unitOfMeasure, which is passed on still codified. Every other field is
     * copied straight across.
     */
    constructor(dispensation: MARApi.PatientDrugDispensation) : this(
        // Falls back to the dispensation id when no drug name is set
        name = dispensation.drugNameForChart
            ?: dispensation.drugName
            ?: "DispensationId: ${dispensation.id}",
        imageId = dispensation.images?.firstOrNull()?.id,
        dosageInstruction = dispensation.dosageInstruction,
        form = dispensation.drugForm?.knownOrNull(),
        unitOfMeasure = dispensation.unitOfMeasure,
        labelText = dispensation.labelText,
        counselLabelText = dispensation.counselLabelText,
        conditionsForMed = dispensation.conditionsForMed,
        triggers = dispensation.triggers,
        warningSign = dispensation.warningSign,
        timeExpectedForEffect = dispensation.timeExpectedForeffect,
        actionIfNoEffect = dispensation.actionIfNoEffect,
        prnAlert = dispensation.prnAlert,
        intervalBetweenDosages = dispensation.intervalBetweenDosages,
        prnMaxDosagesPerDay = dispensation.prnMaxDosagesPerDay,
        qrCodeScanEnabled = dispensation.qrCodeScanEnabled,
        otherInfo = dispensation.otherInfo,
        routeOfAdministration = dispensation.routeOfAdministration,
        isControlledDrug = dispensation.isControlledDrug,
        nonMedicatedTopical = dispensation.nonMedicatedTopical,
        medicatedTopical = dispensation.medicatedTopical,
        isHighRiskDrug = dispensation.isHighRiskDrug,
        isCovertDrug = dispensation.isCovertDrug,
        covertInstruction = dispensation.covertInstruction
    )
}
