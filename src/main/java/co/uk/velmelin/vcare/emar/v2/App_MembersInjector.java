/*
 * Injects the application object's dependencies: three dispatching injectors for activities,
 * services and broadcast receivers, the AppComponent, and an analytics tracker. injectMembers
 * reads each of the five providers once and passes the value to a matching static setter, which
 * writes the field on App directly. Because these are plain field writes, none of the five fields
 * holds its value until injectMembers has run.
 */
package co.uk.velmelin.vcare.emar.v2;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.di.AppComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers calls get()
   * on each one.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<AppComponent> appComponentProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<AppComponent> appComponentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.appComponentProvider = appComponentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<AppComponent> appComponentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new App_MembersInjector(activityInjectorProvider, serviceInjectorProvider, broadcastReceiverInjectorProvider, appComponentProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each setter writes only its own field, so the five calls do not depend on one another. Their
    // order matters only if a provider's get() has side effects.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    injectAppComponent(instance, appComponentProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Each static setter assigns one field and nothing else. Calling a setter twice overwrites the
   * earlier value, and a null argument is stored as it is.
   */
  public static void injectActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(App instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectBroadcastReceiverInjector(App instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectAppComponent(App instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  /**
   * The tracker is set last. Code in App that uses it must not run before injectMembers returns.
   */
  public static void injectAnalyticsTracker(App instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
