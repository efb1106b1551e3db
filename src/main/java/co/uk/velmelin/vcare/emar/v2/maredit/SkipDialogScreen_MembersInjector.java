/*
 * Fills in the injected fields of a SkipDialogScreen dialog fragment. The child-fragment injector
 * of the base dialog fragment comes first, then the view model factory, image loader, manager
 * authorization registry and network observer declared on the screen. injectMembers reads each of
 * the five providers once, in that order, and hands each value to a static setter, and the setters
 * can also be called on their own to set a single field. The manager authorization registry
 * therefore reaches both the fragment and, through SkipDialogScreenViewModel_Factory, its view
 * model.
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

public final class SkipDialogScreen_MembersInjector implements MembersInjector<SkipDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<SkipDialogScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public SkipDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SkipDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<SkipDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SkipDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new SkipDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, managerAuthorizationRegistryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(SkipDialogScreen instance) {
    // Set through the base dialog fragment's injector because that field belongs to the base
    // class, not to SkipDialogScreen.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The fragment receives a factory for its view model, not the view model itself, so no view
    // model is built by this step.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectViewModelFactory(SkipDialogScreen instance,
      ViewModelFactory<SkipDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(SkipDialogScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Plain field assignment with no null check, like every setter in this class.
   */
  public static void injectManagerAuthorizationRegistry(SkipDialogScreen instance,
      ManagerAuthorizationRegistry managerAuthorizationRegistry) {
    instance.managerAuthorizationRegistry = managerAuthorizationRegistry;
  }

  /**
   * Called last in injectMembers, so if an earlier provider throws, networkObserver stays unset.
   */
  public static void injectNetworkObserver(SkipDialogScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
