/*
 * Shortcuts that load a drawable or colour resource through the view's context.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

fun View.getDrawable(id: Int): Drawable? = context.getDrawable(id)
fun View.getColor(id: Int): Int = ContextCompat.getColor(context, id)
