/*
 * Holds one consultation participant's user id, name, and online and disabled flags.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

data class Participant(
    val isOnline: Boolean,
    val userId: Int,
    val firstName: String,
    val lastName: String,
    val isDisabled: Boolean
)
