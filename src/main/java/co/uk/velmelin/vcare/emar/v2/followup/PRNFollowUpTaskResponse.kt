/*
 * Holds one PRN follow-up task as a kotlinx.serialization data class, where only remoteId is
 * required and every other field defaults to null, so input lacking those keys still decodes.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * The generated serializer uses DateTimeSerializer for the Joda DateTime fields and
 * BigDecimalSerializer for parentAdminDosage, because kotlinx.serialization has no built-in
 * serializer for either type.
 */
@Serializable
data class PRNFollowUpTaskResponse(
    val remoteId: String,
    val followUpTaskId: Int? = null,
    val parentTaskId: Int? = null,
    val drugName: String? = null,
    @Serializable(with = DateTimeSerializer::class)
    val startDateTime: DateTime? = null,
    @Serializable(with = DateTimeSerializer::class)
    val endDateTime: DateTime? = null,
    val medicationId: Int? = null,
    @Serializable(with = DateTimeSerializer::class)
    val whenUpdated: DateTime? = null,
    val whoCreatedUserId: String? = null,
    val whoCreatedUser: String? = null,
    val serviceUserId: Int? = null,
    val action: PRNFollowUpAction? = null,
    @Serializable(with = DateTimeSerializer::class)
    val parentAdminTimeUTC: DateTime? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val parentAdminDosage: BigDecimal? = null,
    val parentDosageInstruction: String? = null
)
