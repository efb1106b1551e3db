package co.uk.velmelin.vcare.emar.v2.maredit

/**
 * Copies the view model with the witness name replaced by [witnessName].
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel
 */
class WithWitness(
    private val witnessName: String?
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * Sets only witnessedName and leaves witnessedByUserId as it was. Pair this with WithWitnessId
     * so the two agree.
     */
    override operator fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel = it.copy(
        witnessName = witnessName
    )
}
