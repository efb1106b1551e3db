/*
 * Sets the text only if it differs, with null counted as equal to empty, then moves the cursor to
 * the end.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.widget.EditText

fun EditText.setTextIfChanged(text: String?) {
    if (this.text?.toString() != text && !(this.text.isNullOrEmpty() && text.isNullOrEmpty())) {
        this.setText(text)
        this.setSelection(text?.length ?: 0)
    }
}
