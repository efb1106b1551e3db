/*
 * Provides an AnalyticsTracker that wraps the FirebaseAnalytics instance got from the injected
 * Context, built once per Singleton-scoped component.
 */
package co.uk.velmelin.vcare.emar.v2.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnalyticsModule {
    @Provides
    @Singleton
    fun analyticsTracker(context: Context): AnalyticsTracker =
        FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(context))
}
