/*
 * Fills the injected members of a UserDetailsScreen fragment. The child fragment injector is set
 * through BaseFragment_MembersInjector, and the view model factory and network observer are
 * assigned to the fields directly. The providers are only stored by the constructor or create and
 * are read only inside injectMembers, with one get() per provider per call.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserDetailsScreen_MembersInjector implements MembersInjector<UserDetailsScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<UserDetailsScreenViewModel>> viewModelFactoryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public UserDetailsScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<UserDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<UserDetailsScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<UserDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new UserDetailsScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, networkObserverProvider);
  }

  /**
   * Sets the members in this order: child injector, view model factory, network observer. Each
   * value comes from a new provider read.
   */
  @Override
  public void injectMembers(UserDetailsScreen instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Writes the field directly, so UserDetailsScreen must keep viewModelFactory visible to this
   * package. It can also be called on its own to set a factory without any provider.
   */
  public static void injectViewModelFactory(UserDetailsScreen instance,
      ViewModelFactory<UserDetailsScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field assignment with no provider involved, so a caller can set the observer directly on
   * an instance.
   */
  public static void injectNetworkObserver(UserDetailsScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
