/*
 * Layout flags read from boolean resources resolved for the current configuration. `isPhone` is
 * the negation of `isTablet`, not a separate resource.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.content.res.Resources
import co.uk.velmelin.vcare.emar.v2.R

val Resources.isTablet: Boolean
  get() = getBoolean(R.bool.isTablet)

val Resources.isPortrait: Boolean
  get() = getBoolean(R.bool.isPortrait)

val Resources.isTabletPortrait: Boolean
  get() = getBoolean(R.bool.isTabletPortrait)

val Resources.isPhone: Boolean
  get() = !isTablet
