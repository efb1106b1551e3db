/*
 * Holds the main screen's state as an immutable data class whose with-methods return copies with
 * one field replaced. Unsynced medicine administrations and PRN tasks feed a combined pending
 * count, while vitals count only in the per-service-user check. getUnSyncedDialogShowStatus checks
 * two limits from the unit config, or defaults when it is absent, against the data inside the
 * DefaultUnSyncData passed in, and publishes both results through LiveData. Because copy runs the
 * constructor, each copy gets fresh LiveData holders, so only the instance the status method is
 * called on receives the results.
 */
package co.uk.velmelin.vcare.emar.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.uk.velmelin.vcare.emar.v2.emarunit.DEFAULT_LIMIT_OFFLINE_RECORDS_TO_ITEMS
import co.uk.velmelin.vcare.emar.v2.emarunit.DEFAULT_LIMIT_OFFLINE_RECORDS_TO_SERVICE_USER
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.marstatus.DefaultUnSyncData
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords

data class MainActivityScreenData(
    val offlineRecords: List<PatientMedicineAdministrationOfflineRecord> = emptyList(),
    val offlinePRNRecords: List<OfflinePRNTask>? = emptyList(),
    val offlineVitalRecords: List<VitalRecord> = emptyList(),
    val vitalsWithRecords: List<VitalWithRecords> = emptyList(),
    var unitConfig: UnitConfig? = null,
    val networkAvailable: Boolean = false,
    val enableFeaturesList: UnitFeatures? = null
) {

    /**
     * Created fresh for each instance and not carried over by copy.
     */
    private val _isUnSyncedDialogShow = MutableLiveData<Boolean>()
    val isUnSyncedDialogShow: LiveData<Boolean>
        get() = _isUnSyncedDialogShow

    private val _isUnSyncedDialogForServiceUser = MutableLiveData<Boolean>()
    val isUnSyncedDialogForServiceUser: LiveData<Boolean>
        get() = _isUnSyncedDialogForServiceUser

    /**
     * Evaluated once at construction, and false when the config or its feature list is null;
     * withEnableFeatureList recomputes it through copy.
     */
    val isSecondaryLoginExit = enableFeaturesList?.features?.contains(FeatureFlags.secondaryLoginFeatures) == true

    fun withEnableFeatureList(enableFeaturesList: UnitFeatures?) =
        copy(enableFeaturesList = enableFeaturesList)

    private fun getOfflineRecordsCount() = offlineRecords.filter { it.isSynced == false }.size

    /**
     * A null PRN list counts as zero.
     */
    private fun getOfflinePRNRecordsCount() = offlinePRNRecords?.filter { !it.isSynced }?.size ?: 0

    /**
     * Vital records are not part of this total.
     */
    val offlineTotalRecordsCount: Int get() =
        getOfflineRecordsCount() + getOfflinePRNRecordsCount()

    fun withOfflineRecords(
        offlineRecords: List<PatientMedicineAdministrationOfflineRecord>
    ) = copy(offlineRecords = offlineRecords)

    fun withOfflinePRNRecords(offlinePRNRecords: List<OfflinePRNTask>?) =
        copy(offlinePRNRecords = offlinePRNRecords)

    fun withOfflineVitalRecords(
        offlineVitalRecords: List<VitalRecord>
    ) = copy(offlineVitalRecords = offlineVitalRecords)

    fun withVitalsForUnit(
        vitalsWithRecords: List<VitalWithRecords>
    ) = copy(vitalsWithRecords = vitalsWithRecords)

    fun withUnitConfig(unitConfig: UnitConfig?) = copy(
        unitConfig = unitConfig
    )

    fun withNetworkStatusChanged(
        networkAvailable: Boolean
    ) = when (this.networkAvailable != networkAvailable) {
        true -> copy(
            networkAvailable = networkAvailable
        )
        else -> this
    }

    fun getUnSyncedDialogShowStatus(
        defaultUnSyncData: DefaultUnSyncData
    ) {
        getUnSyncedDialogShowStatusForItems(defaultUnSyncData)
        // Both read defaultUnSyncData.data rather than this instance's fields, but write this
        // instance's LiveData.
        getUnSyncedDialogShowStatusForServiceUser(defaultUnSyncData)
    }

    // Flags when unsynced records of any kind span at least the configured number of service users.
    private fun getUnSyncedDialogShowStatusForServiceUser(defaultUnSyncData: DefaultUnSyncData) {
        val data = defaultUnSyncData.data
        // Each distinct service user id forms one group; records with a null task or id share a
        // single null group, which counts as one user.
        val offlinePlainServiceIds =
            data.offlineRecords.groupBy { it.createdFromTask?.serviceUserId }
        val offlinePRNServiceIds = data.offlinePRNRecords?.groupBy { it.serviceUserId }
        val offlineVitalServiceIds = data.offlineVitalRecords.groupBy { it.serviceUserId }
        val limitServiceUser = data.unitConfig?.configValue?.limitOfflineRecordsToServiceUsers ?: DEFAULT_LIMIT_OFFLINE_RECORDS_TO_SERVICE_USER
        // Example: PRN records for users A, A and B give 2 groups, so with a limit of 2 the flag
        // is true.
        _isUnSyncedDialogForServiceUser.value = offlinePlainServiceIds.size >= limitServiceUser ||
                (offlinePRNServiceIds?.size ?: 0) >= limitServiceUser ||
                offlineVitalServiceIds.size >= limitServiceUser
    }

    private fun getUnSyncedDialogShowStatusForItems(
        defaultUnSyncData: DefaultUnSyncData
    ) {
        val data = defaultUnSyncData.data
        val offlineTotalRecordsCount = data.offlineTotalRecordsCount
        val limitItemOfflineRecords = data.unitConfig?.configValue?.limitOfflineRecordsToItems ?: DEFAULT_LIMIT_OFFLINE_RECORDS_TO_ITEMS
        // True only for 1 up to one less than the limit; with a limit of 5, counts 1 to 4 show the
        // dialog, while 0 and 5 or more do not.
        _isUnSyncedDialogShow.value =
            offlineTotalRecordsCount in 1..(limitItemOfflineRecords - 1)
    }
}
