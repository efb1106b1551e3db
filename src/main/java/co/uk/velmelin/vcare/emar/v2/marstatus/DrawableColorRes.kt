/*
 * Pairs a drawable resource id with a color resource id.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class DrawableColorRes(
  @DrawableRes val drawable: Int,
  @ColorRes val color: Int,
)
