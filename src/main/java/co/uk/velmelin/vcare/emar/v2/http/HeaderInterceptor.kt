/*
 * Adds a bearer token, device id and app version header to each outgoing OkHttp request, choosing
 * a B2C path or a plain token path from a feature flag. Each call first works out whether the
 * stored token has expired, then checks the network and reads the stored token, and only then
 * builds the headers. On the B2C path an expired token is renewed silently through MSAL, and the
 * request is retried with the new token. A normal request is timed with a Firebase HTTP metric. A
 * response carrying the IP-not-allowed code is parsed, and a matching error is posted on the
 * default EventBus.
 */
package co.uk.velmelin.vcare.emar.v2.http

import android.content.ContentValues

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.azureb2c.B2CAuthManager
import co.uk.velmelin.vcare.emar.v2.azureb2c.B2CConfiguration
import co.uk.velmelin.vcare.emar.v2.eventbus.MessageEvent
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.session.AuthenticatedPrincipal
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader
import co.uk.velmelin.vcare.emar.v2.session.authenticatedPrincipalAccessToken
import co.uk.velmelin.vcare.emar.v2.session.authenticatedPrincipalAccessTokenExpireAt
import co.uk.velmelin.vcare.emar.v2.session.authenticatedPrincipalIsRefreshTokenCalled
import co.uk.velmelin.vcare.emar.v2.session.deviceId
import co.uk.velmelin.vcare.emar.v2.utils.DateTimeStampUtils
import co.uk.velmelin.vcare.emar.v2.utils.NetworkConnectivity

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException

import java.io.IOException
import java.text.ParseException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Interceptor
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.slf4j.Logger

import timber.log.Timber

