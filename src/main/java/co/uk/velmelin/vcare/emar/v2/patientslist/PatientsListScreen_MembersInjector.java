/*
 * Fills the injectable fields of a PatientsListScreen fragment. It sets the child-fragment
 * dispatching injector held by the base fragment, then the screen's view-model factory, image
 * loader, analytics tracker and network observer. injectMembers calls each of the five providers
 * once per call and writes the results in that order. Each static inject method assigns a single
 * field directly, so one dependency can be set without running the full injector.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientsListScreen_MembersInjector implements MembersInjector<PatientsListScreen> {
  /**
   * Supplies the DispatchingAndroidInjector<Fragment> used to inject fragments nested in this
   * screen through dagger.android.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<PatientsListScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public PatientsListScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PatientsListScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<PatientsListScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PatientsListScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new PatientsListScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, analyticsTrackerProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(PatientsListScreen instance) {
    // The base-fragment member goes through BaseFragment_MembersInjector because it is declared in
    // the base class; the four screen fields that follow use this class's own static methods.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectViewModelFactory(PatientsListScreen instance,
      ViewModelFactory<PatientsListScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(PatientsListScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsTracker(PatientsListScreen instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectNetworkObserver(PatientsListScreen instance,
      NetworkObserver networkObserver) {
    // Plain assignment with no null check; the field must not be private, or this write from
    // another class in the package would not compile.
    instance.networkObserver = networkObserver;
  }
}
