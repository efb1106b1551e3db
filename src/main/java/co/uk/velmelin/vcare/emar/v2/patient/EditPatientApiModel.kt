/*
 * Holds the fields sent to edit a patient record, serialized with kotlinx.serialization; the Joda
 * DateTime and LocalDate fields go through the custom DateTimeSerializer and LocalDateSerializer.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Only id is non-nullable; properties with defaults may be missing from decoded input, while
 * nullable ones without defaults, such as title or dob, must by default still appear, even as
 * null.
 */
@Serializable
data class EditPatientApiModel(
    val id: String,
    val status: String? = null,
    @Serializable(DateTimeSerializer::class)
    val statusFrom: DateTime? = null,
    val title: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    @Serializable(LocalDateSerializer::class)
    val dob: LocalDate?,
    val sex: String?,
    val notes: String?,
    val imageId: String?,
    val pharmacyPatientId: String?,
    val allergies: String?,
    val nhsNumber: String?,
    val imageUpdated: Boolean? = null,
    val imageRemoved: Boolean? = null,
    val  roomNumber: String?,
    val wardId: String?,
    val image: String? = null,
    val imageData: String? = null,
    val generalPractitioner: GeneralPractitioner? = null,
)
