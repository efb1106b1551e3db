package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.marStatusToRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.skipReasonsList
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Only statuses in skipReasonsList carry a skip reason label. Any other status, including TAKEN,
 * gives null so that no reason is shown.
 */
fun MARStatus.skipReasonLabelOrNull(): Int? = if (this !in skipReasonsList) null else label

fun scheduledDrugRowViewModel(
  drugAdministration: PatientMedicineAdministrationStatus,
  imageLoader: ImageLoader,
  currentTime: DateTime,
  isHistoryVisible: Boolean,
  patientIsActive: Boolean,
  createdFromTask: Task?,
  medication: Medication?,
  selectedDate: LocalDate,
  isCarerNonMedicated: Boolean,
  networkAvailable: Boolean,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
  offlinePRNRecords: List<OfflinePRNTask>? = listOf(),
  offlineVitalRecords: List<VitalRecord>? = listOf(),
  vitalsWithRecords: List<VitalWithRecords>? = listOf(),
  unitConfig: UnitConfig?,
  patient: Patient? = null,
  absence: ServiceUserAbsence? = null,
  groupRoundStartDateTime: LocalDateTime,
  groupRoundEndDateTime: LocalDateTime
): PageRowViewModel.ScheduledAdministrationRound {
  // The round status is worked out once against currentTime, and every flag below reads this same
  // value so that they all agree.
  val roundStatus = drugAdministration.roundStatusAsOf(currentTime)
  // This takes the last record in list order, not the one with the latest administeredAt. Carer,
  // note, witness, pain level and skip label all come from this one record. With no records they
  // are all null.
  val lastAdministration = drugAdministration.administrationRecords.lastOrNull()
  // A missing task or a missing absence type id counts as present. Only an id above zero marks the
  // service user absent.
  val isServiceUserAbsent = (createdFromTask?.serviceUserAbsenceTypeId ?: 0) > 0
  // Absence turns off all three list flags. The "up to today" flags compare selectedDate with the
  // device's LocalDate.now(), not with currentTime. With no records, dosageTaken becomes the text
  // "null", because toString on a null receiver returns that.
  return PageRowViewModel.ScheduledAdministrationRound(
    id = drugAdministration.id,
    drugDescription = drugAdministration.drug,
    status = roundStatus,
    dosage = drugAdministration.dosage,
    stockQuantity = drugAdministration.drugStockQuantity,
    carerName = lastAdministration?.carerName,
    takenQuantity = lastAdministration?.dosageTaken.toString(),
    note = lastAdministration?.note,
    witness = lastAdministration?.witnessName,
    isEditVisible = (roundStatus == MARRoundStatus.TAKEN || roundStatus == MARRoundStatus.SKIPPED) && !isServiceUserAbsent,
    isTakeVisible = roundStatus != MARRoundStatus.TAKEN && !selectedDate.isAfter(LocalDate.now()) && !isServiceUserAbsent,
    isSkipVisible = (roundStatus == MARRoundStatus.PENDING || roundStatus == MARRoundStatus.MISSED || roundStatus == MARRoundStatus.SCHEDULED) && !selectedDate.isAfter(
      LocalDate.now()
    ) && !isServiceUserAbsent,
    administeredAt = lastAdministration?.administeredAt?.toString(shortTimeFormat),
    imageLoader = imageLoader,
    skipReason = lastAdministration?.status?.knownOrNull()?.skipReasonLabelOrNull() /*label of skipped reason*/,
    painLevel = lastAdministration?.painLevel?.toBigDecimalOrNull(),
    isHistoryVisible = isHistoryVisible,
    lastTimeTakenMedication = drugAdministration.lastTimeTakenMedication,
    patientIsActive = patientIsActive,
    isCarerNonMedicated = isCarerNonMedicated,
    createdFromTask = createdFromTask,
    medication = medication,
    networkAvailable = networkAvailable,
    offlineRecords = offlineRecords,
    offlinePRNRecords = offlinePRNRecords,
    offlineVitalRecords = offlineVitalRecords,
    vitalsWithRecords = vitalsWithRecords,
    unitConfig = unitConfig,
    patient = patient,
    absence = absence,
    groupRoundStartDateTime = groupRoundStartDateTime,
    groupRoundEndDateTime = groupRoundEndDateTime
  )
}

