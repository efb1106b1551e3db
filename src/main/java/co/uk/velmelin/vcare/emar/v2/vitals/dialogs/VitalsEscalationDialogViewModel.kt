/*
 * Backs the vitals escalation dialog: it seeds screen state with the patient and vital passed in,
 * loads today's absences, the current unit user and the unit's escalation paths, and then saves
 * the carer's acknowledgement of a risk escalation. State lives in an immutable data object that
 * each step replaces through a with* copy. onSaveBtnClicked reads the patient, vital and unit user
 * from that state, so loadData must have finished before a save can succeed. Once the server call
 * returns, whether it succeeded or not, the dialog closes.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SingleLiveEvent
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.RiskResponse
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource

import org.joda.time.DateTime
import org.joda.time.LocalDate

import javax.inject.Inject

class VitalsEscalationDialogViewModel @Inject constructor(
    private val args: VitalsEscalationDialogArgs,
    internal val vitalsDataSource: VitalsDataSource,
    private val marDataSource: MARDataSource,
    private val unitUserDataSource: UnitUserDataSource,
    private val userSession: UserSession
) : BaseViewModelData<VitalsEscalationDialogData>(VitalsEscalationDialogData(false, keyboardVisible = false)) {

    val closeDialogSingleLiveEvent = SingleLiveEvent<Boolean>()

    init {
        data = data.withPatient(args.patient)
        data = data.withVital(args.vitalWithRecords?.vital)
    }

    fun isAppInCommunityMode(): Boolean {
        // A missing application mode counts as not community mode.
        return userSession.getApplicationMode()?.isCommunityMode() ?: false
    }

    internal fun closeEscalationDialog(goToPatientList: Boolean) {
        if(goToPatientList) {
            // Return all the way to the vitals screen rather than only the previous one
            navigator.navigateBackTo(R.id.vitalsScreen)
        } else {
            navigator.navigateBack()
        }
    }

    fun loadData() {

        try {
            launchLoadingSingular {

                val absenceResponses = marDataSource.getAbsencesForDate(LocalDate())
                data = data.withAbsences(absenceResponses)

                data = data.withUnitUser(unitUserDataSource.currentUnitUser())

                val vitalsEscalationPaths = vitalsDataSource.fetchEscalationPathForVitalsUnitId(args.unitId)

                data = data.withServiceUserRiskOutComes(vitalsEscalationPaths)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun onSaveBtnClicked(
        isEscalationSelected: Boolean,
        comment: String,
        mOutcomeNotes: String,
        backClicked: Boolean,
        mOutcomeId: Int
    ) = launchLoadingSingular {

        // A negative outcome id means no escalation path was picked, so an escalated save is
        // refused.
        if (isEscalationSelected && mOutcomeId < 0) {
            messenger.showError(R.string.escalation_path_error)
            return@launchLoadingSingular
        }

        // Without escalation the outcome is sent as 0. Notes survive only for outcome 10; for
        // example, escalation with outcome 3 sends null notes even if text was typed.
        val outcomeId = if (isEscalationSelected) mOutcomeId else 0
        val outcomeNotes = if (outcomeId == 10) mOutcomeNotes else null

        // Outcome 10 needs non-empty notes before anything is sent.
        if (outcomeId == 10 && outcomeNotes.isNullOrEmpty()) {
            messenger.showError(R.string.escalation_other_note_error)
            return@launchLoadingSingular
        }

        // Each of these throws stops the save before any server call, so nothing is stored or
        // closed.
        val serviceUserId = (data.patient?.id ?: throw Exception("Service user id cant be null")).toInt()
        val vital = data.vital
        val riskEventId = vital?.risk?.eventId ?: throw Exception("Event id cant be null")
        val unitUser = data.unitUser ?: throw Exception("Unit user cant be null")

        val response = RiskResponse(
            eventResponseId = riskEventId,
            whoCreatedUserId = unitUser.userId,
            comment = comment,
            whoCreatedUser = unitUser.userName,
            whenCreatedUTC = DateTime(),
            outcomeId = outcomeId,
            outcomeNotes = outcomeNotes
        )

        // The risk event id is sent both inside the response and as a separate argument.
        val r = vitalsDataSource.acknowledgeRiskLevelEscalation(response, serviceUserId, riskEventId)

        if (r.isSuccessful) {
            if (vital != null) {

                // If the vital has no risk, this stays null and the local copy is saved without a
                // response attached.
                val risk = vital.risk?.copy(response = response)

                val updatedVital = vital.copy(risk = risk)

                vitalsDataSource.saveVital(updatedVital)
            }
        } else {
            // TODO: if this api fail. Should we set a pending flag against RiskLevel?
            messenger.showToast(Messenger.StringResProvider(R.string.could_not_reach_server_to_acknowledge))
        }
        // backClicked decides whether to return to the vitals screen or only one step back.
        closeEscalationDialog(backClicked)
    }

    fun changeKeyboardVisibility(keyboardVisible: Boolean) {
        data = data.withKeyboardVisible(keyboardVisible)
    }
}
