/*
 * Room entity holding one patient's administration data for one unit and date. It stores the round
 * groups, the dispensations grouped by kind, the medications, any absence and the fetch time,
 * using PatientMedicineAdministrationConverters for the non-primitive columns.
 * dispensationItemsForType selects the stored list for a given administration type.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.utils.asId

import org.joda.time.LocalDate
import org.joda.time.LocalTime

@Entity
@TypeConverters(PatientMedicineAdministrationConverters::class)
data class PatientMedicinesAdministrationSummaryForDate(
        val unitId: Int,
        val date: LocalDate,
        val patientId: String,
        val roundGroups: kotlin.collections.List<MARApi.RoundGroup>? = emptyList(),
        val scheduled: kotlin.collections.List<MARApi.PatientDrugDispensation>? = emptyList(),
        val warfarin: kotlin.collections.List<MARApi.PatientDrugDispensation>? = emptyList(),
        val insulin: kotlin.collections.List<MARApi.PatientDrugDispensation>? = emptyList(),
        val prn: kotlin.collections.List<MARApi.PatientDrugDispensation>? = emptyList(),
        val fetchedAt: LocalTime? = null,
        val medications: kotlin.collections.List<Medication>? = emptyList(),
        val absence: ServiceUserAbsence? = null
) {

    /**
     * The key is built from the date, patient and unit, so summaries that share all three share a
     * key. It is declared in the body, so the data class equals, hashCode and toString leave it
     * out.
     */
    @PrimaryKey
    var id: String = "${date.asId}.${patientId}.${unitId}"

    fun dispensationItemsForType(medicineAdministrationType: MedicineAdministrationType): kotlin.collections.List<MARApi.PatientDrugDispensation> {
        val items = when (medicineAdministrationType) {
            MedicineAdministrationType.Scheduled -> this.scheduled
            MedicineAdministrationType.PRN -> emptyList()
            MedicineAdministrationType.Insulin -> insulin
            MedicineAdministrationType.Warfarin -> warfarin
        }

        // The list fields are nullable, so null is mapped to an empty list and callers never
        // receive null.
        return if (items == null) {
            emptyList()
        } else {
            items
        }
    }

}
