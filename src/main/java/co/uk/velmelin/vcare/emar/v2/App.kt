/*
 * Acts as the Android Application. onCreate sets up debugging, logging, Firebase, Joda time data
 * and an Rx error handler, then builds the Dagger component and injects itself, and finally starts
 * an asynchronous App Set ID lookup. Framework classes and background workers reach their
 * injectors and worker subcomponents through the Has... interfaces, and none of these may be used
 * before that injection step. The companion exposes the running instance and device ID to code
 * that has no Context, and two helpers start logcat processes that write to files.
 */
package co.uk.velmelin.vcare.emar.v2

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import co.uk.velmelin.vcare.emar.v2.alert.HasSiblingTasksOfflineSyncComponent
import co.uk.velmelin.vcare.emar.v2.alert.SyncSiblingTasksRecordsWorker
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker
import co.uk.velmelin.vcare.emar.v2.di.AppComponent
import co.uk.velmelin.vcare.emar.v2.di.DaggerAppComponent
import co.uk.velmelin.vcare.emar.v2.followup.HasOfflineFollowUpRecordsServerSyncComponent
import co.uk.velmelin.vcare.emar.v2.followup.SyncFollowUpsWorker
import co.uk.velmelin.vcare.emar.v2.marstatus.HasOfflineRecordsServerSyncComponent
import co.uk.velmelin.vcare.emar.v2.marstatus.HasPatientOfflineRecordsServerSyncComponent
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientWithOfflineRecordsWorker
import co.uk.velmelin.vcare.emar.v2.prns.HasOfflinePRNTaskWorkerComponent
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTaskWorker
import co.uk.velmelin.vcare.emar.v2.utils.CrashlyticsLoggerHandler
import co.uk.velmelin.vcare.emar.v2.vitals.HasVitalRecordsSyncComponent
import co.uk.velmelin.vcare.emar.v2.vitals.SyncVitalRecordsWorker

import com.facebook.stetho.Stetho
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector

import io.reactivex.plugins.RxJavaPlugins

import java.io.File
import java.io.IOException

import javax.inject.Inject

import net.danlew.android.joda.JodaTimeAndroid

import pl.brightinventions.slf4android.LogLevel
import pl.brightinventions.slf4android.LoggerConfiguration

import timber.log.Timber

