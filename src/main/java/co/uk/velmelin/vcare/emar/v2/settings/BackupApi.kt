/*
 * Declares a Retrofit endpoint that uploads one file as a multipart POST request.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit implements this at runtime; await the Deferred to get the response, whose Void body
 * leaves only the status and headers.
 */
interface BackupApi {
  @Multipart
  @POST(backupFilesUrlPath)
  fun backupFileAsync(@Part file: MultipartBody.Part): Deferred<Response<Void>>
}
