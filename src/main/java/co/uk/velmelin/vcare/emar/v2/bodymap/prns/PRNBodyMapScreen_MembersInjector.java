/*
 * Fills four members of a PRNBodyMapScreen. The child-fragment injector is set through the base
 * fragment's injector. The view-model factory, the manager-authorization registry and the network
 * observer are then assigned directly, in that order. Each injectMembers call reads every provider
 * once. The static inject methods each set one field and can be used with a ready value, without a
 * provider.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PRNBodyMapScreen_MembersInjector implements MembersInjector<PRNBodyMapScreen> {
  /**
   * This screen reaches the child injector through BaseFragment, whereas the body-map dialogs go
   * through BaseDialogFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<PRNBodyMapViewModel>> viewModelFactoryProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public PRNBodyMapScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNBodyMapViewModel>> viewModelFactoryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<PRNBodyMapScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNBodyMapViewModel>> viewModelFactoryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new PRNBodyMapScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, managerAuthorizationRegistryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(PRNBodyMapScreen instance) {
    // The inherited member is set first, and the screen's three own fields follow as separate
    // plain assignments.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory must stay non-private and non-final and be visible
   * from this package. The same holds for the other two fields.
   */
  public static void injectViewModelFactory(PRNBodyMapScreen instance,
      ViewModelFactory<PRNBodyMapViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The registry has the same type that BodyMapViewModel_Factory passes into the body-map view
   * model. Whether both get the same instance depends on the provider's scope.
   */
  public static void injectManagerAuthorizationRegistry(PRNBodyMapScreen instance,
      ManagerAuthorizationRegistry managerAuthorizationRegistry) {
    instance.managerAuthorizationRegistry = managerAuthorizationRegistry;
  }

  /**
   * Sets the network observer. Like the other two setters, it does nothing beyond the assignment.
   */
  public static void injectNetworkObserver(PRNBodyMapScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
