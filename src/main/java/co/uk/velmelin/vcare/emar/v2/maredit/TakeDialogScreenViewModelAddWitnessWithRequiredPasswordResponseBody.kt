/*
 * Reads a failed Retrofit call's error body as an ErrorDescriptionResponse, or null when the
 * exception carries no response.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull
import retrofit2.HttpException

internal suspend fun errorDescriptionOf(exception: HttpException): ErrorDescriptionResponse? {
    val body = exception.response()?.run {
        errorAsOrNull(ErrorDescriptionResponse.serializer())
    }
    return body
}
