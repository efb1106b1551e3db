package co.uk.velmelin.vcare.emar.v2.medicineinformation;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MedicineInformationScreen_MembersInjector implements MembersInjector<MedicineInformationScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<MedicineInformationScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MedicineInformationScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MedicineInformationScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MedicineInformationScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MedicineInformationScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Building an injector calls none of the providers. Dependencies are resolved only when
    // injectMembers runs for a screen.
    return new MedicineInformationScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MedicineInformationScreen instance) {
    // Each call to get happens per injected screen, so two screens share an object only if its
    // binding is scoped.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This is a plain assignment, so passing null leaves the screen without a factory and nothing
   * here reports it.
   */
  public static void injectViewModelFactory(MedicineInformationScreen instance,
      ViewModelFactory<MedicineInformationScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(MedicineInformationScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
