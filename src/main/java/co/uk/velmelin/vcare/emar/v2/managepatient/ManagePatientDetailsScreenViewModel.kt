/*
 * Holds the state of a form that creates or edits one patient, kept in an immutable data object
 * that each handler replaces through copy or with-calls. Construction and loadData fetch the
 * unit's patients to build the ward list. loadData also loads the patient by id and seeds the
 * editable changes and the birthday picker. Each change method maps one UI input into the data.
 * submit validates, saves the patient with the edits stored as offline changes, then navigates
 * back.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.patient.newPatient
import co.uk.velmelin.vcare.emar.v2.patientslist.wardsListWithHint

import java.io.File

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.LocalDate

class ManagePatientDetailsScreenViewModel @Inject constructor(
  private val args: ManagePatientDetailsScreenArgs,
  private val patientsDataSource: PatientsDataSource
) : BaseViewModelData<ManagePatientDetailsData>(ManagePatientDetailsData(args.patientId)) {

  /**
   * Fills the ward list as soon as the view model exists; loadData repeats the same fetch and
   * overwrites it.
   */
  init {
    launchSafe {
      val list = patientsDataSource.getPatientsForUnitId(args.unitId)
      data = data.copy(wardList = wardsListWithHint(list))
    }
  }

  fun changeAbout(about: String?) {
    data = data.withAbout(about)
  }

  fun changeBirthDate(birthDate: LocalDate) {
    data = data.withBirthDate(birthDate)
  }

  fun changeAllergies(allergies: String?) {
    data = data.withAllergies(allergies)
  }

  fun changeNHSNumber(nhsNumber: String?) {
    data = data.withNHSNumber(nhsNumber)
  }

  fun changeName(name: String?) {
    data = data.withName(name)
  }

  fun changeRoom(room: String?) {
    data = data.withRoom(room)
  }

  /**
   * Only the first character of the chosen gender string is stored, so a value "Female" becomes
   * "F"; an out-of-range position gives null.
   */
  fun changeGender(positionInSpinner: Int) {
    data = data.withGender(data.genderList.getOrNull(positionInSpinner)?.gender?.take(1))
  }

  /**
   * A position past the end gives null, as does a hint entry whose status is null, such as
   * statusHint.
   */
  fun changeStatus(positionInSpinner: Int) {
    data = data.withStatus(data.statusList.getOrNull(positionInSpinner)?.status)
  }

  fun changeSurname(surname: String?) {
    data = data.withSurname(surname)
  }

  fun changeWard(positionInSpinner: Int) {
    data = data.withWard(data.wardList.getOrNull(positionInSpinner))
  }

  fun submit() = launchSafe {
    // Validation replaces data so error flags reach the view; nothing is saved while any error
    // remains.
    data = data.validate()

    if (data.getHasErrors()) return@launchSafe

    // An existing patient keeps its stored fields and receives the edits as offline changes;
    // birthDate comes from the picker, at the current time of day, not from patientChanges.
    val patientWithChanges = (data.patient ?: newPatient()).copy(
      offlineChanges = data.patientChanges.copy(
        birthDate = data.birthdayPickerViewModel.selectedDate.toDateTimeAtCurrentTime()
      )
    )

    patientsDataSource.savePatient(patientWithChanges)
    // Reached only after savePatient returns; if it throws, the screen stays open.
    navigator.navigateBack()
  }

  fun changeImage(imagePath: String?) {
    // there could already be an image loaded which requires clean up.
    // data.patientChanges.localImagePath has the path to the old image
    data.patientChanges.localImagePath?.let {
      LOG.debug("Removing old temporary image file: $it")
      File(it).delete()
    }

    // The old temporary file is already deleted at this point, even when imagePath is null and the
    // image is being cleared.
    data = if (imagePath != null) {
      // keep only the part of the path after a "/file:" prefix
      if (imagePath.contains("/file:")) {
        data.withImage(imagePath.substringAfter("/file:"))
      } else {
        data.withImage(imagePath)
      }
    } else {
      data.withoutImage()
    }
  }

  fun changeGeneralPractitionerName(generalPractitioner: String?) {
    data = data.withGeneralPractitionerName(generalPractitioner)
  }

  fun changeGeneralPractitionerPostCode(postCode: String?) {
    data = data.withGeneralPractitionerPostCode(postCode)
  }

  fun changeGeneralPractitionerPhoneNumber(phoneNumber: String?) {
    data = data.withGeneralPractitionerPhoneNumber(phoneNumber)
  }

  fun changeGeneralPractitionerAddress(address: String?) {
    data = data.withGeneralPractitionerAddress(address)
  }

  fun loadData() = launchSafe {

    val patients = patientsDataSource.getPatientsForUnitId(args.unitId)
    val patient = args.patientId?.let {
      patientsDataSource.getPatientForId(it)
    }

    // Edits start from the patient merged with its offline changes, so unsynced edits reappear.
    // With no patientId, a blank patient is used and the picker starts at now. Dates picked there
    // flow back through changeBirthDate.
    data = data.copy(
      patient = patient,
      patientChanges = patient?.mergedWithOfflineChanges() ?: newPatient(),
      birthdayPickerViewModel = DateTimePickerViewModel(
        initialValue = patient?.birthDate ?: DateTime.now(),
        onDateSelected = this@ManagePatientDetailsScreenViewModel::changeBirthDate
      ),
      wardList = wardsListWithHint(patients)
    )
  }
}

/**
 * The hint comes first, so spinner position 0 selects a null status.
 */
val PatientStatusListItems = listOf(
    statusHint,
    StatusItem(R.string.active, "Active"),
    StatusItem(R.string.inactive, "Inactive"),
    StatusItem(R.string.deceased, "Deceased")
)
