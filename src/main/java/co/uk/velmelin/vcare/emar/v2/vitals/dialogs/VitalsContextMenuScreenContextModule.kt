/*
 * Supplies VitalsContextMenuScreenArgs for injection by parsing the injected
 * VitalsContextMenuScreen's arguments Bundle.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.Provides

@Module
class VitalsContextMenuScreenContextModule {
    /**
     * Each request parses again with fromBundle; a dialog without arguments fails in
     * requireArguments.
     */
    @Provides
    fun args(dialog: VitalsContextMenuScreen) = VitalsContextMenuScreenArgs.fromBundle(dialog.requireArguments())
}
