@file:JvmName("MARStatusKt")

package co.uk.velmelin.vcare.emar.v2.marstatus

import pl.brightinventions.codified.enums.CodifiedEnum
import pl.brightinventions.codified.enums.codifiedEnum

/**
 * A null code becomes the string "null", so it never matches. Unmatched codes fall back to PENDING
 * here, but to SCHEDULED in getMarStatus.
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
