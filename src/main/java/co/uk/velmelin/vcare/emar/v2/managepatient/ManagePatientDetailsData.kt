/*
 * Holds the immutable form state for editing one patient's details. It keeps the loaded patient, a
 * working copy of the edits in patientChanges, the birthday picker state, the ward choices and one
 * string-resource error id per validated field. Each with method returns either a copy with one
 * edit applied or the same instance when nothing changed. validate() recomputes every error from
 * the current edits, and getHasErrors() only reads them, so call validate() first. The computed
 * properties turn patientChanges into picker lists and selected indexes.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.patient.GeneralPractitioner
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientStatus
import co.uk.velmelin.vcare.emar.v2.patient.newPatient
import co.uk.velmelin.vcare.emar.v2.patientslist.WardPickerItem
import co.uk.velmelin.vcare.emar.v2.utils.isNullOrZero
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The patientChanges default runs only when no value is passed, and copy() carries the existing
 * edits forward. A null error id means that field is valid.
 */
data class ManagePatientDetailsData(
  val patientId: String?,
  val patient: Patient? = null,
  val patientChanges: Patient = patient?.offlineChanges ?: newPatient(),
  val birthdayPickerViewModel: DateTimePickerViewModel = DateTimePickerViewModel(DateTime.now()),
  val wardList: List<WardPickerItem> = emptyList(),
  val firstNameError: Int? = null,
  val lastNameError: Int? = null,
  val wardError: Int? = null,
  val patientStatusError: Int? = null,
  val genderError: Int? = null,
  val nhsNumberError: Int? = null,
  val birthdayError: Int? = null
) {

  /**
   * Returns this when the value equals the current one, so an unchanged field builds no new
   * object; the other simple setters follow the same pattern.
   */
  fun withAbout(about: String?) =
      if (patientChanges.notes != about) {
        copy(patientChanges = patientChanges.copy(notes = about))
      } else this

  /**
   * A null date is ignored, so the birthday cannot be cleared here. Only the picker changes, and
   * validate() reads the date from it.
   */
  fun withBirthDate(birthDate: LocalDate?) =
      if (birthDate != null) {
        copy(birthdayPickerViewModel = birthdayPickerViewModel.withUserSelectedDate(birthDate))
      } else {
        this
      }

  fun withAllergies(allergies: String?) =
      if (patientChanges.allergies != allergies) {
        copy(patientChanges = patientChanges.copy(allergies = allergies))
      } else this

  fun withNHSNumber(nhsNumber: String?) =
      if (patientChanges.nhsNumber != nhsNumber) {
        copy(patientChanges = patientChanges.copy(nhsNumber = nhsNumber))
      } else this

  fun withName(name: String?) =
      if (patientChanges.firstName != name) {
        copy(patientChanges = patientChanges.copy(firstName = name))
      } else this

  fun withRoom(room: String?) =
      if (patientChanges.roomNumber != room) {
        copy(patientChanges = patientChanges.copy(roomNumber = room))
      } else this

  fun withGender(gender: String?) =
      if (patientChanges.sex != gender) {
        copy(patientChanges = patientChanges.copy(sex = gender))
      } else this

  fun withSurname(surname: String?) =
      if (patientChanges.lastName != surname) {
        copy(patientChanges = patientChanges.copy(lastName = surname))
      } else this

  /**
   * Compares the id as text: unitGroupId 5 and wardIdOrNull "5" count as unchanged. A null
   * unitGroupId becomes "null", which never equals a null wardIdOrNull, so clearing an already
   * empty ward still copies. A non-numeric ward id makes toInt() throw.
   */
  fun withWard(ward: WardPickerItem?) =
      if (patientChanges.unitGroupId.toString() != ward?.wardIdOrNull) {
        copy(
            patientChanges = patientChanges.copy(unitGroupId = ward?.wardIdOrNull?.toInt(), unitGroupName = ward?.title)
        )
      } else this

  /**
   * statusFrom is reset to now only when the status really changes.
   */
  fun withStatus(status: String?) =
      if (patientChanges.status != status) {
        copy(
            patientChanges = patientChanges.copy(
                status = status,
                // inactive patients are flagged the same way as deceased ones
                isDeceased = status == PatientStatus.INACTIVE.status || status == PatientStatus.DECEASED.status,
                statusFrom = DateTime.now()
            )
        )
      } else this

  /**
   * Choosing a local image drops the remote image and resets the removed flag.
   */
  fun withImage(imagePath: String) =
      if (patientChanges.localImagePath != imagePath) {
        copy(
            patientChanges = patientChanges.copy(
                image = null,
                localImagePath = imagePath,
                imageRemoved = false
            )
        )
      } else this

  /**
   * Always builds a copy, even if the image is already removed.
   */
  fun withoutImage() =
      copy(
          patientChanges = patientChanges.copy(
              image = null,
              localImagePath = null,
              imageRemoved = true
          )
      )

  fun withGeneralPractitionerName(generalPractitionerName: String?) =
      if (patientChanges.gpName != generalPractitionerName) {
        copy(patientChanges = patientChanges.copy(gpName = generalPractitionerName))
      } else this

  /**
   * Creates an empty GeneralPractitioner when none exists so the postcode has somewhere to go. A
   * null practitioner and a null postcode compare equal, so nothing changes.
   */
  fun withGeneralPractitionerPostCode(generalPractitionerPostCode: String?) =
      if (patientChanges.generalPractitioner?.postCode != generalPractitionerPostCode) {
        copy(
            patientChanges = patientChanges.copy(
                generalPractitioner = (patientChanges.generalPractitioner ?: GeneralPractitioner())
                    .copy(postCode = generalPractitionerPostCode)
            )
        )
      } else this

  fun withGeneralPractitionerPhoneNumber(generalPractitionerPhoneNumber: String?) =
      if (patientChanges.generalPractitioner?.phoneNumber != generalPractitionerPhoneNumber) {
        copy(
            patientChanges = patientChanges.copy(generalPractitioner = (patientChanges.generalPractitioner
                ?: GeneralPractitioner())
                .copy(phoneNumber = generalPractitionerPhoneNumber)
            )
        )
      } else this

  fun withGeneralPractitionerAddress(generalPractitionerAddress: String?) =
      if (patientChanges.gpAddress != generalPractitionerAddress) {
        copy(patientChanges = patientChanges.copy(gpAddress = generalPractitionerAddress))
      } else this

  /**
   * Reflects only the errors set by the last validate() call.
   */
  fun getHasErrors() = firstNameError != null ||
      lastNameError != null ||
      wardError != null ||
      patientStatusError != null ||
      genderError != null ||
      nhsNumberError != null ||
      birthdayError != null

  /**
   * Every field is recomputed, so errors that were fixed are cleared. The birthday fails when the
   * picked date, taken at the current time of day, lies in the future.
   */
  fun validate() =
      copy(firstNameError = if (patientChanges.firstName.isNullOrBlank()) R.string.first_name_error else null)
          .copy(lastNameError = if (patientChanges.lastName.isNullOrBlank()) R.string.last_name_error else null)
          .copy(wardError = if (patientChanges.unitGroupId.isNullOrZero()) R.string.ward_error else null)
          .copy(
              birthdayError = if (birthdayPickerViewModel.selectedDate.toDateTimeAtCurrentTime()
                      .isAfterNow
              ) R.string.birthdate_error else null
          )
          .copy(genderError = if (patientChanges.sex.isNullOrEmpty()) R.string.gender_error else null)
          .run {
            // The NHS number must be exactly 10 characters: null, empty or "123" all give an
            // error. Length counts characters, not digits.
            val nhsNumber = patientChanges.nhsNumber
            if (nhsNumber.isNullOrEmpty() || nhsNumber.isNotEmpty() && nhsNumber.length != 10)
              copy(nhsNumberError = R.string.nhs_number_error)
            else copy(nhsNumberError = null)
          }

  val genderList: List<GenderItem>
    get() = listOf(
        GenderHint,
        GenderItem(R.string.male, "Male"),
        GenderItem(R.string.female, "Female")
    )

  /**
   * Matches on the first letter, ignoring case, so "m" or "MALE" selects Male. Two null values
   * compare equal. The result is -1 when nothing matches.
   */
  val selectedGenderItemIndex: Int
    get() = genderList.indexOfFirst { it.gender?.take(1).equals(patientChanges.sex?.take(1), ignoreCase = true) }

  /**
   * The result is -1 when no ward matches, including when unitGroupId is null.
   */
  val selectedWardItemIndex: Int
    get() = wardList.indexOfFirst { it.wardIdOrNull == patientChanges.unitGroupId.toString() }

  val statusList: List<StatusItem>
    get() = PatientStatusListItems

  /**
   * Only Deceased or Active can be selected. An inactive patient has isDeceased set by withStatus,
   * so it shows as Deceased.
   */
  val selectedStatusItemIndex: Int
    get() = if (patientChanges.isDeceased == true) {
      statusList.indexOfFirst { it.status == PatientStatus.DECEASED.status }
    } else {
      statusList.indexOfFirst { it.status == PatientStatus.ACTIVE.status }
    }
}
