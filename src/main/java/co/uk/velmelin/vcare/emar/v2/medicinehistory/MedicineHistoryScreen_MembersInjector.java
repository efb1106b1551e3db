/*
 * Fills the injectable fields of a MedicineHistoryScreen that already exists. The four providers
 * are stored when the injector is built. injectMembers then asks each provider for one value and
 * writes it into the fragment. The child fragment injector goes first, through the base dialog
 * fragment's injector, so the inherited field is set before the screen's own three. The static
 * inject methods set a single field by direct assignment, so the screen's fields must be reachable
 * from this package.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MedicineHistoryScreen_MembersInjector implements MembersInjector<MedicineHistoryScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<MedicineHistoryScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaFileStorage> mediaFileStorageProvider;

  public MedicineHistoryScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MedicineHistoryScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaFileStorageProvider = mediaFileStorageProvider;
  }

  /**
   * Each call builds a new injector around the given providers and calls none of them yet, so a
   * provider that fails to resolve only shows up when injectMembers runs.
   */
  public static MembersInjector<MedicineHistoryScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MedicineHistoryScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider) {
    return new MedicineHistoryScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, mediaFileStorageProvider);
  }

  @Override
  public void injectMembers(MedicineHistoryScreen instance) {
    // Provider.get is called on every injection, so a binding without a scope yields fresh objects
    // for each screen that is injected.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMediaFileStorage(instance, mediaFileStorageProvider.get());
  }

  /**
   * This is a plain assignment with no null check: passing null leaves the field null, and the
   * error only appears later when the screen uses it.
   */
  public static void injectViewModelFactory(MedicineHistoryScreen instance,
      ViewModelFactory<MedicineHistoryScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(MedicineHistoryScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMediaFileStorage(MedicineHistoryScreen instance,
      MediaFileStorage mediaFileStorage) {
    instance.mediaFileStorage = mediaFileStorage;
  }
}
