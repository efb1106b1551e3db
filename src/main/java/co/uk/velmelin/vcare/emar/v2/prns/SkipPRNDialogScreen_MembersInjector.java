/*
 * Fills the injectable fields of a SkipPRNDialogScreen that was created elsewhere, using five
 * providers. injectMembers pulls one value from each provider and passes it to a static setter.
 * The child fragment injector goes through BaseDialogFragment_MembersInjector, and the other four
 * setters are defined here. The setters are public static, so code that already holds a value can
 * set one field without building this injector.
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

public final class SkipPRNDialogScreen_MembersInjector implements MembersInjector<SkipPRNDialogScreen> {
  /**
   * These are held as providers rather than values, so nothing is resolved until injectMembers
   * runs. Each run asks every provider again, and whether that yields a fresh or shared object
   * depends on the provider's own binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<SkipPRNDialogScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public SkipPRNDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SkipPRNDialogScreenViewModel>> viewModelFactoryProvider,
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
   * Forwards straight to the constructor with no null check, so a null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public static MembersInjector<SkipPRNDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SkipPRNDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new SkipPRNDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, managerAuthorizationRegistryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(SkipPRNDialogScreen instance) {
    // The base dialog's child fragment injector is set first, then the four fields for this
    // screen. If one get() throws partway, the fields written before it keep their new values and
    // those after it stay untouched.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectViewModelFactory(SkipPRNDialogScreen instance,
      ViewModelFactory<SkipPRNDialogScreenViewModel> viewModelFactory) {
    // This is a direct field write, so the field cannot be private and must be reachable from this
    // package. A null argument is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(SkipPRNDialogScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectManagerAuthorizationRegistry(SkipPRNDialogScreen instance,
      ManagerAuthorizationRegistry managerAuthorizationRegistry) {
    instance.managerAuthorizationRegistry = managerAuthorizationRegistry;
  }

  public static void injectNetworkObserver(SkipPRNDialogScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
