/*
 * Identity function from String to CharSequence that returns each input unchanged.
 */
package co.uk.velmelin.vcare.emar.v2.patient

internal object MedicalConditionNameSelector :
    Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = it
}
