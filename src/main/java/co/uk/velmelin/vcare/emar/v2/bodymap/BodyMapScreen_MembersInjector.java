/*
 * Injects a BodyMapScreen fragment: first the child fragment injector inherited from its base
 * fragment, then its own view model factory, manager authorization registry and network observer.
 * injectMembers takes one value from each of the four providers per call and writes them in that
 * order. The three static methods each write one field and can be used on their own.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BodyMapScreen_MembersInjector implements MembersInjector<BodyMapScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<BodyMapViewModel>> viewModelFactoryProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public BodyMapScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<BodyMapViewModel>> viewModelFactoryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<BodyMapScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<BodyMapViewModel>> viewModelFactoryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new BodyMapScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, managerAuthorizationRegistryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(BodyMapScreen instance) {
    // The inherited field is handled by BaseFragment_MembersInjector, so this class writes only
    // the fields that BodyMapScreen declares.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * The factory is typed to BodyMapViewModel, the same type that BodyMapSkipDialogScreen receives.
   */
  public static void injectViewModelFactory(BodyMapScreen instance,
      ViewModelFactory<BodyMapViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field must not be private and must be reachable from this package for this direct
   * assignment to compile.
   */
  public static void injectManagerAuthorizationRegistry(BodyMapScreen instance,
      ManagerAuthorizationRegistry managerAuthorizationRegistry) {
    instance.managerAuthorizationRegistry = managerAuthorizationRegistry;
  }

  /**
   * Overwrites any earlier observer; nothing here checks for null, so a null argument clears the
   * field.
   */
  public static void injectNetworkObserver(BodyMapScreen instance, NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
