/*
 * Dagger module that lets PRNBodyMapTakeDialogScreen receive injection through a generated
 * subcomponent.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PRNBodyMapTakeDialogScreenModule {

    @ContributesAndroidInjector
    fun dialog(): PRNBodyMapTakeDialogScreen
}
