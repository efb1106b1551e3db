/*
 * Registers CameraXPRNScannerScreen for Dagger Android injection, with
 * PRNScannerScreenContextModule installed in its subcomponent.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CameraXPRNScannerScreenModule {
    @ContributesAndroidInjector(modules = [PRNScannerScreenContextModule::class])
    fun scannerScreen(): CameraXPRNScannerScreen
}
