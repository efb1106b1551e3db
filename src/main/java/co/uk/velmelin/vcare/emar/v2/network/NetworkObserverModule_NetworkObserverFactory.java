/*
 * Supplies a NetworkObserver to Dagger by taking a Context from its provider and asking the
 * module's networkObserver method to build the observer. get() and the static networkObserver
 * method follow the same path, so a component can call the module without holding a factory
 * instance.
 */
package co.uk.velmelin.vcare.emar.v2.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkObserverModule_NetworkObserverFactory implements Factory<NetworkObserver> {
  private final NetworkObserverModule module;

  private final Provider<Context> contextProvider;

  public NetworkObserverModule_NetworkObserverFactory(NetworkObserverModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkObserver get() {
    return networkObserver(module, contextProvider.get());
  }

  public static NetworkObserverModule_NetworkObserverFactory create(NetworkObserverModule module,
      Provider<Context> contextProvider) {
    return new NetworkObserverModule_NetworkObserverFactory(module, contextProvider);
  }

  public static NetworkObserver networkObserver(NetworkObserverModule instance, Context context) {
    // If the module returns null, checkNotNull throws with this message, so a null observer never
    // reaches the code that depends on it.
    return Preconditions.checkNotNull(instance.networkObserver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
