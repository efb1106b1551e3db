package co.uk.velmelin.vcare.emar.v2.managepatient

import co.uk.velmelin.vcare.emar.v2.R

/**
 * Placeholder entry; its null gender tells it apart from a real choice.
 */
val GenderHint = GenderItem(R.string.select_gender, null)
