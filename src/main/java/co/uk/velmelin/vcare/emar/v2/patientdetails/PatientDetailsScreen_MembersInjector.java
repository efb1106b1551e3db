/*
 * Fills the injectable fields of a PatientDetailsScreen fragment. It sets the child-fragment
 * dispatching injector declared in the base fragment, then the view-model factory and image loader
 * declared on the screen itself. injectMembers draws one value from each provider per call. The
 * static inject methods each write a single field directly, which needs those fields to be visible
 * in this package.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientDetailsScreen_MembersInjector implements MembersInjector<PatientDetailsScreen> {
  /**
   * Supplies the DispatchingAndroidInjector<Fragment> that lets fragments nested in this screen be
   * injected through dagger.android.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<PatientDetailsScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PatientDetailsScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PatientDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PatientDetailsScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PatientDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PatientDetailsScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PatientDetailsScreen instance) {
    // The base-class field is set through BaseFragment_MembersInjector because it is declared
    // there rather than on PatientDetailsScreen; the screen's own two fields follow through this
    // class's static methods.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(PatientDetailsScreen instance,
      ViewModelFactory<PatientDetailsScreenViewModel> viewModelFactory) {
    // Direct field write with no null check, so whatever the provider returned, including null, is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(PatientDetailsScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
