/*
 * Sorts MAR statuses into skip and non-skip kinds, and turns the status of a last record into the
 * status shown for a medicine round. SkipReasonsList holds the skip statuses that carry a reason.
 * skipOrSkipReason adds bare SKIPPED to them and backs isSkipOrSkipReason. marStatusToRoundStatus
 * branches on the administration type, and each branch sends DEFAULT to NONE, every skip status to
 * SKIPPED, UNTAKE and PENDING to PENDING, and null to null.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

/**
 * Every reason-bearing skip status, OTHER included; bare SKIPPED is left out and is added only in
 * skipOrSkipReason.
 */
val SkipReasonsList = listOf(
    MARStatus.SKIPPED_REFUSED,
    MARStatus.SKIPPED_HOSPITALISED,
    MARStatus.SKIPPED_NAUSEA,
    MARStatus.SKIPPED_ON_LEAVE,
    MARStatus.SKIPPED_DESTROYED,
    MARStatus.SKIPPED_SLEEPING,
    MARStatus.SKIPPED_PULSE_ABNORMAL,
    MARStatus.SKIPPED_NOT_REQUIRED,
    MARStatus.SKIPPED_MEDICATION_NOT_AVAILABLE,
    MARStatus.SKIPPED_STRENGTH_NOT_REQUIRED,
    MARStatus.OTHER
)

/**
 * The list is spread into a set together with SKIPPED, so membership checks do not scan the list.
 */
private val skipOrSkipReason = setOf(
    *SkipReasonsList.toTypedArray(),
    MARStatus.SKIPPED
)

/**
 * True for SKIPPED and for each status in SkipReasonsList; false for every other status.
 */
fun MARStatus.isSkipOrSkipReason() = skipOrSkipReason.contains(this)

/**
 * Both inner whens are expressions over the enum with a null case and no else, so adding a
 * MARStatus value stops compilation until both branches handle it.
 */
fun marStatusToRoundStatus(type: MedicineAdministrationType, lastRecordStatus: MARStatus?): MARRoundStatus? {
    return when (type) {
        MedicineAdministrationType.Scheduled ->
            when (lastRecordStatus) {
                MARStatus.DEFAULT -> MARRoundStatus.NONE
                MARStatus.SCHEDULED -> MARRoundStatus.SCHEDULED
                // Keep these cases in step with SkipReasonsList and with the same group in the
                // other branch.
                MARStatus.SKIPPED_REFUSED,
                MARStatus.SKIPPED_HOSPITALISED,
                MARStatus.SKIPPED_NAUSEA,
                MARStatus.SKIPPED_ON_LEAVE,
                MARStatus.SKIPPED_DESTROYED,
                MARStatus.SKIPPED_SLEEPING,
                MARStatus.SKIPPED_PULSE_ABNORMAL,
                MARStatus.SKIPPED_NOT_REQUIRED,
                MARStatus.SKIPPED_MEDICATION_NOT_AVAILABLE,
                MARStatus.SKIPPED_STRENGTH_NOT_REQUIRED,
                MARStatus.OTHER,
                MARStatus.SKIPPED
                -> MARRoundStatus.SKIPPED
                // UNTAKE is reported as a pending round.
                MARStatus.UNTAKE,
                MARStatus.PENDING -> MARRoundStatus.PENDING
                MARStatus.TAKEN -> MARRoundStatus.TAKEN
                MARStatus.MISSED -> MARRoundStatus.MISSED
                // A null status gives a null round status, not NONE.
                null -> null
            }
        else ->
            when (lastRecordStatus) {
                MARStatus.DEFAULT -> MARRoundStatus.NONE
                MARStatus.SCHEDULED -> MARRoundStatus.SCHEDULED
                MARStatus.SKIPPED_REFUSED,
                MARStatus.SKIPPED_HOSPITALISED,
                MARStatus.SKIPPED_NAUSEA,
                MARStatus.SKIPPED_ON_LEAVE,
                MARStatus.SKIPPED_DESTROYED,
                MARStatus.SKIPPED_SLEEPING,
                MARStatus.SKIPPED_PULSE_ABNORMAL,
                MARStatus.SKIPPED_NOT_REQUIRED,
                MARStatus.SKIPPED_MEDICATION_NOT_AVAILABLE,
                MARStatus.SKIPPED_STRENGTH_NOT_REQUIRED,
                MARStatus.OTHER,
                MARStatus.SKIPPED
                -> MARRoundStatus.SKIPPED
                MARStatus.UNTAKE,
                MARStatus.PENDING -> MARRoundStatus.PENDING
                MARStatus.TAKEN -> MARRoundStatus.TAKEN
                MARStatus.MISSED -> MARRoundStatus.MISSED
                null -> null
            }
    }
}
