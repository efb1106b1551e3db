/*
 * Fills the injectable fields of an existing CameraXPRNScannerScreen from four providers.
 * injectMembers first sets the child fragment injector through BaseFragment_MembersInjector. It
 * then writes the view model factory, the image loader and the beep controller by direct field
 * assignment, always in that order. The static inject methods let other code set one field at a
 * time without an instance of this class.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannedResultBeepController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CameraXPRNScannerScreen_MembersInjector implements MembersInjector<CameraXPRNScannerScreen> {
  /**
   * Providers are held rather than values, so each injectMembers call may get a new or a shared
   * instance, depending on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<PRNScannerScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ScannedResultBeepController> beepControllerProvider;

  public CameraXPRNScannerScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNScannerScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScannedResultBeepController> beepControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.beepControllerProvider = beepControllerProvider;
  }

  /**
   * create only stores the four providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CameraXPRNScannerScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNScannerScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScannedResultBeepController> beepControllerProvider) {
    return new CameraXPRNScannerScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, beepControllerProvider);
  }

  @Override
  public void injectMembers(CameraXPRNScannerScreen instance) {
    // The child fragment injector is written through BaseFragment_MembersInjector rather than a
    // method of this class.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBeepController(instance, beepControllerProvider.get());
  }

  public static void injectViewModelFactory(CameraXPRNScannerScreen instance,
      ViewModelFactory<PRNScannerScreenViewModel> viewModelFactory) {
    // These writes access the fields directly, so viewModelFactory, imageLoader and beepController
    // cannot be private in CameraXPRNScannerScreen. No null check is made: a null provider value
    // is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(CameraXPRNScannerScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBeepController(CameraXPRNScannerScreen instance,
      ScannedResultBeepController beepController) {
    instance.beepController = beepController;
  }
}
