/*
 * Registers a Dagger Android injector for NotificationScreen, with the arguments module in its
 * scope.
 */
package co.uk.velmelin.vcare.emar.v2

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface NotificationScreenModule {
    @ContributesAndroidInjector(modules = [(NotificationScreenContextModule::class)])
    fun notificationScreen(): NotificationScreen
}