class App : MultiDexApplication(), HasActivityInjector, HasServiceInjector,
    HasBroadcastReceiverInjector,
    HasOfflineRecordsServerSyncComponent,
    HasPatientOfflineRecordsServerSyncComponent,
    HasSiblingTasksOfflineSyncComponent,
    HasOfflineFollowUpRecordsServerSyncComponent,
    HasOfflinePRNTaskWorkerComponent,
    HasVitalRecordsSyncComponent{

    private val LOG = getLogger(javaClass)

    // Injection Handlers
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var broadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    companion object {
        /**
         * Assigned at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
            private set
        /**
         * Remains "NoDeviceID" until the App Set ID task in onCreate succeeds. Only a success
         * listener is attached, so if the lookup fails the default stays.
         */
        var deviceID: String="NoDeviceID"
            private set
    }

    /**
     * Used by every sync-component getter below, so those getters throw until inject has run.
     */
    @Inject
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        instance = this

        Stetho.initializeWithDefaults(this)
        // Runs before Firebase setup and injection, so when log storage is enabled, Timber output
        // from the later steps reaches the file trees.
        plantTimberTree()
        FirebaseApp.initializeApp(this)
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true)

        val level = LogLevel.DEBUG
        val configuration = LoggerConfiguration.configuration()
        // With the root logcat handler removed, slf4android messages such as the Rx handler's
        // LOG.debug go to the handler added below instead of logcat.
        configuration.removeRootLogcatHandler()
        // Each record reads as the thread name in brackets followed by the message, e.g. "[main]
        // SignalR - RxJavaPluginError: timeout".
        val formatter = configuration.compiler.compile("[%thread] %message")
        configuration.addHandlerToRootLogger(CrashlyticsLoggerHandler(formatter)).setLevel(level.utilLogLevel)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        JodaTimeAndroid.init(this)

        // Undeliverable Rx errors are only logged instead of crashing the app
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            LOG.debug("SignalR - RxJavaPluginError: " + e.localizedMessage)
        }

        // Triggering the injection here will cause all project
        // dependencies to be injected automatically
        DaggerAppComponent.factory().create(this@App).inject(this@App)

        // Initialize instance of appSetIdClient.
        val client: AppSetIdClient = AppSet.getClient(this)

        // Get the App Set ID for the device.
        val appSetIdInfo: Task<AppSetIdInfo> = client.appSetIdInfo

        // Without an executor, the listener runs on the main thread some time after onCreate has
        // returned.
        appSetIdInfo.addOnSuccessListener { appSetIdInfo ->
            // Store the App Set ID as the device ID.
            deviceID = appSetIdInfo.id
        }

        //This code will always over write the initial app env value stored in the shared prefs
        SharedPreferencesModule().setAppEnvironment(this@App, "PROD")

        val codeCache = codeCacheDir
        codeCache.setReadOnly()
    }

    /**
     * Reads the stored log flag and plants both file trees only when it is true. Any exception is
     * printed and startup continues.
     */
    private fun plantTimberTree() {
        try {
            if (SharedPreferencesModule().getGlobalStoreLogsKey()) {
                Timber.plant(FileLoggingTree())
                Timber.plant(FileDebugTree())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * dagger.android finds this by treating the Application as HasActivityInjector when an
     * Activity calls AndroidInjection.inject. The Service and BroadcastReceiver getters below are
     * found the same way.
     */
    override fun activityInjector(): AndroidInjector<Activity> {
        return activityInjector
    }

    override fun serviceInjector(): AndroidInjector<Service> {
        return serviceInjector
    }

    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> {
        return broadcastReceiverInjector
    }

    /**
     * Each sync getter delegates to appComponent, so workers get subcomponents built from the
     * app-wide graph.
     */
    override fun offlineSyncComponent(): SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker.Component {
        return appComponent.offlineSyncComponent()
    }

    override fun offlinePatientSyncComponent(): SyncPatientWithOfflineRecordsWorker.Component {
        return appComponent.offlinePatientSyncComponent()
    }

    override fun offlineSiblingTaskSyncComponent(): SyncSiblingTasksRecordsWorker.Component {
        return appComponent.offlineSiblingTaskSyncComponent()
    }

    override fun offlineFollowUpSyncComponent(): SyncFollowUpsWorker.Component {
        return appComponent.offlineFollowUpSyncComponent()
    }

    override fun vitalRecordsSyncComponent(): SyncVitalRecordsWorker.Component =
        appComponent.vitalRecordsSyncComponent()

    override fun syncOfflinePRNTaskWorker(): SyncOfflinePRNTaskWorker.Component =
        appComponent.syncOfflinePRNTaskWorker()

    /**
     * Clears the logcat buffer, then starts a logcat process that streams into logcat.txt under
     * the external files directory. If that directory is unavailable, the method does nothing.
     */
    fun writeLogs() {
        val folder = instance.applicationContext.getExternalFilesDir(null)
        if (folder != null) {
            val folderPath: File = File(folder.absolutePath + "/camascopelogs")
            if (!folderPath.exists()) {
                folderPath.mkdir()
            }
            val file: File = File(folderPath, "logcat.txt")

            try {
                Runtime.getRuntime().exec("logcat -c")
                // Neither process is waited on, so logging continues in the background.
                Runtime.getRuntime().exec("logcat -f $file")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes timestamped lines (-v time) to internal storage and, unlike writeLogs, does not clear
     * the buffer first.
     */
    fun writeLog(context: Context) {
        try {
            val folderPath = java.io.File(context.filesDir, "camascope_logs")
            if (!folderPath.exists()) {
                folderPath.mkdir()
            }
            val log_cat_command = "logcat -v time -f " + java.io.File(folderPath, "camscope_custom_logs.txt")
            Runtime.getRuntime().exec(log_cat_command)
        } catch (e: IOException) {
            // Because this goes through Timber, the error is recorded only if plantTimberTree
            // planted trees at startup.
            Timber.e(e)
        }
    }
}
