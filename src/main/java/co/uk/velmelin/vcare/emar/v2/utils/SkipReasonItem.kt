/*
 * Builds spinner entries for skip reasons. Each MARStatus is wrapped with its label as the title.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import androidx.annotation.StringRes
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus

data class SkipReasonItem(
  @StringRes val titleRes: Int,
  val marStatus: MARStatus?
)

val SkipReasonHint = SkipReasonItem(R.string.select_skip_reason, null)

/**
 * The hint always comes first with a null status, so entry 0 means no reason and entry i+1 holds
 * `skipReasons[i]`.
 */
fun createSkipReasonsList(skipReasons: List<MARStatus>): List<SkipReasonItem> = listOf(SkipReasonHint) +
        skipReasons.map { SkipReasonItem(it.label, it) }