fun administrationRecordRowViewModel(
  drugAdministrationRecord: MARApi.PatientDrugAdministrationRecord,
  drugAdministration: PatientMedicineAdministrationStatus,
  recordIndex: Int,
  rowIndex: Int,
  rowsCount: Int,
  isHistoryVisible: Boolean,
  patientIsActive: Boolean,
  createdFromTask: Task?,
  medication: Medication?,
  isCarerNonMedicated: Boolean,
  networkAvailable: Boolean,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
  offlinePRNRecords: List<OfflinePRNTask>?,
  offlineVitalRecords: List<VitalRecord>? = listOf(),
  vitalsWithRecords: List<VitalWithRecords>? = listOf(),
  unitConfig: UnitConfig?,
  patient: Patient? = null,
  absence: ServiceUserAbsence? = null
): PageRowViewModel.MedicineAdministrationRecord = with(drugAdministrationRecord) {
  // The id belongs to the parent administration, so every record row of one drug shares it. idx is
  // what tells the rows apart. A status that cannot be mapped falls back to SCHEDULED.
  PageRowViewModel.MedicineAdministrationRecord(
    id = drugAdministration.id,
    administrationRecordIndex = recordIndex,
    drugDescription = drugAdministration.drug,
    carerName = carerName,
    dosage = drugAdministration.dosage,
    status =
    marStatusToRoundStatus(drugAdministration.type, status.knownOrNull())
      ?: MARRoundStatus.SCHEDULED,
    administeredAt = administeredAt?.toString(shortTimeFormat),
    takenQuantity = dosageTaken.toString(),
    painLevel = painLevel?.toBigDecimalOrNull(),
    bloodSugarLevel = bloodSugarLevel,
    witness = witnessName,
    note = note,
    isInsulin = drugAdministration.type == MedicineAdministrationType.Insulin,
    skipReason = status.knownOrNull()?.skipReasonLabelOrNull(),
    background = when {
      // A lone row is checked first because its index 0 is both first and last. For example, with
      // rowsCount 1 and rowIndex 0 it gets the single rounded shape, not the sides-only border.
      rowsCount == 1 -> R.drawable.background_dark_bottom_rounded_border_no_top
      rowIndex == 0 -> R.drawable.background_dark_sides_border
      // Only the final row gets the rounded bottom and the vertical outline padding. For example,
      // with rowsCount 3 that is rowIndex 2.
      rowIndex == rowsCount - 1 -> R.drawable.background_dark_bottom_rounded_border
      else -> R.drawable.background_dark_border_no_bottom
    },
    bottomMargin = if (rowIndex == rowsCount - 1) R.dimen.outlineVerticalPadding else R.dimen.noPadding,
    isHistoryVisible = isHistoryVisible,
    patientIsActive = patientIsActive,
    type = drugAdministration.type,
    createdFromTask = createdFromTask,
    medication = medication,
    isCarerNonMedicated = isCarerNonMedicated,
    networkAvailable = networkAvailable,
    offlineRecords = offlineRecords,
    offlinePRNRecords = offlinePRNRecords,
    offlineVitalRecords = offlineVitalRecords,
    vitalsWithRecords = vitalsWithRecords,
    unitConfig = unitConfig,
    patient = patient,
    absence = absence
  )
}

fun insulinStatusRowViewModel(
  administrations: List<PatientMedicineAdministrationStatus>,
  patientIsActive: Boolean,
  networkAvailable: Boolean,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
  offlinePRNRecords: List<OfflinePRNTask>,
  offlineVitalRecords: List<VitalRecord>? = listOf(),
  vitalsWithRecords: List<VitalWithRecords>? = listOf(),
  unitConfig: UnitConfig?,
  patient: Patient? = null,
  absence: ServiceUserAbsence? = null,
  groupRoundStartDateTime: LocalDateTime,
  groupRoundEndDateTime: LocalDateTime
): PageRowViewModel.InsulinStatus {
  // This uses the latest record of any status other than UNTAKE across all administrations, so
  // skipped or unrecognised statuses also count. With an empty list, or only UNTAKE records, time
  // and carer are null.
  return findLastNotUntake(administrationRecords = administrations)?.run {
    PageRowViewModel.InsulinStatus(
      lastAdministeredAt = administeredAt?.toLocalTime(),
      lastAdministeredByCarerName = carerName,
      patientIsActive = patientIsActive,
      networkAvailable = networkAvailable,
      offlineRecords = offlineRecords,
      offlinePRNRecords = offlinePRNRecords,
      offlineVitalRecords = offlineVitalRecords,
      vitalsWithRecords = vitalsWithRecords,
      unitConfig = unitConfig,
      patient = patient,
      absence = absence,
      groupRoundStartDateTime = groupRoundStartDateTime,
      groupRoundEndDateTime = groupRoundEndDateTime
    )
  } ?: PageRowViewModel.InsulinStatus(
    lastAdministeredAt = null,
    lastAdministeredByCarerName = null,
    patientIsActive = patientIsActive,
    networkAvailable = networkAvailable,
    offlineRecords = offlineRecords,
    offlinePRNRecords = offlinePRNRecords,
    offlineVitalRecords = offlineVitalRecords,
    vitalsWithRecords = vitalsWithRecords,
    unitConfig = unitConfig,
    patient = patient,
    absence = absence,
    groupRoundStartDateTime = groupRoundStartDateTime,
    groupRoundEndDateTime = groupRoundEndDateTime
  )
}

