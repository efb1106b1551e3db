/*
 * Supplies a BM57BleDeviceManager to Dagger. get() resolves a Context and the user session, then
 * the static bm57DeviceManager passes both, with the module, to RxBleModule.bm57DeviceManager. A
 * null result is rejected with NullPointerException. create() builds the factory for graph wiring.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble;

import android.content.Context;

import co.uk.velmelin.vcare.emar.v2.session.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RxBleModule_Bm57DeviceManagerFactory implements Factory<BM57BleDeviceManager> {
  private final RxBleModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  public RxBleModule_Bm57DeviceManagerFactory(RxBleModule module,
      Provider<Context> contextProvider, Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BM57BleDeviceManager get() {
    // Context is resolved before the session; both are resolved on every call.
    return bm57DeviceManager(module, contextProvider.get(), userSessionProvider.get());
  }

  public static RxBleModule_Bm57DeviceManagerFactory create(RxBleModule module,
      Provider<Context> contextProvider, Provider<UserSession> userSessionProvider) {
    return new RxBleModule_Bm57DeviceManagerFactory(module, contextProvider, userSessionProvider);
  }

  public static BM57BleDeviceManager bm57DeviceManager(RxBleModule instance, Context context,
      UserSession userSession) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.bm57DeviceManager(context, userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
