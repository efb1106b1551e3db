package co.uk.velmelin.vcare.emar.v2.utils

import android.view.View
import android.widget.Button

/**
 * This kotlin extension function working on Button and allows to debounce the click listener
 */
fun Button.setDebouncedClickListener(debounceIntervalMs: Int, listener: (View) -> Unit) {
    var lastClickTimestamp = 0L
    setOnClickListener { view ->
        val currentTimestamp = System.currentTimeMillis()
        // Clicks within debounceIntervalMs of the last accepted click are dropped. The first click
        // always passes because the timestamp starts at 0.
        if (currentTimestamp - lastClickTimestamp > debounceIntervalMs) {
            lastClickTimestamp = currentTimestamp
            listener(view)
        }
    }
}
