package co.uk.velmelin.vcare.emar.v2.scanner;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. It binds the injector factory of the
 * {@link CameraXScannerScreenSubcomponent}.
 */
@dagger.Module(
  subcomponents = CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.class
)
public abstract class CameraXScannerScreenModule_ScannerScreen {
  /**
   * The module only declares bindings, so it is never instantiated.
   */
  private CameraXScannerScreenModule_ScannerScreen() {}

  /**
   * Puts the subcomponent factory into the injector map under CameraXScannerScreen, so dispatching
   * injection of that fragment finds its own injector.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraXScannerScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraXScannerScreenSubcomponent.Factory builder);

  /**
   * This is a subcomponent. We use this to inject dependencies into a
   * {@link co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreen}.
   */
  @Subcomponent(
    modules = ScannerScreenContextModule.class
  )
  public interface CameraXScannerScreenSubcomponent extends AndroidInjector<CameraXScannerScreen> {
    /**
     * Each CameraXScannerScreen passed to create() gets its own subcomponent, with
     * ScannerScreenContextModule bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraXScannerScreen> {}
  }
}
