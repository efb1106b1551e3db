/*
 * Fills the injectable fields of a LoginScreen that already exists: injectMembers takes one value
 * from each of three providers and writes it into the instance. The child fragment injector is set
 * through the base fragment's injector before the screen's own view model factory and network
 * observer, so the base-class field is in place first. The static inject methods each write a
 * single field directly and can be called one at a time.
 */
package co.uk.velmelin.vcare.emar.v2.login;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginScreen_MembersInjector implements MembersInjector<LoginScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<LoginViewModel>> viewModelFactoryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public LoginScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<LoginViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<LoginScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<LoginViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new LoginScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, networkObserverProvider);
  }

  /**
   * Each call asks every provider again, so whether repeated injection receives the same objects
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(LoginScreen instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay visible to this package or this line stops
   * compiling.
   */
  public static void injectViewModelFactory(LoginScreen instance,
      ViewModelFactory<LoginViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkObserver(LoginScreen instance, NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
