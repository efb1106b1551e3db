/*
 * Supplies a PO60BleDeviceManager to Dagger by resolving a Context and passing it, with the
 * module, to RxBleModule.po60DeviceManager. A null result fails with NullPointerException. Like
 * the BM54 factory, it takes no user session.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RxBleModule_Po60DeviceManagerFactory implements Factory<PO60BleDeviceManager> {
  private final RxBleModule module;

  private final Provider<Context> contextProvider;

  public RxBleModule_Po60DeviceManagerFactory(RxBleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PO60BleDeviceManager get() {
    // The Context provider is resolved on every call, and the module is asked again each time.
    return po60DeviceManager(module, contextProvider.get());
  }

  public static RxBleModule_Po60DeviceManagerFactory create(RxBleModule module,
      Provider<Context> contextProvider) {
    return new RxBleModule_Po60DeviceManagerFactory(module, contextProvider);
  }

  public static PO60BleDeviceManager po60DeviceManager(RxBleModule instance, Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.po60DeviceManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
