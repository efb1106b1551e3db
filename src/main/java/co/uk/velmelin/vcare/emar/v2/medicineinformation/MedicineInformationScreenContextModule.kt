/*
 * Lets Dagger inject MedicineInformationScreenArgs by decoding them from the screen fragment's
 * required arguments Bundle.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import dagger.Module
import dagger.Provides

@Module
class MedicineInformationScreenContextModule {

    @Provides
    fun args(fragment: MedicineInformationScreen): MedicineInformationScreenArgs {
        return MedicineInformationScreenArgs.fromBundle(fragment.requireArguments())
    }
}
