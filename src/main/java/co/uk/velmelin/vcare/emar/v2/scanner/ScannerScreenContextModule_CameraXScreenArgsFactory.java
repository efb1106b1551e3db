/*
 * Lets Dagger obtain CameraXScannerScreenArgs by handing the current CameraXScannerScreen fragment
 * to ScannerScreenContextModule.cameraXScreenArgs. get() pulls the fragment from its provider and
 * delegates to the static method, which rejects a null result.
 */
package co.uk.velmelin.vcare.emar.v2.scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerScreenContextModule_CameraXScreenArgsFactory implements Factory<CameraXScannerScreenArgs> {
  private final ScannerScreenContextModule module;

  private final Provider<CameraXScannerScreen> fragmentProvider;

  public ScannerScreenContextModule_CameraXScreenArgsFactory(ScannerScreenContextModule module,
      Provider<CameraXScannerScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CameraXScannerScreenArgs get() {
    return cameraXScreenArgs(module, fragmentProvider.get());
  }

  public static ScannerScreenContextModule_CameraXScreenArgsFactory create(
      ScannerScreenContextModule module, Provider<CameraXScannerScreen> fragmentProvider) {
    return new ScannerScreenContextModule_CameraXScreenArgsFactory(module, fragmentProvider);
  }

  public static CameraXScannerScreenArgs cameraXScreenArgs(ScannerScreenContextModule instance,
      CameraXScannerScreen fragment) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches anything that depends on the args.
    return Preconditions.checkNotNull(instance.cameraXScreenArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
