/*
 * Bundles summary-with-offline-records entries together with a list of round groups.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

data class PatientListWithGroups(
    val list: List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>,
    val groups: List<MARApi.RoundGroup>
)
