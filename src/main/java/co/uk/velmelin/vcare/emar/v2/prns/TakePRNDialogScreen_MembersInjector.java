/*
 * Completes a TakePRNDialogScreen created elsewhere by writing five dependencies into its fields.
 * injectMembers takes one value from each provider in turn. The child fragment injector goes to
 * BaseDialogFragment_MembersInjector, while the view-model factory, image loader, manager
 * authorization registry and network observer go to this class's own static setters. The structure
 * matches the SkipPRNDialogScreen injector, except that the view-model factory is typed for
 * TakePRNDialogScreenViewModel.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakePRNDialogScreen_MembersInjector implements MembersInjector<TakePRNDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * This provider is typed for TakePRNDialogScreenViewModel, so it must match the type of the
   * screen's viewModelFactory field. Changing one without the other breaks the assignment in
   * injectViewModelFactory.
   */
  private final Provider<ViewModelFactory<TakePRNDialogScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public TakePRNDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<TakePRNDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  /**
   * Equivalent to calling the constructor. Providers are stored without any null check, so a
   * missing one surfaces only as a NullPointerException inside injectMembers.
   */
  public static MembersInjector<TakePRNDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<TakePRNDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new TakePRNDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, managerAuthorizationRegistryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(TakePRNDialogScreen instance) {
    // Nothing is read from the providers before this method runs, and each run reads all five
    // again. If one get() throws partway, the fields set before it keep their new values.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectViewModelFactory(TakePRNDialogScreen instance,
      ViewModelFactory<TakePRNDialogScreenViewModel> viewModelFactory) {
    // This is a plain field write with no checks, so the field must be visible within this
    // package. A null argument is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TakePRNDialogScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectManagerAuthorizationRegistry(TakePRNDialogScreen instance,
      ManagerAuthorizationRegistry managerAuthorizationRegistry) {
    instance.managerAuthorizationRegistry = managerAuthorizationRegistry;
  }

  public static void injectNetworkObserver(TakePRNDialogScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
