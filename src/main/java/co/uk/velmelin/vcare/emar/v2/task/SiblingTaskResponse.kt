/*
 * Serializable payload that holds a single integer task id.
 */
package co.uk.velmelin.vcare.emar.v2.task

import kotlinx.serialization.Serializable

@Serializable
data class SiblingTaskResponse(val taskId: Int)
