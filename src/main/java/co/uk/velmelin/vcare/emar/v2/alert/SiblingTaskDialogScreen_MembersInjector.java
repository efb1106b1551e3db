/*
 * Fills the injectable fields of a SiblingTaskDialogScreen dialog from four providers. The
 * child-fragment injector is set through BaseDialogFragment_MembersInjector. The view-model
 * factory, image loader and media file storage are written straight into the screen's own fields
 * by the static inject methods. injectMembers takes a value from each provider on every call and
 * applies them superclass first, then in the order the screen declares them. Each static setter
 * can also be called on its own to set a single field.
 */
package co.uk.velmelin.vcare.emar.v2.alert;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SiblingTaskDialogScreen_MembersInjector implements MembersInjector<SiblingTaskDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * This factory is typed to SiblingTaskDialogScreenViewModel, the same view model that
   * SiblingTaskDialogScreenViewModel_Factory builds.
   */
  private final Provider<ViewModelFactory<SiblingTaskDialogScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaFileStorage> mediaFileStorageProvider;

  public SiblingTaskDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SiblingTaskDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaFileStorageProvider = mediaFileStorageProvider;
  }

  public static MembersInjector<SiblingTaskDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SiblingTaskDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider) {
    return new SiblingTaskDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, mediaFileStorageProvider);
  }

  @Override
  public void injectMembers(SiblingTaskDialogScreen instance) {
    // The base-class injector runs first, so the inherited child-fragment injector is set before
    // any dialog-specific field.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The three dialog fields are independent: each setter writes a separate field, so their
    // relative order does not affect the result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMediaFileStorage(instance, mediaFileStorageProvider.get());
  }

  /**
   * Each static setter writes one field with no check, so passing null leaves that field null.
   */
  public static void injectViewModelFactory(SiblingTaskDialogScreen instance,
      ViewModelFactory<SiblingTaskDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(SiblingTaskDialogScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The field is assigned directly, so it must stay visible from this package for this setter to
   * compile.
   */
  public static void injectMediaFileStorage(SiblingTaskDialogScreen instance,
      MediaFileStorage mediaFileStorage) {
    instance.mediaFileStorage = mediaFileStorage;
  }
}
