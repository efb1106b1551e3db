/*
 * Registers PRNBodyMapSkipDialogScreen with dagger.android so Dagger can inject the dialog's
 * dependencies.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PRNBodyMapSkipDialogScreenModule {
    @ContributesAndroidInjector
    fun dialog(): PRNBodyMapSkipDialogScreen
}
