/*
 * Hides the soft keyboard for a view's window; an activity with no focused view falls back to a
 * new View, whose window token is null.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    (currentFocus ?: View(this)).hideKeyboard()
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(windowToken, 0)
}
