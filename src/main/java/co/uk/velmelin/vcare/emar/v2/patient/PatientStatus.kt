/*
 * Lists the three patient states, each paired with a capitalised text label.
 */
package co.uk.velmelin.vcare.emar.v2.patient

enum class PatientStatus(val status: String) {

    ACTIVE("Active"),
    INACTIVE("Inactive"),
    DECEASED("Deceased")

}
