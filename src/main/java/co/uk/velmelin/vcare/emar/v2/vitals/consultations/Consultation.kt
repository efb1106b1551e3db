/*
 * Serializable record of one consultation, linking a user and a service user to a subject and a
 * Room.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import kotlinx.serialization.Serializable

@Serializable
data class Consultation(val consultationId: String, val userId: Int, val serviceUserId: Int,
                        val subject: String, val room: Room)
