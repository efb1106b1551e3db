/*
 * Injects an AboutScreen fragment's dependencies after the fragment is created: the child-fragment
 * injector declared on BaseFragment, a view model factory for AboutScreenViewModel, and a network
 * observer. injectMembers takes one value from each provider and writes it straight into the
 * fragment's fields. Those fields must therefore be visible to this package, and they stay unset
 * until injectMembers has run.
 */
package co.uk.velmelin.vcare.emar.v2;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutScreen_MembersInjector implements MembersInjector<AboutScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<AboutScreenViewModel>> viewModelFactoryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public AboutScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<AboutScreenViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<AboutScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<AboutScreenViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new AboutScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(AboutScreen instance) {
    // The inherited field is set through BaseFragment_MembersInjector first. The fragment's own
    // fields are set after it.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * This setter is public and static so other code can set the field without an instance of this
   * injector, the same way injectMembers reuses BaseFragment_MembersInjector.
   */
  public static void injectViewModelFactory(AboutScreen instance,
      ViewModelFactory<AboutScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkObserver(AboutScreen instance, NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
