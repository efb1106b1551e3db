/*
 * Registers the scanner screen with Dagger-Android, giving it an injector that includes
 * ScannerScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CameraXScannerScreenModule {
  @ContributesAndroidInjector(
    modules = [
      ScannerScreenContextModule::class
    ]
  )
  fun scannerScreen(): CameraXScannerScreen
}
