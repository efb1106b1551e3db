/*
 * Fills the injectable fields of a TakeWarfarinDialogScreen fragment. The child fragment injector
 * is set through the base dialog fragment injector, and the view model factory, image loader and
 * network observer are set directly on the fragment. injectMembers fetches one value from each
 * provider per call and assigns them in a fixed order. The static inject methods let other code
 * set a single field without a provider. Nothing here checks for null, so a provider returning
 * null leaves the matching field null.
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

public final class TakeWarfarinDialogScreen_MembersInjector implements MembersInjector<TakeWarfarinDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provides the factory that the fragment keeps for making its view model, rather than the view
   * model itself.
   */
  private final Provider<ViewModelFactory<TakeWarfarinDialogScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public TakeWarfarinDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<TakeWarfarinDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<TakeWarfarinDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<TakeWarfarinDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new TakeWarfarinDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(TakeWarfarinDialogScreen instance) {
    // The base dialog fragment's child injector is set first, then the fragment's own three fields
    // in the order shown.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Assigns straight to the fragment field, which therefore cannot be private; the same holds for
   * the other two setters below.
   */
  public static void injectViewModelFactory(TakeWarfarinDialogScreen instance,
      ViewModelFactory<TakeWarfarinDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TakeWarfarinDialogScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNetworkObserver(TakeWarfarinDialogScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
