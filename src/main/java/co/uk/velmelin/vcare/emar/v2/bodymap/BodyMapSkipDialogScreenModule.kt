/*
 * Lets Dagger build an Android injector for BodyMapSkipDialogScreen instances.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BodyMapSkipDialogScreenModule {

  @ContributesAndroidInjector
  fun dialog(): BodyMapSkipDialogScreen
}
