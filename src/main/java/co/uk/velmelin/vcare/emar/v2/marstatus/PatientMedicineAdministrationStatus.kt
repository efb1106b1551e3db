/*
 * Models one round of one dispensed drug for a patient on a given date, along with its
 * administration records. It works out the round's current status. roundStatusAsOf takes the
 * status of the last record (through marStatusToRoundStatus), falls back to the stored status, and
 * then, depending on the administration type, may re-derive it from the scheduled time.
 * newUnsavedRecord turns either an existing record or a freshly built TAKEN record into an offline
 * record tied to this round and carer. Id and IdList identify rounds and carry them across
 * Parcels.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.HasIdOf
import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus.MISSED
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus.NONE
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus.PENDING
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus.SCHEDULED
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus.SKIPPED
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus.TAKEN
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.SiblingTask
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.isVariableDosage
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.fullHourFormat
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.codifiedEnum

data class PatientMedicineAdministrationStatus(
        val summaryId: String,
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val dispensationId: String,
        val roundIndex: Int?,
        val type: MedicineAdministrationType,
        val drug: DrugDescription,
        val scheduledRoundTime: LocalTime?,
        val roundProcessingDuration: Duration? = null,
        val status: MARRoundStatus,
        val administrationRecords: List<MARApi.PatientDrugAdministrationRecord> = emptyList(),
        val dosage: String?,
        val drugStockQuantity: DrugStockQuantity?,
        val qrCode: String?,
        val prnNextAlertTime: LocalTime?,
        val intervalBetweenDosage: LocalTime?,
        val maxTakeDispensationsPerDay: String?,
        val createdFromTask: Task? = null,
        val siblingTask: SiblingTask? = null,
        val medication: Medication? = null,
        val medicationItemId: Int? = null,
        val medAdminDetails: List<MedAdminDetails>? = null,
        val group: MedicineRoundGroup,
        val lastTimeTakenMedication: DateTime? = null
) : HasIdOf<PatientMedicineAdministrationStatus.Id> {
    /**
     * Null when the round has no scheduled time; otherwise it is the status's date at that time,
     * e.g. 08:00 on that date.
     */
    val scheduledAt: LocalDateTime? = scheduledRoundTime?.let { date.toLocalDateTime(it) }

    // Records other than untaken ones, newest administration first, keeping their original indices
    val notUntakenAdministrationRecords: List<IndexedValue<MARApi.PatientDrugAdministrationRecord>>
            by lazy {
                // The indices come from withIndex, so they are positions in administrationRecords
                // and can be passed back as administrationRecordIndex. A status that knownOrNull
                // maps to null is not equal to UNTAKE, so such records are kept.
                administrationRecords.withIndex()
                        .filter { (_, it) -> it.status.knownOrNull() != MARStatus.UNTAKE }
                        .sortedByDescending { (_, it) -> it.administeredAt }
            }

    /**
     * roundIndex may be null, and Id equality includes that null.
     */
    override val id: Id get() = Id(summaryId, dispensationId, roundIndex)

    /**
     * Unlike nonScheduledHistoryId, the time part is formatted here with fullHourFormat rather
     * than supplied by the caller.
     */
    val historyId: String
        get() = "$summaryId.$dispensationId." + scheduledRoundTime?.toString(fullHourFormat)


    fun nonScheduledHistoryId(roundTime: String): String = "$summaryId.$dispensationId.$roundTime"

    /**
     * Takes the last record in list order, which is not necessarily the latest by administeredAt.
     */
    fun getLastRecordAdministeredAt(): DateTime? = administrationRecords.lastOrNull()?.administeredAt

    /**
     * Compares calendar days only, with no processing window. If the current day is after the
     * scheduled day the round is MISSED, if it is the same day it is PENDING, and otherwise
     * SCHEDULED. A null scheduledAt always gives SCHEDULED. NONE becomes SCHEDULED, and every
     * other status passes through unchanged.
     */
    private fun getWarfarinMARRoundStatus(currentTime: DateTime): MARRoundStatus {
        val sta = this.statusFromRecords() ?: this.status
        return when (sta) {
            SCHEDULED, PENDING -> if (scheduledAt != null
                    && currentTime.toLocalDate().isAfter(scheduledAt.toLocalDate())) {
                MISSED
            } else if (scheduledAt != null && currentTime.toLocalDate().isEqual(scheduledAt.toLocalDate())) {
                PENDING
            } else {
                SCHEDULED
            }
            NONE -> SCHEDULED
            else -> sta
        }
    }


    fun roundStatusAsOf(currentTime: DateTime = DateTime.now()): MARRoundStatus =
            when (type) {
                // Insulin rounds never become PENDING or MISSED. Only TAKEN or SKIPPED survive,
                // and everything else reads as SCHEDULED.
                MedicineAdministrationType.Insulin -> (statusFromRecords() ?: status)
                        .let {
                            when (it) {
                                TAKEN, SKIPPED -> it

                                else -> SCHEDULED
                            }
                        }
                MedicineAdministrationType.Warfarin -> getWarfarinMARRoundStatus(currentTime)
                else -> (statusFromRecords() ?: status)
                        .let {
                            when (it) {
                                SCHEDULED, PENDING -> {
                                    // With a scheduled time of 08:00 and a duration of one hour:
                                    // at 07:50 the round is SCHEDULED, at 08:30 it is PENDING, at
                                    // 09:00 exactly it is still PENDING because isAfter is strict,
                                    // and at 09:30 it is MISSED.
                                    val duration = roundProcessingDuration ?: defaultRoundProcessingTime
                                    when {
                                        // currentTime is converted with its own zone before
                                        // comparing, so the result depends on the zone of the
                                        // DateTime passed in.
                                        scheduledAt != null
                                                && currentTime.toLocalDateTime().isAfter(scheduledAt + duration) -> MISSED

                                        scheduledAt != null
                                                && currentTime.toLocalDateTime().isAfter(scheduledAt) -> PENDING

                                        else -> SCHEDULED
                                    }

                                }

                                // NONE is shown as SCHEDULED, and any other status such as TAKEN
                                // or SKIPPED is returned as is.
                                NONE -> SCHEDULED
                                else -> it
                            }
                        }
            }

    /**
     * Returns null when there are no records or the last status is unknown; callers then fall back
     * to the stored status.
     */
    private fun statusFromRecords(): MARRoundStatus? = marStatusToRoundStatus(
            type,
            administrationRecords.lastOrNull()?.status?.knownOrNull()
    )

    /**
     * The default administrationRecord is computed from administrationRecordIndex, so passing only
     * an index reuses the record at that position.
     */
    fun newUnsavedRecord(
            carer: UnitUser,
            administrationRecordIndex: Int? = null,
            administrationRecord: MARApi.PatientDrugAdministrationRecord = recordAtIndexOrNew(administrationRecordIndex),
            createdFromTask: Task? = null,
            medication: Medication? = null,
            createdByUserId: Int? = null,
            siblingTask: Task? = null,
            medAdminDetails: List<MedAdminDetails>? = null
    ): PatientMedicineAdministrationOfflineRecord {
        return administrationRecord.withMedAdminDetails(medAdminDetails).let {
            PatientMedicineAdministrationOfflineRecord(
                    record = it,
                    summaryId = summaryId,
                    drugDispensationId = dispensationId,
                    drugDispensationRoundIndex = roundIndex,
                    administrationRecordIndex = administrationRecordIndex
                            ?: administrationRecords.size,
                    createdFromTask = createdFromTask,
                    medication = medication,
                    actionTime = null,
                    createdByUserId = createdByUserId,
                    siblingTask = siblingTask
            )
        }.withCarer(carer)
    }

    /**
     * A null or out-of-range index yields a new TAKEN record. For variable dosage, dosageTaken is
     * left empty instead of copying the status's dosage. This check uses the status's own
     * medAdminDetails, not the newUnsavedRecord argument. The three timestamps come from separate
     * DateTime.now() calls.
     */
    private fun recordAtIndexOrNew(administrationRecordIndex: Int?): MARApi.PatientDrugAdministrationRecord {
        return administrationRecordIndex?.let { administrationRecords.getOrNull(it) }
                ?: MARApi.PatientDrugAdministrationRecord(
                        whenCreated = DateTime.now(),
                        dosageTaken = if (medAdminDetails.isVariableDosage()) "" else this.dosage,
                        status = MARStatus.TAKEN.codifiedEnum(),
                        whenUpdated = DateTime.now(),
                        administeredAt = DateTime.now(),
                        roundTime = prnNextAlertTime?.toString()
                )
    }

    @Parcelize
    data class Id(val summaryId: String, val dispensationId: String, val roundIndex: Int?) : Parcelable

    /**
     * Initial capacity is 5; the list still grows as needed.
     */
    class IdList: ArrayList<Id>(5), Parcelable {
        override fun describeContents() = 0

        /**
         * The leading int is read and discarded by createFromParcel, so both sides must keep this
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
            dest.writeList(this)
        }

        companion object {
            /**
             * Both overloads return a new list and do not keep a reference to the input.
             */
            fun create(ids: List<Id>): IdList = IdList().apply { addAll(ids) }
            fun create(id: Id): IdList = IdList().apply { add(id) }

            @JvmField val CREATOR = object : Parcelable.Creator<IdList> {
                override fun createFromParcel(source: Parcel): IdList {
                    source.readInt()
                    // The Id class loader is needed so readList can recreate the parcelized Id
                    // elements.
                    return IdList().apply { source.readList(this, Id::class.java.classLoader) }
                }

                override fun newArray(size: Int): Array<IdList?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


}
