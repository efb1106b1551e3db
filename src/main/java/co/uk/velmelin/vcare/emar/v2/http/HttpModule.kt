/*
 * Builds the Retrofit clients for the Dagger graph, one per backend base URL taken from the
 * configuration objects. One singleton OkHttpClient with HeaderInterceptor serves the auth, main,
 * vitals and consultations clients. The manager-auth and config clients each build their own
 * OkHttpClient without that interceptor. Every Retrofit client goes through newRetrofitClient,
 * which checks the base URL and adds the JSON converter and the coroutine call adapter.
 */
package co.uk.velmelin.vcare.emar.v2.http

import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.config.AuthApiConfiguration
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfiguration
import co.uk.velmelin.vcare.emar.v2.config.ConsultationsApiConfiguration
import co.uk.velmelin.vcare.emar.v2.config.MainApiConfiguration
import co.uk.velmelin.vcare.emar.v2.config.VitalsApiConfiguration
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.text.isBlank
import kotlin.text.trim

@Module
class HttpModule {
  private val LOG = getLogger(this::class.java)
  /**
   * Read once when the module is constructed, so every client this instance builds uses the same
   * value for call, read and write timeouts.
   */
  private val httpTimeoutSeconds = SharedPreferencesModule().getGlobalHttpTimeoutSeconds().toLong()

  @Provides
  @Singleton
  fun okHttpClient(
      userSessionReader: UserSessionReader,
      userSession: UserSession
  ): OkHttpClient {

    // callTimeout limits the whole call from start to finish, while the connect timeout stays at
    // 30 seconds whatever the stored setting is.
    val client =
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(userSessionReader, userSession))
            .callTimeout(httpTimeoutSeconds, TimeUnit.SECONDS) // overall timeout
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(httpTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(httpTimeoutSeconds, TimeUnit.SECONDS)
            .build()

    return client
  }

  @Provides
  @Named("managerAuthApiRetrofitClient")
  fun managerAuthApiRetrofitClient(mainApiConfiguration: MainApiConfiguration): Retrofit {

    // This client has no HeaderInterceptor, unlike the shared singleton client, and it is not
    // scoped, so each injection builds a new one.
    val client =
        OkHttpClient.Builder()
            .callTimeout(httpTimeoutSeconds, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(httpTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(httpTimeoutSeconds, TimeUnit.SECONDS)
            .build()

    return newRetrofitClient(mainApiConfiguration.apiBaseUrl, client)
  }

  @Provides
  @Named("authApiRetrofitClient")
  fun authApiRetrofitClient(
      okHttpClient: OkHttpClient,
      authApiConfiguration: AuthApiConfiguration
  ): Retrofit = newRetrofitClient(authApiConfiguration.authApiBaseUrl, okHttpClient)

  /**
   * Unqualified binding, so an injection site asking for a plain Retrofit gets this main API
   * client.
   */
  @Provides
  fun mainApiRetrofitClient(
      okHttpClient: OkHttpClient,
      mainApiConfiguration: MainApiConfiguration
  ): Retrofit = newRetrofitClient(mainApiConfiguration.apiBaseUrl, okHttpClient)

  @Provides
  @Named("vitalsApiRetrofitClient")
  fun vitalsApiRetrofitClient(
      okHttpClient: OkHttpClient,
      vitalsApiConfiguration: VitalsApiConfiguration
  ) = newRetrofitClient(vitalsApiConfiguration.vitalsApiBaseUrl, okHttpClient)

  @Provides
  @Named("consultationsApiRetrofitClient")
  fun consultationsApiRetrofitClient(
      okHttpClient: OkHttpClient,
      consultationsApiConfiguration: ConsultationsApiConfiguration
  ) = newRetrofitClient(consultationsApiConfiguration.consultationsApiBaseUrl, okHttpClient)

  /**
   * Like the manager-auth client, it uses its own OkHttpClient without the interceptor and is
   * rebuilt on every injection.
   */
  @Provides
  @Named("configApiRetrofitClient")
  fun configApiRetrofitClient(
      baseApisConfiguration: BaseApisConfiguration
  ): Retrofit {
    val client =
      OkHttpClient.Builder()
        .callTimeout(httpTimeoutSeconds, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(httpTimeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(httpTimeoutSeconds, TimeUnit.SECONDS)
        .build()

    return newRetrofitClient(baseApisConfiguration.apiBaseUrl, client)
  }

  /**
   * The checks run on the trimmed URL, but the untrimmed value is what gets passed to Retrofit.
   */
  private fun newRetrofitClient(authApiBaseUrl: String, okHttpClient: OkHttpClient): Retrofit {

    // Whitespace-only input stops here, because for example "   " trims to empty and is rejected
    // before the format check.
    if (authApiBaseUrl.trim().isBlank() || authApiBaseUrl.trim().isEmpty()) {
      throw IllegalArgumentException("newRetrofitClient: Base URL cannot be null or empty")
    } else if (!isValidBaseUrl(authApiBaseUrl.trim())) {
      throw IllegalArgumentException(
          "Base URL must be a valid URL starting with http:// or https:// and ending with a trailing slash /")
    }

    try {
      return Retrofit.Builder()
          .baseUrl(authApiBaseUrl)
          .client(okHttpClient)
          .addConverterFactory(
              getJsonFormatBuilder().asConverterFactory(applicationJsonContentType))
          .addCallAdapterFactory(CoroutineCallAdapterFactory())
          .build()
    } catch (e: Exception) {
      // Rethrowing as IllegalArgumentException gives callers the same exception type as the checks
      // above, with the original exception's text appended.
      Timber.e(e)
      throw IllegalArgumentException(
          "newRetrofitClient: Base URL cannot be null or empty and must be valid URL : $e")
    }
  }

  /**
   * Only the scheme prefix and the final slash are checked, so a value with an https scheme but no
   * trailing slash returns false.
   */
  private fun isValidBaseUrl(baseUrl: String): Boolean {
    return (baseUrl.startsWith("http://") || baseUrl.startsWith("https://")) &&
        baseUrl.endsWith("/")
  }
}

/**
 * Top-level constants can be used without a module instance; 403 is the HTTP Forbidden status
 * code.
 */
const val IP_ADDRESS_NOT_ALLOWED = 403
const val IP_ADDRESS_NOT_ALLOWED_ERROR_CODE = "ip-restricted"
