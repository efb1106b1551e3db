package co.uk.velmelin.vcare.emar.v2.patient

/**
 * Keys of the service user's flags map.
 */
enum class PatientFlags(val value: String) {
    COVID("covid"),
    IN_ISOLATION("inIsolation")
}
