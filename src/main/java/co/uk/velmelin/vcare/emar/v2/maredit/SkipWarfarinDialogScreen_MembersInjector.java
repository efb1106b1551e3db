/*
 * Injects a SkipWarfarinDialogScreen that already exists. injectMembers reads one value from each
 * of four providers. It sets the child fragment injector through the base dialog fragment's
 * injector, then writes the view model factory, image loader and network observer straight into
 * the screen's fields. The static inject methods assign fields by name, so those fields must stay
 * visible to this package.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SkipWarfarinDialogScreen_MembersInjector implements MembersInjector<SkipWarfarinDialogScreen> {
  /**
   * The child-fragment injector for fragments hosted inside this dialog. The field it fills
   * belongs to the base dialog fragment, not to this screen.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<SkipWarfarinDialogScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public SkipWarfarinDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SkipWarfarinDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<SkipWarfarinDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SkipWarfarinDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new SkipWarfarinDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(SkipWarfarinDialogScreen instance) {
    // The base-class field is set first, then the screen's own fields. Each inject call is a
    // separate assignment with no dependence on the others.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Each setter overwrites its field with no null check, so a null from a provider is stored as it
   * is.
   */
  public static void injectViewModelFactory(SkipWarfarinDialogScreen instance,
      ViewModelFactory<SkipWarfarinDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(SkipWarfarinDialogScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNetworkObserver(SkipWarfarinDialogScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
