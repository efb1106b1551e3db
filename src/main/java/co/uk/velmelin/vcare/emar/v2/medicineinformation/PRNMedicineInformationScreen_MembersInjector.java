package co.uk.velmelin.vcare.emar.v2.medicineinformation;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PRNMedicineInformationScreen_MembersInjector implements MembersInjector<PRNMedicineInformationScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<PRNMedicineInformationScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PRNMedicineInformationScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNMedicineInformationScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PRNMedicineInformationScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNMedicineInformationScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // create stores the providers without calling them, so resolution failures only surface when a
    // screen is injected.
    return new PRNMedicineInformationScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PRNMedicineInformationScreen instance) {
    // A value is drawn from each provider on every injection. Two screens receive the same object
    // only when its binding is scoped.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(PRNMedicineInformationScreen instance,
      ViewModelFactory<PRNMedicineInformationScreenViewModel> viewModelFactory) {
    // This is a direct assignment with no null check, so a null factory is stored silently and
    // fails only when the screen first uses it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(PRNMedicineInformationScreen instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
