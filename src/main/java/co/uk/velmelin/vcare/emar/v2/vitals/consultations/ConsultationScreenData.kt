/*
 * Holds the immutable state of the consultation screen: the loading flag, the access token, the
 * microphone and local video switches, and the remote user. Each with-method returns a copy with
 * one field changed, so the view model replaces the whole value rather than mutating it.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.user.UnitUser

data class ConsultationScreenData(
    override val isLoading: Boolean = false,
    val accessToken: String? = null,
    val isMicrophoneEnabled: Boolean = true,
    val isLocalVideoEnabled: Boolean = true,
    val remoteServiceUser: UnitUser? = null
) : LoadingIndicator<ConsultationScreenData> {
    /**
     * Implements the LoadingIndicator contract, so code that knows only that interface can set the
     * flag.
     */
    override fun withIsLoading(isLoading: Boolean): ConsultationScreenData =
        copy(isLoading = isLoading)

    fun withAccessToken(accessToken: String?): ConsultationScreenData =
        copy(accessToken = accessToken)

    fun withIsMicrophoneEnabled(isMicrophoneEnabled: Boolean): ConsultationScreenData =
        copy(isMicrophoneEnabled = isMicrophoneEnabled)

    fun withIsLocalVideoEnabled(isLocalVideoEnabled: Boolean): ConsultationScreenData =
        copy(isLocalVideoEnabled = isLocalVideoEnabled)

    fun withRemoteUser(remoteUser: UnitUser?): ConsultationScreenData =
        copy(remoteServiceUser = remoteUser)
}
