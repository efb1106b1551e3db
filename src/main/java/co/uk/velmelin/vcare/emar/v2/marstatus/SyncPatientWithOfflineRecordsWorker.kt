/*
 * WorkManager job that pushes one patient's offline records to the server once a network is
 * connected. The companion's syncPatientIdRequest builds the request: it stores the patient id
 * under patientIdKey, requires a connection, sets a linear backoff and adds the "offlinePatient"
 * tag. When doWork runs, it first injects syncCommand through a Dagger subcomponent taken from the
 * application. It then reads the patient id back from the input data and hands the sync call to
 * runJobAndRetryOnAnyError.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import co.uk.velmelin.vcare.emar.v2.alert.runJobAndRetryOnAnyError
import co.uk.velmelin.vcare.emar.v2.getLogger
import dagger.Subcomponent
import dagger.android.AndroidInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.slf4j.Logger

class SyncPatientWithOfflineRecordsWorker(context: Context, params: WorkerParameters)
  : CoroutineWorker(context, params) {

  @Subcomponent
  interface Component : AndroidInjector<SyncPatientWithOfflineRecordsWorker>

  private val LOG: Logger = getLogger(javaClass)

  @Inject
  lateinit var syncCommand: SyncPatientRecords

  @Deprecated("use withContext(...) inside doWork() instead.")
  override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

  override suspend fun doWork(): Result =
    withContext(Dispatchers.IO) {
    coroutineScope {
      // The cast throws if the application does not implement
      // HasPatientOfflineRecordsServerSyncComponent. Injection must finish before syncCommand is
      // read, because that property is lateinit.
      val ctx = applicationContext as HasPatientOfflineRecordsServerSyncComponent
      val component = ctx.offlinePatientSyncComponent()
      component.inject(this@SyncPatientWithOfflineRecordsWorker)
      // This throws if the request was built without the id; syncPatientIdRequest always sets it.
      val patientId = inputData.getString(patientIdKey)!!
      runJobAndRetryOnAnyError { syncCommand.syncOfflineRecords(patientId) }
    }
  }

  companion object {
    fun syncPatientIdRequest(patientId: String): OneTimeWorkRequest =
      OneTimeWorkRequest.Builder(SyncPatientWithOfflineRecordsWorker::class.java)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .setLinearBackoffCriteria()
        .setInputData(workDataOf(patientIdKey to patientId))
        .addTag("offlinePatient")
        .build()

    /**
     * The same key is used to write the input in syncPatientIdRequest and to read it in doWork.
     */
    const val patientIdKey = "patientId"
  }
}

/**
 * With a LINEAR policy, WorkManager adds 10,000 ms per attempt, so retries wait about 10 s, then
 * 20 s, then 30 s.
 */
fun OneTimeWorkRequest.Builder.setLinearBackoffCriteria(): OneTimeWorkRequest.Builder =
  setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
