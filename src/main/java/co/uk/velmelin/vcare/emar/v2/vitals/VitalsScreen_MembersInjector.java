/*
 * Completes a VitalsScreen fragment with five dependencies: the child-fragment injector inherited
 * from its base fragment, then its own view model factory, image loader, analytics tracker and
 * network observer. The providers captured at construction are each read once per injectMembers
 * call, and each static inject method is a single field assignment that can be used on its own.
 * Unlike VitalsDetailsScreen, this fragment receives no consultation registry, and its factory is
 * typed for VitalsScreenViewModel.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VitalsScreen_MembersInjector implements MembersInjector<VitalsScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalsScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public VitalsScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  /**
   * Returns a new injector over the same five providers in constructor order, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<VitalsScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new VitalsScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, analyticsTrackerProvider, networkObserverProvider);
  }

  /**
   * The base-fragment field is written first, then the four screen fields in the order declared
   * here. A throwing provider leaves every later field unset, and calling this on a fragment that
   * has already been injected overwrites all five fields.
   */
  @Override
  public void injectMembers(VitalsScreen instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * These setters reach into VitalsScreen's fields from another class, so those fields have to
   * stay visible within the package for this file to compile.
   */
  public static void injectViewModelFactory(VitalsScreen instance,
      ViewModelFactory<VitalsScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(VitalsScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsTracker(VitalsScreen instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectNetworkObserver(VitalsScreen instance, NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
