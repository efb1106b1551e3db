package co.uk.velmelin.vcare.emar.v2.login.selectcarehome

import androidx.appcompat.widget.AppCompatSpinner

/**
 * Calls setSelection only when the index differs, so rebinding the same value is a no-op.
 */
fun AppCompatSpinner.setSelectionIfChanged(index: Int) {
    if (index != selectedItemPosition) {
        setSelection(index)
    }
}
