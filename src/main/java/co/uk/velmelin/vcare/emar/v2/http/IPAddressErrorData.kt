/*
 * Serializable error payload holding an error code, a message and a client IP.
 */
package co.uk.velmelin.vcare.emar.v2.http

import kotlinx.serialization.Serializable

@Serializable data class IPAddressErrorData(
  val errorCode: String,
  val errorMessage: String,
  val ClientIP: String)
