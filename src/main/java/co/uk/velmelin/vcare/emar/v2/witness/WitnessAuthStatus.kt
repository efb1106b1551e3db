/*
 * Pairs each witness authentication state with a distinct integer code, held in status.
 */
package co.uk.velmelin.vcare.emar.v2.witness

enum class WitnessAuthStatus(val status: Int) {
    NotSet(1), Set(2), Locked(3), Valid(4), InValid(5), Default(0)
}
