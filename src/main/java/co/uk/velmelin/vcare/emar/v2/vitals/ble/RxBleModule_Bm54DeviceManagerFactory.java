/*
 * Supplies a BM54BleDeviceManager to Dagger by resolving a Context and passing it, with the
 * module, to RxBleModule.bm54DeviceManager. A null result fails with NullPointerException. Unlike
 * the BM57 and NC150 factories, no user session is involved.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxBleModule_Bm54DeviceManagerFactory implements Factory<BM54BleDeviceManager> {
  private final RxBleModule module;

  private final Provider<Context> contextProvider;

  public RxBleModule_Bm54DeviceManagerFactory(RxBleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BM54BleDeviceManager get() {
    // The Context provider is resolved on every call, and the module is asked again each time.
    return bm54DeviceManager(module, contextProvider.get());
  }

  public static RxBleModule_Bm54DeviceManagerFactory create(RxBleModule module,
      Provider<Context> contextProvider) {
    return new RxBleModule_Bm54DeviceManagerFactory(module, contextProvider);
  }

  public static BM54BleDeviceManager bm54DeviceManager(RxBleModule instance, Context context) {
    return Preconditions.checkNotNull(instance.bm54DeviceManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
