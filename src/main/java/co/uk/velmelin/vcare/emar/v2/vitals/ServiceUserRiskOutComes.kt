/*
 * Serializable outcome record: an integer id plus an optional message, which defaults to null.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import kotlinx.serialization.Serializable

@Serializable
data class ServiceUserRiskOutComes (
    val outcomeId: Int,
    val outcomeMessage: String? = null
)
