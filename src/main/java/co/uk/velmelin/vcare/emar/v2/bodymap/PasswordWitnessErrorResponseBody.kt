/*
 * Invoking it decodes an HttpException's error body as ErrorDescriptionResponse, giving null when
 * no response is attached.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull
import retrofit2.HttpException

internal class PasswordWitnessErrorResponseBody(private val e: HttpException) {
    suspend operator fun invoke() = e.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
}
