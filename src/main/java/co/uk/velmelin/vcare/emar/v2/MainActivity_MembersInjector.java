/*
 * Fills every injected field of a MainActivity that already exists, from seven providers.
 * injectMembers sets the support-fragment injector through BaseActivity_MembersInjector first,
 * then assigns the activity's own six fields in a fixed order. Each static inject method is a
 * single field assignment that can be used on its own, with no null check.
 */
package co.uk.velmelin.vcare.emar.v2;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Provides the DispatchingAndroidInjector<Fragment> handed to BaseActivity_MembersInjector; such
   * a dispatcher looks up fragment injector factories in the class-keyed map that modules like
   * MARStatusScreenModule_MainScreen add to.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Unlike the view-model injectors, this session goes into a field declared on MainActivity
   * itself, not through a base-class injector.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<ViewModelFactory<MainActivityViewModel>> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ViewModelFactory<MainActivityViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    // Providers are only stored here; nothing is resolved until injectMembers runs, so building
    // the injector creates no dependencies.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionProvider = userSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.workManagerProvider = workManagerProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ViewModelFactory<MainActivityViewModel>> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new MainActivity_MembersInjector(supportFragmentInjectorProvider, userSessionReaderProvider, userSessionProvider, viewModelFactoryProvider, analyticsTrackerProvider, workManagerProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class injector runs before the activity's own fields, and each provider's get is
    // called exactly once per injection, so injecting again gives fresh values wherever a binding
    // is not scoped.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectUserSessionReader(instance, userSessionReaderProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package and cannot be
   * private; a null argument is stored unchanged.
   */
  public static void injectUserSessionReader(MainActivity instance,
      UserSessionReader userSessionReader) {
    instance.userSessionReader = userSessionReader;
  }

  public static void injectUserSession(MainActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory<MainActivityViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsTracker(MainActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectWorkManager(MainActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectNetworkObserver(MainActivity instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
