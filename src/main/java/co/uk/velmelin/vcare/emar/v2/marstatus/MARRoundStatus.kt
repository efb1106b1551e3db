/*
 * Defines the statuses a medicine round can show. Each status has a numeric code for storage, a
 * sort order, and the icon, colour and label resources used to draw it. Predicates group the codes
 * into taken, skipped and follow-up families, and the nested serializer writes the Int code
 * through the codified enum wrapper. Top-level lookups turn a stored code, optionally plus a
 * follow-up offset, back into a status, or into null when nothing matches.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.uk.velmelin.vcare.emar.v2.R

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

import pl.brightinventions.codified.Codified
import pl.brightinventions.codified.enums.CodifiedEnum
import pl.brightinventions.codified.enums.serializer.CodifiedEnumSerializer

enum class MARRoundStatus(
    override val code: Int,
    val order: Int,
    @DrawableRes
    val icon: Int,
    @ColorRes
    val color: Int,
    @StringRes
    val label: Int

) : Codified<Int> {
    NONE(0, order = 1000, icon = R.drawable.missed_icon, color = R.color.pendingNonScheduled, label = R.string.none),
    TAKEN(10, order = 50, icon = R.drawable.taken_icon, color = R.color.taken, label = R.string.taken),
    /**
     * The three follow-up codes are TAKEN's code 10 plus 1, 2 or 3.
     * getMarRoundStatusForPRNWithFollowUp relies on this layout when it adds a follow-up code to a
     * base code.
     */
    TAKEN_WITH_MISSED_FOLLOW_UP(11, order = 50, icon = R.drawable.taken_prn_with_missed_follow_up_task, color = R.color.taken, label = R.string.taken),
    TAKEN_WITH_PENDING_FOLLOW_UP(12, order = 50, icon = R.drawable.taken_prn_with_pending_follow_up_task, color = R.color.taken, label = R.string.taken),
    TAKEN_WITH_SCHEDULED_FOLLOW_UP(13, order = 50, icon = R.drawable.taken_prn_with_scheduled_follow_up_task, color = R.color.taken, label = R.string.taken),
    SKIPPED(25, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SCHEDULED(30, order = 30, icon = R.drawable.scheduled_icon, color = R.color.scheduled, label = R.string.scheduled),
    PENDING(35, order = 20, icon = R.drawable.pending_icon, color = R.color.pending, label = R.string.pending),
    MISSED(40, order = 10, icon = R.drawable.missed_icon, color = R.color.missed, label = R.string.missed),
    /**
     * The reason-specific skip codes 101 to 111 match the MARStatus skip reason codes, but plain
     * SKIPPED is 25 here and "100" there.
     */
    SKIPPED_REFUSED(101, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_HOSPITALISED(102, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_NAUSEA(103, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_ONLEAVE(104, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_DESTROYED(105, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_SLEEPING(106, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_PULSEABNORMAL(107, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_NOTREQUIRED(108, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_OTHER(109, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_MEDICATION_NOT_AVAILABLE(110, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped),
    SKIPPED_STRENGTH_NOT_REQUIRED(111, order = 40, icon = R.drawable.skipped_icon, color = R.color.skipped, label = R.string.skipped);

    /**
     * Each predicate builds a new set on every call and tests whether this entry's code is in it.
     * Codes are unique in this enum, so this is the same as testing the entry itself.
     */
    val hasFollowUp: Boolean
        get() = setOf(
            TAKEN_WITH_SCHEDULED_FOLLOW_UP.code,
            TAKEN_WITH_PENDING_FOLLOW_UP.code,
            TAKEN_WITH_MISSED_FOLLOW_UP.code
        ).contains(code)

    /**
     * SKIPPED plus the eleven reason-specific skips: exactly the entries with order 40.
     */
    val isSkipped: Boolean
        get() = setOf(
            SKIPPED.code,
            SKIPPED_DESTROYED.code,
            SKIPPED_HOSPITALISED.code,
            SKIPPED_NAUSEA.code,
            SKIPPED_NOTREQUIRED.code,
            SKIPPED_ONLEAVE.code,
            SKIPPED_PULSEABNORMAL.code,
            SKIPPED_SLEEPING.code,
            SKIPPED_REFUSED.code,
            SKIPPED_OTHER.code,
            SKIPPED_MEDICATION_NOT_AVAILABLE.code,
            SKIPPED_STRENGTH_NOT_REQUIRED.code
        ).contains(code)

    /**
     * TAKEN plus the three follow-up variants. hasFollowUp is the same set without TAKEN.
     */
    val isTaken: Boolean
        get() = setOf(
            TAKEN.code,
            TAKEN_WITH_SCHEDULED_FOLLOW_UP.code,
            TAKEN_WITH_PENDING_FOLLOW_UP.code,
            TAKEN_WITH_MISSED_FOLLOW_UP.code
        ).contains(code)

    /**
     * False only for NONE, SCHEDULED, PENDING and MISSED.
     */
    val isTakenOrSkipped
        get() = isTaken || isSkipped

    /**
     * Serializes through CodifiedEnum using the Int code rather than the entry name.
     */
    object CodifiedSerializer : KSerializer<CodifiedEnum<MARRoundStatus, Int>> by CodifiedEnumSerializer(MARRoundStatus.values(), Int.serializer())

    /**
     * Collapses a status to three outcomes. Any taken variant becomes the caller's takenCode, any
     * skip becomes plain SKIPPED, and NONE, SCHEDULED, PENDING or MISSED become SCHEDULED. For
     * example, SKIPPED_NAUSEA.basicPRNStatus(TAKEN) returns SKIPPED.
     */
    fun basicPRNStatus(takenCode: MARRoundStatus) = when {
        isTaken -> takenCode
        isSkipped -> SKIPPED
        else -> SCHEDULED
    }
}

fun getMarRoundStatus(code: Int?): MARRoundStatus? {
    // Returns null for a null code or for a code no entry has, such as 50.
    return MARRoundStatus.values().firstOrNull { it.code == code }
}

fun getMarRoundStatusForPRNWithFollowUp(code: Int?, followUpCode: Int? = null): MARRoundStatus? {
    // If either argument is null, only code is looked up.
    return if (followUpCode == null || code == null) {
        MARRoundStatus.values().firstOrNull { it.code == code }
    } else {
        // Both codes present: the sum is looked up. Code 10 with followUpCode 2 gives 12, which is
        // TAKEN_WITH_PENDING_FOLLOW_UP. A sum that matches no entry returns null.
        MARRoundStatus.values().firstOrNull { it.code == code + followUpCode }
    }

}
