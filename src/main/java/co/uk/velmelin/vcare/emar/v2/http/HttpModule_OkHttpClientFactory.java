/*
 * Supplies an OkHttpClient by taking a UserSessionReader and a UserSession from their providers
 * and passing both to HttpModule.okHttpClient. Each get() resolves both providers and calls the
 * module method again, so the factory itself keeps no client.
 */
package co.uk.velmelin.vcare.emar.v2.http;

import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionProvider;

  public HttpModule_OkHttpClientFactory(HttpModule module,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // The reader is resolved before the session, following the module method's parameter order.
    return okHttpClient(module, userSessionReaderProvider.get(), userSessionProvider.get());
  }

  public static HttpModule_OkHttpClientFactory create(HttpModule module,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionProvider) {
    // Stores the module and providers without resolving anything.
    return new HttpModule_OkHttpClientFactory(module, userSessionReaderProvider, userSessionProvider);
  }

  public static OkHttpClient okHttpClient(HttpModule instance, UserSessionReader userSessionReader,
      UserSession userSession) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // handing null on.
    return Preconditions.checkNotNull(instance.okHttpClient(userSessionReader, userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
