@file:JvmName("SyncPatientWithOfflineRecordsWorkerKt")

package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit

/**
 * Linear backoff adds 10 s per attempt: 10 s, then 20 s, then 30 s.
 */
fun OneTimeWorkRequest.Builder.setLinearBackoffCriteria(): OneTimeWorkRequest.Builder =
  setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
