package co.uk.velmelin.vcare.emar.v2.witness

/**
 * A witness and whether they have set a PIN; a null result means the status could not be read.
 */
data class WitnessPinSetConfig(val witnessId: Int, val witnessPinStatusResult: WitnessPinSetStatusResponse?)
