/*
 * Dagger module that builds the scanner screen's navigation args from the fragment's argument
 * bundle; requireArguments throws if the bundle is missing.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import dagger.Module
import dagger.Provides

@Module
class ScannerScreenContextModule {
    @Provides
    fun cameraXScreenArgs(fragment: CameraXScannerScreen): CameraXScannerScreenArgs {
        return CameraXScannerScreenArgs.fromBundle(fragment.requireArguments())
    }
}
