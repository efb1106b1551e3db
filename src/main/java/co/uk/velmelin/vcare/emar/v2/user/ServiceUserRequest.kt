/*
 * Holds a service user's personal, medical, organisation and inactivation details as one
 * kotlinx-serializable value, with its Joda DateTime fields converted through DateTimeSerializer.
 */
package co.uk.velmelin.vcare.emar.v2.user

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every field can be null and defaults to null, except medicalConditionsV2, which defaults to an
 * empty list. So a value built without that argument holds an empty list of condition ids rather
 * than null.
 */
@Serializable
data class ServiceUserRequest(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    @Serializable(with = DateTimeSerializer::class)
    val dob: DateTime? = null,
    val sex: String? = null,
    val nhsNumber: String? = null,
    val gpName: String? = null,
    val gpAddress: String? = null,
    // Region: Medical Details
    val allergies: String? = null,
    val intolerances: String? = null,
    val medicalConditionsV2: List<Int>? = listOf(),
    val dnar: Boolean? = null,
    val dolsAuthorised: Boolean? = null,
    val notes: String? = null,
    // Region: Organisation Details
    val roomNumber: String? = null,
    val unitGroupId: Int? = null,
    val imageId: String? = null,
    val profileImageId: Int? = null,
    // Region: Inactivate Service User
    val isDeceased: Boolean? = null,
    @Serializable(with = DateTimeSerializer::class)
    val deceasedDateUtc: DateTime? = null,
    val isInactive: Boolean? = null,
    @Serializable(with = DateTimeSerializer::class)
    val inactiveDateUtc: DateTime? = null
)
