@file:JvmName("StatusSelectorKt")

package co.uk.velmelin.vcare.emar.v2.managepatient

import co.uk.velmelin.vcare.emar.v2.R

/**
 * Its null status means picking the hint selects no status.
 */
val statusHint = StatusItem(R.string.select_status, null)
