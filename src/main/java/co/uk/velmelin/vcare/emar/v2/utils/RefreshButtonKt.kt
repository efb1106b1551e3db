package co.uk.velmelin.vcare.emar.v2.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * The resourceId stays 0 when the attribute does not resolve to a resource reference.
 */
fun Resources.Theme.resolveAttributeToResourceId(attr: Int): Int =
  TypedValue().apply {
    resolveAttribute(attr, this, true)
  }.resourceId
