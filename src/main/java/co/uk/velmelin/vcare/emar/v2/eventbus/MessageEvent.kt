/*
 * Immutable pair of an integer response code and its IPAddressErrorData.
 */
package co.uk.velmelin.vcare.emar.v2.eventbus

import co.uk.velmelin.vcare.emar.v2.http.IPAddressErrorData

class MessageEvent(val responseCode: Int, val errorResponse: IPAddressErrorData)
