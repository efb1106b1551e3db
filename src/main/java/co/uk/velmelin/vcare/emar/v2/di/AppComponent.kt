/*
 * Root Dagger component of the app. It gathers the modules that supply API clients, DAOs, the Room
 * database, preferences, image loading, BLE access, analytics and work scheduling into one
 * singleton graph. The App instance enters the graph through the factory, and injection into App
 * comes from AndroidInjector. The component also extends several interfaces, so every method they
 * declare becomes an entry point on the generated component for code that cannot use constructor
 * injection.
 */
package co.uk.velmelin.vcare.emar.v2.di

import co.uk.velmelin.vcare.emar.v2.AndroidInjectorsModule
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.AppVersionApiModule
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.alert.HasSiblingTasksOfflineSyncComponent
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsModule
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApiModule
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApiModule
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDaoProviderModule
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfigurationModule
import co.uk.velmelin.vcare.emar.v2.config.ConfigApiModule
import co.uk.velmelin.vcare.emar.v2.config.ConfigModule
import co.uk.velmelin.vcare.emar.v2.database.DatabaseModule
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApiModule
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule
import co.uk.velmelin.vcare.emar.v2.followup.HasOfflineFollowUpRecordsServerSyncComponent
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApiModule
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule
import co.uk.velmelin.vcare.emar.v2.http.HttpModule
import co.uk.velmelin.vcare.emar.v2.images.AppDirectoriesModule
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDaoProviderModule
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoModule
import co.uk.velmelin.vcare.emar.v2.login.LoginApiModule
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule
import co.uk.velmelin.vcare.emar.v2.marstatus.HasOfflineRecordsServerSyncComponent
import co.uk.velmelin.vcare.emar.v2.marstatus.HasPatientOfflineRecordsServerSyncComponent
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApiModule
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryProviderModule
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserverModule
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDaoProvidedModule
import co.uk.velmelin.vcare.emar.v2.prns.HasOfflinePRNTaskWorkerComponent
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule
import co.uk.velmelin.vcare.emar.v2.session.UserSessionModule
import co.uk.velmelin.vcare.emar.v2.settings.BackupApiModule
import co.uk.velmelin.vcare.emar.v2.task.TaskApiModule
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule
import co.uk.velmelin.vcare.emar.v2.user.UserDaoProviderModule
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule
import co.uk.velmelin.vcare.emar.v2.vitals.HasVitalRecordsSyncComponent
import co.uk.velmelin.vcare.emar.v2.vitals.VitalApiModule
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDaoProviderModule
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationApiModule

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AndroidInjectorsModule::class,
        ConfigApiModule::class,
        BaseApisConfigurationModule::class,
        LoginApiModule::class,
        EMARUnitApiModule::class,
        UserSessionModule::class,
        SharedPreferencesModule::class,
        DatabaseModule::class,
        HttpModule::class,
        UserDaoProviderModule::class,
        UsersApiModule::class,
        CarehomesDaoProviderModule::class,
        EMARUnitDaoProviderModule::class,
        TaskApiModule::class,
        CarehomeApiModule::class,
        ConfigModule::class,
        PatientsDaoProvidedModule::class,
        PicassoModule::class,
        MARApiModule::class,
        PatientMedicineAdministrationDaoProvidedModule::class,
        AnalyticsModule::class,
        WorkModule::class,
        GlobalSelectedDateProviderModule::class,
        AppDirectoriesModule::class,
        MedicineHistoryProviderModule::class,
        AppVersionApiModule::class,
        PRNFollowUpDaoProviderModule::class,
        LastDownloadedDataInfoModule::class,
        LastDownloadedDataInfoDaoProviderModule::class,
        TasksDaoProviderModule::class,
        BackupApiModule::class,
        VitalApiModule::class,
        VitalsDaoProviderModule::class,
        RxBleModule::class,
        NetworkObserverModule::class,
        ConsultationApiModule::class,
        PRNTaskDaoProviderModule::class,
        PRNFollowUpApiModule::class,
        BodyMapApiModule::class,
        MedicalConditionRefProviderModule::class
    ]
)
interface AppComponent : AndroidInjector<App>,
    HasOfflineRecordsServerSyncComponent,
    HasPatientOfflineRecordsServerSyncComponent,
    HasSiblingTasksOfflineSyncComponent,
    HasOfflineFollowUpRecordsServerSyncComponent,
    HasOfflinePRNTaskWorkerComponent,
    HasVitalRecordsSyncComponent {

    // AndroidInjector.Factory binds the App passed to create as an instance, so modules can depend
    // on it without providing it.
    @Component.Factory
    interface Factory : AndroidInjector.Factory<App>
}
