/*
 * Builds the app's Patient model from three sources: the server's PatientApiModel, an existing
 * ServiceUser and a ServiceUserRequest. Each builder copies the shared personal, clinical, room
 * and DNAR/DoLS fields one to one. Each sets to null the fields its source does not carry, so
 * anything needing those values must set them afterwards. PatientApiModel is the
 * kotlinx.serialization shape of the server payload for one patient.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.user.ServiceUser
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import co.uk.velmelin.vcare.emar.v2.user.ServiceUserRequest

/**
 * Maps a server record. wardName becomes unitGroupName, while unitId, unitGroupId, profileImageId,
 * image and deceasedDateUtc are left null. isDeceased is derived rather than copied: it is true
 * only when status equals PatientStatus.INACTIVE.status, and any other or null status gives false.
 * gpName and gpAddress are read from generalPractitioner, and both are null when it is absent.
 */
fun Patient(it: PatientApiModel): Patient = Patient(
    id = it.id,
    status = it.status,
    statusFrom = it.statusFrom,

    title = it.title,
    firstName = it.firstName,
    middleName = it.middleName,
    lastName = it.lastName,
    birthDate = it.dob,
    sex = it.sex,
    notes = it.notes,
    imageId = it.imageId,
    profileImageId = null,
    image = null,
    pharmacyPatientId = it.pharmacyPatientId,

    allergies = it.allergies,
    intolerances = it.intolerances,
    medicalConditionsV2 = it.medicalConditionsV2,
    dnar = it.dnar,
    dolsAuthorised = it.dolsAuthorised,

    nhsNumber = it.nhsNumber,
    roomNumber = it.roomNumber,

    whoUpdated = it.whoUpdated,
    whenUpdated = it.whenUpdated,
    whenCreated = it.whenCreated,
    unitGroupName = it.wardName,
    carehomeId = it.carehomeId,
    carehomeName = it.carehomeName,

    emarSummary = it.emarSummary,
    generalPractitioner = it.generalPractitioner,


    unitId = null,
    unitGroupId = null,

    isDeceased = it.status == PatientStatus.INACTIVE.status,
    deceasedDateUtc = null,
    gpName = it.generalPractitioner?.name,
    gpAddress = it.generalPractitioner?.address
)

/**
 * Maps a local ServiceUser into the given unit, turning the numeric serviceUserId into the string
 * id (for example 42 becomes "42"). Audit, status, care-home, summary and pharmacy fields are
 * null. Deceased, inactive, GP-name, GP-address and flags data come from the service user.
 */
fun PatientFromServiceUser(
    it: ServiceUser,
    unitId: Int,
    unitGroupName: String? = null
) =
    Patient(
        id = it.serviceUserId.toString(),

        title = null,
        firstName = it.firstName,
        middleName = it.middleName,
        lastName = it.lastName,
        birthDate = it.dob,
        sex = it.sex,
        notes = it.notes,
        imageId = it.imageId,
        profileImageId = it.profileImageId,
        image = null,

        allergies = it.allergies,
        intolerances = it.intolerances,
        medicalConditionsV2 = it.medicalConditionsV2,
        dnar = it.dnar,
        dolsAuthorised = it.dolsAuthorised,

        nhsNumber = it.nhsNumber,
        roomNumber = it.roomNumber,

        whoUpdated = null,
        whenUpdated = null,
        whenCreated = null,
        carehomeId = null,
        carehomeName = null,

        emarSummary = null,
        generalPractitioner = null,

        status = null,
        statusFrom = null,
        pharmacyPatientId = null,

    
        unitId = unitId,
        unitGroupId = it.unitGroupId,
        unitGroupName = unitGroupName,

        isDeceased = it.isDeceased,
        deceasedDateUtc = it.deceasedDateUtc,

        isInactive = it.isInactive,
        inactiveDateUtc = it.inactiveDateUtc,

        gpName = it.gpName,
        gpAddress = it.gpAddress,

        flags = it.flags

    )

/**
 * Works like PatientFromServiceUser, but for a request, so the caller supplies the id as newId.
 * isInactive, inactiveDateUtc and flags are not passed, so Patient's own default values for them
 * apply.
 */
fun PatientFromServiceUserRequest(
    it: ServiceUserRequest,
    unitId: Int,
    newId: String,
    unitGroupName: String? = null
) =
    Patient(
        id = newId,

        title = null,
        firstName = it.firstName,
        middleName = it.middleName,
        lastName = it.lastName,
        birthDate = it.dob,
        sex = it.sex,
        notes = it.notes,
        imageId = it.imageId,
        profileImageId = it.profileImageId,
        image = null,

        allergies = it.allergies,
        intolerances = it.intolerances,
        medicalConditionsV2 = it.medicalConditionsV2,
        dnar = it.dnar,
        dolsAuthorised = it.dolsAuthorised,

        nhsNumber = it.nhsNumber,
        roomNumber = it.roomNumber,

        whoUpdated = null,
        whenUpdated = null,
        whenCreated = null,
            carehomeId = null,
        carehomeName = null,

        emarSummary = null,
        generalPractitioner = null,

        status = null,
        statusFrom = null,
        pharmacyPatientId = null,

        unitId = unitId,
        unitGroupId = it.unitGroupId,
        unitGroupName = unitGroupName,

        isDeceased = it.isDeceased,
        deceasedDateUtc = it.deceasedDateUtc,

        gpName = it.gpName,
        gpAddress = it.gpAddress
    )

/**
 * Decoded with kotlinx.serialization. statusFrom, dob, whenUpdated and whenCreated go through
 * DateTimeSerializer into Joda DateTime values.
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
