/*
 * Sets the open-lock drawable at the start edge during construction; each constructor calls
 * setIcon, so both code and XML inflation get it.
 */
package co.uk.velmelin.vcare.emar.v2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView

class LockIconTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        setIcon()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setIcon()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setIcon()
    }

    private fun setIcon() {
        // Relative placement puts the icon left in left-to-right layouts and right in
        // right-to-left ones, sized by the drawable itself.
        setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.ic_lock_open_black_24dp), null, null, null)
    }
}
