/*
 * Menu helpers that read which item is checked and set it.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.view.Menu
import android.view.MenuItem

inline val Menu.items: List<MenuItem>
    get() = Array(size()) { getItem(it) }
        .toList()

var Menu.checkedItemId: Int?
    get() = items.firstOrNull { it.isChecked }?.itemId
    set(value) {
        items.forEach {
            // Null unchecks every item; otherwise only items whose id matches are checked.
            it.isChecked = value != null && it.itemId == value
        }
    }
