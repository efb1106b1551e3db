package co.uk.velmelin.vcare.emar.v2.user

import kotlinx.serialization.Serializable

/**
 * A user entry of a care home response; no field of it is read.
 */
@Serializable
class UserResponse
