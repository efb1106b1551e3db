/*
 * Produces the CameraXPRNScannerScreenArgs for a scanner screen. get() takes the current
 * CameraXPRNScannerScreen from the fragment provider and passes it to the module's
 * cameraXScreenArgs method. The result goes through Preconditions.checkNotNull, so a null from the
 * module becomes a NullPointerException with the fixed message and is never returned.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PRNScannerScreenContextModule_CameraXScreenArgsFactory implements Factory<CameraXPRNScannerScreenArgs> {
  private final PRNScannerScreenContextModule module;

  /**
   * The provider is queried on every get(), so the args always reflect the fragment it yields at
   * that moment.
   */
  private final Provider<CameraXPRNScannerScreen> fragmentProvider;

  public PRNScannerScreenContextModule_CameraXScreenArgsFactory(PRNScannerScreenContextModule module,
      Provider<CameraXPRNScannerScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CameraXPRNScannerScreenArgs get() {
    return cameraXScreenArgs(module, fragmentProvider.get());
  }

  public static PRNScannerScreenContextModule_CameraXScreenArgsFactory create(
      PRNScannerScreenContextModule module, Provider<CameraXPRNScannerScreen> fragmentProvider) {
    return new PRNScannerScreenContextModule_CameraXScreenArgsFactory(module, fragmentProvider);
  }

  /**
   * The static form lets a caller that already holds the module and the fragment get checked args
   * without building a factory.
   */
  public static CameraXPRNScannerScreenArgs cameraXScreenArgs(PRNScannerScreenContextModule instance,
      CameraXPRNScannerScreen fragment) {
    return Preconditions.checkNotNull(
        instance.cameraXScreenArgs(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
