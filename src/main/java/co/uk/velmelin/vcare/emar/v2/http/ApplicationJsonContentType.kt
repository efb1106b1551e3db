/*
 * Holds the shared JSON media type for OkHttp request bodies.
 */
package co.uk.velmelin.vcare.emar.v2.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

val applicationJsonContentType: MediaType = "application/json".toMediaType()
