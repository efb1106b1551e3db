/*
 * Puts SKIP_REASON_HINT first, so the given reasons follow it.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

fun createBodyMapSkipReasonsList(skipReasons: List<BodyMapStatus>): List<BodyMapStatus> =
  listOf(BodyMapStatus.SKIP_REASON_HINT).plus(skipReasons)
