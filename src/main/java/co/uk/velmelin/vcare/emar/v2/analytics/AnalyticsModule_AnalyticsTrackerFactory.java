/*
 * Supplies an AnalyticsTracker to the Dagger graph by asking AnalyticsModule to build one from a
 * Context that is fetched anew from contextProvider on each get call.
 */
package co.uk.velmelin.vcare.emar.v2.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_AnalyticsTrackerFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return analyticsTracker(module, contextProvider.get());
  }

  public static AnalyticsModule_AnalyticsTrackerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_AnalyticsTrackerFactory(module, contextProvider);
  }

  public static AnalyticsTracker analyticsTracker(AnalyticsModule instance, Context context) {
    // A null tracker from the module fails here with a NullPointerException carrying the message
    // below, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.analyticsTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
