/*
 * Supplies an NC150BleDeviceManager to Dagger. get() resolves a Context and the user session, then
 * the static nc150DeviceManager passes both, with the module, to RxBleModule.nc150DeviceManager. A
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
public final class RxBleModule_Nc150DeviceManagerFactory implements Factory<NC150BleDeviceManager> {
  private final RxBleModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  public RxBleModule_Nc150DeviceManagerFactory(RxBleModule module,
      Provider<Context> contextProvider, Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public NC150BleDeviceManager get() {
    // Context is resolved before the session, and both are resolved again on every call.
    return nc150DeviceManager(module, contextProvider.get(), userSessionProvider.get());
  }

  public static RxBleModule_Nc150DeviceManagerFactory create(RxBleModule module,
      Provider<Context> contextProvider, Provider<UserSession> userSessionProvider) {
    return new RxBleModule_Nc150DeviceManagerFactory(module, contextProvider, userSessionProvider);
  }

  public static NC150BleDeviceManager nc150DeviceManager(RxBleModule instance, Context context,
      UserSession userSession) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.nc150DeviceManager(context, userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
