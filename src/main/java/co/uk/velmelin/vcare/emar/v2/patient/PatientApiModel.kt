package co.uk.velmelin.vcare.emar.v2.patient

import co.uk.velmelin.vcare.emar.v2.user.ServiceUser
import co.uk.velmelin.vcare.emar.v2.user.ServiceUserRequest

/**
 * Builds a Patient from the API model. wardName becomes unitGroupName, and gpName and gpAddress
 * are read from generalPractitioner, so both are null when it is absent. isDeceased is true only
 * when status equals PatientStatus.INACTIVE.status, yet deceasedDateUtc is always null.
 * profileImageId, metaData, unit and unitGroup are always null here.
 */
fun Patient(it: PatientApiModel) = Patient(
    patientId = it.id,
    status = it.status,
    statusFrom = it.statusFrom,

    title = it.title,
    firstName = it.firstName,
    middleName = it.middleName,
    lastName = it.lastName,
    dob = it.dob,
    sex = it.sex,
    notes = it.notes,
    imageId = it.imageId,
    profileImageId = null,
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

    metaData = null,

    unit = null,
    unitGroup = null,

    isDeceased = it.status == PatientStatus.INACTIVE.status,
    deceasedDateUtc = null,
    gpName = it.generalPractitioner?.name,
    gpAddress = it.generalPractitioner?.address
)

/**
 * Builds a Patient from a ServiceUser placed in the given unit; patientId is serviceUserId
 * converted to text. Status, audit timestamps, carehome, pharmacy id and generalPractitioner are
 * left null. Of the three builders, only this one copies isInactive, inactiveDateUtc and the flags
 * into notesFlags.
 */
fun PatientFromServiceUser(
    it: ServiceUser,
    unitId: Int,
    unitGroupName: String? = null
) =
    Patient(
        patientId = it.serviceUserId.toString(),

        title = null,
        firstName = it.firstName,
        middleName = it.middleName,
        lastName = it.lastName,
        dob = it.dob,
        sex = it.sex,
        notes = it.notes,
        imageId = it.imageId,
        profileImageId = it.profileImageId,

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

        metaData = null,

        unit = unitId,
        unitGroup = it.unitGroupId,
        unitGroupName = unitGroupName,

        isDeceased = it.isDeceased,
        deceasedDateUtc = it.deceasedDateUtc,

        isInactive = it.isInactive,
        inactiveDateUtc = it.inactiveDateUtc,

        gpName = it.gpName,
        gpAddress = it.gpAddress,

        notesFlags = it.flags

    )

/**
 * Same mapping for a ServiceUserRequest, except patientId comes from the caller's newId.
 * isInactive, inactiveDateUtc and notesFlags are not set.
 */
fun PatientFromServiceUserRequest(
    it: ServiceUserRequest,
    unitId: Int,
    newId: String,
    unitGroupName: String? = null
) =
    Patient(
        patientId = newId,

        title = null,
        firstName = it.firstName,
        middleName = it.middleName,
        lastName = it.lastName,
        dob = it.dob,
        sex = it.sex,
        notes = it.notes,
        imageId = it.imageId,
        profileImageId = it.profileImageId,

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
        metaData = null,
        carehomeId = null,
        carehomeName = null,

        emarSummary = null,
        generalPractitioner = null,

        status = null,
        statusFrom = null,
        pharmacyPatientId = null,

        unit = unitId,
        unitGroup = it.unitGroupId,
        unitGroupName = unitGroupName,

        isDeceased = it.isDeceased,
        deceasedDateUtc = it.deceasedDateUtc,

        gpName = it.gpName,
        gpAddress = it.gpAddress
    )
