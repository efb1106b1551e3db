/*
 * Inflates a layout with this group's layout params without attaching it.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)
