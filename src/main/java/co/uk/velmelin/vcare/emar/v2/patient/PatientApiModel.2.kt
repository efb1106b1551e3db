package co.uk.velmelin.vcare.emar.v2.patient

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Joda DateTime fields need DateTimeSerializer because kotlinx.serialization has no built-in
 * serializer for them. Only properties defaulting to null may be absent from the JSON. The others,
 * even nullable ones, must be present unless the Json configuration relaxes this.
 */
@Serializable
data class PatientApiModel(
  val id: String,
  val status: String?,
  @Serializable(DateTimeSerializer::class) val statusFrom: DateTime?,
  val title: String?,
  val firstName: String?,
  val middleName: String?,
  val lastName: String?,
  @Serializable(DateTimeSerializer::class) val dob: DateTime?,
  val sex: String?,
  val notes: String?,
  val imageId: String?,
  val pharmacyPatientId: String?,
  val allergies: String?,
  val intolerances: String?,
  val medicalConditionsV2: List<Int>?,
  val dnar: Boolean?,
  val dolsAuthorised: Boolean?,
  val nhsNumber: String?,
  val imageUpdated: String? = null,
  val generalPractitioner: GeneralPractitioner? = null,
  val roomNumber: String?,
  val wardId: String?,
  val image: String? = null,
  val imageData: String? = null,
  val whoUpdated: String?,
  @Serializable(DateTimeSerializer::class) val whenUpdated: DateTime? = null,
  @Serializable(DateTimeSerializer::class) val whenCreated: DateTime? = null,
  val wardName: String?,
  val carehomeId: String?,
  val carehomeName: String?,
  val emarSummary: String?
)
