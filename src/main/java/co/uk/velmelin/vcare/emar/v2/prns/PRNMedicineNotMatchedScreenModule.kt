/*
 * Has Dagger generate an Android injector for the dialog fragment whose subcomponent includes the
 * context module, so the args can be injected.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PRNMedicineNotMatchedScreenModule {
    @ContributesAndroidInjector(
            modules = [
                PRNMedicineNotMatchedScreenContextModule::class
            ]
    )
    fun medicineMedicineNotMatchedScreen(): PRNMedicineNotMatchedDialogScreen
}
