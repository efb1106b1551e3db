/*
 * Parses the body of a failed Retrofit response into an ErrorDescriptionResponse, or yields null.
 */
package co.uk.velmelin.vcare.emar.v2.login

import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull

import retrofit2.HttpException

internal fun HttpException.errorDescriptionOf(): ErrorDescriptionResponse? = this.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
