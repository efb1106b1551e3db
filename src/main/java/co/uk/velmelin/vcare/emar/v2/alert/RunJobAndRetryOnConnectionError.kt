package co.uk.velmelin.vcare.emar.v2.alert

import androidx.work.ListenableWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.slf4j.LoggerFactory
import retrofit2.HttpException
import timber.log.Timber

/**
 * Gives success whenever block returns, whatever it returns. Any Exception gives retry, never
 * failure, so there is no retry cap here.
 */
suspend fun runJobAndRetryOnAnyError(
    block: suspend () -> Any?,
): ListenableWorker.Result {
    val logger = LoggerFactory.getLogger("co.uk.velmelin.vcare.emar.v2.runJobAndRetryOnAnyError")

    // getInstance can throw when Firebase is not set up. Null keeps the job running, with logging
    // only.
    val crashlytics: FirebaseCrashlytics? = try {
        FirebaseCrashlytics.getInstance()
    } catch (ex: Exception) {
        Timber.e(ex)
        logger.error("Firebase exception: $ex")
        Timber.e("Firebase exception: $ex")
        null
    }

    // Convert possible errors into `retry` after error. This may be difficult to handle
    // due to business logic specifics. (e.g. Infinite retries on server error returning 500)
    return try {
        block()
        ListenableWorker.Result.success()
    } catch (ex: HttpException) {
        Timber.e(ex)
        logger.error("Failed to run sync command because of server error.", ex)
        Timber.e("Failed to run sync command because of server error.", ex)
        crashlytics?.recordException(ex)
        ListenableWorker.Result.retry()
    } catch (ex: Exception) {
        Timber.e(ex)
        logger.error("Failed to run sync command because of error. Will retry.", ex)
        Timber.e("Failed to run sync command because of error. Will retry.", ex)
        // TODO: is it better to not record connection exceptions in Crashlytics?
        crashlytics?.recordException(ex)
        ListenableWorker.Result.retry()
    }
}
