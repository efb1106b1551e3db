/*
 * Drives the consultation screen: it gets a video access token, loads the remote participant, and
 * keeps the microphone and camera toggles in ConsultationScreenData. The token and the remote user
 * are fetched inside launchLoadingSingular jobs, while the toggles update data straight away.
 * Every change replaces data with a new copy.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SingleLiveEvent
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource

import javax.inject.Inject

import kotlinx.coroutines.Job

class ConsultationScreenViewModel @Inject constructor(
    private val consultationScreenArgs: ConsultationScreenArgs,
    private val consultationsDataSource: ConsultationsDataSource,
    private val unitUserDataSource: UnitUserDataSource
) : BaseViewModelData<ConsultationScreenData>(ConsultationScreenData()) {

    /**
     * Delivers each fetched token as a one-off event, apart from the copy also stored in data.
     */
    val accessTokenLoadedEvent = SingleLiveEvent<String>()

    fun fetchAccessToken(): Job = launchLoadingSingular {
        val consultationId = consultationScreenArgs.consultationId
        // Join the given consultation, or create a new one for the service user
        val accessToken = if (consultationId != null) {
            consultationsDataSource.getConsultationToken(consultationId)
        } else {
            // With no consultation id and no service user id, an empty string is passed to
            // createConsultation.
            val serviceUserId = consultationScreenArgs.serviceUserId ?: ""
            val consultation = consultationsDataSource.createConsultation(serviceUserId)
            consultationsDataSource.getConsultationToken(consultation.consultationId)
        }

        accessTokenLoadedEvent.postValue(accessToken)
        data = data.withAccessToken(accessToken)
    }

    /**
     * The user id is looked up through UnitUserDataSource, and the result may be null.
     */
    fun setRemoteUser(userId: Int): Job = launchLoadingSingular {
        val user = unitUserDataSource.getUnitUserById(userId)

        data = data.withRemoteUser(user)
    }

    fun enableMicrophone(enable: Boolean) {
        data = data.withIsMicrophoneEnabled(enable)
    }

    fun enableLocalVideo(enable: Boolean) {
        data = data.withIsLocalVideoEnabled(enable)
    }

    fun navigateBack() {
        navigator.navigateBackTo(R.id.vitalsDetailsScreen)
    }

    /**
     * Shows the error first, then returns to the vitals details screen.
     */
    fun permissionsDenied() {
        messenger.showError(R.string.permissions_denied)
        navigateBack()
    }
}
