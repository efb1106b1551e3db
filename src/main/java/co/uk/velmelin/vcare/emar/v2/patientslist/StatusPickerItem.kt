/*
 * Defines the status filter entries for the patients list and decides which patients each entry
 * keeps. The list is always "All", then active, then inactive. The "All" entry has only a title
 * resource and no status, so it keeps every patient.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.content.res.Resources

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientStatus

/**
 * holds information that helps controlling displaying patient information
 */
data class StatusPickerItem(val titleRes: Int? = null, val statusTitle: String? = null) {
    fun patientMatches(patient: Patient): Boolean {
        // A null or empty status title means no filtering.
        if(statusTitle.isNullOrEmpty()) {
            return true
        }
        // The inactive entry keeps patients who are inactive or deceased, and the active entry
        // keeps all other patients. Any other title keeps nobody.
        return statusTitle == PatientStatus.INACTIVE.status && patient.isInactiveOrDeceased ||
                statusTitle == PatientStatus.ACTIVE.status && !patient.isInactiveOrDeceased
    }

    /**
     * The resource title wins over statusTitle. If neither is set the result is an empty string.
     */
    fun getProperTitle(res: Resources): String = (titleRes?.let { res.getString(it) } ?: statusTitle).orEmpty()
}

private val AllStatusesFilter = StatusPickerItem(R.string.all)

fun statusFiltersForPatients(): List<StatusPickerItem> {
    return setupStatusList(AllStatusesFilter)
}

val allStatusesFilter: StatusPickerItem get() = AllStatusesFilter

private fun setupStatusList(firstItem: StatusPickerItem): List<StatusPickerItem> {
    return listOf(
        firstItem,
        StatusPickerItem(statusTitle = PatientStatus.ACTIVE.status),
        StatusPickerItem(statusTitle = PatientStatus.INACTIVE.status)
    )
}
