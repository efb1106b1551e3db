/*
 * Sets the dependencies of a PatientBoardPageScreen once the fragment object exists. The
 * constructor or create stores four providers. injectMembers then asks each provider for a value
 * and writes it into the instance. It sets the child fragment injector first, through the
 * BaseFragment helper, and then the view model factory, consultation registry and image loader,
 * through the static inject methods. Those static methods write package-visible fields directly,
 * so they can also be called on their own without building this injector.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientBoardPageScreen_MembersInjector implements MembersInjector<PatientBoardPageScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ConsultationRegistry> consultationRegistryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PatientBoardPageScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.consultationRegistryProvider = consultationRegistryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Does the same as the constructor, so callers can get the injector as a MembersInjector without
   * naming this class.
   */
  public static MembersInjector<PatientBoardPageScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PatientBoardPageScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, consultationRegistryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PatientBoardPageScreen instance) {
    // Each provider's get runs once per injected instance. If a provider throws, the fields set
    // before it stay set and the later ones stay unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConsultationRegistry(instance, consultationRegistryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns straight to the field, so that field must stay non-private and in this package for
   * this to compile.
   */
  public static void injectViewModelFactory(PatientBoardPageScreen instance,
      ViewModelFactory<VitalsDetailsScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConsultationRegistry(PatientBoardPageScreen instance,
      ConsultationRegistry consultationRegistry) {
    instance.consultationRegistry = consultationRegistry;
  }

  public static void injectImageLoader(PatientBoardPageScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
