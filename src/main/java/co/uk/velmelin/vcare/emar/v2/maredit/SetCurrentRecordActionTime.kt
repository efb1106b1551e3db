/*
 * Update step that stamps a new action time onto the record being edited and returns a fresh view
 * model.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import org.joda.time.DateTime

class SetCurrentRecordActionTime(private val actionTime: DateTime) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  /**
   * The copy runs at two levels because the action time sits inside the nested edited record.
   * Copying only the outer view model would leave the record's time unchanged.
   */
  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(
          editedRecord = currentViewModel.editedRecord.copy(
              actionTime = actionTime
          )
      )
}
