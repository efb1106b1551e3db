/*
 * Fills in the injected fields of a WitnessPinSetupScreen fragment: first the child-fragment
 * injector held by BaseFragment, then the screen's own view-model factory, network observer and
 * user-session reader. injectMembers pulls one value from each provider per call and writes it
 * straight into the field. The static inject methods let a caller set one field alone. Because
 * they assign from another class, those three screen fields cannot be private.
 */
package co.uk.velmelin.vcare.emar.v2.witness;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WitnessPinSetupScreen_MembersInjector implements MembersInjector<WitnessPinSetupScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Typed to WitnessPinSetUpScreenViewModel, so this fragment can only be given a factory for that
   * view model.
   */
  private final Provider<ViewModelFactory<WitnessPinSetUpScreenViewModel>> viewModelFactoryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  public WitnessPinSetupScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<WitnessPinSetUpScreenViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
  }

  public static MembersInjector<WitnessPinSetupScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<WitnessPinSetUpScreenViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    return new WitnessPinSetupScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, networkObserverProvider, userSessionReaderProvider);
  }

  @Override
  public void injectMembers(WitnessPinSetupScreen instance) {
    // The base-class field goes in first, through BaseFragment_MembersInjector, before the
    // screen's own fields, and every provider is asked for its value here, at injection time.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
    injectUserSessionReader(instance, userSessionReaderProvider.get());
  }

  public static void injectViewModelFactory(WitnessPinSetupScreen instance,
      ViewModelFactory<WitnessPinSetUpScreenViewModel> viewModelFactory) {
    // Stores whatever value is passed, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkObserver(WitnessPinSetupScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }

  public static void injectUserSessionReader(WitnessPinSetupScreen instance,
      UserSessionReader userSessionReader) {
    instance.userSessionReader = userSessionReader;
  }
}
