/*
 * Turns an HttpException's response into an ErrorDescriptionResponse through errorAsOrNull, or
 * null when the exception carries no response.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull
import retrofit2.HttpException

internal fun HttpException.errorDescriptionOf(): ErrorDescriptionResponse? =
    response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
