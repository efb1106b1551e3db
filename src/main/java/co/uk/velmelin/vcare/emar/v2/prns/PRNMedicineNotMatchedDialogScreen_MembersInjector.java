/*
 * Injects a PRNMedicineNotMatchedDialogScreen fragment with a child-fragment injector, a view
 * model factory typed to PRNMedicineNotMatchedDialogScreenViewModel, and an image loader.
 * injectMembers sets the child injector first, through the base dialog fragment's injector. It
 * then writes the two fields declared on this screen using the static helpers below. No view model
 * is built here; the fragment only receives the factory for it.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PRNMedicineNotMatchedDialogScreen_MembersInjector implements MembersInjector<PRNMedicineNotMatchedDialogScreen> {
  // Read once per injectMembers call and handed to the base dialog fragment's injector, not stored
  // on the screen directly.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<PRNMedicineNotMatchedDialogScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PRNMedicineNotMatchedDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNMedicineNotMatchedDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PRNMedicineNotMatchedDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNMedicineNotMatchedDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PRNMedicineNotMatchedDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PRNMedicineNotMatchedDialogScreen instance) {
    // The base-class member is written before the two screen-specific fields; each write takes a
    // new value from its provider.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Direct field write, so viewModelFactory must be reachable from this package; any earlier value
  // is replaced.
  public static void injectViewModelFactory(PRNMedicineNotMatchedDialogScreen instance,
      ViewModelFactory<PRNMedicineNotMatchedDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct write for imageLoader, which replaces whatever the field held before.
  public static void injectImageLoader(PRNMedicineNotMatchedDialogScreen instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
