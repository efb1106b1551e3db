/*
 * Injects a FollowUpScreen's fields after the fragment exists. The child fragment injector goes
 * through BaseDialogFragment_MembersInjector; the view model factory, image loader and media file
 * storage are assigned directly to fields. injectMembers pulls one value from each of the four
 * providers per call. Each of the three public static helpers sets a single field. Because the
 * fields are written directly from this class, FollowUpScreen cannot declare them private.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FollowUpScreen_MembersInjector implements MembersInjector<FollowUpScreen> {
  /**
   * This member belongs to the BaseDialogFragment part of the fragment, so it is set through that
   * class's injector rather than by a helper here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<FollowUpScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaFileStorage> mediaFileStorageProvider;

  public FollowUpScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<FollowUpScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaFileStorageProvider = mediaFileStorageProvider;
  }

  public static MembersInjector<FollowUpScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<FollowUpScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider) {
    return new FollowUpScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, mediaFileStorageProvider);
  }

  @Override
  public void injectMembers(FollowUpScreen instance) {
    // The inherited member is injected before the fragment's own three fields, which follows
    // superclass-before-subclass order.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMediaFileStorage(instance, mediaFileStorageProvider.get());
  }

  /**
   * A single-field setter that injectMembers uses. It can also be called directly to supply a view
   * model factory without the other providers.
   */
  public static void injectViewModelFactory(FollowUpScreen instance,
      ViewModelFactory<FollowUpScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(FollowUpScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMediaFileStorage(FollowUpScreen instance,
      MediaFileStorage mediaFileStorage) {
    instance.mediaFileStorage = mediaFileStorage;
  }
}
