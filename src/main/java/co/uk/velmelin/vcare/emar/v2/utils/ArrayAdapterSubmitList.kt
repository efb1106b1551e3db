package co.uk.velmelin.vcare.emar.v2.utils

import android.widget.ArrayAdapter

/**
 * This kotlin extension function updates list in [ArrayAdapter]
 */
fun <T> ArrayAdapter<T>.submitList(items: List<T>) {
    // Replaces the whole contents in place; an empty list leaves the adapter empty.
    clear()
    addAll(items)
}
