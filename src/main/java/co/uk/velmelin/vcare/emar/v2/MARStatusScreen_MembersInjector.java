/*
 * Fills the injected fields of a MARStatusScreen that already exists, from one provider per
 * dependency. injectMembers draws one value from each provider and assigns it: first the
 * child-fragment injector through BaseFragment_MembersInjector, then the screen's own four fields.
 * Each static inject method is a single assignment that can be called on its own.
 */
package co.uk.velmelin.vcare.emar.v2;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MARStatusScreen_MembersInjector implements MembersInjector<MARStatusScreen> {
  /**
   * Provides the DispatchingAndroidInjector<Fragment> set through BaseFragment_MembersInjector
   * rather than through a method of this class, because that setter belongs to the base fragment's
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<MARStatusScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public MARStatusScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MARStatusScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.workManagerProvider = workManagerProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<MARStatusScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MARStatusScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new MARStatusScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, workManagerProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(MARStatusScreen instance) {
    // The base-fragment field is set before the screen's own fields; each provider's get runs once
    // per call, so any unscoped binding hands this screen a new object every time it is injected.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must not be private and a null
   * provider value is stored as is.
   */
  public static void injectViewModelFactory(MARStatusScreen instance,
      ViewModelFactory<MARStatusScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(MARStatusScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectWorkManager(MARStatusScreen instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectNetworkObserver(MARStatusScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
