/*
 * Completes a ManagePatientDetailsScreen after construction by writing four injected fields.
 * injectMembers first sets the child fragment injector through the base dialog fragment's
 * injector, then the screen's view model factory, image loader and media file storage in that
 * order. Each value is fetched from its provider at injection time, and the static inject methods
 * assign single fields directly so they can be reused one at a time.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManagePatientDetailsScreen_MembersInjector implements MembersInjector<ManagePatientDetailsScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<ManagePatientDetailsScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaFileStorage> mediaFileStorageProvider;

  public ManagePatientDetailsScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<ManagePatientDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaFileStorageProvider = mediaFileStorageProvider;
  }

  public static MembersInjector<ManagePatientDetailsScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<ManagePatientDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider) {
    return new ManagePatientDetailsScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, mediaFileStorageProvider);
  }

  @Override
  public void injectMembers(ManagePatientDetailsScreen instance) {
    // The base dialog fragment's injector owns this assignment, and running it first means the
    // screen's own fields are written onto an instance whose base part is already filled.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMediaFileStorage(instance, mediaFileStorageProvider.get());
  }

  /**
   * These direct assignments require the fields to stay visible to this package; making one
   * private would break compilation here.
   */
  public static void injectViewModelFactory(ManagePatientDetailsScreen instance,
      ViewModelFactory<ManagePatientDetailsScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(ManagePatientDetailsScreen instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Like the other setters, it stores whatever the provider gave without any check of its own.
   */
  public static void injectMediaFileStorage(ManagePatientDetailsScreen instance,
      MediaFileStorage mediaFileStorage) {
    instance.mediaFileStorage = mediaFileStorage;
  }
}
