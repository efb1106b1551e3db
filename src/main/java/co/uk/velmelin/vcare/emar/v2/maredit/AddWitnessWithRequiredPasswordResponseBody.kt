/*
 * Reads a failed Retrofit response's error body as an ErrorDescriptionResponse on the IO
 * dispatcher, giving null when the exception carries no response.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

private suspend fun HttpException.addWitnessWithRequiredPasswordResponseBody(): ErrorDescriptionResponse? =
    withContext(Dispatchers.IO) {
        response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
    }
