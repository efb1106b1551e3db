/*
 * Reads an HttpException's error body as ErrorDescriptionResponse, giving null when there is no
 * response or nothing parses.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull

import retrofit2.HttpException

internal fun HttpException.addWitnessWithRequiredPasswordResponseBody(): ErrorDescriptionResponse? {
    return this.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
}
