@file:JvmName("BodyMapStatusKt")

package co.uk.velmelin.vcare.emar.v2.bodymap

import pl.brightinventions.codified.enums.CodifiedEnum
import pl.brightinventions.codified.enums.codifiedEnum

/**
 * A null code becomes the string "null", which matches no constant. Null and unknown codes fall
 * back to PENDING. For example, 101 gives SKIPPED_REFUSED, 1 gives SCHEDULED and 5 gives PENDING.
 */
fun getBodyMapStatusCodified(code: Int?): CodifiedEnum<BodyMapStatus, String> {
  val status = BodyMapStatus.values().find {
    it.code == code.toString()
  }
  return if (status != null) {
    status.codifiedEnum()
  } else {
    BodyMapStatus.PENDING.codifiedEnum()
  }
}

/**
 * Plain SKIPPED ("100") is left out of these reasons.
 */
val SkipReasonsList = listOf(
  BodyMapStatus.SKIPPED_REFUSED,
  BodyMapStatus.SKIPPED_HOSPITALISED,
  BodyMapStatus.OTHER,
  BodyMapStatus.SKIPPED_STRENGTH_NOT_REQUIRED
)

/**
 * The lookup matches getBodyMapStatusCodified, but null or unknown codes fall back to SCHEDULED
 * instead of PENDING.
 */
fun getBodyMapStatus(code: Int?): BodyMapStatus =
  BodyMapStatus.values().find {
    it.code == code.toString()
  } ?: BodyMapStatus.SCHEDULED
