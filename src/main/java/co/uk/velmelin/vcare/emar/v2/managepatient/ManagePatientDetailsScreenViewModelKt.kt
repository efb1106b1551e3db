@file:JvmName("ManagePatientDetailsScreenViewModelKt")

package co.uk.velmelin.vcare.emar.v2.managepatient

import co.uk.velmelin.vcare.emar.v2.R

/**
 * Spinner positions match these indices, and index 0 is the hint.
 */
val PatientStatusListItems = listOf(
    statusHint,
    StatusItem(R.string.active, "Active"),
    StatusItem(R.string.inactive, "Inactive"),
    StatusItem(R.string.deceased, "Deceased")
)
