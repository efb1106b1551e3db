/*
 * Keeps PatientDetailsData for one patient in step with that patient's live record, and sends
 * navigation from the details screen to the edit screen.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource

import javax.inject.Inject

class PatientDetailsScreenViewModel @Inject constructor(
    private val patientDetailsScreenArgs: PatientDetailsScreenArgs,
    private val patientsDataSource: PatientsDataSource
) : BaseViewModelData<PatientDetailsData>(PatientDetailsData(patientDetailsScreenArgs.patientId)) {

  init {
    // The data starts with only the id from the args. Each non-null emission replaces the patient
    // in data, and a null emission leaves it unchanged.
    observe(patientsDataSource.getPatientForIdLive(patientDetailsScreenArgs.patientId)) {
        it?.let {
          data = data.withPatient(it)
        }
    }
  }

  fun showEditPatientScreen() {
    // The patient id comes from data and the unit id comes from the screen args.
    navigator.navigate(PatientDetailsScreenDirections.showManagePatientDetailsAction(
        data.patientId, patientDetailsScreenArgs.unitId
    ))
  }

  fun updatePatient(patient: Patient) {
    // Only patient.id is used, so the record shown is whatever the data source emits, not the
    // object passed in.
    observe(patientsDataSource.getPatientForIdLive(patient.id)) {
      it?.let { data = data.withPatient(it) }
    }
  }
}