class HeaderInterceptor(private val userSessionReader: UserSessionReader, private val userSession: UserSession) :
    Interceptor {

    private val headerAuthorization = "Authorization"
    private val headerDeviceID = "Device-Id"
    private val headerApkVersionCode = "ApkVersionCode"
    private val LOG = getLogger(javaClass)
    /**
     * Sent unchanged as the ApkVersionCode header value, both on normal requests and on the retry
     * after a renewal.
     */
    private val versionName = "1.5.1.prod"
    /**
     * One interceptor instance keeps this flag across calls, and every intercept overwrites it,
     * unless parsing the expiry fails.
     */
    private var isTokenExpired: Boolean = false
    /**
     * Used only to run the retried request after a silent renewal, so that chain.proceed runs off
     * the MSAL callback thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Expiry is worked out before the connectivity check, so the flag is updated even when the
        // request is about to fail for being offline.
        isTokenExpired = validateTokenExpiration()

        // Throws IOException when there is no network, before any header is built. Otherwise it
        // returns the stored token, which may be null.
        val accessToken = checkNetworkConnectivity()

        // Both paths return a Response or throw. Nothing in the apply block runs for a request
        // that threw.
        return if (FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
            handleB2CLogin(chain, accessToken, isTokenExpired)
        } else {
            handleTokenLogin(chain, accessToken, isTokenExpired)
        }.apply {
            if (code == IP_ADDRESS_NOT_ALLOWED) {
                // peekBody copies the body without consuming it, so the caller can still read the
                // original response body.
                val responseBody = peekBody(Long.MAX_VALUE)
                if (responseBody != null) {
                    val errorMsg = responseBody.string()
                    try {
                        // A body that is not valid JSON is logged and swallowed, so the response
                        // is still returned to the caller.
                        val data = Gson().fromJson(errorMsg, IPAddressErrorData::class.java)
                        if (code == IP_ADDRESS_NOT_ALLOWED) {
                            if (data.errorCode == IP_ADDRESS_NOT_ALLOWED_ERROR_CODE) {
                                EventBus.getDefault().post(MessageEvent(code, data))
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        Timber.e(e)
                        e.printStackTrace()
                    } catch (e: Exception) {
                        Timber.e(e)
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * A missing expiry counts as expired. If parsing fails, the field keeps its value from the
     * previous call, which is false on the very first call.
     */
    private fun validateTokenExpiration(): Boolean {
        val expiryTime = userSessionReader.authenticatedPrincipalAccessTokenExpireAt
        if (expiryTime == null) {
            isTokenExpired = true
        } else {
            try {
                isTokenExpired = DateTimeStampUtils.isTokenExpire(expiryTime.toString())
            } catch (e: ParseException) {
                Timber.e(e)
                e.printStackTrace()
            }
        }
        return isTokenExpired
    }

    /**
     * Only reached after a non-empty token has been checked, so the header never reads "Bearer
     * null".
     */
    private fun proceedWithRequest(chain: Interceptor.Chain, accessToken: String?): Response {
        val httpMetric = createHttpMetric(chain.request().url.toString(), chain.request().method)

        return try {
            // The metric is started before the headers are added and is stopped in finally,
            // whether the request succeeds or throws.
            httpMetric.start()

            val request = chain.request().newBuilder()
                .addHeader(headerAuthorization, "Bearer $accessToken")
                .addHeader(headerDeviceID, userSessionReader.deviceId)
                .addHeader(headerApkVersionCode, versionName)
                .build()

            val response = chain.proceed(request)
            httpMetric.setRequestPayloadSize(response.peekBody(Long.MAX_VALUE).contentLength())
            httpMetric.setHttpResponseCode(response.code)
            httpMetric.setResponseContentType(response.header("Content-Type") ?: "unknown")

            response
        } catch (e: Exception) {
            // A failed call is recorded with zero sizes and an "exception" content type. The
            // original exception is then rethrown to OkHttp.
            httpMetric.setRequestPayloadSize(0)
            httpMetric.setHttpResponseCode(0)
            httpMetric.setResponseContentType("exception")
            Timber.e("exception", e)
            throw e
        } finally {
            httpMetric.stop()
        }
    }

    private fun handleB2CLogin(chain: Interceptor.Chain, accessToken: String?, isTokenExpired: Boolean): Response {
        val isRefreshTokenCalled = userSessionReader.authenticatedPrincipalIsRefreshTokenCalled

        // An empty token fails here, before expiry is considered, so renewal is never attempted
        // without some stored token.
        if (accessToken.isNullOrEmpty()) {
            Timber.e(LOG.toString() + ": HeaderInterceptor Auth Token Issue")
            throw IOException(LOG.toString() + ": Due to technical issue,unable to fetch the Data.Please try again.")
        }

        return if (isTokenExpired) {
            handleTokenExpiration(chain, isRefreshTokenCalled)
        } else {
            proceedWithRequest(chain, accessToken)
        }
    }

    /**
     * On this path, expiry matters only for the token-endpoint bypass. Otherwise a non-empty token
     * is sent even if it has expired.
     */
    private fun handleTokenLogin(chain: Interceptor.Chain, accessToken: String?, isTokenExpired: Boolean): Response {
        val path = chain.request().url.encodedPath
        // A path such as "/connect/token" matches, but "/connect/tokens" does not.
        val isTokenRequest = path.endsWith("connect/token")

        // The token request itself is sent without auth headers
        if (isTokenRequest && accessToken.isNullOrEmpty() && isTokenExpired && !FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
            return chain.proceed(chain.request())
        }

        if (accessToken.isNullOrEmpty()) {
            Timber.e(LOG.toString() + ": HeaderInterceptor Auth Token Issue : " + chain)
            throw IOException(LOG.toString() + ":Due to technical issue,unable to fetch the Data.Please try again.")
        }

        return proceedWithRequest(chain, accessToken)
    }

    /**
     * The flag is true when the stored principal came from an earlier silent renewal. An expired
     * renewed token ends in logout, not in a second renewal. A null flag is treated like false.
     */
    private fun handleTokenExpiration(chain: Interceptor.Chain, isRefreshTokenCalled: Boolean?): Response {
        return if (isRefreshTokenCalled == true) {
            Timber.e(LOG.toString() + ": Refresh Access Token Expired")
            B2CAuthManager.b2cAccountLogout()
            throw IOException(LOG.toString() + ": Due to technical issue,unable to fetch the Data.Please try again.")
        } else {
            try {
                // runBlocking holds the OkHttp thread until the MSAL callback resumes the
                // continuation. Any failure, from MSAL or from the retried request, leads to
                // logout and an IOException.
                runBlocking { callRefreshToken(chain) }
            } catch (e: Exception) {
                e.printStackTrace()
                B2CAuthManager.b2cAccountLogout()
                throw IOException(LOG.toString() + ": Due to technical issue,unable to fetch the Data.Please try again. $e")
            }
        }
    }

    // Silently renews the B2C token, stores it and retries the request with it
    private suspend fun callRefreshToken(chain: Interceptor.Chain): Response {
        // Bridges the callback-based MSAL call into a suspend function. The continuation is
        // resumed either in onError or inside the launched job.
        return suspendCancellableCoroutine { continuation ->
            var job: Job? = null

            // Fails before contacting MSAL when no policy is set up or there is no account list.
            if (B2CConfiguration.Policies.isEmpty() || B2CAuthManager.users == null) {
                throw IOException(LOG.toString() + ": Due to technical issue,unable to fetch the Data.Please try again.")
            }

            // The first cached account and the first policy are always used for the renewal.
            B2CAuthManager.users?.first()?.acquireTokenSilentAsync(
                B2CAuthManager.mMultipleAccountApp!!, B2CConfiguration.Policies.first(), B2CConfiguration.scopes,
                object:SilentAuthenticationCallback{
                    override fun onSuccess(authenticationResult: IAuthenticationResult) {
                        Timber.tag(ContentValues.TAG)
                            .d("B2C Login Successfully Authenticated == %s", authenticationResult.expiresOn)

                        val accessToken = authenticationResult.accessToken
                        val expiresOn = authenticationResult.expiresOn
                        // The account's user name is preferred, with the session's current user as
                        // the fallback.
                        val username =
                            B2CAuthManager.users?.first()?.userName
                                ?: userSessionReader.authenticatedUser.value?.username
                        val secureMobileServicePrincipal = AuthenticatedPrincipal(
                            accessToken,
                            username.toString(),
                            DateTime(expiresOn),
                            rememberMe = false,
                            isRefreshAccessTokenCalled = true
                        )
                        // The new principal is saved before the retry, so later requests read the
                        // renewed token and expiry. It is stored with rememberMe false and
                        // isRefreshAccessTokenCalled true.
                        userSession.principalAuthenticated(secureMobileServicePrincipal)

                        // Carries the same three headers as proceedWithRequest, but this retry is
                        // not timed with a Firebase metric.
                        val request = chain.request().newBuilder()
                            .addHeader(headerAuthorization, "Bearer $accessToken")
                            .addHeader(headerDeviceID, userSessionReader.deviceId)
                            .addHeader(headerApkVersionCode, versionName)
                            .build()

                        // The job is kept so that cancelling the suspended caller also cancels the
                        // in-flight retry.
                        job = coroutineScope.launch {
                            val response = try {
                                chain.proceed(request)
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                return@launch
                            }
                            continuation.resume(response)
                        }
                    }

                    override fun onError(exception: MsalException) {
                        Timber.tag(ContentValues.TAG).e(exception)
                        continuation.resumeWithException(
                            IOException(LOG.toString() + ":Due to technical issue,unable to fetch the Data.Please try again.")
                        )
                    }
                })
            // Registered after acquireTokenSilentAsync is called. If cancellation happens before
            // onSuccess, job is still null and nothing is cancelled.
            continuation.invokeOnCancellation {
                job?.cancel()
            }
        }
    }

    /**
     * Returns the stored access token once connectivity is confirmed. It does not refresh or
     * validate the token.
     */
    private fun checkNetworkConnectivity(): String? {
        if (!NetworkConnectivity.checkNetworkConnectivity(App.instance)) {
            throw IOException(LOG.toString() + ": No internet connection").also {
                Timber.i(LOG.toString() + ": No internet connection")
            }
        }
        return userSessionReader.authenticatedPrincipalAccessToken
    }

    private fun createHttpMetric(url: String, method: String): HttpMetric {
        return FirebasePerformance.getInstance().newHttpMetric(url, method).apply {
            // Starts at zero, and proceedWithRequest overwrites it once a response or an exception
            // arrives.
            setRequestPayloadSize(0L)
        }
    }

}
