/*
 * Drives the vitals details screen. It loads the patient, absences, vital definitions, starred
 * definitions and vital records from local storage first, then replaces them with API results, all
 * by copying an immutable screen-data object through its `with...` methods. In community mode it
 * also keeps a SignalR hub connection that reports consultations starting and stopping, pushing
 * the current consultation into the screen data and the shared consultation registry. Connection
 * attempts are coordinated through the `hubConnectionConnecting` flag and the `shouldReconnect`
 * and start-timestamp fields of the data. The dialog and navigation helpers need `refresh` to have
 * filled in the patient first.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SingleLiveEvent
import co.uk.velmelin.vcare.emar.v2.config.AppConfiguration
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.session.authenticatedPrincipalAccessToken
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDefinitionsContextMenu
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * View model whose state is one `VitalsDetailsScreenData` value. Every update replaces it with a
 * modified copy, so the order of the `data = data.with...` steps decides which values observers
 * can see together.
 */
class VitalsDetailsScreenViewModel @Inject constructor(
    private val patientsDataSource: PatientsDataSource,
    private val marDataSource: MARDataSource,
    private val vitalsDataSource: VitalsDataSource,
    private val userSession: UserSession,
    internal val consultationRegistry: ConsultationRegistry,
    private val consultationsDataSource: ConsultationsDataSource,
    private val userDataSource: UnitUserDataSource,
    private val appConfiguration: AppConfiguration
) : BaseViewModelData<VitalsDetailsScreenData>(VitalsDetailsScreenData()) {

    /**
     * Current hub connection. It is replaced on each connection attempt that has an access token,
     * so callbacks compare against it to ignore stale connections.
     */
    private var hubConnection: HubConnection? = null
    /**
     * Holds the subscription to the hub start call. It stays null until
     * `hubConnectionDisposableRefresh` first runs, and until then that subscription is not
     * tracked.
     */
    private var hubConnectionDisposable: CompositeDisposable? = null
    /**
     * One-shot event posted once API data has been applied in `refreshFromAPI`.
     */
    private val _dataLoadedEvent = SingleLiveEvent<Boolean>()
    /**
     * True from the start of `tryToConnectToSignalR` until the connection fails, closes or
     * `refreshHubConnectionState` resets it. While it is set, new connection attempts and hub
     * refreshes are skipped.
     */
    internal val hubConnectionConnecting = AtomicBoolean(false)

    /**
     * Only community mode registers the reconnect observer, so in other modes no SignalR
     * connection is ever started from here.
     */
    init {
        if (this.isAppInCommunityMode()) {
            observe(live) {
                // Reconnect only when the last connection attempt started within the last 30 seconds
                val shouldReconnect = DateTime()
                    .minusSeconds(30)
                    .isBefore(data.startConnectionTimestamp)
                // The local `shouldReconnect` is the time-window test and `data.shouldReconnect`
                // is the flag set after a failure or refresh; both must hold. For example, with an
                // attempt stamped 10 s ago, now minus 30 s lies before it and a reconnect runs;
                // stamped 40 s ago, it does not.
                if (data.shouldReconnect && shouldReconnect && it.patientId != null) {
                    this.connectWithVideoWebSocket(it.patientId)
                }
            }
        }
    }

    /**
     * Service user id fixed by the application mode; null when no application mode is set.
     */
    private fun getCommunityModeServiceUserId(): Int? {
        return userSession.getApplicationMode()?.serviceUserId
    }

    fun getDataHasBeenLoaded(): LiveData<Boolean> {
        return _dataLoadedEvent
    }

    /**
     * Treats a missing application mode as not community mode.
     */
    fun isAppInCommunityMode(): Boolean {
        return this.userSession.getApplicationMode()?.isCommunityMode() ?: false
    }

    /**
     * Resets the hub state for a new connection cycle, unless an attempt is already in progress.
     * The fresh start timestamp reopens the 30-second window in which failures retry quietly and
     * the init observer may reconnect.
     */
    private fun hubConnectionDisposableRefresh() {
        LOG.debug(
            "hubConnectionDisposable refreshed, is connecting: ${this.hubConnectionConnecting.get()}"
        )
        if (this.hubConnectionConnecting.get()) {
            return
        }
        // Drops any earlier start subscription before a new container replaces it.
        this.hubConnectionDisposable?.clear()
        this.hubConnectionDisposable = CompositeDisposable()
        this.data = this.data.withStartConnectionTimestamp(DateTime())
        this.data = this.data.withShouldReconnect(true)
        this.data = this.data.withIsSignalRConnected(false)
    }

    /**
     * Clears the in-progress guard so the next refresh or reconnect is not skipped.
     */
    fun refreshHubConnectionState() {
        this.hubConnectionConnecting.set(false)
    }

    /**
     * Does nothing while offline or while another attempt holds the guard.
     */
    private fun connectWithVideoWebSocket(serviceUserId: String) {
        if (!this.data.networkAvailable) return
        if (this.hubConnectionConnecting.get()) return
        launchSafe {
            tryToConnectToSignalR(serviceUserId)
        }
    }

    /**
     * Sets the guard first so overlapping calls stop early, then waits before connecting. Clearing
     * `shouldReconnect` stops the init observer from starting another attempt while this one is
     * pending.
     */
    private suspend fun tryToConnectToSignalR (serviceUserId: String) {
        LOG.debug("Trying to connect to signalR")
        this.hubConnectionConnecting.set(true)
        // Waits 5 000 ms before building the connection.
        delay(5_000)
        this.data = this.data.withShouldReconnect(false)
        this.data = this.data.withIsSignalRConnected(false)
        val tokenProvider =
            userSession.authenticatedPrincipalAccessToken?.let {
                Single.just(it)
            }

        // Without an access token no new connection is built, and the existing one, if any, is
        // used as is.
        if (tokenProvider != null) {
            // Stops the old connection before the reference is replaced, so its close callback
            // then fails the identity check below.
            this.disconnectSignalR()
            this.hubConnection = HubConnectionBuilder.create(
                "${appConfiguration.consultationsApiBaseUrl}hubconsultation"
            )
                .withAccessTokenProvider(tokenProvider)
                .build()
        }

        var scope: Disposable? = null
        // Clears the shown consultation without posting null to the registry, since no stop event
        // has arrived.
        this.setConsultation(null, false)
        // The second argument of the start event is the service user id, which is used to fetch
        // the consultation now running.
        this.hubConnection?.on(
            "ConsultationStarted",
            { _, startedServiceUserId -> this.setConsultation(startedServiceUserId, true) },
            String::class.java,
            Int::class.javaObjectType
        )
        // A stop event clears both the screen data and the registry.
        this.hubConnection?.on(
            "ConsultationStopped",
            { _, _ -> this.setConsultation(null, true) },
            String::class.java,
            Int::class.javaObjectType
        )
        // Captured so the close handler can tell whether it belongs to the connection that is
        // still current.
        val closingConnection = this.hubConnection
        this.hubConnection?.onClosed {
            this.launchSafe {
                // Close events from a connection that has since been replaced leave the flags
                // alone.
                if (hubConnection !== closingConnection) return@launchSafe
                hubConnectionConnecting.set(false)
                data = data.withShouldReconnect(true)
                data = data.withIsSignalRConnected(false)
                LOG.debug("hubConnection CLOSED -> DISCONNECTED")
            }
        }

        // Starts the connection and handles the result on the main thread. On success it
        // subscribes to updates for this service user id as an integer and marks the connection as
        // up.
        scope = this.hubConnection?.start()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    this.hubConnection?.send("Subscribe", serviceUserId.toInt())
                    this.data = this.data.withIsSignalRConnected(true)
                    LOG.debug("hubConnection CONNECTED")
                },
                { _ ->
                    LOG.debug("hubConnection DISCONNECTED")
                    // On failure it frees the guard and requests a reconnect. The error is shown
                    // only once the cycle started more than 30 s ago: started 45 s ago, now minus
                    // 30 s is 15 s ago, which is not before the stamp, so the message appears.
                    this.hubConnectionConnecting.set(false)
                    this.data = this.data.withShouldReconnect(true)
                    this.data = this.data.withIsSignalRConnected(false)
                    val shouldReconnect = DateTime()
                        .minusSeconds(30)
                        .isBefore(data.startConnectionTimestamp)
                    if (!shouldReconnect) {
                        messenger.showError(
                            Messenger.StringResProvider(
                                R.string.could_not_connect_with_consultation
                            )
                        )
                    }
                }
            )

        // Tracking the subscription lets `disposeHubConnection` and the next refresh cancel a
        // pending start.
        scope?.let {
            this.hubConnectionDisposable?.add(
                scope
            )
        }
    }

    /**
     * A null id clears the consultation, and ends it in the registry only when asked; any other id
     * loads that service user's current consultation.
     */
    private fun setConsultation(serviceUserId: Int?, shouldEndPendingConsultation: Boolean) =
        launchSafe {
            if (serviceUserId == null) {
                if (shouldEndPendingConsultation) {
                    this@VitalsDetailsScreenViewModel.consultationRegistry.postConsultationValue(null)
                }
                this@VitalsDetailsScreenViewModel.data =
                    this@VitalsDetailsScreenViewModel.data.withCurrentConsultation(null)
                return@launchSafe
            }

            fetchConsultation(serviceUserId)
        }

    /**
     * The response body goes to both the registry and the screen data, so a null body is stored
     * the same way as no consultation.
     */
    internal suspend fun fetchConsultation(serviceUserId: Int) {
        val currentConsultationResponse =
            this.consultationsDataSource.getCurrentConsultation(serviceUserId)
        val currentConsultation = currentConsultationResponse.body()
        this@VitalsDetailsScreenViewModel.consultationRegistry.postConsultationValue(
            currentConsultation
        )
        this@VitalsDetailsScreenViewModel.data =
            this@VitalsDetailsScreenViewModel.data.withCurrentConsultation(currentConsultation)
    }

    /**
     * Reloads the screen. It shows local data first, then API data, and in community mode it
     * finally refreshes the consultation and the hub connection.
     */
    fun refresh(date: LocalDate?, serviceUserId: String?, unitId: Int?) =
        launchLoadingSingular {
            data = data.withSortTimestamp(DateTime())
            data = data.withConsultationLoaded(false)
            // In community mode the mode's service user id wins over the argument: with mode id 42
            // the patient id becomes "42" whatever was passed.
            val id: String? = this@VitalsDetailsScreenViewModel.getCommunityModeServiceUserId()?.toString() ?: serviceUserId
            data = data.withPatientId(id)
            // The patient id is stored even when the load stops here for missing input.
            if (id == null || date == null || unitId == null) {
                return@launchLoadingSingular
            }

            if (this@VitalsDetailsScreenViewModel.isAppInCommunityMode()) {
                // In community mode the unit's patients are fetched before the patient is looked
                // up by id.
                this@VitalsDetailsScreenViewModel.patientsDataSource.fetchPatientsForVitalsUnitId(unitId)
            }

            val patient = this@VitalsDetailsScreenViewModel.patientsDataSource.getPatientForId(id)
            data = data.withPatient(patient)
            val absences = this@VitalsDetailsScreenViewModel.marDataSource.getAbsencesForDate(date)
            data = data.withAbsences(absences)
            val vitalsDefinition = this@VitalsDetailsScreenViewModel.vitalsDataSource.getLocalVitalsDefinitions()
            data = data.withVitalsDefinitions(vitalsDefinition)
            // Without a current unit user, loading stops here: starred definitions, records, the
            // API refresh and the sync timestamp are all skipped.
            val unitUserId = this@VitalsDetailsScreenViewModel.userDataSource.currentUnitUser()?.userId
                ?: return@launchLoadingSingular
            val definitions = this@VitalsDetailsScreenViewModel.vitalsDataSource.getStarredVitalDefinitions(unitUserId)
            data = data.withStarredVitalDefinitions(definitions)
            val vitalWithRecords = this@VitalsDetailsScreenViewModel.vitalsDataSource.getLocalVitalsForPatient(id)
            data = data.withVitalForPatient(vitalWithRecords)
            // The local records are grouped before marking the list loaded, so the list has
            // content before the API answers.
            val initialSet =
                data.getVitalRecordsGroupedAndSortedByVitalName()
            data = data.withVitalRecordsForPatientGroupedAndSortedByVitalName(initialSet)
            data = data.withIsListLoaded(true)
            // Passes the local vital's state version to the API request.
            this@VitalsDetailsScreenViewModel.refreshFromAPI(
                id,
                unitId,
                unitUserId,
                vitalWithRecords?.vital?.stateVersion
            )
            // Outside community mode the sync timestamp is set and the SignalR handling below is
            // skipped.
            if (!this@VitalsDetailsScreenViewModel.isAppInCommunityMode()) {
                data.lastSyncTimeStamp = DateTime.now()
                return@launchLoadingSingular
            }
            // Must run before connecting so the start timestamp and reconnect flags belong to this
            // cycle.
            this@VitalsDetailsScreenViewModel.hubConnectionDisposableRefresh()

            // While a connection is already up, the current consultation is fetched directly.
            if (this@VitalsDetailsScreenViewModel.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                this@VitalsDetailsScreenViewModel.fetchConsultation(patient.id.toInt())
            }

            // This call is skipped if an attempt is still in progress or the device is offline.
            this@VitalsDetailsScreenViewModel.connectWithVideoWebSocket(patient.id)
            data.lastSyncTimeStamp = DateTime.now()
        }

    /**
     * API starred definitions and definitions overwrite the local ones. If the API returns no
     * vital, the method stops, so `consultationLoaded` stays false and no loaded event fires.
     */
    private suspend fun refreshFromAPI(patientId: String, unitId: Int, unitUserId: Int, stateVersion: String?) {
        val definitionsAPI = vitalsDataSource.getStarredVitalDefinitions(unitUserId)
        data = data.withStarredVitalDefinitions(definitionsAPI)
        val vitalsDefinitionAPI = vitalsDataSource.getVitalsDefinitions(unitUserId)
        data = data.withVitalsDefinitions(vitalsDefinitionAPI)
        val vitalWithRecordsAPI =
            vitalsDataSource.getVitalForPatientFromAPI(patientId.toInt(), unitId, stateVersion) ?: return
        val vital = vitalWithRecordsAPI.vital
        // Only records that are not deleted go into the screen data and the grouped list.
        val vitalRecords = vitalWithRecordsAPI.getNotDeletedVitalRecords()
        data = data.withVitalForPatient(
            VitalWithRecords(vital, vitalRecords)
        )
        data = data.withVitalRecordsForPatientGroupedAndSortedByVitalName(
            data.getVitalRecordsGroupedAndSortedByVitalName()
        )
        data = data.withConsultationLoaded(true)
        dataHasBeenLoaded()
    }

    private fun dataHasBeenLoaded() {
        _dataLoadedEvent.postValue(true)
    }

    /**
     * Community mode keeps the patient, consultation and connection fields and resets only the
     * list flag and sort timestamp; other modes start from empty data.
     */
    fun clearData() {
        this.data = this.data.withIsListLoaded(false)
        this.data = this.data.withSortTimestamp(null)
        if (!this.isAppInCommunityMode()) {
            this.data = VitalsDetailsScreenData()
        }
    }

    /**
     * The mapping updates `data` as a side effect, so the returned LiveData must be observed for
     * changes to reach the screen. The patient id must parse as an integer.
     */
    fun observePatientData(patientId: String) =
        vitalsDataSource.getVitalRecordsForPatientLive(patientId.toInt())
            .map { vitalRecords ->
                data = data.withVitalForPatient(vitalRecords)
                data = data.withVitalRecordsForPatientGroupedAndSortedByVitalName(
                    data.getVitalRecordsGroupedAndSortedByVitalName()
                )
            }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }

    /**
     * Copies every change in offline records into the screen data.
     */
    fun observeOfflineRecordsChanges() = marDataSource.getOfflineRecordsLive().map { offLine ->
        LOG.debug("offlineRecordsChanged {}", offLine.size)
        data = data.withOfflineRecords(offLine)
    }

    /**
     * Null emissions are ignored, so the previous offline PRN records stay.
     */
    fun observeOfflinePRNRecordsChanges() = marDataSource.getOfflinePRNRecordsLive().map { offLine ->
        if (offLine == null) {
            return@map
        }
        LOG.debug("offlineRecordsChanged PRN {}", offLine.size)
        data = data.withOfflinePRNRecords(offLine)
    }

    fun deleteVitalRecord(vitalRecord: VitalRecord) = launchSafe {
        vitalsDataSource.deleteVitalRecord(vitalRecord)
    }

    /**
     * Each `show...Dialog` helper works the same way. It does nothing without a loaded patient
     * with a unit id, and uses the existing vital's id or, failing that, one from
     * `createNewVitalId`. The patient id must parse as an integer.
     */
    fun showTemperatureDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showTemperatureVitalDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Same patient and vital-id rules as the temperature dialog.
     */
    fun showOxygenSaturationDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showOxygenSaturationVitalDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Same patient and vital-id rules as the temperature dialog.
     */
    fun showBloodPressureDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showBloodPressureVitalDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Same patient and vital-id rules as the temperature dialog.
     */
    fun showPainDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showPainVitalDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Same patient and vital-id rules as the temperature dialog.
     */
    fun showAirAndOxygenDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showAirAndOxygenVitalDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Same patient and vital-id rules as the temperature dialog.
     */
    fun showConsciousnessDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showConsciousnessVitalDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Same patient and vital-id rules as the temperature dialog.
     */
    fun showHeartRateDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showHeartRateDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Same patient and vital-id rules as the temperature dialog.
     */
    fun showRespirationRateDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showRespirationRateDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Offline vital records for one service user; writes to the same field as
     * `observeAllOffLineVitalRecordChanges`, so whichever emits last wins.
     */
    fun observeOfflineVitalRecordsChanges(patientId: Int) =
        vitalsDataSource.getOfflineVitalRecordsByServiceUserId(patientId).map { offLine ->
            LOG.debug("getOfflineVitalRecordsCount {}", offLine.size)
            data = data.withOfflineVitalRecords(offLine)
        }

    /**
     * Offline vital records for a whole unit, stored in the same field as the per-user variant.
     */
    fun observeAllOffLineVitalRecordChanges(unitId: Int) =
        vitalsDataSource.getOfflineVitalRecordsByUnitId(unitId).map { offLine ->
            LOG.debug("getAllOfflineVitalRecordsCount {}", offLine.size)
            data = data.withOfflineVitalRecords(offLine)
        }

    fun showNotesDialog(vitalRecord: VitalRecord, vitalDefinition: VitalDefinition?) {
        navigator.navigate(
            VitalsDetailsScreenDirections.showVitalNotesDialog(
                vitalRecord,
                vitalDefinition
            )
        )
    }

    /**
     * Needs the same loaded patient and unit id; it passes no definition or record.
     */
    fun showAcceptMeasurementsDialog() {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showAcceptMeasurementsDialog(
                patientUnitId,
                patient.id.toInt(),
                id
            )
        )
    }

    /**
     * Unlike the other dialogs, this one needs loaded vital records and does nothing without them.
     */
    fun showEscalationDialog(backClicked: Boolean) {
        val vitalsDetailsPatient = this.data.patient ?: return
        val vitalWithRecords = this.data.vitalWithRecords ?: return

        val patientUnitId = vitalsDetailsPatient.unitId ?: return
        navigator.navigate(
            VitalsDetailsScreenDirections.showVitalsEscalationDialog(
                patientUnitId,
                backClicked,
                vitalsDetailsPatient,
                vitalWithRecords
            )
        )
    }

    /**
     * Offline, an error is shown instead of navigating.
     */
    fun navigateToConsultationScreen(consultationId: String?) {
        if (!this.data.networkAvailable) {
            this.messenger.showError(Messenger.StringResProvider(R.string.error_no_internet))
            return
        }
        this.navigator.navigate(
            VitalsDetailsScreenDirections.showConsultationScreen(consultationId, data.patientId)
        )
    }

    /**
     * Toggles `starredAt` in place on every entry with the matching vital type id; for example,
     * set becomes null and null becomes now. The same objects held by `data` are changed, and the
     * whole list is then saved.
     */
    fun setAsStarred(starredVitalDefinition: StarredVitalDefinition) = launchSafe {
        val starredVitalsAfterUpdate =
            this@VitalsDetailsScreenViewModel.data.starredVitalDefinitions.map {
                if (it.vitalTypeId == starredVitalDefinition.vitalTypeId) {
                    if (it.starredAt != null) {
                        it.starredAt = null
                    } else {
                        it.starredAt = DateTime()
                    }
                }
                it
            }

        this@VitalsDetailsScreenViewModel.vitalsDataSource.saveStarredVitalDefinitions(
            starredVitalsAfterUpdate
        )
    }

    /**
     * Online, leaving is redirected to the escalation dialog when the risk has no response, a
     * positive NEWS score and allows acknowledgement. For example, score 3 with no response and
     * acknowledgement allowed opens the dialog; a null score counts as 0 and navigates back.
     */
    fun back() {
        val risk = data.vitalWithRecords?.vital?.risk
        if (data.networkAvailable) {
            risk?.let {
                if (it.response == null &&
                    (it.newsScore ?: 0) > 0 &&
                    it.allowAcknowledgement == true
                ) {
                    showEscalationDialog(true)
                    return
                }
            }
        }
        navigator.navigateBack()
    }

    /**
     * Unlike `navigateToConsultationScreen`, this does no network check and uses the given service
     * user id.
     */
    fun showConsultationPage(serviceUserId: String, consultationId: String) {
        this.navigator.navigate(
            VitalsDetailsScreenDirections.showConsultationScreen(
                consultationId,
                serviceUserId
            )
        )
    }

    /**
     * Errors from stopping are logged and not rethrown, so callers carry on.
     */
    fun disconnectSignalR() {
        try {
            this.hubConnection?.stop()
        } catch (exception: Exception) {
            Timber.e(exception)
            Timber.e("An error occurred while disconnecting from SignalR. $exception")
            LOG.error("An error occurred while disconnecting from SignalR.")
            Timber.e("An error occurred while disconnecting from SignalR.")
        }
    }

    /**
     * The menu is built from the vital definitions currently in the screen data.
     */
    fun showVitalsContextMenuDialog() {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        val menu = VitalDefinitionsContextMenu(data.vitalDefinitions)
        navigator.navigate(
            VitalsDetailsScreenDirections.showVitalsContextMenuDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                menu
            )
        )
    }

    /**
     * Same patient and vital-id rules as the temperature dialog.
     */
    fun showBodyWeightDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showBodyWeightDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Same patient and vital-id rules as the temperature dialog.
     */
    fun showBloodSugarDialog(vitalDefinition: VitalDefinition, vitalRecord: VitalRecord? = null) {
        val patient = this.data.patient ?: return

        val patientUnitId = patient.unitId ?: return
        val vitalWithRecords = this.data.vitalWithRecords
        val id = vitalWithRecords?.vital?.id ?: createNewVitalId(patient.id.toInt(), patientUnitId)

        navigator.navigate(
            VitalsDetailsScreenDirections.showBloodSugarDialog(
                patientUnitId,
                patient.id.toInt(),
                id,
                vitalDefinition,
                vitalRecord
            )
        )
    }

    /**
     * Once disposed, the container disposes anything added later until
     * `hubConnectionDisposableRefresh` replaces it. Clearing `shouldReconnect` stops the init
     * observer from reconnecting.
     */
    fun disposeHubConnection() {
        this.hubConnectionDisposable?.dispose()
        this.data = this.data.withShouldReconnect(false)
        LOG.debug("hubConnection DISPOSED()")
    }
}
