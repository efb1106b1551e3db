/*
 * Extension helpers that recolor views for active and inactive states. Images are tinted or
 * desaturated through color filters, text colors come from color resources, and a view's
 * background is swapped for an inactive rounded shape. The ImageView grayOut and
 * refreshColorFilter calls form a pair: the second undoes the first by installing an identity
 * saturation matrix, so a filter stays set rather than being removed.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.uk.velmelin.vcare.emar.v2.R

fun ImageView.setSvgDrawableWithColor(svgDrawable: Int, color: Int) {
    val drawable = this.getDrawable(svgDrawable)
    // mutate() keeps the tint from reaching other drawables that share the same state; if
    // getDrawable yields null, the tint is skipped and null is set as the image.
    drawable?.mutate()
        ?.setTint(ContextCompat.getColor(this.context, color))
    this.setImageDrawable(drawable)
}

fun ImageView.grayOut() {
    ColorMatrix().apply {
        setSaturation(0F)
    }.let {
        this.colorFilter = ColorMatrixColorFilter(it)
    }
}

fun ImageView.refreshColorFilter() {
    ColorMatrix().apply {
        setSaturation(1F)
    }.let {
        this.colorFilter = ColorMatrixColorFilter(it)
    }
}

fun TextView.grayOut() {
    this.setTextColor(ContextCompat.getColor(context, R.color.inactive))
}

fun TextView.colorBlack() {
    this.setTextColor(ContextCompat.getColor(context, R.color.black))
}

fun TextView.patientBirthDayColor() {
    this.setTextColor(ContextCompat.getColor(context, R.color.patientBirthdayColor))
}

fun TextView.colorSecondary() {
    this.setTextColor(ContextCompat.getColor(context, R.color.secondary))
}

fun View.grayOut() {
    this.background = resources.getDrawable(R.drawable.background_status_inactive_rounded, null)
}
