/*
 * Fills the injected fields of an existing CameraXScannerScreen fragment from five providers that
 * are stored at construction. injectMembers first sets the base fragment's child fragment injector
 * through BaseFragment_MembersInjector. It then sets the view model factory, image loader, beep
 * controller and warfarin registry, calling get() on each provider once per call. The static
 * inject methods write the fragment's fields directly, so those fields must be visible within this
 * package. Each of them can also be used alone with a ready value in place of a provider.
 */
package co.uk.velmelin.vcare.emar.v2.scanner;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CameraXScannerScreen_MembersInjector implements MembersInjector<CameraXScannerScreen> {
  /**
   * Supplies the injector the base fragment uses for its child fragments. It is handed to
   * BaseFragment_MembersInjector rather than assigned in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<ScannerScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ScannedResultBeepController> beepControllerProvider;

  private final Provider<WarfarinAdministrationsToScannRegistry> warfarinRegistryProvider;

  public CameraXScannerScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<ScannerScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScannedResultBeepController> beepControllerProvider,
      Provider<WarfarinAdministrationsToScannRegistry> warfarinRegistryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.beepControllerProvider = beepControllerProvider;
    this.warfarinRegistryProvider = warfarinRegistryProvider;
  }

  /**
   * Returns a new injector on each call. The providers are stored but not queried here, so no
   * dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<CameraXScannerScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<ScannerScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScannedResultBeepController> beepControllerProvider,
      Provider<WarfarinAdministrationsToScannRegistry> warfarinRegistryProvider) {
    return new CameraXScannerScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, beepControllerProvider, warfarinRegistryProvider);
  }

  @Override
  public void injectMembers(CameraXScannerScreen instance) {
    // Fields inherited from the base fragment are set before the screen's own fields. Only fields
    // are written and no constructor is called, so the fragment must already exist.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBeepController(instance, beepControllerProvider.get());
    injectWarfarinRegistry(instance, warfarinRegistryProvider.get());
  }

  public static void injectViewModelFactory(CameraXScannerScreen instance,
      ViewModelFactory<ScannerScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(CameraXScannerScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBeepController(CameraXScannerScreen instance,
      ScannedResultBeepController beepController) {
    instance.beepController = beepController;
  }

  public static void injectWarfarinRegistry(CameraXScannerScreen instance,
      WarfarinAdministrationsToScannRegistry warfarinRegistry) {
    instance.warfarinRegistry = warfarinRegistry;
  }
}
