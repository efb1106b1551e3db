/*
 * Writes a new action time into the edited record nested in the edit-screen model. Both the record
 * and the outer model are copied, because copying only the outer model would keep the old record
 * time.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import org.joda.time.DateTime

private class CurrentRecordActionTimeUpdate(
  private val actionTime: DateTime
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(
      editedRecord = it.editedRecord.copy(actionTime = actionTime)
    )
  }
}
