/*
 * Fills the injectable fields of a TakeActionFragment from three Dagger providers. The constructor
 * and create only store the providers. injectMembers then takes one value from each provider, in a
 * fixed order. The child fragment injector goes through BaseFragment_MembersInjector, and the view
 * model factory and the manager authorization registry are written into the fragment's fields by
 * the two static helpers. The helpers can also be called on their own with ready values instead of
 * providers.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeActionFragment_MembersInjector implements MembersInjector<TakeActionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<TakeActionFragmentViewModel>> viewModelFactoryProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  /**
   * The providers are kept as given, and none is queried here. A null provider fails only when
   * injectMembers calls get() on it.
   */
  public TakeActionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<TakeActionFragmentViewModel>> viewModelFactoryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
  }

  public static MembersInjector<TakeActionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<TakeActionFragmentViewModel>> viewModelFactoryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider) {
    return new TakeActionFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, managerAuthorizationRegistryProvider);
  }

  @Override
  public void injectMembers(TakeActionFragment instance) {
    // The base-class field is set before the subclass fields. If any get() throws, the fields
    // after it stay unset, so a fragment whose injection failed is left partly filled. Whether
    // each call returns a new or a shared object depends on how the provider is bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
  }

  public static void injectViewModelFactory(TakeActionFragment instance,
      ViewModelFactory<TakeActionFragmentViewModel> viewModelFactory) {
    // Direct field assignment requires viewModelFactory to be non-private in TakeActionFragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectManagerAuthorizationRegistry(TakeActionFragment instance,
      ManagerAuthorizationRegistry managerAuthorizationRegistry) {
    instance.managerAuthorizationRegistry = managerAuthorizationRegistry;
  }
}
