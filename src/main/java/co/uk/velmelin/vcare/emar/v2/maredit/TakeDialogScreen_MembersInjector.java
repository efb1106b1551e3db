/*
 * Fills the injectable fields of a TakeDialogScreen dialog fragment from five Dagger providers.
 * injectMembers first passes the child fragment injector to
 * BaseDialogFragment_MembersInjector.injectChildFragmentInjector. It then writes the view model
 * factory, image loader, manager authorization registry and network observer through four static
 * helpers that assign the fragment's fields directly. Providers are stored at construction and
 * queried only inside injectMembers, with one get() per field per call.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeDialogScreen_MembersInjector implements MembersInjector<TakeDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<TakeDialogScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  /**
   * Each argument maps one-to-one onto a stored field, and no provider is queried yet.
   */
  public TakeDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<TakeDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<TakeDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<TakeDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new TakeDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, managerAuthorizationRegistryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(TakeDialogScreen instance) {
    // The base-class field is set first, then the subclass fields. If any provider's get() throws,
    // every field listed after it stays unset, leaving the fragment partly injected.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * The static helpers write the fragment's fields directly, which requires those fields to be
   * non-private. They can set a single dependency without going through a provider.
   */
  public static void injectViewModelFactory(TakeDialogScreen instance,
      ViewModelFactory<TakeDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TakeDialogScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectManagerAuthorizationRegistry(TakeDialogScreen instance,
      ManagerAuthorizationRegistry managerAuthorizationRegistry) {
    instance.managerAuthorizationRegistry = managerAuthorizationRegistry;
  }

  public static void injectNetworkObserver(TakeDialogScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
