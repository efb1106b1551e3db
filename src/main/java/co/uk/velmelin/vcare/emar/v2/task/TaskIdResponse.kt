package co.uk.velmelin.vcare.emar.v2.task

import kotlinx.serialization.Serializable

/**
 * Because of its null default, JSON without taskId still decodes.
 */
@Serializable
data class TaskIdResponse(val taskId: Int? = null)
