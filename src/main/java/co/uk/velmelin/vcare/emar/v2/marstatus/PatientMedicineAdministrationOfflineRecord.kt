/*
 * Room entity that stores one patient drug administration record offline, keyed by summary,
 * dispensation, round and record index. The record derives a stock quantity change from its status
 * and dosage, a last given dosage from the task it came from, and a status record id.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.user.UnitUser

import java.math.BigDecimal

import kotlinx.serialization.Serializable

import org.joda.time.DateTime

@Serializable
@Entity
@TypeConverters(PatientMedicineAdministrationConverters::class)
data class PatientMedicineAdministrationOfflineRecord(
    var record: MARApi.PatientDrugAdministrationRecord,
    val summaryId: String,
    val drugDispensationId: String,
    val drugDispensationRoundIndex: Int?,
    val administrationRecordIndex: Int,
    val createdFromTask: Task?,
    val medication: Medication?,
    @Serializable(with = DateTimeSerializer::class)
    val actionTime: DateTime?,
    val createdByUserId: Int?,  // TODO: can we make this not nullable?
    val siblingTask: Task?,
    val siblingTaskRemoteId: String? = null,
    val isSynced: Boolean? = false
){

    var carerId: String? = null
    var authorisedBy: String? = null

    // TODO what about the change of quantity for prn on the calendar?
    fun offlineStockQuantityChange(): BigDecimal? {
        val marStatus = record.status.knownOrNull()
        // A missing or non-numeric dosage gives null. Skip reasons, SKIPPED and TAKEN subtract the
        // dosage, and UNTAKE adds it back. For example, "2" with TAKEN gives -2.
        return record.dosageTaken?.toBigDecimalOrNull()?.let { dosageTaken ->
            return if (marStatus in skipReasonsList) {
                -dosageTaken
            } else if (marStatus == MARStatus.SKIPPED || marStatus == MARStatus.TAKEN) {
                -dosageTaken
            } else if (marStatus == MARStatus.UNTAKE){
                dosageTaken
            } else {
                // Any other status, or an unknown one, changes no stock.
                null
            }
        }
    }

    fun lastGivenDosage(): BigDecimal? {
        // Takes the first action item that has a med action with a dosage given, then that item's
        // first such dosage, negated, so 1.5 becomes -1.5. Returns null if there is no task, no
        // action or no dosage.
        return createdFromTask?.action?.taskActionItems?.firstOrNull { taskActionItem ->
            taskActionItem.medActions?.firstOrNull { medAction ->
                medAction.dosageGiven != null
            } != null
        }?.medActions?.find { medAction ->
            medAction.dosageGiven != null
        }?.dosageGiven?.negate()
    }

    fun getAdministrationRecordId() = PatientMedicineAdministrationStatusRecordId(
        administrationStatusId = PatientMedicineAdministrationStatus.Id(
            summaryId = summaryId,
            dispensationId = drugDispensationId,
            roundIndex = drugDispensationRoundIndex
        ),
        administrationRecordIndex = administrationRecordIndex
    )

    /**
     * The primary key joins the four key parts with dots. A null round index appears as "null",
     * giving for example "s.d.null.0".
     */
    @PrimaryKey
    var id: String = "$summaryId.$drugDispensationId.$drugDispensationRoundIndex.$administrationRecordIndex"

    /**
     * copy() passes only constructor properties, so carerId and authorisedBy go back to null in
     * the result, and id is built again.
     */
    fun withCarer(carer: UnitUser): PatientMedicineAdministrationOfflineRecord {
        return copy(
                record = record.withCarer(carer)
        )
    }

}
