/*
 * Adds to Dagger's injector map a subcomponent factory keyed by the CameraXPRNScannerScreen class,
 * so that screen's AndroidInjector can be found by its class. The subcomponent installs
 * PRNScannerScreenContextModule, whose cameraXScreenArgs method supplies the screen's args.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which tells Dagger how to create the injector for {@link CameraXPRNScannerScreen}.
 */
@dagger.Module(subcomponents = CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.class)
public abstract class CameraXPRNScannerScreenModule_ScannerScreen {

  @Binds
  @ClassKey(CameraXPRNScannerScreen.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraXPRNScannerScreenSubcomponent.Factory builder);

  /**
   * Each injection of a CameraXPRNScannerScreen gets its own subcomponent built from this Factory,
   * with the context module bound to that screen.
   */
  @Subcomponent(modules = PRNScannerScreenContextModule.class)
  public interface CameraXPRNScannerScreenSubcomponent
      extends AndroidInjector<CameraXPRNScannerScreen> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraXPRNScannerScreen> {
    }
  }

  private CameraXPRNScannerScreenModule_ScannerScreen() {
  }
}
