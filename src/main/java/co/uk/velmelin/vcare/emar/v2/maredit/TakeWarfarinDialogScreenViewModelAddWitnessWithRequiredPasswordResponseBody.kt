/*
 * Turns an HTTP error's body into an ErrorDescriptionResponse, or null when the exception carries
 * no response or errorAsOrNull yields null.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull
import retrofit2.HttpException

internal suspend fun addWitnessWithRequiredPasswordResponseBody(error: HttpException): ErrorDescriptionResponse? =
    error.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
