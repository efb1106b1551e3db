/*
 * Holds one service user's record as a kotlinx-serializable data class whose fields, apart from
 * serviceUserId, are all optional and default to null, except medicalConditionsV2, which defaults
 * to an empty list. The Joda DateTime fields are encoded through DateTimeSerializer, and
 * isInactiveOrDeceased folds two nullable status flags into one check.
 */
package co.uk.velmelin.vcare.emar.v2.user

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable
data class ServiceUser(
    val serviceUserId: Long,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    @Serializable(with = DateTimeSerializer::class)
    val dob: DateTime? = null,
    val sex: String? = null,
    val nhsNumber: String? = null,
    val gpName: String? = null,
    val gpAddress: String? = null,
    val allergies: String? = null,
    val notes: String? = null,
    val roomNumber: String? = null,
    val intolerances: String? = null,
    val unitGroupId: Int? = null,
    val imageId: String? = null,
    val profileImageId: Int? = null,
    val isDeceased: Boolean? = null,
    @Serializable(with = DateTimeSerializer::class)
    val deceasedDateUtc: DateTime? = null,
    val isInactive: Boolean? = null,
    @Serializable(with = DateTimeSerializer::class)
    val inactiveDateUtc: DateTime? = null,
    val flags: Map<String,Boolean>? = null,
    val dnar: Boolean? = null,
    val sendToPharmacy: Boolean? = null,
    val dolsAuthorised: Boolean? = null,
    @Serializable(with = DateTimeSerializer::class)
    val dolsAuthorisedOn: DateTime? = null,
    val dolsAuthorisedBy: String? = null,
    val medicalConditionsV2: List<Int>? = emptyList()
) {
    fun isInactiveOrDeceased(): Boolean {
        // Null counts as false here: only an explicit true in either flag gives true, so a user
        // with both flags null is treated as active and living.
        return isDeceased == true || isInactive == true
    }

}
