/*
 * Completes a VitalsDetailsScreen fragment by writing six dependencies into it: the child-fragment
 * injector it inherits from its base fragment, then its own view model factory, image loader,
 * analytics tracker, network observer and consultation registry. Six providers are captured at
 * construction, and each injectMembers call asks every one of them for a value. Each public static
 * inject method performs one plain field write, so the same writes can be made without going
 * through a provider.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VitalsDetailsScreen_MembersInjector implements MembersInjector<VitalsDetailsScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<ConsultationRegistry> consultationRegistryProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until injectMembers
   * runs.
   */
  public VitalsDetailsScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.consultationRegistryProvider = consultationRegistryProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor and returns the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector<VitalsDetailsScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider) {
    return new VitalsDetailsScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, analyticsTrackerProvider, networkObserverProvider, consultationRegistryProvider);
  }

  /**
   * The inherited child-fragment injector is set first, then the five fields declared on the
   * screen in a fixed order. A provider that throws stops the sequence and leaves every field
   * after it unset.
   */
  @Override
  public void injectMembers(VitalsDetailsScreen instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
    injectConsultationRegistry(instance, consultationRegistryProvider.get());
  }

  /**
   * Each of these static methods assigns a field of VitalsDetailsScreen directly from another
   * class, so those fields must stay visible within this package; making one of them private stops
   * this class from compiling.
   */
  public static void injectViewModelFactory(VitalsDetailsScreen instance,
      ViewModelFactory<VitalsDetailsScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(VitalsDetailsScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsTracker(VitalsDetailsScreen instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectNetworkObserver(VitalsDetailsScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }

  /**
   * The consultation registry is the one dependency this screen receives that VitalsScreen does
   * not, and it is written last.
   */
  public static void injectConsultationRegistry(VitalsDetailsScreen instance,
      ConsultationRegistry consultationRegistry) {
    instance.consultationRegistry = consultationRegistry;
  }
}
