/*
 * Supplies a BleMultipleDeviceClient to Dagger by delegating to RxBleModule.bleDeviceClient
 * instead of calling the client constructor directly. get() resolves the five dependency providers
 * in order and passes them along with the module instance. The static bleDeviceClient then rejects
 * a null result with a NullPointerException carrying a fixed message. create() builds the factory
 * for graph wiring, and the static method can be called without a factory when the dependencies
 * are already resolved.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble;

import co.uk.velmelin.vcare.emar.v2.session.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RxBleModule_BleDeviceClientFactory implements Factory<BleMultipleDeviceClient> {
  // Every get() call is routed through this same module object, whose instance method does the
  // building.
  private final RxBleModule module;

  private final Provider<BM57BleDeviceManager> bm57DeviceManagerProvider;

  private final Provider<BM54BleDeviceManager> bm54DeviceManagerProvider;

  private final Provider<PO60BleDeviceManager> po60DeviceManagerProvider;

  private final Provider<NC150BleDeviceManager> nc150DeviceManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public RxBleModule_BleDeviceClientFactory(RxBleModule module,
      Provider<BM57BleDeviceManager> bm57DeviceManagerProvider,
      Provider<BM54BleDeviceManager> bm54DeviceManagerProvider,
      Provider<PO60BleDeviceManager> po60DeviceManagerProvider,
      Provider<NC150BleDeviceManager> nc150DeviceManagerProvider,
      Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.bm57DeviceManagerProvider = bm57DeviceManagerProvider;
    this.bm54DeviceManagerProvider = bm54DeviceManagerProvider;
    this.po60DeviceManagerProvider = po60DeviceManagerProvider;
    this.nc150DeviceManagerProvider = nc150DeviceManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BleMultipleDeviceClient get() {
    // Each call resolves every provider again and calls the module again. Any caching is therefore
    // up to the module or to how the binding is scoped.
    return bleDeviceClient(module, bm57DeviceManagerProvider.get(), bm54DeviceManagerProvider.get(), po60DeviceManagerProvider.get(), nc150DeviceManagerProvider.get(), userSessionProvider.get());
  }

  public static RxBleModule_BleDeviceClientFactory create(RxBleModule module,
      Provider<BM57BleDeviceManager> bm57DeviceManagerProvider,
      Provider<BM54BleDeviceManager> bm54DeviceManagerProvider,
      Provider<PO60BleDeviceManager> po60DeviceManagerProvider,
      Provider<NC150BleDeviceManager> nc150DeviceManagerProvider,
      Provider<UserSession> userSessionProvider) {
    return new RxBleModule_BleDeviceClientFactory(module, bm57DeviceManagerProvider, bm54DeviceManagerProvider, po60DeviceManagerProvider, nc150DeviceManagerProvider, userSessionProvider);
  }

  public static BleMultipleDeviceClient bleDeviceClient(RxBleModule instance,
      BM57BleDeviceManager bm57DeviceManager, BM54BleDeviceManager bm54DeviceManager,
      PO60BleDeviceManager po60DeviceManager, NC150BleDeviceManager nc150DeviceManager,
      UserSession userSession) {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.bleDeviceClient(bm57DeviceManager, bm54DeviceManager, po60DeviceManager, nc150DeviceManager, userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
