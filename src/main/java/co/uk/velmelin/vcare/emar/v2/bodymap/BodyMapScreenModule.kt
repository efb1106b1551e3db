/*
 * Registers BodyMapScreen with Dagger, giving it an injector built with
 * BodyMapScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BodyMapScreenModule {

    @ContributesAndroidInjector(modules = [BodyMapScreenContextModule::class])
    fun fragment(): BodyMapScreen
}
