/*
 * Registers PRNBodyMapScreen for Dagger injection, using bindings from
 * PRNBodyMapScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PRNBodyMapScreenModule {
  @ContributesAndroidInjector(modules = [PRNBodyMapScreenContextModule::class])
  fun fragment(): PRNBodyMapScreen
}
