/*
 * Wraps the consultations API for one service user, fetching the current consultation, creating a
 * new one and requesting a consultation token. Each call waits for the API result before
 * returning.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsultationsDataSource @Inject constructor(
    private val consultationsApi: ConsultationsApi,
    private val unitUserDataSource: UnitUserDataSource,
    private val userSession: UserSession
) {
    /**
     * Returns the raw Retrofit Response, so the caller must check the status and body itself.
     */
    suspend fun getCurrentConsultation(serviceUserId: Int): Response<Consultation> {
        return consultationsApi.getConsultationAsync(serviceUserId).await()
    }

    /**
     * Every request sends the fixed text "GP Appointment" along with the service user id.
     */
    suspend fun createConsultation(serviceUserId: String): Consultation {
        return consultationsApi.postConsultationAsync(serviceUserId, "GP Appointment").await()
    }

    suspend fun getConsultationToken(consultationId: String): String {
        // isAdmin is "200" only in community mode. It is "100001" otherwise, including when no
        // application mode is set.
        val isAdmin = when (userSession.getApplicationMode()?.isCommunityMode() ?: false) {
            true -> "200"
            false -> "100001"
        }
        // With no current unit user, the user id sent is "0".
        return consultationsApi.getConsultationTokenAsync(consultationId, isAdmin, (unitUserDataSource.currentUser()?.userId ?: 0).toString()).await()
    }
}
