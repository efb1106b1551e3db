/*
 * Builds a BleMultipleDeviceClient for Dagger's injection graph. It pulls one dependency from each
 * of five providers and passes them to the client constructor. get() resolves every provider on
 * each call, so whether managers and the session are shared depends on the bindings behind those
 * providers. create() wraps the providers for wiring into the graph, and newInstance() builds
 * directly from objects already in hand.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble;

import co.uk.velmelin.vcare.emar.v2.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BleMultipleDeviceClient_Factory implements Factory<BleMultipleDeviceClient> {
  // Providers stay unresolved until get(), so creating the factory builds no device manager or
  // session.
  private final Provider<BM57BleDeviceManager> bm57DeviceManagerProvider;

  private final Provider<BM54BleDeviceManager> bm54DeviceManagerProvider;

  private final Provider<PO60BleDeviceManager> po60DeviceManagerProvider;

  private final Provider<NC150BleDeviceManager> nc150DeviceManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public BleMultipleDeviceClient_Factory(
      Provider<BM57BleDeviceManager> bm57DeviceManagerProvider,
      Provider<BM54BleDeviceManager> bm54DeviceManagerProvider,
      Provider<PO60BleDeviceManager> po60DeviceManagerProvider,
      Provider<NC150BleDeviceManager> nc150DeviceManagerProvider,
      Provider<UserSession> userSessionProvider) {
    this.bm57DeviceManagerProvider = bm57DeviceManagerProvider;
    this.bm54DeviceManagerProvider = bm54DeviceManagerProvider;
    this.po60DeviceManagerProvider = po60DeviceManagerProvider;
    this.nc150DeviceManagerProvider = nc150DeviceManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BleMultipleDeviceClient get() {
    // Providers are resolved in argument order: BM57, BM54, PO60, NC150, then session. If one
    // throws, the later ones are not resolved and no client is built.
    return newInstance(bm57DeviceManagerProvider.get(), bm54DeviceManagerProvider.get(), po60DeviceManagerProvider.get(), nc150DeviceManagerProvider.get(), userSessionProvider.get());
  }

  public static BleMultipleDeviceClient_Factory create(
      Provider<BM57BleDeviceManager> bm57DeviceManagerProvider,
      Provider<BM54BleDeviceManager> bm54DeviceManagerProvider,
      Provider<PO60BleDeviceManager> po60DeviceManagerProvider,
      Provider<NC150BleDeviceManager> nc150DeviceManagerProvider,
      Provider<UserSession> userSessionProvider) {
    return new BleMultipleDeviceClient_Factory(bm57DeviceManagerProvider, bm54DeviceManagerProvider, po60DeviceManagerProvider, nc150DeviceManagerProvider, userSessionProvider);
  }

  public static BleMultipleDeviceClient newInstance(BM57BleDeviceManager bm57DeviceManager,
      BM54BleDeviceManager bm54DeviceManager, PO60BleDeviceManager po60DeviceManager,
      NC150BleDeviceManager nc150DeviceManager, UserSession userSession) {
    // Arguments go straight to the constructor with no null check here, unlike the module-based
    // factory that wraps its result in Preconditions.checkNotNull.
    return new BleMultipleDeviceClient(bm57DeviceManager, bm54DeviceManager, po60DeviceManager, nc150DeviceManager, userSession);
  }
}
