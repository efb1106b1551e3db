/*
 * Injects a SettingsScreen fragment after it has been created. The child-fragment injector goes in
 * through BaseFragment_MembersInjector, while the view model factory and the network observer are
 * assigned straight to the fragment's own fields. injectMembers reads all three providers on each
 * call and applies them in a fixed order, base class first. The static inject methods let a single
 * field be set without a full MembersInjector.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsScreen_MembersInjector implements MembersInjector<SettingsScreen> {
  /**
   * Injector that nested fragments use to obtain their dependencies; it is set on the BaseFragment
   * part of the screen.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<SettingsScreenViewModel>> viewModelFactoryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public SettingsScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SettingsScreenViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<SettingsScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<SettingsScreenViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new SettingsScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(SettingsScreen instance) {
    // Base class injection runs first, so the fragment's inherited field is set before its own
    // fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private in SettingsScreen; the same
   * holds for networkObserver below.
   */
  public static void injectViewModelFactory(SettingsScreen instance,
      ViewModelFactory<SettingsScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkObserver(SettingsScreen instance, NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
