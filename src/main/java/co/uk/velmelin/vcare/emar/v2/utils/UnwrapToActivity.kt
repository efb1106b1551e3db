/*
 * Follows baseContext through nested ContextWrappers until it reaches an Activity, and returns
 * null if the chain ends first.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.unwrapToActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) {
            return context
        }
        // A Context that is not a wrapper has no base, so the loop stops there.
        context = if (context is ContextWrapper) {
            context.baseContext
        } else {
            null
        }
    }

    return null
}
