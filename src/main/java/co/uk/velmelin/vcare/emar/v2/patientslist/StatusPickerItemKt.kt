@file:JvmName("StatusPickerItemKt")

package co.uk.velmelin.vcare.emar.v2.patientslist

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.patient.PatientStatus

/**
 * The "all" entry has no statusTitle, so it matches every patient.
 */
private val AllStatusesFilter = StatusPickerItem(R.string.all)

fun statusFiltersForPatients(): List<StatusPickerItem> {
    return setupStatusList(AllStatusesFilter)
}

val allStatusesFilter: StatusPickerItem get() = AllStatusesFilter

/**
 * The "all" entry comes first, then Active and Inactive.
 */
private fun setupStatusList(firstItem: StatusPickerItem): List<StatusPickerItem> {
    return listOf(
        firstItem,
        StatusPickerItem(statusTitle = PatientStatus.ACTIVE.status),
        StatusPickerItem(statusTitle = PatientStatus.INACTIVE.status)
    )
}
