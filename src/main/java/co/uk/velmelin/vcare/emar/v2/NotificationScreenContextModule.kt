/*
 * Provides arguments parsed from the fragment bundle; requireArguments throws if the fragment has
 * none.
 */
package co.uk.velmelin.vcare.emar.v2

import dagger.Module
import dagger.Provides

@Module
class NotificationScreenContextModule {
	@Provides
	fun args(fragment: NotificationScreen): NotificationScreenArgs =
		NotificationScreenArgs.fromBundle(fragment.requireArguments())
}
