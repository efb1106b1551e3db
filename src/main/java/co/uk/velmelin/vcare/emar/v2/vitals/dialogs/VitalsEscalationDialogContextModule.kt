/*
 * Provides VitalsEscalationDialogArgs by parsing the injected VitalsEscalationDialog's arguments,
 * failing in requireArguments if there are none.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.Provides

@Module
class VitalsEscalationDialogContextModule {
    @Provides
    fun args(dialog: VitalsEscalationDialog) = VitalsEscalationDialogArgs.fromBundle(dialog.requireArguments())
}
