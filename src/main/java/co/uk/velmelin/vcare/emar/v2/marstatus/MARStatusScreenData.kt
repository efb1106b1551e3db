/*
 * Holds the state of a screen that shows each patient's medicine administration status per round
 * group for a chosen date, plus filters, sync status and offline record counts. Each with* method
 * returns a copy, and some return the same instance when nothing changes, so callers replace the
 * whole state object. The derived lists are lazy and are built once per instance from that
 * instance's fields. The two callback vars are constructor parameters, so copy() carries them into
 * each new instance, and selectDate and row taps forward through them.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.mardetails.currentTimeNoSeconds
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.matchesSearchTerm
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSorting
import co.uk.velmelin.vcare.emar.v2.patientslist.WardPickerItem
import co.uk.velmelin.vcare.emar.v2.patientslist.allUnitGroupsFilter
import co.uk.velmelin.vcare.emar.v2.patientslist.wardFiltersForPatients
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.withTimeStartOfMinute
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The default roundGroups are built from the selectedDate argument. currentTime defaults to now
 * with seconds dropped, so all time-based highlighting in one instance uses the same minute.
 */
data class MARStatusScreenData(override val selectedDate: LocalDate = LocalDate.now(),
                               val recordsDate: LocalDate? = null,
                               val roundGroups: List<MedicineRoundGroup> = defaultMedicineRoundGroups(selectedDate),
                               val recordsForDate: List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient>? = null,
                               val searchTerm: String? = null,
                               val sorting: PatientsSorting = PatientsSorting.default,
                               val wardFilter: WardPickerItem = allUnitGroupsFilter,
                               val dueState: Boolean = false,
                               val currentTime: DateTime = DateTime.now().withTimeStartOfMinute(),
                               override val isLoading: Boolean = false,
                               val bottomOfListReached: Boolean = true,
                               var onPatientRoundGroupAtIndexSelected: ((Patient, Int) -> Unit)? = null,
                               var onSelectDate: ((LocalDate) -> Unit)? = null,
                               val unitUser: UnitUser? = null,
                               val networkAvailable: Boolean = false,
                               val offlineRecords: List<PatientMedicineAdministrationOfflineRecord> = emptyList(),
                               val offlinePRNRecords: List<OfflinePRNTask>? = emptyList(),
                               val offlineVitalRecords: List<VitalRecord> = emptyList(),
                               val vitalsWithRecords: List<VitalWithRecords> = emptyList(),
                               val syncDialogError: String? = null,
                               var lastSyncTimeStamp: DateTime? = null,
                               var unitConfig: UnitConfig? = null) : LoadingIndicator<MARStatusScreenData>, DatePickerViewModel {

    override fun withIsLoading(isLoading: Boolean) = copy(isLoading = isLoading)

    fun withDueState(dueState: Boolean) = copy(dueState = dueState)

    // A null filter resets to allUnitGroupsFilter. Returning this when the filter is equal keeps
    // the already computed lazy lists.
    fun withWardFilter(filter: WardPickerItem?) = if (filter != wardFilter) copy(wardFilter = filter ?: allUnitGroupsFilter) else this

    fun withPatientsSorting(patientsSorting: PatientsSorting?) = copy(sorting = patientsSorting ?: PatientsSorting.default)

    fun withSearchTerm(searchTerm: String?) = copy(searchTerm = searchTerm)

    fun withUnitConfig(unitConfig: UnitConfig?) = copy(unitConfig = unitConfig)

    // recordsDate defaults to the previous recordsDate, or to selectedDate if none was set. Round
    // groups are rebuilt only when the API supplies them; otherwise the existing ones are kept.
    // currentTime is refreshed so highlights reflect the new load.
    fun withRecords(currentRecords: List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>, recordsDate: LocalDate = this.recordsDate ?: selectedDate, patients: List<Patient>, roundGroups: List<MARApi.RoundGroup>?): MARStatusScreenData {
        return copy(recordsDate = recordsDate,
                roundGroups = roundGroups?.let { createMedicineRoundGroups(it, recordsDate) } ?: this.roundGroups,
                recordsForDate = currentRecords.mapNotNull {
                    // Records are joined to patients by id; the first matching patient wins.
                    // Records whose patient is not in the list are dropped.
                    patients.firstOrNull { patient ->
                        patient.id == it.patientId
                    }?.let { patient ->
                        PatientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient(it, patient)
                    }
                },
                currentTime = currentTimeNoSeconds())
    }

    fun withOfflineRecords(offlineRecords: List<PatientMedicineAdministrationOfflineRecord>) = copy(offlineRecords = offlineRecords)

    fun withOfflinePRNRecords(offlinePRNRecords: List<OfflinePRNTask>?) = copy(offlinePRNRecords = offlinePRNRecords)

    fun withOfflineVitalRecords(offlineVitalRecords: List<VitalRecord>) = copy(offlineVitalRecords = offlineVitalRecords)

    fun withVitalsForUnit(vitalsWithRecords: List<VitalWithRecords>) = copy(vitalsWithRecords = vitalsWithRecords)

    // Does nothing until a screen has assigned onSelectDate.
    override fun selectDate(localDate: LocalDate) {
        this.onSelectDate?.invoke(localDate)
    }

    // Returning this when the date is unchanged avoids a new instance and recomputation of its
    // lazy values.
    fun withSelectedDate(date: LocalDate) = if (selectedDate == date) this else copy(selectedDate = date)

    fun withoutScrollHint(reached: Boolean) = if (bottomOfListReached != reached) copy(bottomOfListReached = reached) else this

    fun withUser(currentlyUnitUserLive: UnitUser?) = if (unitUser != currentlyUnitUserLive) copy(unitUser = currentlyUnitUserLive) else this

    fun withNetworkStatusChanged(networkAvailable: Boolean) = if (this.networkAvailable != networkAvailable) copy(networkAvailable = networkAvailable) else this

    fun withSyncDialogError(syncDialogError: String?) = copy(syncDialogError = syncDialogError)

    fun withLatestSyncTime(dateTime: DateTime) = copy(lastSyncTimeStamp = dateTime)

    /** Derived data **/

    val carerName = unitUser?.fullName ?: ""

    val roundHeadersViewModels by lazy {
        roundGroups.map { MARRoundHeaderViewModel(it, currentTime) }
    }

    // Evaluated eagerly at construction against the wall clock. For example, a record administered
    // 25 hours ago with isSynced false makes this true. Records with a null administeredAt never
    // count.
    val areAryNotSyncedRecordsOlderThan24hrs: Boolean = offlineRecords.any {
        it.record.administeredAt?.isBefore(DateTime.now().minusDays(1)) == true && it.isSynced == false
    }

    // Filters by ward and search term, sorts by the patient comparator, then builds one status per
    // round group for each row. A null recordsForDate yields an empty list.
    val patientsStatuses by lazy {
        recordsForDate
                ?.filter { wardFilter.patientMatches(it.patient) && it.patient.matchesSearchTerm(searchTerm) }
                ?.sortedWith(Comparator { (_, patientA), (_, patientB) -> sorting.comparator.compare(patientA, patientB) })
                ?.mapIndexed { position, (records, patient) ->
                    val statuses = roundGroups.map { roundGroup ->
                        PatientMedicinesAdministrationsStatusesOnDateInGroup(records.date,
                                roundGroup,
                                records.administrationsForGroup(roundGroup).mapNotNull { it.patientMedicineAdministrationStatus },
                                records.administrationsForGroup(roundGroup).mapNotNull { it.prnTaskRepresentation })
                    }
                    // The absence shown on the row comes from the day's summary, not from the
                    // round groups.
                    MARPatientStatusRowViewModel(patient,
                            records.summaryForDate.absence,
                            statuses,
                            statuses.map {
                                HighlightableStatusListWithDayTimeIcon(it, currentTime)
                            },
                            if ((position % 2 == 0)) {
                                R.color.evenRowBackground
                            } else {
                                R.color.oddRowBackground
                            }).apply {
                        // Captures this row's patient. The screen-level callback is read at tap
                        // time, so assigning it later still takes effect.
                        onRoundGroupAtIndexSelected = { groupIndex ->
                            this@MARStatusScreenData.onPatientRoundGroupAtIndexSelected?.invoke(patient, groupIndex)
                        }
                    }
                }?.filter {
                    // The due-state filter runs last, after every row and its background colour
                    // are already built.
                    it.patientStatusMatchesDueState(dueState)
                } ?: emptyList()
    }

    // Built from every patient with records, ignoring the search and ward filters, so the picker
    // lists all wards.
    val wardFilters by lazy {
        wardFiltersForPatients(recordsForDate?.map { it.patient } ?: emptyList())
    }

    // Evaluates to -1 when the current filter is not among wardFilters.
    val selectedWardFilterIndex: Int
        get() = wardFilters.indexOf(wardFilter)

    // Only records whose isSynced equals false are counted.
    private val offlineRecordsCount: Int
        get() = offlineRecords.filter { it.isSynced == false }.size

    // A null PRN list counts as 0.
    private val offlinePRNRecordsCount: Int
        get() = offlinePRNRecords?.count { !it.isSynced } ?: 0

    private val offlineVitalRecordsCount: Int
        get() = offlineVitalRecords.count { it.isSynced == false }

    // For example, 2 unsynced administrations, 1 unsynced PRN task and 0 vitals give 3.
    val offlineTotalRecordsCount: Int
        get() = offlineRecordsCount + offlinePRNRecordsCount + offlineVitalRecordsCount

    // An empty string when no sync time is recorded. Otherwise the time is formatted as
    // day/month/year with 24-hour time to the second.
    val lastSyncTime: String
        get() = lastSyncTimeStamp?.toString("dd/MM/yyyy, HH:mm:ss") ?: ""
}