fun warfarinStatusRowViewModel(
  administrations: List<PatientMedicineAdministrationStatus>,
  patientIsActive: Boolean,
  isCarerNonMedicated: Boolean,
  networkAvailable: Boolean,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
  offlinePRNRecords: List<OfflinePRNTask>,
  offlineVitalRecords: List<VitalRecord>? = listOf(),
  vitalsWithRecords: List<VitalWithRecords>? = listOf(),
  unitConfig: UnitConfig?,
  patient: Patient? = null,
  absence: ServiceUserAbsence? = null,
  groupRoundStartDateTime: LocalDateTime,
  groupRoundEndDateTime: LocalDateTime
): PageRowViewModel.WarfarinStatus {
  // Warfarin task flags are set only when more than one administration is not tied to a service user absence
  return findLastNotUntake(administrationRecords = administrations)?.run {
    // Both task flags depend only on administrations, not on the record that was found, so both
    // branches give the same values. For example, three administrations where two have no task or
    // an absence type id of 0 give a count of 2, and both flags are true. A count of 1 gives
    // false.
    PageRowViewModel.WarfarinStatus(
      lastAdministeredAt = administeredAt?.toLocalTime(),
      lastAdministeredByCarerName = carerName,
      patientIsActive = patientIsActive,
      isCarerNonMedicated = isCarerNonMedicated,
      networkAvailable = networkAvailable,
      offlineRecords = offlineRecords,
      offlinePRNRecords = offlinePRNRecords,
      offlineVitalRecords = offlineVitalRecords,
      vitalsWithRecords = vitalsWithRecords,
      unitConfig = unitConfig,
      patient = patient,
      absence = absence,
      groupRoundStartDateTime = groupRoundStartDateTime,
      groupRoundEndDateTime = groupRoundEndDateTime,
      takeAllVisible = administrations.any { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
          ?: 0) == 0 } &&
          administrations.count { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
              ?: 0) == 0 } > 1,
      skipAllVisible = administrations.any { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
          ?: 0) == 0 } &&
          administrations.count { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
              ?: 0) == 0 } > 1
    )
  } ?: PageRowViewModel.WarfarinStatus(
    lastAdministeredAt = null,
    lastAdministeredByCarerName = null,
    patientIsActive = patientIsActive,
    isCarerNonMedicated = isCarerNonMedicated,
    networkAvailable = networkAvailable,
    offlineRecords = offlineRecords,
    offlinePRNRecords = offlinePRNRecords,
    offlineVitalRecords = offlineVitalRecords,
    vitalsWithRecords = vitalsWithRecords,
    unitConfig = unitConfig,
    patient = patient,
    absence = absence,
    groupRoundStartDateTime = groupRoundStartDateTime,
    groupRoundEndDateTime = groupRoundEndDateTime,
    takeAllVisible = administrations.any { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
        ?: 0) == 0 } &&
        administrations.count { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
            ?: 0) == 0 } > 1,
    skipAllVisible = administrations.any { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
        ?: 0) == 0 } &&
        administrations.count { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
            ?: 0) == 0 } > 1
  )
}

/**
 * A null dosageTaken gives null. Otherwise the unit's code is appended after a single space.
 */
internal fun DrugDescription.formatDosageTaken(dosageTaken: String?): String? {
  return dosageTaken?.let { "$it ${unitOfMeasure?.code()}" }
}

/**
 * Each administration is paired with its latest TAKEN record, and then the latest of those pairs
 * across all administrations wins. It returns null when no record is TAKEN.
 */
private fun findLastTaken(administrations: List<PatientMedicineAdministrationStatus>): Pair<PatientMedicineAdministrationStatus, MARApi.PatientDrugAdministrationRecord>? {
  return administrations
    .mapNotNull { patientMedicineAdministrationStatus ->
      patientMedicineAdministrationStatus.administrationRecords
        .filter { it.status.knownOrNull() == MARStatus.TAKEN }
        .maxByOrNull { record ->
          record.administeredAt ?: DateTime.now()
        }?.let { it1 -> patientMedicineAdministrationStatus to it1 }
    }.maxByOrNull { (_, record) -> record.administeredAt ?: DateTime.now() }
}

private fun findLastNotUntake(administrationRecords: List<PatientMedicineAdministrationStatus>): MARApi.PatientDrugAdministrationRecord? {
  // mapNotNull drops administrations with no qualifying record before the outer comparison picks
  // the latest.
  return administrationRecords.mapNotNull {
    // knownOrNull returning null is not equal to UNTAKE, so records with unrecognised statuses
    // pass this filter.
    it.administrationRecords.filter { it.status.knownOrNull() != MARStatus.UNTAKE }
      .maxByOrNull {
        // A missing administeredAt is ranked as now, so such a record is picked over any past one.
        it.administeredAt ?: DateTime.now()
      }
  }.maxByOrNull { it.administeredAt ?: DateTime.now() }
}
