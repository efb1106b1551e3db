/*
 * Builds the ward filter entries for the patients list from the wards the patients belong to, and
 * decides which patients an entry keeps. Both public lists start with a fixed first entry, either
 * "All" or a "select ward" hint, followed by the wards taken from the patients.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.content.res.Resources

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.patient.Patient

/**
 * holds information that helps controlling displaying patient information
 */
data class WardPickerItem(val titleRes: Int? = null, val title: String? = null, val wardIdOrNull: String? = null) {
    fun patientMatches(patient: Patient): Boolean {
        // An entry with no ward id keeps every patient. Otherwise the id is compared as a string
        // with the patient's unit group id.
        return wardIdOrNull == null || wardIdOrNull == patient.unitGroupId.toString()
    }

    /**
     * The resource title wins over title. If neither is set the result is an empty string.
     */
    fun getProperTitle(res: Resources): String = (titleRes?.let { res.getString(it) } ?: title).orEmpty()
}

private val AllUnitGroupsFilter = WardPickerItem(R.string.all)
private val WardSelectorHint = WardPickerItem(R.string.select_ward)

fun wardFiltersForPatients(patients: List<Patient>): List<WardPickerItem> {
    return setupWardList(patients, AllUnitGroupsFilter)
}

fun wardsListWithHint(patients: List<Patient>): List<WardPickerItem> {
    return setupWardList(patients, WardSelectorHint)
}

val allUnitGroupsFilter: WardPickerItem get() = AllUnitGroupsFilter

fun getWardSelectorHint(): WardPickerItem = WardSelectorHint

private fun setupWardList(patients: List<Patient>, firstItem: WardPickerItem): List<WardPickerItem> =
    listOf(firstItem)
        .plus(
            patients.mapNotNull {
                // Patients with no unit group add no entry. A missing name falls back to "Unit: 3"
                // for id 3.
                it.unitGroupId?.let { unitGroup ->
                    WardPickerItem(title = it.unitGroupName ?: "Unit: $unitGroup", wardIdOrNull = unitGroup.toString())
                }
            }.distinct()
        )
