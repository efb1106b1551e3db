package co.uk.velmelin.vcare.emar.v2.utils

import androidx.annotation.StringRes
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus

/**
 * A null marStatus marks the hint entry.
 */
data class SkipReasonItem(
  @StringRes val titleRes: Int,
  val marStatus: MARStatus?
)
