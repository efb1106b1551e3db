/*
 * Fills the injected fields of an ApiConfigurationActivity: the support fragment injector that its
 * base class holds, the view model factory and the network observer. injectMembers pulls one value
 * from each provider per call and writes them in a fixed order, base-class field first. The static
 * inject methods let other code set a single field directly.
 */
package co.uk.velmelin.vcare.emar.v2.apiconfiguration;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseActivity_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApiConfigurationActivity_MembersInjector implements MembersInjector<ApiConfigurationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelFactory<ApiConfigurationViewModel>> viewModelFactoryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public ApiConfigurationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelFactory<ApiConfigurationViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ApiConfigurationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelFactory<ApiConfigurationViewModel>> viewModelFactoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new ApiConfigurationActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(ApiConfigurationActivity instance) {
    // Delegates the inherited field to BaseActivity_MembersInjector, so this class writes only the
    // two fields that ApiConfigurationActivity declares.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must not be private and must be visible within
   * this package.
   */
  public static void injectViewModelFactory(ApiConfigurationActivity instance,
      ViewModelFactory<ApiConfigurationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns networkObserver the same way; calling this on an already injected activity replaces
   * the previous observer.
   */
  public static void injectNetworkObserver(ApiConfigurationActivity instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
