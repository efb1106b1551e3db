/*
 * Defines the body-map administration statuses, each with a string code and a label resource, plus
 * lookups from an integer code. The lookups compare the code's decimal text with each value in
 * declaration order and take the first match, so when codes repeat, the earlier value wins.
 * CodifiedSerializer serializes a status through the codified-enum library using string codes.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import androidx.annotation.StringRes
import co.uk.velmelin.vcare.emar.v2.R
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import pl.brightinventions.codified.Codified
import pl.brightinventions.codified.enums.CodifiedEnum
import pl.brightinventions.codified.enums.codifiedEnum
import pl.brightinventions.codified.enums.serializer.CodifiedEnumSerializer

enum class BodyMapStatus(override val code: String, @StringRes val label: Int) : Codified<String> {
  DEFAULT("0", R.string.default_reason),
  OTHER("109", R.string.other_reason), // numeric codified value
  APPLIED("10", R.string.applied_reason),
  SKIP_REASON_HINT("-1", R.string.select_skip_reason),
  SKIPPED("100", R.string.skipped_reason),
  SKIPPED_REFUSED("101", R.string.refused_reason),
  SKIPPED_HOSPITALISED("102", R.string.hospitalised_reason),
  SKIPPED_STRENGTH_NOT_REQUIRED("111", R.string.strength_not_required),
  SCHEDULED("1", R.string.scheduled),
  UNTAKE("1", R.string.untake_reason),
  PENDING("2", R.string.pending_reason),
  MISSED("20", R.string.missed_reason),
  ;

  /**
   * Rebuilt on each read and compared by code rather than identity, so OTHER counts as skipped
   * alongside the four SKIPPED values.
   */
  val isSkipped
    get() = setOf(
      SKIPPED.code,
      SKIPPED_REFUSED.code,
      SKIPPED_HOSPITALISED.code,
      OTHER.code,
      SKIPPED_STRENGTH_NOT_REQUIRED.code
    ).contains(code)

  val isApplied
    get() = this == APPLIED

  val isAppliedOrSkipped
    get() = isApplied || isSkipped

  object CodifiedSerializer :
    KSerializer<CodifiedEnum<BodyMapStatus, String>> by CodifiedEnumSerializer(
      values(),
      String.serializer()
    )
}

/**
 * For example, 101 gives SKIPPED_REFUSED, while null becomes the text "null", matches nothing, and
 * falls back to PENDING.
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

val SkipReasonsList = listOf(
  BodyMapStatus.SKIPPED_REFUSED,
  BodyMapStatus.SKIPPED_HOSPITALISED,
  BodyMapStatus.OTHER,
  BodyMapStatus.SKIPPED_STRENGTH_NOT_REQUIRED
)

/**
 * Same lookup, but it falls back to SCHEDULED; code 1 yields SCHEDULED rather than UNTAKE because
 * SCHEDULED is declared first.
 */
fun getBodyMapStatus(code: Int?): BodyMapStatus =
  BodyMapStatus.values().find {
    it.code == code.toString()
  } ?: BodyMapStatus.SCHEDULED
