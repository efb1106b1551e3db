/*
 * Converts a dp count to pixels with the system display density, e.g. 8 at density 2.0 gives 16F.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.content.res.Resources

fun Int.toPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}
