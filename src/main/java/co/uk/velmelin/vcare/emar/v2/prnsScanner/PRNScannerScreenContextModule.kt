/*
 * Provides CameraXPRNScannerScreenArgs to the scanner screen's injection graph by parsing the
 * fragment's arguments Bundle.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner

import dagger.Module
import dagger.Provides

@Module
class PRNScannerScreenContextModule {
    @Provides
    fun cameraXScreenArgs(fragment: CameraXPRNScannerScreen): CameraXPRNScannerScreenArgs {
        // requireArguments throws when the fragment has no arguments, and fromBundle throws on any
        // missing key, so injection fails instead of producing partial arguments.
        return CameraXPRNScannerScreenArgs.fromBundle(fragment.requireArguments())
    }
}
