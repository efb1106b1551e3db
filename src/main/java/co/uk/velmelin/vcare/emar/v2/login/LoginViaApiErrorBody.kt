/*
 * Reads a failed call's error response with the ErrorDescriptionResponse serializer; yields null
 * when the exception carries no response.
 */
package co.uk.velmelin.vcare.emar.v2.login

import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull
import retrofit2.HttpException

fun loginViaApiErrorBody(e: HttpException): ErrorDescriptionResponse? {
    return e.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
}
