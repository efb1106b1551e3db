/*
 * Injects the fields of a ConsultationScreen fragment after it has been created. It sets the child
 * fragment injector inherited from the base fragment, and also the view model factory,
 * consultation registry and network observer that the screen declares. injectMembers resolves each
 * provider once per call and writes the values straight into the fragment's fields, which
 * therefore must be accessible from this package. The static inject methods can set a single field
 * without going through a provider.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultationScreen_MembersInjector implements MembersInjector<ConsultationScreen> {
  /**
   * This value is applied through BaseFragment_MembersInjector, because the field belongs to the
   * base fragment rather than to ConsultationScreen.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<ConsultationScreenViewModel>> viewModelFactoryProvider;

  /**
   * Each injectMembers call asks this provider again. Whether screens share a registry depends on
   * the provider, since ConsultationRegistry_Factory makes a new one on every call.
   */
  private final Provider<ConsultationRegistry> consultationRegistryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public ConsultationScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<ConsultationScreenViewModel>> viewModelFactoryProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.consultationRegistryProvider = consultationRegistryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ConsultationScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<ConsultationScreenViewModel>> viewModelFactoryProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new ConsultationScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, consultationRegistryProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(ConsultationScreen instance) {
    // Base-class members are set before the screen's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConsultationRegistry(instance, consultationRegistryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectViewModelFactory(ConsultationScreen instance,
      ViewModelFactory<ConsultationScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConsultationRegistry(ConsultationScreen instance,
      ConsultationRegistry consultationRegistry) {
    instance.consultationRegistry = consultationRegistry;
  }

  public static void injectNetworkObserver(ConsultationScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
