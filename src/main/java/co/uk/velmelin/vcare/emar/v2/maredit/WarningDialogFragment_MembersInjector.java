/*
 * Fills the injectable fields of a WarningDialogFragment from three providers. injectMembers pulls
 * one value from each provider on every call and writes it into the fragment in a fixed order. The
 * child fragment injector goes first, through the base dialog fragment's injector, then the view
 * model factory, then the manager authorization registry. The static inject methods let other code
 * set a single field without building this object.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs on a
 * concrete fragment.
 */
public final class WarningDialogFragment_MembersInjector implements MembersInjector<WarningDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<WarningDialogFragmentViewModel>> viewModelFactoryProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  public WarningDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<WarningDialogFragmentViewModel>> viewModelFactoryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
  }

  public static MembersInjector<WarningDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<WarningDialogFragmentViewModel>> viewModelFactoryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider) {
    return new WarningDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, managerAuthorizationRegistryProvider);
  }

  @Override
  public void injectMembers(WarningDialogFragment instance) {
    // The parent class's field is set through the parent's own injector, so that field's handling
    // stays in one place. Each call asks the provider afresh, so whether the fragment gets a
    // shared or a new object is decided by the provider, not here.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory in WarningDialogFragment must not be private
   * for this to compile.
   */
  public static void injectViewModelFactory(WarningDialogFragment instance,
      ViewModelFactory<WarningDialogFragmentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct assignment as above, so managerAuthorizationRegistry must also be reachable from
   * this package.
   */
  public static void injectManagerAuthorizationRegistry(WarningDialogFragment instance,
      ManagerAuthorizationRegistry managerAuthorizationRegistry) {
    instance.managerAuthorizationRegistry = managerAuthorizationRegistry;
  }
}
