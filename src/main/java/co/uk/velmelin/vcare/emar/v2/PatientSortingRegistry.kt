/*
 * Keeps a mutable patient sorting choice, shared as one instance per Dagger singleton component.
 */
package co.uk.velmelin.vcare.emar.v2

import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSorting

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientSortingRegistry @Inject constructor() {
    var patientSorting: PatientsSorting = PatientsSorting.default
}
