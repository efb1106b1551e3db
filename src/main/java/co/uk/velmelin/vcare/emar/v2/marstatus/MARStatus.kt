/*
 * Lists the outcomes and skip reasons that can be recorded for an administration, each with a
 * string code and a label resource. It also maps stored Int codes back to entries. The Int is
 * compared through toString, so 101 finds SKIPPED_REFUSED. A null code becomes the text "null",
 * which matches nothing and so takes each lookup's fallback.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.annotation.StringRes

import co.uk.velmelin.vcare.emar.v2.R

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

import pl.brightinventions.codified.Codified
import pl.brightinventions.codified.enums.CodifiedEnum
import pl.brightinventions.codified.enums.codifiedEnum
import pl.brightinventions.codified.enums.serializer.CodifiedEnumSerializer

enum class MARStatus(
    override val code: String,
    @StringRes
    val label: Int
) : Codified<String> {
    DEFAULT("0", R.string.default_reason),
    SKIPPED_REFUSED("101", R.string.refused_reason),
    SKIPPED_HOSPITALISED("102", R.string.hospitalised_reason),
    SKIPPED_NAUSEA("103", R.string.nausea_reason),
    SKIPPED_ON_LEAVE("104", R.string.on_leave_reason),
    SKIPPED_DESTROYED("105", R.string.destroyed_reason),
    SKIPPED_SLEEPING("106", R.string.sleeping_reason),
    SKIPPED_PULSE_ABNORMAL("107", R.string.pulseabnormal_reason),
    SKIPPED_NOT_REQUIRED("108", R.string.not_required_reason),
    SKIPPED_MEDICATION_NOT_AVAILABLE("110", R.string.medication_not_available),
    SKIPPED_STRENGTH_NOT_REQUIRED("111", R.string.strength_not_required),
    OTHER("109", R.string.other_reason),
    SKIPPED("100", R.string.skipped_reason),
    TAKEN("10", R.string.taken_reason),
    /**
     * SCHEDULED and UNTAKE share code "1". Because SCHEDULED is declared first, both lookups below
     * return SCHEDULED for 1, and UNTAKE is only reached by direct reference.
     */
    SCHEDULED("1", R.string.scheduled),
    UNTAKE("1", R.string.untake_reason),
    PENDING("2", R.string.pending_reason),
    MISSED("20", R.string.missed_reason);

    /**
     * OTHER counts as a skip here, and plain SKIPPED is included. skipReasonsList then drops
     * SKIPPED, keeping declaration order, so OTHER follows STRENGTH_NOT_REQUIRED.
     */
    val isSkipped: Boolean
        get() = setOf(SKIPPED.code, SKIPPED_DESTROYED.code, SKIPPED_HOSPITALISED.code, SKIPPED_NAUSEA.code, SKIPPED_NOT_REQUIRED.code, SKIPPED_ON_LEAVE.code, SKIPPED_PULSE_ABNORMAL.code, SKIPPED_SLEEPING.code, SKIPPED_REFUSED.code, SKIPPED_MEDICATION_NOT_AVAILABLE.code, SKIPPED_STRENGTH_NOT_REQUIRED.code, OTHER.code).contains(code)

    val isTaken: Boolean
        get() = this == TAKEN

    val isTakenOrSkipped
        get() = isTaken || isSkipped

    object CodifiedSerializer : KSerializer<CodifiedEnum<MARStatus, String>> by CodifiedEnumSerializer(MARStatus.values(), String.serializer())
}

/**
 * An unmatched code falls back to PENDING here, whereas getMarStatus falls back to SCHEDULED.
 */
fun getMarStatusCodified(code: Int?): CodifiedEnum<MARStatus, String> =
    (MARStatus.values().firstOrNull { it.code == code.toString() } )?.codifiedEnum() ?: MARStatus.PENDING.codifiedEnum()

fun getMarStatus(code: Int?): MARStatus {
    return MARStatus.values().firstOrNull { it.code == code.toString() } ?: MARStatus.SCHEDULED
}

/**
 * The reasons a carer can pick when skipping, in the order shown.
 */
val skipReasonsList: List<MARStatus> = MARStatus.values().filter { it.isSkipped && it != MARStatus.SKIPPED }
