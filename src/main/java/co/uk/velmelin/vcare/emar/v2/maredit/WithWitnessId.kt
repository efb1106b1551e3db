package co.uk.velmelin.vcare.emar.v2.maredit

/**
 * Copies the view model with the witnessing user id replaced by [witnessId].
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel
 */
class WithWitnessId(
    private val witnessId: Int
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * Sets only witnessedByUserId and leaves witnessedName as it was. The caller must update both
     * together.
     */
    override operator fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel = it.copy(
        witnessId = witnessId
    )

}
