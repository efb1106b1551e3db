package co.uk.velmelin.vcare.emar.v2.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgs;
import androidx.work.WorkManager;

import co.uk.velmelin.vcare.emar.v2.AboutScreen;
import co.uk.velmelin.vcare.emar.v2.AboutScreenArgs;
import co.uk.velmelin.vcare.emar.v2.AboutScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.AboutScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.AboutScreenModule_AboutScreen;
import co.uk.velmelin.vcare.emar.v2.AboutScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.AboutScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.AboutScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.App_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseActivity_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreen;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenArgs;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenModule_MainScreen;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.MainActivity;
import co.uk.velmelin.vcare.emar.v2.MainActivityModule_MainActivity;
import co.uk.velmelin.vcare.emar.v2.MainActivityViewModel;
import co.uk.velmelin.vcare.emar.v2.MainActivityViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.MainActivity_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.NotificationScreeViewModel;
import co.uk.velmelin.vcare.emar.v2.NotificationScreeViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.NotificationScreen;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenArgs;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenModule_NotificationScreen;
import co.uk.velmelin.vcare.emar.v2.NotificationScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry;
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider;
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule;
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule_GlobalSharedPreferencesFactory;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreen;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenModule_SiblingTaskDialogScreen;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTasksDialogScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTasksDialogScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.alert.SyncSiblingTasksRecords;
import co.uk.velmelin.vcare.emar.v2.alert.SyncSiblingTasksRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.alert.SyncSiblingTasksRecordsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsModule;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsModule_AnalyticsTrackerFactory;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivity;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivityModule_ApiConfigurationActivity;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivity_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationViewModel;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApi;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApiModule;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApiModule_BodyMapApiFactory;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapDataSource;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapManagerAuthorizationDialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapManagerAuthorizationDialogModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreenModule_Fragment;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapViewModel;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapScreenModule_Fragment;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapSkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapSkipDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapSkipDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapTakeDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapTakeDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapTakeDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapViewModel;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApi;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApiModule;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApiModule_CarehomeApiFactory;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDao;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDaoProviderModule_CarehomesDaoFactory;
import co.uk.velmelin.vcare.emar.v2.config.AppConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.AuthApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfigurationModule_ConfigFactory;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApi;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApiModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApiModule_ConfigApiFactory;
import co.uk.velmelin.vcare.emar.v2.config.ConfigModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigModule_ConfigFactory;
import co.uk.velmelin.vcare.emar.v2.config.ConsultationsApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.MainApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule_AuthApiConfigurationFactory;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule_MainApiConfigurationFactory;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule_VitalsApiConfigurationFactory;
import co.uk.velmelin.vcare.emar.v2.config.VitalsApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;
import co.uk.velmelin.vcare.emar.v2.database.DatabaseModule;
import co.uk.velmelin.vcare.emar.v2.database.DatabaseModule_DatabaseFactory;
import co.uk.velmelin.vcare.emar.v2.drawer.DrawerViewModel;
import co.uk.velmelin.vcare.emar.v2.drawer.DrawerViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApiModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApiModule_EmarUnitApiFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_EmarUnitDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_UnitConfigDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_UnitFeaturesDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_UnitRolesDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroupDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfigDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitRoleDao;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreen;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenArgs;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenModule_FollowUpScreen;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApi;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApiModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApiModule_PrnFollowUpApiFactory;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDao;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDataSource;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.followup.SyncFollowUpSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.followup.SyncFollowUpsWorker;
import co.uk.velmelin.vcare.emar.v2.followup.SyncFollowUpsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_AuthApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_ConfigApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_ConsultationsApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_MainApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_ManagerAuthApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_OkHttpClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_VitalsApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectories;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectoriesModule;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectoriesModule_ProvidesAppDirectoriesFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage;
import co.uk.velmelin.vcare.emar.v2.images.PicassoImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.PicassoImageLoader_Factory;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule_ImageLoaderFactory;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule_PicassoFactory;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDao;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDaoProviderModule_LastDownloadedDataInfoDaoFactory;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.login.LoginApiModule;
import co.uk.velmelin.vcare.emar.v2.login.LoginApiModule_LoginApiFactory;
import co.uk.velmelin.vcare.emar.v2.login.LoginScreen;
import co.uk.velmelin.vcare.emar.v2.login.LoginScreenModule_LoginScreen;
import co.uk.velmelin.vcare.emar.v2.login.LoginScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.login.LoginViewModel;
import co.uk.velmelin.vcare.emar.v2.login.LoginViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenModule_ManagePatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreen;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenModule_MarDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipScreenModule_MedicineSkipScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinScreenModule_SkipWarfarinScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragment;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragmentArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragmentViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragmentViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionScreenModule_TakeActionScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeScreenModule_MedicineTakeScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenModule_MedicineTakeWarfarinScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry;
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragment;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragmentArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragmentViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragmentViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogScreenModule_WarningDialogTakeScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule;
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule_WorkManagerFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProvider;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule_GlobalSelectedDateProviderFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule_SelectedDateProviderFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApiModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApiModule_MarApiFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDao;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords_Factory;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientRecords;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientWithOfflineRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientWithOfflineRecordsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDao;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDataSource;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryProviderModule;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryProviderModule_MedicineHistoryDaoFactory;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreen;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenArgs;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenModule_MedicineHistoryScreen;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenArgs;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenModule_MedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenArgs;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenModule_MedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserverModule;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserverModule_NetworkObserverFactory;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionsReferenceDao;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDao;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDaoProvidedModule_PatientsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenModule_PatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientListScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientListScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreen;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenArgs;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenModule_PatientsListScreen;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule_PrnTaskDaoFactory;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNScreenModule_SkipPRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTask;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTaskWorker;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTaskWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTask_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNScreenModule_TakePRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreenArgs;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreenModule_ScannerScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.PRNScannerScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.PRNScannerScreenContextModule_CameraXScreenArgsFactory;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.PRNScannerScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.PRNScannerScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreen;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreenArgs;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreenModule_ScannerScreen;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannedResultBeepController;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannedResultBeepController_Factory;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannerScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannerScreenContextModule_CameraXScreenArgsFactory;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannerScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannerScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.session.PersistentUserSession;
import co.uk.velmelin.vcare.emar.v2.session.PersistentUserSession_Factory;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionModule;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionModule_UserSessionFactory;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionProvidersModule;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionProvidersModule_UserSessionReaderFactory;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApi;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApiModule;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApiModule_BackupApiFactory;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenModule_SettingsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreenModule_UserDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.task.SiblingTaskRegistry;
import co.uk.velmelin.vcare.emar.v2.task.SiblingTaskRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.task.TaskApi;
import co.uk.velmelin.vcare.emar.v2.task.TaskApiModule;
import co.uk.velmelin.vcare.emar.v2.task.TaskApiModule_TaskApiFactory;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule_TasksDaoFactory;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.user.ManagerUnitUserApi;
import co.uk.velmelin.vcare.emar.v2.user.ServiceUserApi;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserApi;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.user.UnitUsersDao;
import co.uk.velmelin.vcare.emar.v2.user.UserDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.user.UserDaoProviderModule_UsersDaoFactory;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule_ManagerUnitUserApiFactory;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule_ServiceUsersApiFactory;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule_UsersApiFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.GeneralPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.PatientBoardPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.PatientBoardPageScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.SyncVitalRecords;
import co.uk.velmelin.vcare.emar.v2.vitals.SyncVitalRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.vitals.SyncVitalRecordsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalApiModule_VitalsApiFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsApi;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDao;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDaoProviderModule_VitalsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_GeneralPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_PatientBoardPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_VitalsDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_VitalsPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsPageScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenModule_VitalsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BM54BleDeviceManager;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BM57BleDeviceManager;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.NC150BleDeviceManager;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.PO60BleDeviceManager;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_BleDeviceClientFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_Bm54DeviceManagerFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_Bm57DeviceManagerFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_Nc150DeviceManagerFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_Po60DeviceManagerFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationApiModule_ConsultationsApiFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenModule_ConsultationScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsApi;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogModule_AcceptMeasurementsDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialogModuleContext;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialogModuleContext_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialogModule_BloodPressureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialogModule_BloodSugarVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogModule_BodyWeightVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialogModule_ConsciousnessVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialogModule_HeartRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialogDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialogDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialogModule_PainVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialogModule_RespirationRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialogModule_TemperatureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalContextMenuScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalContextMenuScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalNotesDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalNotesDialogModule_VitalNotesDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenModule_VitalContextMenuScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogModule_VitalsEscalationDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetUpScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetUpScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreen;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenArgs;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenModule_WitnessPinSetupScreen;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreen_MembersInjector;

import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application's AppComponent, using javax.inject Provider fields to build dependencies. Code
 * outside this class obtains it through factory(), since the constructor is private.
 */

/**
 * The suppressions cover the raw (Provider) casts in the injector map. Each cast widens a provider
 * of one specific subcomponent factory to the map's value type, and nothing checks it at compile
 * time.
 */

/**
 * Each private getter below builds its result on every call: nothing in this class keeps what a
 * module factory or a constructor returns, so two calls can hand out two objects.
 */

/**
 * Root object graph for App. Each field holds one Provider. A field wrapped in
 * DoubleCheck.provider keeps the first value it builds for the life of this component. A field
 * without that wrapper calls its factory again on every get().
 */

/**
 * Root injector for the app. Its provider fields are read directly by every inner subcomponent, so
 * all screens and dialogs built here draw on the same provider instances.
 */

/**
 * Root component that holds the app-wide providers and builds one short-lived subcomponent per
 * screen or dialog. Each subcomponent reads these provider fields directly, so they must all be
 * assigned before any subcomponent is created.
 */

/**
 * App-wide component. Its provider fields are shared by every nested subcomponent, which reads
 * them through DaggerAppComponent.this when it is created. So each field must be assigned before
 * the first subcomponent is built, or that subcomponent keeps a null provider.
 */

/*
 * Dependency injection wiring for the app: subcomponents for the vital and measurement dialogs,
 * with their injection and view-model setup.
 */

/*
 * Holds the subcomponent implementations and factories for the vital-sign dialogs
 * and the vitals detail pages, and wires their view models and injectors to the
 * shared providers.
 */

/**
 * Root implementation of AppComponent. The fields hold the app-wide providers; each screen
 * subcomponent below is a non-static inner class so it can read them through
 * DaggerAppComponent.this instead of building its own copies.
 */

/**
 * This is the root component. It holds the providers shared by every per-screen subcomponent
 * below, and the inner classes reach them through DaggerAppComponent.this.
 */

/**
 * Each nested screen class below is an inner (non-static) class, so it reads the shared providers
 * held in these fields when its own providers are wired.
 */

/**
 * Root component holding the application-wide providers that every screen subcomponent below
 * reads. All these fields must be assigned before any subcomponent is created, because the
 * subcomponents copy their values at construction time.
 */

/**
 * Root component object. Its Provider fields are read by the inner subcomponent classes, so each
 * must be set before any subcomponent factory below is used. A subcomponent's initialize copies
 * the field values into its own factories, so a field still null at that point stays null there.
 */

/*
 * Generated Dagger component for the app.
 * Wires up the screen subcomponents (patient details, settings, patient list,
 * MAR status, login, main activity) and their view models and member injectors.
 */

/**
 * Root component holding one provider per binding. The worker components and activity
 * subcomponents nested here read those providers directly instead of keeping copies.
 */

@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only these modules and the App are kept as fields. Every other constructor argument reaches
   * only initialize and initialize2 and is not stored.
   */
  private final UserDaoProviderModule userDaoProviderModule;

  private final EMARUnitDaoProviderModule eMARUnitDaoProviderModule;

  private final WorkModule workModule;

  private final TasksDaoProviderModule tasksDaoProviderModule;

  private final PatientMedicineAdministrationDaoProvidedModule

      patientMedicineAdministrationDaoProvidedModule;

  private final PicassoModule picassoModule;

  private final AppDirectoriesModule appDirectoriesModule;

  /**
   * Module instances are final, so every factory call for one module receives the same module
   * object.
   */
  private final MedicalConditionRefProviderModule medicalConditionRefProviderModule;

  private final PRNTaskDaoProviderModule pRNTaskDaoProviderModule;

  private final PRNFollowUpDaoProviderModule pRNFollowUpDaoProviderModule;

  /**
   * Holds the App instance passed in as appParam.
   */
  /**
   * The application instance passed to the WorkManager and AppDirectories factories.
   */
  private final App arg0;

  /**
   * None of the Provider fields is final because the constructor never assigns them directly. Each
   * one stays null until it is set during construction, so nothing may read it before then.
   */
  /**
   * These provider fields are not final and hold null until assigned.
   */
  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent.Factory>
      witnessPinSetupScreenSubcomponentFactoryProvider;

  private Provider<UnitUsersDao> usersDaoProvider;

  private Provider<UnitUserApi> usersApiProvider;

  private Provider<UnitConfigDao> unitConfigDaoProvider;

  private Provider<UnitRoleDao> unitRolesDaoProvider;

  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<TaskApi> taskApiProvider;

  private Provider<TasksDao> tasksDaoProvider;

  private Provider<Retrofit> vitalsApiRetrofitClientProvider;

  private Provider<VitalsApi> vitalsApiProvider;

  private Provider<VitalsApiConfiguration> vitalsApiConfigurationProvider;

  private Provider<VitalsDao> vitalsDaoProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<WorkManager> workManagerProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<SyncOfflinePRNTask> syncOfflinePRNTaskProvider;

  private Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords>

      syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider;

  private Provider<SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent.Factory>
      skipWarfarinDialogScreenSubcomponentFactoryProvider;

  private Provider<TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent.Factory>
      takePRNDialogScreenSubcomponentFactoryProvider;

  private Provider<WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent.Factory>
      warningDialogFragmentSubcomponentFactoryProvider;

  private Provider<TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent.Factory>
      takeDialogScreenSubcomponentFactoryProvider;

  private Provider<TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent.Factory>
      takeWarfarinDialogScreenSubcomponentFactoryProvider;

  private Provider<WarfarinAdministrationsToScannRegistry>
      warfarinAdministrationsToScannRegistryProvider;

  private Provider<VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent.Factory>
      vitalsScreenSubcomponentFactoryProvider;

  private Provider<UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent.Factory>
      userDetailsScreenSubcomponentFactoryProvider;

  private Provider<VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent.Factory>
      vitalsDetailsScreenSubcomponentFactoryProvider;

  private Provider<TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent.Factory>
      temperatureVitalDialogSubcomponentFactoryProvider;

  private Provider<VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent.Factory>
      vitalNotesDialogSubcomponentFactoryProvider;

  private Provider<VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent.Factory>
      vitalsEscalationDialogSubcomponentFactoryProvider;

  private Provider<VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent.Factory>
      vitalsContextMenuScreenSubcomponentFactoryProvider;

  private Provider<TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent.Factory>
      takeActionFragmentSubcomponentFactoryProvider;

  /**
   * Shared by every vital dialog subcomponent below. Each subcomponent reads these fields once,
   * when it is created, so they must already be assigned by then. A field still null at that
   * moment is passed on as null.
   */
  private Provider<VitalsDataSource> vitalsDataSourceProvider;

  private Provider<VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent.Factory>
      vitalsPageScreenSubcomponentFactoryProvider;

  // Each field supplies the subcomponent factory for one activity, screen or dialog. The
  // dispatching injector calls get() only when an instance of that class is injected, so no
  // factory is obtained just by building this map.
  private Provider<ApiConfigurationActivityModule_ApiConfigurationActivity.ApiConfigurationActivitySubcomponent.Factory> apiConfigurationActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<LoginScreenModule_LoginScreen.LoginScreenSubcomponent.Factory> loginScreenSubcomponentFactoryProvider;

  private Provider<MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.Factory> mARStatusScreenSubcomponentFactoryProvider;

  private Provider<MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.Factory> mARDetailsScreenSubcomponentFactoryProvider;

  private Provider<CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.Factory> cameraXScannerScreenSubcomponentFactoryProvider;

  private Provider<ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent.Factory> managePatientDetailsScreenSubcomponentFactoryProvider;

  private Provider<ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent.Factory> managerAuthorizationDialogScreenSubcomponentFactoryProvider;

  private Provider<MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent.Factory> medicineHistoryScreenSubcomponentFactoryProvider;

  private Provider<FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.Factory> followUpScreenSubcomponentFactoryProvider;

  /**
   * Every SubcomponentFactoryProvider field is an anonymous Provider that returns a new factory
   * object on each get(). Nothing for a screen or dialog is built until that screen or dialog asks
   * for injection.
   */
  private Provider<AboutScreenModule_AboutScreen.AboutScreenSubcomponent.Factory> aboutScreenSubcomponentFactoryProvider;

  private Provider<VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.Factory> generalPageScreenSubcomponentFactoryProvider;

  private Provider<BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.Factory> bloodPressureVitalDialogSubcomponentFactoryProvider;

  private Provider<AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.Factory> airAndOxygenVitalDialogSubcomponentFactoryProvider;

  private Provider<ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.Factory> consciousnessVitalDialogSubcomponentFactoryProvider;

  private Provider<HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.Factory> heartRateVitalDialogSubcomponentFactoryProvider;

  private Provider<AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.Factory> acceptMeasurementsDialogSubcomponentFactoryProvider;

  private Provider<ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.Factory> consultationScreenSubcomponentFactoryProvider;

  private Provider<BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.Factory> bloodSugarVitalDialogSubcomponentFactoryProvider;

  private Provider<BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.Factory> bodyWeightVitalDialogSubcomponentFactoryProvider;

  private Provider<CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.Factory> cameraXPRNScannerScreenSubcomponentFactoryProvider;

  private Provider<BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.Factory> bodyMapScreenSubcomponentFactoryProvider;

  private Provider<BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.Factory> bodyMapTakeDialogScreenSubcomponentFactoryProvider;

  private Provider<BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.Factory> bodyMapSkipDialogScreenSubcomponentFactoryProvider;

  private Provider<BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.Factory> bodyMapManagerAuthorizationDialogSubcomponentFactoryProvider;

  private Provider<NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent.Factory> notificationScreenSubcomponentFactoryProvider;

  /**
   * These providers are not final and must be assigned before any getter runs; otherwise get()
   * throws NullPointerException.
   */
  private Provider<Picasso> picassoProvider;

  /**
   * Memoized. Every DAO factory below reads through this one database instance.
   */
  private Provider<AppDatabase> databaseProvider;

  private Provider<EMARUnitApi> emarUnitApiProvider;

  private Provider<ManagerUnitUserApi> managerUnitUserApiProvider;

  private Provider<PatientsDataSource> patientsDataSourceProvider;

  /**
   * Memoized. The tracker is built once, from the module and the App instance.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * This field is assigned inside the analyticsTrackerProvider expression, not on a line of its
   * own. Every later use of arg0Provider in initialize depends on that expression running first.
   */
  /**
   * Supplies the App instance. The PRN body map view models receive it as a constructor argument.
   */
    /**
     * Shared by every subcomponent below. Each subcomponent passes these references to its
     * factories when it is constructed, so all of them must be assigned before any subcomponent
     * factory is used.
     */
  /**
   * Supplies the App instance this component was built for.
   */
  /**
   * These providers belong to the outer component and are shared by every screen subcomponent.
   * Each subcomponent reads them when it is built, so they must be assigned before any
   * subcomponent factory's create runs, or a null provider is captured.
   */
  private Provider<App> arg0Provider;

  /**
   * Memoized. The persistent session reads through this single preferences instance.
   */
  private Provider<SharedPreferences> globalSharedPreferencesProvider;

  /**
   * Not memoized. Each get() calls the module again with a fresh config from configProvider.
   */
  private Provider<MainApiConfiguration> mainApiConfigurationProvider;

  /**
   * This field is assigned inside the mainApiConfigurationProvider expression. It must stay there
   * or earlier, because vitalsApiConfigurationProvider reads it.
   */
  private Provider<AppConfiguration> configProvider;

  /**
   * Not memoized. Every API singleton built from it triggers its own module call on first use.
   */
  private Provider<Retrofit> mainApiRetrofitClientProvider;

  /**
   * Built only from the main API configuration. It takes no OkHttpClient provider, unlike the main
   * and vitals clients.
   */
  private Provider<Retrofit> managerAuthApiRetrofitClientProvider;

  /**
   * Each DAO field is unscoped. A new get() asks the module again, but always against the same
   * memoized database.
   */
  private Provider<EMARUnitDao> emarUnitDaoProvider;

  private Provider<EMARUnitGroupDao> emarUnitGroupsDaoProvider;

  /**
   * Not memoized. Each consumer that calls get() receives the result of a separate MARDataSource
   * construction.
   */
  private Provider<MARDataSource> mARDataSourceProvider;

  // These providers are shared by every screen subcomponent. Each must already be assigned before
  // any subcomponent is built, because the view model factories receive whatever reference the
  // field holds at that moment and never read it again.
  private Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private Provider<AuthApiConfiguration> authApiConfigurationProvider;

  private Provider<Retrofit> authApiRetrofitClientProvider;

  private Provider<BackupApi> backupApiProvider;

  private Provider<BleMultipleDeviceClient> bleDeviceClientProvider;

  private Provider<BM54BleDeviceManager> bm54DeviceManagerProvider;

  private Provider<BM57BleDeviceManager> bm57DeviceManagerProvider;

  private Provider<BodyMapApi> bodyMapApiProvider;

  private Provider<CarehomeApi> carehomeApiProvider;

  private Provider<CarehomesDao> carehomesDaoProvider;

  private Provider<ConfigApi> configApiProvider;

  private Provider<Retrofit> configApiRetrofitClientProvider;

  private Provider<BaseApisConfiguration> configProvider2;

  private Provider<ConsultationRegistry> consultationRegistryProvider;

  private Provider<ConsultationsApiConfiguration> consultationsApiConfigurationProvider;

  private Provider<ConsultationsApi> consultationsApiProvider;

  private Provider<Retrofit> consultationsApiRetrofitClientProvider;

  private Provider<ConsultationsDataSource> consultationsDataSourceProvider;

  private Provider<GlobalSelectedDateProvider> globalSelectedDateProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LastDownloadedDataInfoDao> lastDownloadedDataInfoDaoProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private Provider<MARApi> marApiProvider;

  private Provider<MedicineHistoryDao> medicineHistoryDaoProvider;

  private Provider<NC150BleDeviceManager> nc150DeviceManagerProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PRNPromptNecessaryRegistry> pRNPromptNecessaryRegistryProvider;

  private Provider<PatientSortingRegistry> patientSortingRegistryProvider;

  private Provider<PicassoImageLoader> picassoImageLoaderProvider;

  private Provider<PO60BleDeviceManager> po60DeviceManagerProvider;

  private Provider<ScannedResultBeepController> scannedResultBeepControllerProvider;

  private Provider<SelectedDateProvider> selectedDateProvider;

  private Provider<SiblingTaskRegistry> siblingTaskRegistryProvider;

  private Provider<PRNTasksDataSource> pRNTasksDataSourceProvider;

  private Provider<PatientsDao> patientsDaoProvider;

  private Provider<PatientMedicineAdministrationDao> patientDrugAdministrationDaoProvider;

  private Provider<PRNFollowUpDao> prnFollowUpsDaoProvider;

  private Provider<PRNTaskDao> prnTaskDaoProvider;

  private Provider<ServiceUserApi> serviceUsersApiProvider;

  private Provider<PRNFollowUpApi> prnFollowUpApiProvider;

  private Provider<PersistentUserSession> persistentUserSessionProvider;

  private Provider<MedicalConditionsReferenceDao> medicalConditionsReferenceDaoProvider;

  private Provider<PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent.Factory> patientsListScreenSubcomponentFactoryProvider;

  private Provider<SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent.Factory> settingsScreenSubcomponentFactoryProvider;

  private Provider<PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent.Factory> patientDetailsScreenSubcomponentFactoryProvider;

  private Provider<SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent.Factory> skipDialogScreenSubcomponentFactoryProvider;

  private Provider<MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent.Factory> medicineNotMatchedDialogScreenSubcomponentFactoryProvider;

  private Provider<MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent.Factory> medicineInformationScreenSubcomponentFactoryProvider;

  private Provider<SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent.Factory> siblingTaskDialogScreenSubcomponentFactoryProvider;

  private Provider<VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent.Factory> patientBoardPageScreenSubcomponentFactoryProvider;

  private Provider<PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent.Factory> painVitalDialogSubcomponentFactoryProvider;

  private Provider<OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent.Factory> oxygenSaturationVitalDialogSubcomponentFactoryProvider;

  private Provider<RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent.Factory> respirationRateVitalDialogSubcomponentFactoryProvider;

  private Provider<SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent.Factory> skipPRNDialogScreenSubcomponentFactoryProvider;

  private Provider<PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent.Factory> pRNMedicineInformationScreenSubcomponentFactoryProvider;

  private Provider<PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent.Factory> pRNMedicineNotMatchedDialogScreenSubcomponentFactoryProvider;

  private Provider<PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent.Factory> pRNBodyMapScreenSubcomponentFactoryProvider;

  private Provider<PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent.Factory> pRNBodyMapTakeDialogScreenSubcomponentFactoryProvider;

  private Provider<PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent.Factory> pRNBodyMapSkipDialogScreenSubcomponentFactoryProvider;

  /**
   * The parameter list and both initialize argument lists must stay in the same order and length.
   * All three are positional, so a module added or moved in one must be matched in the others.
   */
  private DaggerAppComponent(
      ConfigApiModule configApiModuleParam,
      BaseApisConfigurationModule baseApisConfigurationModuleParam,
      LoginApiModule loginApiModuleParam,
      EMARUnitApiModule eMARUnitApiModuleParam,
      UserSessionModule userSessionModuleParam,
      UserSessionProvidersModule userSessionProvidersModuleParam,
      SharedPreferencesModule sharedPreferencesModuleParam,
      DatabaseModule databaseModuleParam,
      HttpModule httpModuleParam,
      UserDaoProviderModule userDaoProviderModuleParam,
      UsersApiModule usersApiModuleParam,
      CarehomesDaoProviderModule carehomesDaoProviderModuleParam,
      EMARUnitDaoProviderModule eMARUnitDaoProviderModuleParam,
      TaskApiModule taskApiModuleParam,
      CarehomeApiModule carehomeApiModuleParam,
      ConfigModule configModuleParam,
      ProvidedApiConfigurationModule providedApiConfigurationModuleParam,
      PatientsDaoProvidedModule patientsDaoProvidedModuleParam,
      PicassoModule picassoModuleParam,
      MARApiModule mARApiModuleParam,
      PatientMedicineAdministrationDaoProvidedModule
          patientMedicineAdministrationDaoProvidedModuleParam,
      AnalyticsModule analyticsModuleParam,
      WorkModule workModuleParam,
      GlobalSelectedDateProviderModule globalSelectedDateProviderModuleParam,
      AppDirectoriesModule appDirectoriesModuleParam,
      MedicineHistoryProviderModule medicineHistoryProviderModuleParam,
      PRNFollowUpDaoProviderModule pRNFollowUpDaoProviderModuleParam,
      LastDownloadedDataInfoDaoProviderModule lastDownloadedDataInfoDaoProviderModuleParam,
      TasksDaoProviderModule tasksDaoProviderModuleParam,
      BackupApiModule backupApiModuleParam,
      VitalApiModule vitalApiModuleParam,
      VitalsDaoProviderModule vitalsDaoProviderModuleParam,
      RxBleModule rxBleModuleParam,
      NetworkObserverModule networkObserverModuleParam,
      ConsultationApiModule consultationApiModuleParam,
      PRNTaskDaoProviderModule pRNTaskDaoProviderModuleParam,
      PRNFollowUpApiModule pRNFollowUpApiModuleParam,
      BodyMapApiModule bodyMapApiModuleParam,
      MedicalConditionRefProviderModule medicalConditionRefProviderModuleParam,
      App appParam) {
    // These assignments come before the initialize calls. If anything built during initialization
    // reads one of these fields, it is already set. Moving them below the calls would leave such a
    // read seeing null.
    this.eMARUnitDaoProviderModule = eMARUnitDaoProviderModuleParam;
    this.userDaoProviderModule = userDaoProviderModuleParam;
    this.medicalConditionRefProviderModule = medicalConditionRefProviderModuleParam;
    this.pRNTaskDaoProviderModule = pRNTaskDaoProviderModuleParam;
    this.pRNFollowUpDaoProviderModule = pRNFollowUpDaoProviderModuleParam;
    this.arg0 = appParam;
    this.workModule = workModuleParam;
    this.patientMedicineAdministrationDaoProvidedModule =
        patientMedicineAdministrationDaoProvidedModuleParam;
    this.tasksDaoProviderModule = tasksDaoProviderModuleParam;
    this.picassoModule = picassoModuleParam;
    this.appDirectoriesModule = appDirectoriesModuleParam;
    // The full set of modules and the App is handed on unchanged to both initialization steps.
    initialize(
        configApiModuleParam,
        baseApisConfigurationModuleParam,
        loginApiModuleParam,
        eMARUnitApiModuleParam,
        userSessionModuleParam,
        userSessionProvidersModuleParam,
        sharedPreferencesModuleParam,
        databaseModuleParam,
        httpModuleParam,
        userDaoProviderModuleParam,
        usersApiModuleParam,
        carehomesDaoProviderModuleParam,
        eMARUnitDaoProviderModuleParam,
        taskApiModuleParam,
        carehomeApiModuleParam,
        configModuleParam,
        providedApiConfigurationModuleParam,
        patientsDaoProvidedModuleParam,
        picassoModuleParam,
        mARApiModuleParam,
        patientMedicineAdministrationDaoProvidedModuleParam,
        analyticsModuleParam,
        workModuleParam,
        globalSelectedDateProviderModuleParam,
        appDirectoriesModuleParam,
        medicineHistoryProviderModuleParam,
        pRNFollowUpDaoProviderModuleParam,
        lastDownloadedDataInfoDaoProviderModuleParam,
        tasksDaoProviderModuleParam,
        backupApiModuleParam,
        vitalApiModuleParam,
        vitalsDaoProviderModuleParam,
        rxBleModuleParam,
        networkObserverModuleParam,
        consultationApiModuleParam,
        pRNTaskDaoProviderModuleParam,
        pRNFollowUpApiModuleParam,
        bodyMapApiModuleParam,
        medicalConditionRefProviderModuleParam,
        appParam);
    // This runs after initialize, and both calls receive the same arguments. Keep this order,
    // since a provider set here may depend on one already set in the first step.
    initialize2(
        configApiModuleParam,
        baseApisConfigurationModuleParam,
        loginApiModuleParam,
        eMARUnitApiModuleParam,
        userSessionModuleParam,
        userSessionProvidersModuleParam,
        sharedPreferencesModuleParam,
        databaseModuleParam,
        httpModuleParam,
        userDaoProviderModuleParam,
        usersApiModuleParam,
        carehomesDaoProviderModuleParam,
        eMARUnitDaoProviderModuleParam,
        taskApiModuleParam,
        carehomeApiModuleParam,
        configModuleParam,
        providedApiConfigurationModuleParam,
        patientsDaoProvidedModuleParam,
        picassoModuleParam,
        mARApiModuleParam,
        patientMedicineAdministrationDaoProvidedModuleParam,
        analyticsModuleParam,
        workModuleParam,
        globalSelectedDateProviderModuleParam,
        appDirectoriesModuleParam,
        medicineHistoryProviderModuleParam,
        pRNFollowUpDaoProviderModuleParam,
        lastDownloadedDataInfoDaoProviderModuleParam,
        tasksDaoProviderModuleParam,
        backupApiModuleParam,
        vitalApiModuleParam,
        vitalsDaoProviderModuleParam,
        rxBleModuleParam,
        networkObserverModuleParam,
        consultationApiModuleParam,
        pRNTaskDaoProviderModuleParam,
        pRNFollowUpApiModuleParam,
        bodyMapApiModuleParam,
        medicalConditionRefProviderModuleParam,
        appParam);
  }

  /**
   * Each call returns a new Factory. The component is built from that factory, so callers should
   * not expect a shared instance from this method.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // This builds a fresh map on every call and caches nothing. Each dispatching injector below
  // therefore gets its own map instance, although all of them share the same provider fields. The
  // fields are read only when the map is built, so every provider field must be assigned before
  // any injector getter runs.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw casts are needed because Java generics are invariant: a provider of a specific
    // subcomponent factory is not a Provider<AndroidInjector.Factory<?>> without an unchecked
    // cast. The 58 passed to the builder is a size hint and matches the 58 put calls here. When a
    // screen is added, the hint should be raised as well, though the map still accepts extra
    // entries without it. Keys are exact classes. The dispatching injector looks up the runtime
    // class of the object being injected, so a subclass of a listed screen finds no factory unless
    // it has its own entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(ApiConfigurationActivity.class, (Provider) apiConfigurationActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginScreen.class, (Provider) loginScreenSubcomponentFactoryProvider).put(MARStatusScreen.class, (Provider) mARStatusScreenSubcomponentFactoryProvider).put(PatientsListScreen.class, (Provider) patientsListScreenSubcomponentFactoryProvider).put(SettingsScreen.class, (Provider) settingsScreenSubcomponentFactoryProvider).put(PatientDetailsScreen.class, (Provider) patientDetailsScreenSubcomponentFactoryProvider).put(MARDetailsScreen.class, (Provider) mARDetailsScreenSubcomponentFactoryProvider).put(TakeDialogScreen.class, (Provider) takeDialogScreenSubcomponentFactoryProvider).put(TakeActionFragment.class, (Provider) takeActionFragmentSubcomponentFactoryProvider).put(WarningDialogFragment.class, (Provider) warningDialogFragmentSubcomponentFactoryProvider).put(SkipDialogScreen.class, (Provider) skipDialogScreenSubcomponentFactoryProvider).put(MedicineNotMatchedDialogScreen.class, (Provider) medicineNotMatchedDialogScreenSubcomponentFactoryProvider).put(CameraXScannerScreen.class, (Provider) cameraXScannerScreenSubcomponentFactoryProvider).put(TakeWarfarinDialogScreen.class, (Provider) takeWarfarinDialogScreenSubcomponentFactoryProvider).put(SkipWarfarinDialogScreen.class, (Provider) skipWarfarinDialogScreenSubcomponentFactoryProvider).put(ManagePatientDetailsScreen.class, (Provider) managePatientDetailsScreenSubcomponentFactoryProvider).put(MedicineInformationScreen.class, (Provider) medicineInformationScreenSubcomponentFactoryProvider).put(SiblingTaskDialogScreen.class, (Provider) siblingTaskDialogScreenSubcomponentFactoryProvider).put(ManagerAuthorizationDialogScreen.class, (Provider) managerAuthorizationDialogScreenSubcomponentFactoryProvider).put(MedicineHistoryScreen.class, (Provider) medicineHistoryScreenSubcomponentFactoryProvider).put(FollowUpScreen.class, (Provider) followUpScreenSubcomponentFactoryProvider).put(AboutScreen.class, (Provider) aboutScreenSubcomponentFactoryProvider).put(WitnessPinSetupScreen.class, (Provider) witnessPinSetupScreenSubcomponentFactoryProvider).put(UserDetailsScreen.class, (Provider) userDetailsScreenSubcomponentFactoryProvider).put(VitalsScreen.class, (Provider) vitalsScreenSubcomponentFactoryProvider).put(VitalsDetailsScreen.class, (Provider) vitalsDetailsScreenSubcomponentFactoryProvider).put(VitalsPageScreen.class, (Provider) vitalsPageScreenSubcomponentFactoryProvider).put(PatientBoardPageScreen.class, (Provider) patientBoardPageScreenSubcomponentFactoryProvider).put(GeneralPageScreen.class, (Provider) generalPageScreenSubcomponentFactoryProvider).put(TemperatureVitalDialog.class, (Provider) temperatureVitalDialogSubcomponentFactoryProvider).put(PainVitalDialog.class, (Provider) painVitalDialogSubcomponentFactoryProvider).put(BloodPressureVitalDialog.class, (Provider) bloodPressureVitalDialogSubcomponentFactoryProvider).put(OxygenSaturationVitalDialog.class, (Provider) oxygenSaturationVitalDialogSubcomponentFactoryProvider).put(AirAndOxygenVitalDialog.class, (Provider) airAndOxygenVitalDialogSubcomponentFactoryProvider).put(ConsciousnessVitalDialog.class, (Provider) consciousnessVitalDialogSubcomponentFactoryProvider).put(HeartRateVitalDialog.class, (Provider) heartRateVitalDialogSubcomponentFactoryProvider).put(RespirationRateVitalDialog.class, (Provider) respirationRateVitalDialogSubcomponentFactoryProvider).put(VitalNotesDialog.class, (Provider) vitalNotesDialogSubcomponentFactoryProvider).put(AcceptMeasurementsDialog.class, (Provider) acceptMeasurementsDialogSubcomponentFactoryProvider).put(VitalsEscalationDialog.class, (Provider) vitalsEscalationDialogSubcomponentFactoryProvider).put(ConsultationScreen.class, (Provider) consultationScreenSubcomponentFactoryProvider).put(VitalsContextMenuScreen.class, (Provider) vitalsContextMenuScreenSubcomponentFactoryProvider).put(BloodSugarVitalDialog.class, (Provider) bloodSugarVitalDialogSubcomponentFactoryProvider).put(BodyWeightVitalDialog.class, (Provider) bodyWeightVitalDialogSubcomponentFactoryProvider).put(TakePRNDialogScreen.class, (Provider) takePRNDialogScreenSubcomponentFactoryProvider).put(SkipPRNDialogScreen.class, (Provider) skipPRNDialogScreenSubcomponentFactoryProvider).put(PRNMedicineInformationScreen.class, (Provider) pRNMedicineInformationScreenSubcomponentFactoryProvider).put(CameraXPRNScannerScreen.class, (Provider) cameraXPRNScannerScreenSubcomponentFactoryProvider).put(PRNMedicineNotMatchedDialogScreen.class, (Provider) pRNMedicineNotMatchedDialogScreenSubcomponentFactoryProvider).put(BodyMapScreen.class, (Provider) bodyMapScreenSubcomponentFactoryProvider).put(BodyMapTakeDialogScreen.class, (Provider) bodyMapTakeDialogScreenSubcomponentFactoryProvider).put(BodyMapSkipDialogScreen.class, (Provider) bodyMapSkipDialogScreenSubcomponentFactoryProvider).put(BodyMapManagerAuthorizationDialog.class, (Provider) bodyMapManagerAuthorizationDialogSubcomponentFactoryProvider).put(PRNBodyMapScreen.class, (Provider) pRNBodyMapScreenSubcomponentFactoryProvider).put(PRNBodyMapTakeDialogScreen.class, (Provider) pRNBodyMapTakeDialogScreenSubcomponentFactoryProvider).put(PRNBodyMapSkipDialogScreen.class, (Provider) pRNBodyMapSkipDialogScreenSubcomponentFactoryProvider).put(NotificationScreen.class, (Provider) notificationScreenSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second map holds string-keyed bindings and is empty here, so only the class keys above
    // take part in lookup. If the injected object's class is not among them, inject throws instead
    // of silently skipping.
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // Services are dispatched through the same class-keyed map as activities. A service is
    // injected only if its own class was put into that map, and otherwise inject fails as it does
    // for activities.
    return DispatchingAndroidInjector_Factory.<Service>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    // Broadcast receivers follow the same rule as services. The lookup uses the shared map, so a
    // receiver class needs its own entry there before it can be injected.
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private EMARUnitGroupDao getEMARUnitGroupDao() {
    // The database is fetched through databaseProvider on every call, and nothing is kept here.
    // Whether callers share one DAO or one database therefore depends on the scope of that
    // provider and of the module's factory method. The module instance is passed so that its own
    // provider method builds the DAO.
    return EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory.emarUnitGroupsDao(eMARUnitDaoProviderModule, databaseProvider.get());
  }

  private UnitUsersDao getUnitUsersDao() {
    // This follows the same pattern as getEMARUnitGroupDao: each call performs a new lookup
    // against databaseProvider, and userDaoProviderModule is passed so that its provider method
    // creates the DAO.
    return UserDaoProviderModule_UsersDaoFactory.usersDao(userDaoProviderModule, databaseProvider.get());
  }

  private MedicalConditionsReferenceDao getMedicalConditionsReferenceDao() {
    return MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory
        .medicalConditionsReferenceDao(medicalConditionRefProviderModule, databaseProvider.get());
  }

  /**
   * Arguments are positional; the DAOs share one AppDatabase from databaseProvider, but each
   * getter asks the provider again.
   */
  private UnitDataSource getUnitDataSource() {
    return new UnitDataSource(
        emarUnitApiProvider.get(),
        getEMARUnitDao(),
        getEMARUnitGroupDao(),
        getUnitRoleDao(),
        getUnitConfigDao(),
        getUnitFeaturesDao());
  }

  /**
   * Session, reader and APIs come from providers, while the DAOs are rebuilt per call.
   */
  private UnitUserDataSource getUnitUserDataSource() {
    return new UnitUserDataSource(
        usersApiProvider.get(),
        userSessionReaderProvider.get(),
        userSessionProvider.get(),
        getUnitUsersDao(),
        getMedicalConditionsReferenceDao(),
        managerUnitUserApiProvider.get());
  }

  private PRNTaskDao getPRNTaskDao() {
    return PRNTaskDaoProviderModule_PrnTaskDaoFactory.prnTaskDao(
        pRNTaskDaoProviderModule, databaseProvider.get());
  }

  private PRNFollowUpDao getPRNFollowUpDao() {
    return PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory.prnFollowUpsDao(
        pRNFollowUpDaoProviderModule, databaseProvider.get());
  }

  /**
   * The WorkManager comes from WorkModule on each call, so PRNTasksDataSource and MARDataSource
   * each trigger their own factory call.
   */
  private WorkManager getWorkManager() {
    return WorkModule_WorkManagerFactory.workManager(workModule, arg0);
  }

  private PatientMedicineAdministrationDao getPatientMedicineAdministrationDao() {
    return PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory
        .patientDrugAdministrationDao(
            patientMedicineAdministrationDaoProvidedModule, databaseProvider.get());
  }

  private EMARUnitDao getEMARUnitDao() {
    return EMARUnitDaoProviderModule_EmarUnitDaoFactory.emarUnitDao(
        eMARUnitDaoProviderModule, databaseProvider.get());
  }

  private UnitRoleDao getUnitRoleDao() {
    return EMARUnitDaoProviderModule_UnitRolesDaoFactory.unitRolesDao(
        eMARUnitDaoProviderModule, databaseProvider.get());
  }

  private UnitConfigDao getUnitConfigDao() {
    return EMARUnitDaoProviderModule_UnitConfigDaoFactory.unitConfigDao(
        eMARUnitDaoProviderModule, databaseProvider.get());
  }

  private UnitFeaturesDao getUnitFeaturesDao() {
    return EMARUnitDaoProviderModule_UnitFeaturesDaoFactory.unitFeaturesDao(
        eMARUnitDaoProviderModule, databaseProvider.get());
  }

  /**
   * Built anew per call, so getMARDataSource gets a fresh PRNTasksDataSource, together with
   * another PRNTaskDao and WorkManager request.
   */
  private PRNTasksDataSource getPRNTasksDataSource() {
    return new PRNTasksDataSource(getPRNTaskDao(), getWorkManager());
  }

  private TasksDao getTasksDao() {
    return TasksDaoProviderModule_TasksDaoFactory.tasksDao(
        tasksDaoProviderModule, databaseProvider.get());
  }

  /**
   * The fifth argument repeats getPatientMedicineAdministrationDao(), making two factory calls for
   * one MARDataSource. Since the second and fifth parameters take the same DAO type, reordering
   * them still compiles, so keep the order in step with the constructor.
   */
  private MARDataSource getMARDataSource() {
    return new MARDataSource(
        patientsDataSourceProvider.get(),
        getPatientMedicineAdministrationDao(),
        getUnitDataSource(),
        getUnitUserDataSource(),
        getPatientMedicineAdministrationDao(),
        getPRNTaskDao(),
        getPRNTasksDataSource(),
        getPRNFollowUpDao(),
        getTasksDao(),
        getWorkManager(),
        taskApiProvider.get(),
        emarUnitApiProvider.get(),
        medicineHistoryDaoProvider.get());
  }

  private PicassoImageLoader getPicassoImageLoader() {
    return new PicassoImageLoader(picassoProvider.get());
  }

  /**
   * The module decides which ImageLoader is exposed; it receives a new PicassoImageLoader wrapping
   * the Picasso from picassoProvider.
   */
  private ImageLoader getImageLoader() {
    return PicassoModule_ImageLoaderFactory.imageLoader(picassoModule, getPicassoImageLoader());
  }

  private AppDirectories getAppDirectories() {
    return AppDirectoriesModule_ProvidesAppDirectoriesFactory.providesAppDirectories(
        appDirectoriesModule, arg0);
  }

  /**
   * Assigns every provider field in dependency order. Each factory's create(...) captures the
   * Provider object it is handed at that moment. If a field is read before it is assigned, the
   * captured value is null, and the failure appears only later, on get(). The raw (Provider) casts
   * pass Provider<App> where a factory declares a different type argument. That is why unchecked
   * warnings are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ConfigApiModule configApiModuleParam,
      final BaseApisConfigurationModule baseApisConfigurationModuleParam,
      final LoginApiModule loginApiModuleParam,
      final EMARUnitApiModule eMARUnitApiModuleParam,
      final UserSessionModule userSessionModuleParam,
      final UserSessionProvidersModule userSessionProvidersModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam,
      final DatabaseModule databaseModuleParam,
      final HttpModule httpModuleParam,
      final UserDaoProviderModule userDaoProviderModuleParam,
      final UsersApiModule usersApiModuleParam,
      final CarehomesDaoProviderModule carehomesDaoProviderModuleParam,
      final EMARUnitDaoProviderModule eMARUnitDaoProviderModuleParam,
      final TaskApiModule taskApiModuleParam,
      final CarehomeApiModule carehomeApiModuleParam,
      final ConfigModule configModuleParam,
      final ProvidedApiConfigurationModule providedApiConfigurationModuleParam,
      final PatientsDaoProvidedModule patientsDaoProvidedModuleParam,
      final PicassoModule picassoModuleParam,
      final MARApiModule mARApiModuleParam,
      final PatientMedicineAdministrationDaoProvidedModule patientMedicineAdministrationDaoProvidedModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final WorkModule workModuleParam,
      final GlobalSelectedDateProviderModule globalSelectedDateProviderModuleParam,
      final AppDirectoriesModule appDirectoriesModuleParam,
      final MedicineHistoryProviderModule medicineHistoryProviderModuleParam,
      final PRNFollowUpDaoProviderModule pRNFollowUpDaoProviderModuleParam,
      final LastDownloadedDataInfoDaoProviderModule lastDownloadedDataInfoDaoProviderModuleParam,
      final TasksDaoProviderModule tasksDaoProviderModuleParam,
      final BackupApiModule backupApiModuleParam,
      final VitalApiModule vitalApiModuleParam,
      final VitalsDaoProviderModule vitalsDaoProviderModuleParam,
      final RxBleModule rxBleModuleParam,
      final NetworkObserverModule networkObserverModuleParam,
      final ConsultationApiModule consultationApiModuleParam,
      final PRNTaskDaoProviderModule pRNTaskDaoProviderModuleParam,
      final PRNFollowUpApiModule pRNFollowUpApiModuleParam,
      final BodyMapApiModule bodyMapApiModuleParam,
      final MedicalConditionRefProviderModule medicalConditionRefProviderModuleParam,
      final App arg0Param) {
    // Anonymous providers are used instead of memoization. Each injection gets its own factory,
    // and these lines have no ordering constraints against the rest of initialize.
    this.apiConfigurationActivitySubcomponentFactoryProvider = new Provider<ApiConfigurationActivityModule_ApiConfigurationActivity.ApiConfigurationActivitySubcomponent.Factory>() {
      @Override
      public ApiConfigurationActivityModule_ApiConfigurationActivity.ApiConfigurationActivitySubcomponent.Factory get() {
        // Returns a new factory per call. Two injections of this activity never share factory
        // state.
        return new ApiConfigurationActivitySubcomponentFactory();
      }};
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }};
    this.loginScreenSubcomponentFactoryProvider = new Provider<LoginScreenModule_LoginScreen.LoginScreenSubcomponent.Factory>() {
      @Override
      public LoginScreenModule_LoginScreen.LoginScreenSubcomponent.Factory get() {
        return new LoginScreenSubcomponentFactory();
      }};
    this.mARStatusScreenSubcomponentFactoryProvider = new Provider<MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.Factory>() {
      @Override
      public MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.Factory get() {
        return new MARStatusScreenSubcomponentFactory();
      }};
    this.patientsListScreenSubcomponentFactoryProvider = new Provider<PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent.Factory>() {
      @Override
      public PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent.Factory get() {
        return new PatientsListScreenSubcomponentFactory();
      }};
    this.settingsScreenSubcomponentFactoryProvider = new Provider<SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent.Factory>() {
      @Override
      public SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent.Factory get() {
        return new SettingsScreenSubcomponentFactory();
      }};
    this.patientDetailsScreenSubcomponentFactoryProvider = new Provider<PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent.Factory>() {
      @Override
      public PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent.Factory get() {
        return new PatientDetailsScreenSubcomponentFactory();
      }};
    this.mARDetailsScreenSubcomponentFactoryProvider = new Provider<MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.Factory>() {
      @Override
      public MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.Factory get() {
        return new MARDetailsScreenSubcomponentFactory();
      }};
    this.takeDialogScreenSubcomponentFactoryProvider = new Provider<TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent.Factory>() {
      @Override
      public TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent.Factory get() {
        return new TakeDialogScreenSubcomponentFactory();
      }};
    this.takeActionFragmentSubcomponentFactoryProvider = new Provider<TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent.Factory>() {
      @Override
      public TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent.Factory get() {
        return new TakeActionFragmentSubcomponentFactory();
      }};
    this.warningDialogFragmentSubcomponentFactoryProvider = new Provider<WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent.Factory>() {
      @Override
      public WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent.Factory get() {
        return new WarningDialogFragmentSubcomponentFactory();
      }};
    this.skipDialogScreenSubcomponentFactoryProvider = new Provider<SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent.Factory>() {
      @Override
      public SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent.Factory get() {
        return new SkipDialogScreenSubcomponentFactory();
      }};
    this.medicineNotMatchedDialogScreenSubcomponentFactoryProvider = new Provider<MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent.Factory>() {
      @Override
      public MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent.Factory get() {
        return new MedicineNotMatchedDialogScreenSubcomponentFactory();
      }};
    this.cameraXScannerScreenSubcomponentFactoryProvider = new Provider<CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.Factory>() {
      @Override
      public CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.Factory get() {
        return new CameraXScannerScreenSubcomponentFactory();
      }};
    this.takeWarfarinDialogScreenSubcomponentFactoryProvider = new Provider<TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent.Factory>() {
      @Override
      public TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent.Factory get() {
        return new TakeWarfarinDialogScreenSubcomponentFactory();
      }};
    this.skipWarfarinDialogScreenSubcomponentFactoryProvider = new Provider<SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent.Factory>() {
      @Override
      public SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent.Factory get() {
        return new SkipWarfarinDialogScreenSubcomponentFactory();
      }};
    this.managePatientDetailsScreenSubcomponentFactoryProvider = new Provider<ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent.Factory>() {
      @Override
      public ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent.Factory get() {
        return new ManagePatientDetailsScreenSubcomponentFactory();
      }};
    this.medicineInformationScreenSubcomponentFactoryProvider = new Provider<MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent.Factory>() {
      @Override
      public MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent.Factory get() {
        return new MedicineInformationScreenSubcomponentFactory();
      }};
    this.siblingTaskDialogScreenSubcomponentFactoryProvider = new Provider<SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent.Factory>() {
      @Override
      public SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent.Factory get() {
        return new SiblingTaskDialogScreenSubcomponentFactory();
      }};
    this.managerAuthorizationDialogScreenSubcomponentFactoryProvider = new Provider<ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent.Factory>() {
      @Override
      public ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent.Factory get() {
        return new ManagerAuthorizationDialogScreenSubcomponentFactory();
      }};
    this.medicineHistoryScreenSubcomponentFactoryProvider = new Provider<MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent.Factory>() {
      @Override
      public MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent.Factory get() {
        return new MedicineHistoryScreenSubcomponentFactory();
      }};
    this.followUpScreenSubcomponentFactoryProvider = new Provider<FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.Factory>() {
      @Override
      public FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.Factory get() {
        return new FollowUpScreenSubcomponentFactory();
      }};
    this.aboutScreenSubcomponentFactoryProvider = new Provider<AboutScreenModule_AboutScreen.AboutScreenSubcomponent.Factory>() {
      @Override
      public AboutScreenModule_AboutScreen.AboutScreenSubcomponent.Factory get() {
        return new AboutScreenSubcomponentFactory();
      }};
    this.witnessPinSetupScreenSubcomponentFactoryProvider = new Provider<WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent.Factory>() {
      @Override
      public WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent.Factory get() {
        return new WitnessPinSetupScreenSubcomponentFactory();
      }};
    this.userDetailsScreenSubcomponentFactoryProvider = new Provider<UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent.Factory>() {
      @Override
      public UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent.Factory get() {
        return new UserDetailsScreenSubcomponentFactory();
      }};
    this.vitalsScreenSubcomponentFactoryProvider = new Provider<VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent.Factory>() {
      @Override
      public VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent.Factory get() {
        return new VitalsScreenSubcomponentFactory();
      }};
    this.vitalsDetailsScreenSubcomponentFactoryProvider = new Provider<VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent.Factory>() {
      @Override
      public VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent.Factory get() {
        return new VitalsDetailsScreenSubcomponentFactory();
      }};
    this.vitalsPageScreenSubcomponentFactoryProvider = new Provider<VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent.Factory>() {
      @Override
      public VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent.Factory get() {
        return new VitalsPageScreenSubcomponentFactory();
      }};
    this.patientBoardPageScreenSubcomponentFactoryProvider = new Provider<VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent.Factory>() {
      @Override
      public VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent.Factory get() {
        return new PatientBoardPageScreenSubcomponentFactory();
      }};
    this.generalPageScreenSubcomponentFactoryProvider = new Provider<VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.Factory>() {
      @Override
      public VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.Factory get() {
        return new GeneralPageScreenSubcomponentFactory();
      }};
    this.temperatureVitalDialogSubcomponentFactoryProvider = new Provider<TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent.Factory>() {
      @Override
      public TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent.Factory get() {
        return new TemperatureVitalDialogSubcomponentFactory();
      }};
    this.painVitalDialogSubcomponentFactoryProvider = new Provider<PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent.Factory>() {
      @Override
      public PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent.Factory get() {
        return new PainVitalDialogSubcomponentFactory();
      }};
    this.bloodPressureVitalDialogSubcomponentFactoryProvider = new Provider<BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.Factory>() {
      @Override
      public BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.Factory get() {
        return new BloodPressureVitalDialogSubcomponentFactory();
      }};
    this.oxygenSaturationVitalDialogSubcomponentFactoryProvider = new Provider<OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent.Factory>() {
      @Override
      public OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent.Factory get() {
        return new OxygenSaturationVitalDialogSubcomponentFactory();
      }};
    this.airAndOxygenVitalDialogSubcomponentFactoryProvider = new Provider<AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.Factory>() {
      @Override
      public AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.Factory get() {
        return new AirAndOxygenVitalDialogSubcomponentFactory();
      }};
    this.consciousnessVitalDialogSubcomponentFactoryProvider = new Provider<ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.Factory>() {
      @Override
      public ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.Factory get() {
        return new ConsciousnessVitalDialogSubcomponentFactory();
      }};
    this.heartRateVitalDialogSubcomponentFactoryProvider = new Provider<HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.Factory>() {
      @Override
      public HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.Factory get() {
        return new HeartRateVitalDialogSubcomponentFactory();
      }};
    this.respirationRateVitalDialogSubcomponentFactoryProvider = new Provider<RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent.Factory>() {
      @Override
      public RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent.Factory get() {
        return new RespirationRateVitalDialogSubcomponentFactory();
      }};
    this.vitalNotesDialogSubcomponentFactoryProvider = new Provider<VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent.Factory>() {
      @Override
      public VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent.Factory get() {
        return new VitalNotesDialogSubcomponentFactory();
      }};
    this.acceptMeasurementsDialogSubcomponentFactoryProvider = new Provider<AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.Factory>() {
      @Override
      public AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.Factory get() {
        return new AcceptMeasurementsDialogSubcomponentFactory();
      }};
    this.vitalsEscalationDialogSubcomponentFactoryProvider = new Provider<VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent.Factory>() {
      @Override
      public VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent.Factory get() {
        return new VitalsEscalationDialogSubcomponentFactory();
      }};
    this.consultationScreenSubcomponentFactoryProvider = new Provider<ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.Factory>() {
      @Override
      public ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.Factory get() {
        return new ConsultationScreenSubcomponentFactory();
      }};
    this.vitalsContextMenuScreenSubcomponentFactoryProvider = new Provider<VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent.Factory>() {
      @Override
      public VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent.Factory get() {
        return new VitalsContextMenuScreenSubcomponentFactory();
      }};
    this.bloodSugarVitalDialogSubcomponentFactoryProvider = new Provider<BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.Factory>() {
      @Override
      public BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.Factory get() {
        return new BloodSugarVitalDialogSubcomponentFactory();
      }};
    this.bodyWeightVitalDialogSubcomponentFactoryProvider = new Provider<BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.Factory>() {
      @Override
      public BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.Factory get() {
        return new BodyWeightVitalDialogSubcomponentFactory();
      }};
    this.takePRNDialogScreenSubcomponentFactoryProvider = new Provider<TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent.Factory>() {
      @Override
      public TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent.Factory get() {
        return new TakePRNDialogScreenSubcomponentFactory();
      }};
    this.skipPRNDialogScreenSubcomponentFactoryProvider = new Provider<SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent.Factory>() {
      @Override
      public SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent.Factory get() {
        return new SkipPRNDialogScreenSubcomponentFactory();
      }};
    this.pRNMedicineInformationScreenSubcomponentFactoryProvider = new Provider<PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent.Factory>() {
      @Override
      public PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent.Factory get() {
        return new PRNMedicineInformationScreenSubcomponentFactory();
      }};
    this.cameraXPRNScannerScreenSubcomponentFactoryProvider = new Provider<CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.Factory>() {
      @Override
      public CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.Factory get() {
        return new CameraXPRNScannerScreenSubcomponentFactory();
      }};
    this.pRNMedicineNotMatchedDialogScreenSubcomponentFactoryProvider = new Provider<PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent.Factory>() {
      @Override
      public PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent.Factory get() {
        return new PRNMedicineNotMatchedDialogScreenSubcomponentFactory();
      }};
    this.bodyMapScreenSubcomponentFactoryProvider = new Provider<BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.Factory>() {
      @Override
      public BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.Factory get() {
        return new BodyMapScreenSubcomponentFactory();
      }};
    this.bodyMapTakeDialogScreenSubcomponentFactoryProvider = new Provider<BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.Factory>() {
      @Override
      public BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.Factory get() {
        return new BodyMapTakeDialogScreenSubcomponentFactory();
      }};
    this.bodyMapSkipDialogScreenSubcomponentFactoryProvider = new Provider<BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.Factory>() {
      @Override
      public BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.Factory get() {
        return new BodyMapSkipDialogScreenSubcomponentFactory();
      }};
    this.bodyMapManagerAuthorizationDialogSubcomponentFactoryProvider = new Provider<BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.Factory>() {
      @Override
      public BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.Factory get() {
        return new BodyMapManagerAuthorizationDialogSubcomponentFactory();
      }};
    this.pRNBodyMapScreenSubcomponentFactoryProvider = new Provider<PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent.Factory>() {
      @Override
      public PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent.Factory get() {
        return new PRNBodyMapScreenSubcomponentFactory();
      }};
    this.pRNBodyMapTakeDialogScreenSubcomponentFactoryProvider = new Provider<PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent.Factory>() {
      @Override
      public PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent.Factory get() {
        return new PRNBodyMapTakeDialogScreenSubcomponentFactory();
      }};
    this.pRNBodyMapSkipDialogScreenSubcomponentFactoryProvider = new Provider<PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent.Factory>() {
      @Override
      public PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent.Factory get() {
        return new PRNBodyMapSkipDialogScreenSubcomponentFactory();
      }};
    this.notificationScreenSubcomponentFactoryProvider = new Provider<NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent.Factory>() {
      @Override
      public NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent.Factory get() {
        return new NotificationScreenSubcomponentFactory();
      }};
    // Must stay first among the non-subcomponent bindings. It assigns arg0Provider as a side
    // effect. The preferences, database, work manager and patients data source bindings all
    // capture arg0Provider afterwards. Moving it below any of them would hand those factories
    // null.
    this.analyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_AnalyticsTrackerFactory.create(
                analyticsModuleParam, (Provider) (this.arg0Provider = InstanceFactory.create(arg0Param))));
    // Memoized. The session chain below and the HTTP client all end up reading this same
    // preferences instance.
    this.globalSharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesModule_GlobalSharedPreferencesFactory.create(
                sharedPreferencesModuleParam, (Provider) arg0Provider));
    // Singleton because the session state lives in one shared object. A second instance would hold
    // its own copy of that state.
    this.persistentUserSessionProvider =
        DoubleCheck.provider(
            PersistentUserSession_Factory.create(globalSharedPreferencesProvider));
    // The module receives the memoized persistent session provider. Every consumer of
    // userSessionProvider therefore draws from one underlying session.
    this.userSessionProvider =
        DoubleCheck.provider(
            UserSessionModule_UserSessionFactory.create(
                userSessionModuleParam, persistentUserSessionProvider));
    // The reader is built from userSessionProvider, so it must be assigned after it. It is
    // memoized as well.
    this.userSessionReaderProvider =
        DoubleCheck.provider(
            UserSessionProvidersModule_UserSessionReaderFactory.create(
                userSessionProvidersModuleParam, userSessionProvider));
    // The single HTTP client. It needs both the reader and the writable session, so it must follow
    // both. The main API client and the vitals client both receive this instance.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_OkHttpClientFactory.create(httpModuleParam, userSessionReaderProvider, userSessionProvider));
    // Also assigns configProvider inline, because the config factory is created here. The vitals
    // configuration reuses that field. Neither provider is memoized, so each get() rebuilds
    // the config through the module.
    this.mainApiConfigurationProvider =
        ProvidedApiConfigurationModule_MainApiConfigurationFactory.create(
            providedApiConfigurationModuleParam, configProvider = ConfigModule_ConfigFactory.create(configModuleParam));
    // Unscoped. In the shown bindings, the task, service users, unit, users and PRN follow-up APIs
    // all read it. That is five memoized APIs, so up to five separate module calls, each on its
    // API's first get().
    this.mainApiRetrofitClientProvider =
        HttpModule_MainApiRetrofitClientFactory.create(
            httpModuleParam, okHttpClientProvider, mainApiConfigurationProvider);
    // Memoized. Both sync jobs and the MAR data source receive this same provider, so
    // they all share one task API instance.
    this.taskApiProvider =
        DoubleCheck.provider(
            TaskApiModule_TaskApiFactory.create(taskApiModuleParam, mainApiRetrofitClientProvider));
    // Singleton. Opening the database more than once per process would give separate instances
    // over the same store. Every DAO binding below depends on this field being assigned first.
    this.databaseProvider =
            DoubleCheck.provider(
            DatabaseModule_DatabaseFactory.create(databaseModuleParam, (Provider) arg0Provider));
    // Unscoped DAO. It is only captured once by the memoized patients data source.
    this.patientsDaoProvider =
        PatientsDaoProvidedModule_PatientsDaoFactory.create(
            patientsDaoProvidedModuleParam, databaseProvider);
    // Built on the main API client, so it must follow mainApiRetrofitClientProvider.
    this.serviceUsersApiProvider =
        DoubleCheck.provider(
            UsersApiModule_ServiceUsersApiFactory.create(
                usersApiModuleParam, mainApiRetrofitClientProvider));
    // Reads configProvider, which is set inside the mainApiConfigurationProvider expression. This
    // line must not move above it.
    this.vitalsApiConfigurationProvider = ProvidedApiConfigurationModule_VitalsApiConfigurationFactory.create(providedApiConfigurationModuleParam, configProvider);
    // Shares the okHttpClientProvider instance with the main API client. Only the base
    // configuration differs.
    this.vitalsApiRetrofitClientProvider = HttpModule_VitalsApiRetrofitClientFactory.create(httpModuleParam, okHttpClientProvider, vitalsApiConfigurationProvider);
    // Memoized. The first get() fixes the vitals API for this component's lifetime.
    this.vitalsApiProvider = DoubleCheck.provider(VitalApiModule_VitalsApiFactory.create(vitalApiModuleParam, vitalsApiRetrofitClientProvider));
    // Memoized. The same instance reaches both the unit data source and the MAR data source.
    this.emarUnitApiProvider =
        DoubleCheck.provider(
            EMARUnitApiModule_EmarUnitApiFactory.create(
                eMARUnitApiModuleParam, mainApiRetrofitClientProvider));
    // The five unit DAO bindings below all use the same module instance and the same database
    // provider. They differ only in which DAO the module returns.
    this.emarUnitDaoProvider =
        EMARUnitDaoProviderModule_EmarUnitDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    this.emarUnitGroupsDaoProvider =
        EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    this.unitRolesDaoProvider =
        EMARUnitDaoProviderModule_UnitRolesDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    this.unitConfigDaoProvider =
        EMARUnitDaoProviderModule_UnitConfigDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    this.unitFeaturesDaoProvider =
        EMARUnitDaoProviderModule_UnitFeaturesDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    // Not memoized. Each dependent that calls get() builds its own UnitDataSource. The memoized
    // patients data source keeps the one it receives first.
    this.unitDataSourceProvider =
        UnitDataSource_Factory.create(
            emarUnitApiProvider,
            emarUnitDaoProvider,
            emarUnitGroupsDaoProvider,
            unitRolesDaoProvider,
            unitConfigDaoProvider,
            unitFeaturesDaoProvider);
    // Unscoped. It is passed to the patients, PRN task and MAR data sources. Each of those asks
    // the module on its own.
    this.workManagerProvider =
        WorkModule_WorkManagerFactory.create(workModuleParam, (Provider) arg0Provider);
    // Memoized. Its first get() resolves, and then keeps, one unit data source and one work
    // manager. It takes the App instance through a raw cast.
    this.patientsDataSourceProvider =
        DoubleCheck.provider(
            PatientsDataSource_Factory.create(
                (Provider) arg0Provider,
                patientsDaoProvider,
                serviceUsersApiProvider,
                vitalsApiProvider,
                unitDataSourceProvider,
                workManagerProvider));
    // The DAO for administration records. Like the other DAOs, it depends only on the database
    // singleton.
    this.patientDrugAdministrationDaoProvider =
        PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory.create(
            patientMedicineAdministrationDaoProvidedModuleParam, databaseProvider);
    // A separate memoized API over the same main API client as serviceUsersApiProvider.
    this.usersApiProvider =
        DoubleCheck.provider(
            UsersApiModule_UsersApiFactory.create(
                usersApiModuleParam, mainApiRetrofitClientProvider));
    this.usersDaoProvider =
        UserDaoProviderModule_UsersDaoFactory.create(userDaoProviderModuleParam, databaseProvider);
    this.medicalConditionsReferenceDaoProvider =
        MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory.create(
            medicalConditionRefProviderModuleParam, databaseProvider);
    // Built without okHttpClientProvider. Calls through it do not use the session-aware client.
    // It must follow mainApiConfigurationProvider, because it reads it.
    this.managerAuthApiRetrofitClientProvider = HttpModule_ManagerAuthApiRetrofitClientFactory.create(httpModuleParam, mainApiConfigurationProvider);
    // Memoized. The manager API is fixed on first get(), built against the client above.
    this.managerUnitUserApiProvider = DoubleCheck.provider(UsersApiModule_ManagerUnitUserApiFactory.create(usersApiModuleParam, managerAuthApiRetrofitClientProvider));
    // Not memoized. It combines the session reader, the writable session and both user APIs. So it
    // must follow all four.
    this.unitUserDataSourceProvider =
        UnitUserDataSource_Factory.create(
            usersApiProvider,
            userSessionReaderProvider,
            userSessionProvider,
            usersDaoProvider,
            medicalConditionsReferenceDaoProvider,
            managerUnitUserApiProvider);
    this.prnTaskDaoProvider =
        PRNTaskDaoProviderModule_PrnTaskDaoFactory.create(
            pRNTaskDaoProviderModuleParam, databaseProvider);
    // Not memoized. The PRN task DAO and work manager it receives are themselves unscoped.
    this.pRNTasksDataSourceProvider =
        PRNTasksDataSource_Factory.create(prnTaskDaoProvider, workManagerProvider);
    this.prnFollowUpsDaoProvider =
        PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory.create(
            pRNFollowUpDaoProviderModuleParam, databaseProvider);
    this.tasksDaoProvider =
        TasksDaoProviderModule_TasksDaoFactory.create(tasksDaoProviderModuleParam, databaseProvider);
    // The DAO factories here are not wrapped in DoubleCheck, so each get() calls the module again
    // with databaseProvider. Only the database binding itself decides whether the instance is
    // shared.
    this.medicineHistoryDaoProvider = MedicineHistoryProviderModule_MedicineHistoryDaoFactory.create(medicineHistoryProviderModuleParam,
        databaseProvider);
    // Not memoized. Both sync singletons below capture it. Each keeps whatever instance it
    // received on its first get(). Every provider passed here must already be assigned, so this
    // line must stay after all of them.
    this.mARDataSourceProvider =
        MARDataSource_Factory.create(
            patientsDataSourceProvider,
            patientDrugAdministrationDaoProvider,
            unitDataSourceProvider,
            unitUserDataSourceProvider,
            prnTaskDaoProvider,
            pRNTasksDataSourceProvider,
            prnFollowUpsDaoProvider,
            tasksDaoProvider,
            workManagerProvider,
            taskApiProvider,
            emarUnitApiProvider,
            medicineHistoryDaoProvider);
    // Memoized. The PRN follow-up API is built on the main API client.
    this.prnFollowUpApiProvider =
        DoubleCheck.provider(
            PRNFollowUpApiModule_PrnFollowUpApiFactory.create(
                pRNFollowUpApiModuleParam, mainApiRetrofitClientProvider));
    // Memoized. The first get() builds one MARDataSource and one UnitUserDataSource. Later gets
    // reuse that one sync object.
    this.syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider =
        DoubleCheck.provider(
            SyncPatientMedicineAdministrationSummaryWithOfflineRecords_Factory.create(
                taskApiProvider,
                mARDataSourceProvider,
                patientsDataSourceProvider,
                unitUserDataSourceProvider));
    // Memoized, with the same capture rule as the summary sync above. Its MARDataSource comes from
    // its own get() call, so it is a different instance from the one held by that sync.
    this.syncOfflinePRNTaskProvider =
        DoubleCheck.provider(
            SyncOfflinePRNTask_Factory.create(
                taskApiProvider,
                pRNTasksDataSourceProvider,
                patientsDataSourceProvider,
                unitUserDataSourceProvider,
                mARDataSourceProvider));
    // Last binding. It depends only on the database singleton, so it has no ordering constraint
    // beyond databaseProvider.
    this.vitalsDaoProvider = VitalsDaoProviderModule_VitalsDaoFactory.create(vitalsDaoProviderModuleParam, databaseProvider);
  }

  /** Second stage of the provider wiring; relies on providers set up by the earlier stage. */
  private void initialize2(final ConfigApiModule configApiModuleParam,
      final BaseApisConfigurationModule baseApisConfigurationModuleParam,
      final LoginApiModule loginApiModuleParam, final EMARUnitApiModule eMARUnitApiModuleParam,
      final UserSessionModule userSessionModuleParam,
      final UserSessionProvidersModule userSessionProvidersModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam, final DatabaseModule databaseModuleParam,
      final HttpModule httpModuleParam, final UserDaoProviderModule userDaoProviderModuleParam,
      final UsersApiModule usersApiModuleParam, final CarehomesDaoProviderModule carehomesDaoProviderModuleParam,
      final EMARUnitDaoProviderModule eMARUnitDaoProviderModuleParam, final TaskApiModule taskApiModuleParam,
      final CarehomeApiModule carehomeApiModuleParam, final ConfigModule configModuleParam,
      final ProvidedApiConfigurationModule providedApiConfigurationModuleParam,
      final PatientsDaoProvidedModule patientsDaoProvidedModuleParam, final PicassoModule picassoModuleParam,
      final MARApiModule mARApiModuleParam,
      final PatientMedicineAdministrationDaoProvidedModule patientMedicineAdministrationDaoProvidedModuleParam,
      final AnalyticsModule analyticsModuleParam, final WorkModule workModuleParam,
      final GlobalSelectedDateProviderModule globalSelectedDateProviderModuleParam,
      final AppDirectoriesModule appDirectoriesModuleParam,
      final MedicineHistoryProviderModule medicineHistoryProviderModuleParam,
      final PRNFollowUpDaoProviderModule pRNFollowUpDaoProviderModuleParam,
      final LastDownloadedDataInfoDaoProviderModule lastDownloadedDataInfoDaoProviderModuleParam,
      final TasksDaoProviderModule tasksDaoProviderModuleParam, final BackupApiModule backupApiModuleParam,
      final VitalApiModule vitalApiModuleParam, final VitalsDaoProviderModule vitalsDaoProviderModuleParam,
      final RxBleModule rxBleModuleParam, final NetworkObserverModule networkObserverModuleParam,
      final ConsultationApiModule consultationApiModuleParam,
      final PRNTaskDaoProviderModule pRNTaskDaoProviderModuleParam,
      final PRNFollowUpApiModule pRNFollowUpApiModuleParam, final BodyMapApiModule bodyMapApiModuleParam,
      final MedicalConditionRefProviderModule medicalConditionRefProviderModuleParam, final App arg0Param) {
    // Each factory captures the provider fields as they are at this moment, so vitalsApiProvider,
    // vitalsDaoProvider, userSessionProvider and workManagerProvider must already be assigned by
    // the earlier stage. Reordering the stages would leave the factory holding null.
    this.vitalsDataSourceProvider = DoubleCheck.provider(VitalsDataSource_Factory.create(vitalsApiProvider,
        vitalsDaoProvider, userSessionProvider, workManagerProvider));
    // The nested assignments set configProvider2 and configApiRetrofitClientProvider as a side
    // effect while building the argument. This Retrofit client takes only the
    // BaseApisConfiguration and no okHttpClientProvider, unlike the auth and consultations clients
    // below.
    this.configApiProvider = DoubleCheck.provider(ConfigApiModule_ConfigApiFactory.create(configApiModuleParam,
        configApiRetrofitClientProvider = HttpModule_ConfigApiRetrofitClientFactory.create(httpModuleParam,
        configProvider2 = BaseApisConfigurationModule_ConfigFactory.create(baseApisConfigurationModuleParam))));
    // The raw cast drops the generic type of arg0Provider, so the compiler does not check it
    // against the factory's parameter. What the provider yields must fit that parameter at run
    // time.
    this.networkObserverProvider = DoubleCheck.provider(NetworkObserverModule_NetworkObserverFactory.create(networkObserverModuleParam,
        (Provider) arg0Provider));
    // This registry has no dependencies. DoubleCheck gives every injection point one lazily built
    // instance for the component's lifetime, so state kept in the registry is seen by all its
    // users.
    this.consultationRegistryProvider = DoubleCheck.provider(ConsultationRegistry_Factory.create());
    // The assignment stores the factory in authApiConfigurationProvider, and the cast hands the
    // same object on with its concrete type. It reads configProvider, the AppConfiguration
    // binding, not configProvider2.
    ProvidedApiConfigurationModule_AuthApiConfigurationFactory authApiConfigurationFactory = (ProvidedApiConfigurationModule_AuthApiConfigurationFactory) (authApiConfigurationProvider = ProvidedApiConfigurationModule_AuthApiConfigurationFactory.create(providedApiConfigurationModuleParam,
        configProvider));
    // okHttpClientProvider must already be set by the earlier stage. The auth Retrofit client is
    // not cached on its own; only the LoginApi built from it is.
    this.loginApiProvider = DoubleCheck.provider(LoginApiModule_LoginApiFactory.create(loginApiModuleParam,
        authApiRetrofitClientProvider = HttpModule_AuthApiRetrofitClientFactory.create(httpModuleParam,
        okHttpClientProvider, authApiConfigurationFactory)));
    // The global provider is cached, but this wrapper is not. Every SelectedDateProvider request
    // goes back through the module, which receives the one shared GlobalSelectedDateProvider each
    // time.
    this.selectedDateProvider = GlobalSelectedDateProviderModule_SelectedDateProviderFactory.create(globalSelectedDateProviderModuleParam,
        globalSelectedDateProvider = DoubleCheck.provider(GlobalSelectedDateProviderModule_GlobalSelectedDateProviderFactory.create(globalSelectedDateProviderModuleParam)));
    // This is cached like the consultation registry, so every consumer sees the same prompt state.
    this.pRNPromptNecessaryRegistryProvider = DoubleCheck.provider(PRNPromptNecessaryRegistry_Factory.create());
    this.patientSortingRegistryProvider = DoubleCheck.provider(PatientSortingRegistry_Factory.create());
    // mainApiRetrofitClientProvider comes from the earlier stage. The MAR, care home, backup and
    // body map APIs all share that one client binding.
    this.marApiProvider = DoubleCheck.provider(MARApiModule_MarApiFactory.create(mARApiModuleParam,
        mainApiRetrofitClientProvider));
    this.picassoProvider = DoubleCheck.provider(PicassoModule_PicassoFactory.create(picassoModuleParam,
        (Provider) arg0Provider, okHttpClientProvider));
    // The cache means scanned-record state is shared across all consumers instead of being rebuilt
    // per injection.
    this.administeredRecordsRegistryProvider = DoubleCheck.provider(AdministeredRecordsRegistry_Factory.create());
    this.managerAuthorizationRegistryProvider = DoubleCheck.provider(ManagerAuthorizationRegistry_Factory.create());
    // The picassoImageLoaderProvider assignment happens inside the argument. It captures
    // picassoProvider, which is assigned a few lines above, so that order must hold. The
    // ImageLoader binding itself is not cached.
    this.imageLoaderProvider = PicassoModule_ImageLoaderFactory.create(picassoModuleParam,
        picassoImageLoaderProvider = PicassoImageLoader_Factory.create(picassoProvider));
    this.carehomeApiProvider = DoubleCheck.provider(CarehomeApiModule_CarehomeApiFactory.create(carehomeApiModuleParam,
        mainApiRetrofitClientProvider));
    this.carehomesDaoProvider = CarehomesDaoProviderModule_CarehomesDaoFactory.create(carehomesDaoProviderModuleParam,
        databaseProvider);
    this.warfarinAdministrationsToScannRegistryProvider = DoubleCheck.provider(WarfarinAdministrationsToScannRegistry_Factory.create());
    // The raw cast is the same as for the network observer: the App provider is passed where the
    // factory's own parameter type applies.
    this.scannedResultBeepControllerProvider = DoubleCheck.provider(ScannedResultBeepController_Factory.create((Provider) arg0Provider));
    this.siblingTaskRegistryProvider = DoubleCheck.provider(SiblingTaskRegistry_Factory.create());
    this.lastDownloadedDataInfoDaoProvider = LastDownloadedDataInfoDaoProviderModule_LastDownloadedDataInfoDaoFactory.create(lastDownloadedDataInfoDaoProviderModuleParam,
        databaseProvider);
    this.backupApiProvider = DoubleCheck.provider(BackupApiModule_BackupApiFactory.create(backupApiModuleParam,
        mainApiRetrofitClientProvider));
    // This is the same pattern as the auth configuration: the field and the local hold one
    // factory, and both are built from configProvider.
    ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory consultationsApiConfigurationFactory = (ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory) (consultationsApiConfigurationProvider = ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory.create(providedApiConfigurationModuleParam,
        configProvider));
    // The inner assignments set consultationsApiRetrofitClientProvider and
    // consultationsApiProvider before the outer factory is created. The API is cached separately,
    // so other users of ConsultationsApi share the instance the data source receives.
    // unitUserDataSourceProvider must already be assigned.
    this.consultationsDataSourceProvider = DoubleCheck.provider(ConsultationsDataSource_Factory.create(consultationsApiProvider = DoubleCheck.provider(ConsultationApiModule_ConsultationsApiFactory.create(consultationApiModuleParam,
        consultationsApiRetrofitClientProvider = HttpModule_ConsultationsApiRetrofitClientFactory.create(httpModuleParam,
        okHttpClientProvider, consultationsApiConfigurationFactory))), unitUserDataSourceProvider, userSessionProvider));
    // BM57 and NC150 also take userSessionProvider, while BM54 and PO60 take only the App
    // provider.
    this.bm57DeviceManagerProvider = RxBleModule_Bm57DeviceManagerFactory.create(rxBleModuleParam,
        (Provider) arg0Provider, userSessionProvider);
    this.bm54DeviceManagerProvider = RxBleModule_Bm54DeviceManagerFactory.create(rxBleModuleParam,
        (Provider) arg0Provider);
    this.po60DeviceManagerProvider = RxBleModule_Po60DeviceManagerFactory.create(rxBleModuleParam,
        (Provider) arg0Provider);
    // The nc150 factory is stored in the field and passed on through the local, so both refer to
    // one object.
    RxBleModule_Nc150DeviceManagerFactory nc150DeviceManagerFactory = (RxBleModule_Nc150DeviceManagerFactory) (nc150DeviceManagerProvider = RxBleModule_Nc150DeviceManagerFactory.create(rxBleModuleParam,
        (Provider) arg0Provider, userSessionProvider));
    // Only the client is cached. The four device-manager factories are bare, so a direct request
    // for one of them goes back to RxBleModule each time instead of reusing an earlier instance.
    this.bleDeviceClientProvider = DoubleCheck.provider(RxBleModule_BleDeviceClientFactory.create(rxBleModuleParam,
        bm57DeviceManagerProvider, bm54DeviceManagerProvider, po60DeviceManagerProvider, nc150DeviceManagerFactory,
        userSessionProvider));
    this.bodyMapApiProvider = DoubleCheck.provider(BodyMapApiModule_BodyMapApiFactory.create(bodyMapApiModuleParam,
        mainApiRetrofitClientProvider));
  }

  /**
   * Fills the App's members. It must run before the App hands out its activity, service or
   * receiver injectors, which stay unset until this call.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Each call returns a new SPDASWORW_ComponentImpl. Nothing is cached, so callers that need one
   * instance must keep it themselves.
   */
  @Override
  public SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker.Component offlineSyncComponent(
      ) {
    return new SPDASWORW_ComponentImpl();
  }

  /**
   * Returns a new SPWORW_ComponentImpl on every call.
   */
  @Override
  public SyncPatientWithOfflineRecordsWorker.Component offlinePatientSyncComponent() {
    return new SPWORW_ComponentImpl();
  }

  /**
   * Returns a new SSTRW_ComponentImpl on every call.
   */
  @Override
  public SyncSiblingTasksRecordsWorker.Component offlineSiblingTaskSyncComponent() {
    return new SSTRW_ComponentImpl();
  }

  /**
   * Returns a new SFUW_ComponentImpl on every call.
   */
  @Override
  public SyncFollowUpsWorker.Component offlineFollowUpSyncComponent() {
    return new SFUW_ComponentImpl();
  }

  /**
   * Returns a new SOPRNTW_ComponentImpl on every call.
   */
  @Override
  public SyncOfflinePRNTaskWorker.Component syncOfflinePRNTaskWorker() {
    return new SOPRNTW_ComponentImpl();
  }

  /**
   * Returns a new SVRW_ComponentImpl on every call.
   */
  @Override
  public SyncVitalRecordsWorker.Component vitalRecordsSyncComponent() {
    return new SVRW_ComponentImpl();
  }

  /**
   * The three dispatching injectors are set first, then this component, then the tracker. The
   * tracker is pulled from its provider once, at injection time, not when it is later used.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    App_MembersInjector.injectAppComponent(instance, this);
    App_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Subcomponent for a single NotificationScreen. The screen passed to the factory is wrapped so
   * that its arguments come from that exact instance.
   */
  private final class NotificationScreenSubcomponentImpl implements NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent {
    private Provider<NotificationScreeViewModel> notificationScreeViewModelProvider;

    private Provider<NotificationScreenArgs> argsProvider;

    private Provider<NotificationScreen> notificationScreenProvider;

    private NotificationScreenSubcomponentImpl(NotificationScreenContextModule notificationScreenContextModuleParam, NotificationScreen notificationScreenParam) {

      initialize(notificationScreenContextModuleParam, notificationScreenParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationScreenContextModule notificationScreenContextModuleParam, final NotificationScreen notificationScreenParam) {
      // The nested assignments run inside out. The screen is wrapped first, then the args provider
      // reads from that wrapper, and only then is the view model provider built on the args plus
      // the shared session providers. Reordering these would hand the view model factory an unset
      // provider.
      this.notificationScreeViewModelProvider = NotificationScreeViewModel_Factory.create(argsProvider=NotificationScreenContextModule_ArgsFactory.create(notificationScreenContextModuleParam, notificationScreenProvider=InstanceFactory.<NotificationScreen>create(notificationScreenParam)), userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(NotificationScreen notificationScreen) {
      injectNotificationScreen(notificationScreen);
    }

    /**
     * A fresh child-fragment injector and a fresh view model factory are built on each injection.
     */
    private NotificationScreen injectNotificationScreen(NotificationScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      NotificationScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfNotificationScreeViewModel());
      return instance;
    }

    /**
     * The string-keyed map is always empty here, so child fragments resolve only through the
     * class-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * DoubleCheck.lazy defers creating the view model until the factory first asks for it, and
     * then reuses that one instance. Because a new factory is made on each call, the reuse holds
     * per injection and not across screens.
     */
    private ViewModelFactory<NotificationScreeViewModel> getViewModelFactoryOfNotificationScreeViewModel() {
      return ViewModelFactory_Factory.<NotificationScreeViewModel>newInstance(DoubleCheck.lazy(notificationScreeViewModelProvider));
    }
  }

  private final class NotificationScreenSubcomponentFactory implements NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent.Factory {
    /**
     * A null screen fails the precondition check before any subcomponent or context module is
     * created.
     */
    @Override
    public NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent create(NotificationScreen notificationScreen) {
      Preconditions.checkNotNull(notificationScreen);
      return new NotificationScreenSubcomponentImpl(new NotificationScreenContextModule(), notificationScreen);
    }
  }

  /**
   * Each PRN body map subcomponent builds its own data source providers in initialize.
   * BodyMapDataSource and TasksDataSource are therefore not shared with the sibling PRN screens or
   * dialogs.
   */
  private final class PRNBodyMapSkipDialogScreenSubcomponentImpl implements PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent {
    private Provider<PRNBodyMapViewModel> pRNBodyMapViewModelProvider;

    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private PRNBodyMapSkipDialogScreenSubcomponentImpl(PRNBodyMapSkipDialogScreen screen) {

      initialize(screen);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNBodyMapSkipDialogScreen screen) {
      // Order matters: both data source providers must be assigned before they are passed to the
      // view model factory.
      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      // The argument order must match the PRNBodyMapViewModel_Factory.create signature, because
      // several parameters share provider types in nearby positions.
      this.pRNBodyMapViewModelProvider = PRNBodyMapViewModel_Factory.create(bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, mARDataSourceProvider, (Provider) arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PRNBodyMapSkipDialogScreen screen) {
      injectPRNBodyMapSkipDialogScreen(screen);
    }

    /**
     * Dialog screens go through the BaseDialogFragment injector, not the BaseFragment one.
     */
    private PRNBodyMapSkipDialogScreen injectPRNBodyMapSkipDialogScreen(PRNBodyMapSkipDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNBodyMapSkipDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNBodyMapViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The view model is created lazily, at most once for each factory returned here.
     */
    private ViewModelFactory<PRNBodyMapViewModel> getViewModelFactoryOfPRNBodyMapViewModel() {
      return ViewModelFactory_Factory.<PRNBodyMapViewModel>newInstance(DoubleCheck.lazy(pRNBodyMapViewModelProvider));
    }
  }

  private final class PRNBodyMapSkipDialogScreenSubcomponentFactory implements PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent.Factory {
    @Override
    public PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent create(PRNBodyMapSkipDialogScreen screen) {
      Preconditions.checkNotNull(screen);
      return new PRNBodyMapSkipDialogScreenSubcomponentImpl(screen);
    }
  }

  /**
   * This duplicates the skip dialog's wiring, so the take dialog gets an independent view model
   * provider and data source providers.
   */
  private final class PRNBodyMapTakeDialogScreenSubcomponentImpl implements PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent {
    private Provider<PRNBodyMapViewModel> pRNBodyMapViewModelProvider;

    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private PRNBodyMapTakeDialogScreenSubcomponentImpl(PRNBodyMapTakeDialogScreen screen) {

      initialize(screen);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNBodyMapTakeDialogScreen screen) {
      // Both data source providers are assigned before the view model provider that consumes them.
      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      this.pRNBodyMapViewModelProvider = PRNBodyMapViewModel_Factory.create(bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, mARDataSourceProvider, (Provider) arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PRNBodyMapTakeDialogScreen screen) {
      injectPRNBodyMapTakeDialogScreen(screen);
    }

    private PRNBodyMapTakeDialogScreen injectPRNBodyMapTakeDialogScreen(PRNBodyMapTakeDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNBodyMapTakeDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNBodyMapViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<PRNBodyMapViewModel> getViewModelFactoryOfPRNBodyMapViewModel() {
      return ViewModelFactory_Factory.<PRNBodyMapViewModel>newInstance(DoubleCheck.lazy(pRNBodyMapViewModelProvider));
    }
  }

  private final class PRNBodyMapTakeDialogScreenSubcomponentFactory implements PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent.Factory {
    @Override
    public PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent create(PRNBodyMapTakeDialogScreen screen) {
      Preconditions.checkNotNull(screen);
      return new PRNBodyMapTakeDialogScreenSubcomponentImpl(screen);
    }
  }

  /**
   * The full-screen PRN body map. Besides the view model factory, it also receives the
   * authorization registry and the network observer.
   */
  private final class PRNBodyMapScreenSubcomponentImpl implements PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent {
    private Provider<PRNBodyMapViewModel> pRNBodyMapViewModelProvider;

    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private PRNBodyMapScreenSubcomponentImpl(PRNBodyMapScreen screen) {

      initialize(screen);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNBodyMapScreen screen) {
      // Both data source providers are assigned before the view model provider that consumes them.
      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      this.pRNBodyMapViewModelProvider = PRNBodyMapViewModel_Factory.create(bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, mARDataSourceProvider, (Provider) arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PRNBodyMapScreen screen) {
      injectPRNBodyMapScreen(screen);
    }

    /**
     * The registry and the observer are taken from their providers once per injection. The screen
     * keeps whatever those calls return, and does not hold a provider.
     */
    private PRNBodyMapScreen injectPRNBodyMapScreen(PRNBodyMapScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNBodyMapScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNBodyMapViewModel());
      PRNBodyMapScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      PRNBodyMapScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<PRNBodyMapViewModel> getViewModelFactoryOfPRNBodyMapViewModel() {
      return ViewModelFactory_Factory.<PRNBodyMapViewModel>newInstance(DoubleCheck.lazy(pRNBodyMapViewModelProvider));
    }
  }

  private final class PRNBodyMapScreenSubcomponentFactory implements PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent.Factory {
    @Override
    public PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent create(PRNBodyMapScreen screen) {
      Preconditions.checkNotNull(screen);
      return new PRNBodyMapScreenSubcomponentImpl(screen);
    }
  }

  /**
   * This subcomponent holds no state. The constructor ignores the dialog, and injection only sets
   * the child-fragment injector.
   */
  private final class BodyMapManagerAuthorizationDialogSubcomponentImpl implements BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent {
    private BodyMapManagerAuthorizationDialogSubcomponentImpl(BodyMapManagerAuthorizationDialog dialog) {

    }

    @Override
    public void inject(BodyMapManagerAuthorizationDialog dialog) {
      injectBodyMapManagerAuthorizationDialog(dialog);
    }

    private BodyMapManagerAuthorizationDialog injectBodyMapManagerAuthorizationDialog(BodyMapManagerAuthorizationDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  private final class BodyMapManagerAuthorizationDialogSubcomponentFactory implements BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.Factory {
    @Override
    public BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent create(BodyMapManagerAuthorizationDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new BodyMapManagerAuthorizationDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Holds a BodyMapViewModel provider alongside its own data source providers, all assigned in
   * initialize.
   */
  // Same provider graph as the body map screen. Only the child injector and view model factory are
  // injected, with no registry or network observer.
  private final class BodyMapSkipDialogScreenSubcomponentImpl implements BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent {
    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<BodyMapViewModel> bodyMapViewModelProvider;

    private BodyMapSkipDialogScreenSubcomponentImpl(BodyMapSkipDialogScreen instance) {

      initialize(instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<BodyMapViewModel> getViewModelFactoryOfBodyMapViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((bodyMapViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BodyMapSkipDialogScreen instance) {

      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);

      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);

      this.bodyMapViewModelProvider = BodyMapViewModel_Factory.create(mARDataSourceProvider, bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, (Provider) arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(BodyMapSkipDialogScreen instance) {

      injectBodyMapSkipDialogScreen(instance);

    }

    private BodyMapSkipDialogScreen injectBodyMapSkipDialogScreen(BodyMapSkipDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BodyMapSkipDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfBodyMapViewModel());
      return instance;
    }
  }

  // Creates one body map screen subcomponent per injected screen. The factory holds no state of
  // its own.
  private final class BodyMapScreenSubcomponentFactory implements BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.Factory {
    private BodyMapScreenSubcomponentFactory() {}

    @Override
    public BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent create(BodyMapScreen instance) {
      // Rejects a null screen at once with a NullPointerException instead of failing later during
      // injection.
      Preconditions.checkNotNull(instance);
      return new BodyMapScreenSubcomponentImpl(instance);
    }
  }

  // Builds its own data source and view model providers for each screen instance. The skip and
  // take dialog subcomponents below repeat the same graph, so a change to BodyMapViewModel's
  // dependencies has to be made in all three places.
  private final class BodyMapScreenSubcomponentImpl implements BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent {
    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<BodyMapViewModel> bodyMapViewModelProvider;

    private BodyMapScreenSubcomponentImpl(BodyMapScreen instance) {

      initialize(instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Child fragments resolve their injectors through the same class-keyed map as the root. The
      // string-keyed map is always empty here.
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<BodyMapViewModel> getViewModelFactoryOfBodyMapViewModel() {
      // DoubleCheck.lazy defers building the view model until it is first requested, then returns
      // that same instance from the same Lazy. Each call of this method wraps a fresh Lazy, so
      // each injection gets its own cached view model rather than sharing one.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((bodyMapViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BodyMapScreen instance) {

      // This reads the root component's provider fields as they stand at construction time. A root
      // field still unset at this point would be captured as null.
      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);

      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);

      // Arguments are positional and must follow the view model constructor's parameter order. The
      // two local providers above have to be assigned first, because their current values are
      // captured here.
      this.bodyMapViewModelProvider = BodyMapViewModel_Factory.create(mARDataSourceProvider, bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, (Provider) arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(BodyMapScreen instance) {

      injectBodyMapScreen(instance);

    }

    private BodyMapScreen injectBodyMapScreen(BodyMapScreen instance) {
      // The base class's child fragment injector is filled first, then the screen's own members.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BodyMapScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfBodyMapViewModel());
      // Unlike the two body map dialogs, this screen also receives the manager authorization
      // registry and network observer. Both are resolved once here, so the screen keeps those
      // instances, not the providers.
      BodyMapScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      BodyMapScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  // Factory for the skip dialog. As with the screen factory, each dialog instance gets its own
  // subcomponent.
  private final class BodyMapSkipDialogScreenSubcomponentFactory implements BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.Factory {
    private BodyMapSkipDialogScreenSubcomponentFactory() {}

    @Override
    public BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent create(BodyMapSkipDialogScreen instance) {
      Preconditions.checkNotNull(instance);
      return new BodyMapSkipDialogScreenSubcomponentImpl(instance);
    }
  }

  private final class BodyMapTakeDialogScreenSubcomponentFactory implements BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.Factory {
    private BodyMapTakeDialogScreenSubcomponentFactory() {}

    @Override
    public BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent create(BodyMapTakeDialogScreen instance) {
      Preconditions.checkNotNull(instance);
      return new BodyMapTakeDialogScreenSubcomponentImpl(instance);
    }
  }

  // Same provider graph as the body map screen and skip dialog. Only the child injector and view
  // model factory are injected.
  private final class BodyMapTakeDialogScreenSubcomponentImpl implements BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent {
    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<BodyMapViewModel> bodyMapViewModelProvider;

    private BodyMapTakeDialogScreenSubcomponentImpl(BodyMapTakeDialogScreen instance) {

      initialize(instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<BodyMapViewModel> getViewModelFactoryOfBodyMapViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((bodyMapViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BodyMapTakeDialogScreen instance) {

      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);

      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);

      this.bodyMapViewModelProvider = BodyMapViewModel_Factory.create(mARDataSourceProvider, bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, (Provider) arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(BodyMapTakeDialogScreen instance) {

      injectBodyMapTakeDialogScreen(instance);

    }

    private BodyMapTakeDialogScreen injectBodyMapTakeDialogScreen(BodyMapTakeDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BodyMapTakeDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfBodyMapViewModel());
      return instance;
    }
  }

  private final class PRNMedicineNotMatchedDialogScreenSubcomponentFactory implements PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent.Factory {
    private PRNMedicineNotMatchedDialogScreenSubcomponentFactory() {}

    @Override
    public PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent create(PRNMedicineNotMatchedDialogScreen instance) {
      Preconditions.checkNotNull(instance);
      // A new context module is created for every dialog, so each dialog's args are derived from
      // its own screen instance. Args are never carried over from an earlier one.
      return new PRNMedicineNotMatchedDialogScreenSubcomponentImpl(new PRNMedicineNotMatchedScreenContextModule(), instance);
    }
  }

  // Subcomponent for the PRN medicine not matched dialog. Its view model depends on args taken
  // from the dialog instance itself, not from shared state.
  private final class PRNMedicineNotMatchedDialogScreenSubcomponentImpl implements PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent {
    private Provider<PRNMedicineNotMatchedDialogScreen> screenProvider;

    private Provider<PRNMedicineNotMatchedDialogScreenArgs> argsProvider;

    private Provider<PRNMedicineNotMatchedDialogScreenViewModel> pRNMedicineNotMatchedDialogScreenViewModelProvider;

    private PRNMedicineNotMatchedDialogScreenSubcomponentImpl(PRNMedicineNotMatchedScreenContextModule prnMedicineNotMatchedScreenContextModuleParam, PRNMedicineNotMatchedDialogScreen instance) {

      initialize(prnMedicineNotMatchedScreenContextModuleParam, instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<PRNMedicineNotMatchedDialogScreenViewModel> getViewModelFactoryOfPRNMedicineNotMatchedDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((pRNMedicineNotMatchedDialogScreenViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNMedicineNotMatchedScreenContextModule prnMedicineNotMatchedScreenContextModuleParam, final PRNMedicineNotMatchedDialogScreen instance) {

      // This must be assigned before argsProvider. The args factory captures the field's current
      // value, so swapping the two lines would hand it null. InstanceFactory returns the same
      // screen object on every get.
      this.screenProvider = InstanceFactory.create(instance);

      this.argsProvider = PRNMedicineNotMatchedScreenContextModule_ArgsFactory.create(prnMedicineNotMatchedScreenContextModuleParam, screenProvider);

      // Only argsProvider is local to this dialog. The other three providers are the root
      // component's shared ones.
      this.pRNMedicineNotMatchedDialogScreenViewModelProvider = PRNMedicineNotMatchedDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(PRNMedicineNotMatchedDialogScreen instance) {

      injectPRNMedicineNotMatchedDialogScreen(instance);

    }

    private PRNMedicineNotMatchedDialogScreen injectPRNMedicineNotMatchedDialogScreen(PRNMedicineNotMatchedDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNMedicineNotMatchedDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNMedicineNotMatchedDialogScreenViewModel());
      // The dialog takes its image loader from the root component's getImageLoader. The scanner
      // view model below takes imageLoaderProvider instead.
      PRNMedicineNotMatchedDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  // Subcomponent for the CameraX PRN scanner. Like the PRN dialog, its args come from a context
  // module applied to the screen instance.
  private final class CameraXPRNScannerScreenSubcomponentImpl implements CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent {
    private Provider<CameraXPRNScannerScreenArgs> cameraXScreenArgsProvider;

    private Provider<CameraXPRNScannerScreen> screenProvider;

    private Provider<PRNScannerScreenViewModel> pRNScannerScreenViewModelProvider;

    private CameraXPRNScannerScreenSubcomponentImpl(PRNScannerScreenContextModule pRNScannerScreenContextModuleParam, CameraXPRNScannerScreen instance) {

      initialize(pRNScannerScreenContextModuleParam, instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<PRNScannerScreenViewModel> getViewModelFactoryOfPRNScannerScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((pRNScannerScreenViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNScannerScreenContextModule pRNScannerScreenContextModuleParam, final CameraXPRNScannerScreen instance) {

      // Same ordering rule as in the PRN dialog. cameraXScreenArgsProvider captures screenProvider
      // when it is created, so this assignment has to come first.
      this.screenProvider = InstanceFactory.create(instance);

      this.cameraXScreenArgsProvider = PRNScannerScreenContextModule_CameraXScreenArgsFactory.create(pRNScannerScreenContextModuleParam, screenProvider);

      // Arguments are positional in the view model constructor's order. cameraXScreenArgsProvider
      // must already be set above, since its value is captured here.
      this.pRNScannerScreenViewModelProvider = PRNScannerScreenViewModel_Factory.create(cameraXScreenArgsProvider, administeredRecordsRegistryProvider, mARDataSourceProvider, patientsDataSourceProvider, imageLoaderProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(CameraXPRNScannerScreen instance) {

      injectCameraXPRNScannerScreen(instance);

    }

    private CameraXPRNScannerScreen injectCameraXPRNScannerScreen(CameraXPRNScannerScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CameraXPRNScannerScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNScannerScreenViewModel());
      CameraXPRNScannerScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // The beep controller is resolved once at injection, so the screen holds that instance for
      // its lifetime.
      CameraXPRNScannerScreen_MembersInjector.injectBeepController(instance, scannedResultBeepControllerProvider.get());
      return instance;
    }
  }

  private final class CameraXPRNScannerScreenSubcomponentFactory implements CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.Factory {
    @Override
    public CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent create(CameraXPRNScannerScreen screen) {
      Preconditions.checkNotNull(screen);
      return new CameraXPRNScannerScreenSubcomponentImpl(new PRNScannerScreenContextModule(), screen);
    }
  }

  // Holds the bindings for one PRNMedicineInformationScreen. A new instance is built for every
  // screen passed to the factory, so nothing here is shared between two screens.
  private final class PRNMedicineInformationScreenSubcomponentImpl implements PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent {
    private Provider<PRNMedicineInformationScreen> pRNMedicineInformationScreenProvider;

    private Provider<PRNMedicineInformationScreenArgs> argsProvider;

    private Provider<PRNMedicineInformationScreenViewModel> pRNMedicineInformationScreenViewModelProvider;

    /**
     * Reads the outer component's provider fields during initialize, so those fields must already
     * be assigned before any subcomponent is created. Otherwise a null provider is captured and
     * only fails later, on get().
     */
    private PRNMedicineInformationScreenSubcomponentImpl(PRNMedicineInformationScreenContextModule pRNMedicineInformationScreenContextModuleParam, PRNMedicineInformationScreen pRNMedicineInformationScreenParam) {

      initialize(pRNMedicineInformationScreenContextModuleParam, pRNMedicineInformationScreenParam);

    }

    /**
     * Builds a new child injector on each call from the outer component's map. The second map is
     * empty, so no string-keyed injector factories are available to child fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * DoubleCheck.lazy defers building the view model until the factory first asks for it. After
     * that, this factory instance returns the same view model. Each call to this method wraps a
     * new lazy, so two factories would build two view models.
     */
    private ViewModelFactory<PRNMedicineInformationScreenViewModel> getViewModelFactoryOfPRNMedicineInformationScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(pRNMedicineInformationScreenViewModelProvider));
    }

    /**
     * The order is required. The screen provider must exist before the args provider that reads
     * from it, and the args provider must exist before the view model provider that takes it.
     * Reordering would pass null providers into the factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PRNMedicineInformationScreenContextModule pRNMedicineInformationScreenContextModuleParam, final PRNMedicineInformationScreen pRNMedicineInformationScreenParam) {
      this.pRNMedicineInformationScreenProvider = InstanceFactory.create(pRNMedicineInformationScreenParam);
      this.argsProvider = PRNMedicineInformationScreenContextModule_ArgsFactory.create(pRNMedicineInformationScreenContextModuleParam, pRNMedicineInformationScreenProvider);
      this.pRNMedicineInformationScreenViewModelProvider = PRNMedicineInformationScreenViewModel_Factory.create(argsProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PRNMedicineInformationScreen screen) {
      injectPRNMedicineInformationScreen(screen);
    }

    /**
     * The child fragment injector is set first. The remaining setters fill fields on the screen
     * itself.
     */
    private PRNMedicineInformationScreen injectPRNMedicineInformationScreen(PRNMedicineInformationScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNMedicineInformationScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNMedicineInformationScreenViewModel());
      PRNMedicineInformationScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  private final class PRNMedicineInformationScreenSubcomponentFactory implements PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent.Factory {
    @Override
    public PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent create(PRNMedicineInformationScreen screen) {
      // A null screen throws NullPointerException here, before any context module or subcomponent
      // is built.
      Preconditions.checkNotNull(screen);
      return new PRNMedicineInformationScreenSubcomponentImpl(new PRNMedicineInformationScreenContextModule(), screen);
    }
  }

  // Holds the bindings for one SkipPRNDialogScreen. The view model depends on twelve providers:
  // most come from the outer component, while args, care home and tasks data sources are created
  // here.
  private final class SkipPRNDialogScreenSubcomponentImpl implements SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent {
    private Provider<SkipPRNDialogScreen> skipPRNDialogScreenProvider;

    private Provider<SkipPRNDialogScreenArgs> argsProvider;

    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<SkipPRNDialogScreenViewModel> skipPRNDialogScreenViewModelProvider;

    private SkipPRNDialogScreenSubcomponentImpl(SkipPRNScreenContextModule skipPRNScreenContextModuleParam, SkipPRNDialogScreen skipPRNDialogScreenParam) {

      initialize(skipPRNScreenContextModuleParam, skipPRNDialogScreenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SkipPRNDialogScreenViewModel> getViewModelFactoryOfSkipPRNDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(skipPRNDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SkipPRNScreenContextModule skipPRNScreenContextModuleParam, final SkipPRNDialogScreen skipPRNDialogScreenParam) {
      this.skipPRNDialogScreenProvider = InstanceFactory.create(skipPRNDialogScreenParam);
      this.argsProvider = SkipPRNScreenContextModule_ArgsFactory.create(skipPRNScreenContextModuleParam, skipPRNDialogScreenProvider);
      // These two providers are plain factories, not wrapped in DoubleCheck. Each get() therefore
      // constructs a new data source instead of reusing one, and this subcomponent does not share
      // them with any other subcomponent.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(carehomeApiProvider, carehomesDaoProvider);
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      // The argument order must match the view model factory's create signature. Several
      // parameters share provider types with neighbouring ones only by coincidence of position, so
      // swapping two of them still compiles when their types match.
      this.skipPRNDialogScreenViewModelProvider = SkipPRNDialogScreenViewModel_Factory.create(argsProvider, pRNTasksDataSourceProvider, unitUserDataSourceProvider, administeredRecordsRegistryProvider, careHomeDataSourceProvider, tasksDataSourceProvider, unitDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(SkipPRNDialogScreen screen) {
      injectSkipPRNDialogScreen(screen);
    }

    /**
     * The manager authorization registry and network observer are resolved with get() at injection
     * time. The view model, by contrast, is resolved lazily through its factory.
     */
    private SkipPRNDialogScreen injectSkipPRNDialogScreen(SkipPRNDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SkipPRNDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSkipPRNDialogScreenViewModel());
      SkipPRNDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      SkipPRNDialogScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      SkipPRNDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class SkipPRNDialogScreenSubcomponentFactory implements SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent.Factory {
    @Override
    public SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent create(SkipPRNDialogScreen screen) {
      // A new SkipPRNScreenContextModule is built per screen, so the args it supplies come only
      // from the screen passed in.
      Preconditions.checkNotNull(screen);
      return new SkipPRNDialogScreenSubcomponentImpl(new SkipPRNScreenContextModule(), screen);
    }
  }

  // Holds the bindings for one TakePRNDialogScreen. It is the same layout as the skip dialog, but
  // without a care home data source and with the MAR data source added.
  private final class TakePRNDialogScreenSubcomponentImpl implements TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent {
    private Provider<TakePRNDialogScreen> takePRNDialogScreenProvider;

    private Provider<TakePRNDialogScreenArgs> argsProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<TakePRNDialogScreenViewModel> takePRNDialogScreenViewModelProvider;

    private TakePRNDialogScreenSubcomponentImpl(TakePRNScreenContextModule takePRNScreenContextModuleParam, TakePRNDialogScreen takePRNDialogScreenParam) {

      initialize(takePRNScreenContextModuleParam, takePRNDialogScreenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<TakePRNDialogScreenViewModel> getViewModelFactoryOfTakePRNDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(takePRNDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TakePRNScreenContextModule takePRNScreenContextModuleParam, final TakePRNDialogScreen takePRNDialogScreenParam) {
      this.takePRNDialogScreenProvider = InstanceFactory.create(takePRNDialogScreenParam);
      this.argsProvider = TakePRNScreenContextModule_ArgsFactory.create(takePRNScreenContextModuleParam, takePRNDialogScreenProvider);
      // This is an unscoped factory created per subcomponent, so each get() yields a new
      // TasksDataSource.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      // The argument order differs from the skip dialog's view model and must match this factory's
      // create signature. It is not a copy of the list above.
      this.takePRNDialogScreenViewModelProvider = TakePRNDialogScreenViewModel_Factory.create(argsProvider, administeredRecordsRegistryProvider, managerAuthorizationRegistryProvider, mARDataSourceProvider, pRNTasksDataSourceProvider, tasksDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, loginApiProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(TakePRNDialogScreen screen) {
      injectTakePRNDialogScreen(screen);
    }

    /**
     * The registry and observer are fetched eagerly here, and the view model is fetched lazily. A
     * failure in the registry or observer provider surfaces at injection, not when the view model
     * is first used.
     */
    private TakePRNDialogScreen injectTakePRNDialogScreen(TakePRNDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TakePRNDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfTakePRNDialogScreenViewModel());
      TakePRNDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      TakePRNDialogScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      TakePRNDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class TakePRNDialogScreenSubcomponentFactory implements TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent.Factory {
    @Override
    public TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent create(TakePRNDialogScreen screen) {
      // A null screen throws NullPointerException before a TakePRNScreenContextModule is created.
      Preconditions.checkNotNull(screen);
      return new TakePRNDialogScreenSubcomponentImpl(new TakePRNScreenContextModule(), screen);
    }
  }

  // Holds the bindings for one BodyWeightVitalDialog. Its args are bound as the general NavArgs
  // type, not a dialog-specific args class, so the view model receives them untyped.
  private final class BodyWeightVitalDialogSubcomponentImpl implements BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent {
    private Provider<BodyWeightVitalDialog> bodyWeightVitalDialogProvider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private BodyWeightVitalDialogSubcomponentImpl(BodyWeightVitalDialogContextModule bodyWeightVitalDialogContextModuleParam, BodyWeightVitalDialog bodyWeightVitalDialogParam) {

      initialize(bodyWeightVitalDialogContextModuleParam, bodyWeightVitalDialogParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BodyWeightVitalDialogContextModule bodyWeightVitalDialogContextModuleParam, final BodyWeightVitalDialog bodyWeightVitalDialogParam) {
      this.bodyWeightVitalDialogProvider = InstanceFactory.create(bodyWeightVitalDialogParam);
      // This depends on bodyWeightVitalDialogProvider assigned on the previous line. Swapping the
      // two lines would hand a null provider to the args factory.
      this.argsProvider = BodyWeightVitalDialogContextModule_ArgsFactory.create(bodyWeightVitalDialogContextModuleParam, bodyWeightVitalDialogProvider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, vitalsDataSourceProvider, bleDeviceClientProvider, unitUserDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(BodyWeightVitalDialog dialog) {
      injectBodyWeightVitalDialog(dialog);
    }

    /**
     * Only the child injector and the view model factory are injected. Unlike the PRN dialogs,
     * this dialog gets no image loader, registry or network observer here.
     */
    private BodyWeightVitalDialog injectBodyWeightVitalDialog(BodyWeightVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BodyWeightVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }
  }

  /**
   * Builds the per-fragment graph for a BodyWeightVitalDialog, with a fresh context module for
   * each call.
   */
  private final class BodyWeightVitalDialogSubcomponentFactory implements BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.Factory {
    @Override
    public BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent create(BodyWeightVitalDialog fragment) {
      // Fails fast with a NullPointerException on a null fragment, before any provider is wired to
      // it.
      Preconditions.checkNotNull(fragment);
      return new BodyWeightVitalDialogSubcomponentImpl(new BodyWeightVitalDialogContextModule(), fragment);
    }
  }

  private final class BloodSugarVitalDialogSubcomponentFactory implements BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.Factory {
    @Override
    public BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent create(BloodSugarVitalDialog fragment) {
      Preconditions.checkNotNull(fragment);
      return new BloodSugarVitalDialogSubcomponentImpl(new BloodSugarVitalDialogContextModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for one BloodSugarVitalDialog. Every provider here is bound to the single
   * fragment passed in at construction.
   */
  private final class BloodSugarVitalDialogSubcomponentImpl implements BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent {
    private Provider<BloodSugarVitalDialog> fragmentProvider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    /**
     * All wiring happens once, here. A later inject call reuses these providers rather than
     * rebuilding them.
     */
    private BloodSugarVitalDialogSubcomponentImpl(BloodSugarVitalDialogContextModule bloodSugarVitalDialogContextModuleParam, BloodSugarVitalDialog fragmentParam) {

      initialize(bloodSugarVitalDialogContextModuleParam, fragmentParam);


    }

    /**
     * Order matters: each create call captures the current field value, not the field itself.
     * Assigning argsProvider before fragmentProvider would hand the args factory a null provider.
     */
    private void initialize(final BloodSugarVitalDialogContextModule bloodSugarVitalDialogContextModuleParam, final BloodSugarVitalDialog fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Args are typed as NavArgs here, while the other screens use their own args class.
      this.argsProvider = BloodSugarVitalDialogContextModule_ArgsFactory.create(bloodSugarVitalDialogContextModuleParam, this.fragmentProvider);
      // Providers are matched to the view model constructor by position. The order differs between
      // screens (here the session reader comes before the session, but the escalation dialog takes
      // them the other way round), so copy each list from its own constructor.
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(BloodSugarVitalDialog fragment) {
      injectBloodSugarVitalDialog(fragment);
    }

    /**
     * Sets the child-fragment injector declared on the base dialog class first, then the screen's
     * own members, and returns the same instance it was given.
     */
    private BloodSugarVitalDialog injectBloodSugarVitalDialog(BloodSugarVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BloodSugarVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    /**
     * The view model is not built at injection time. DoubleCheck.lazy creates it on the first get
     * and returns that same object on later gets. Each call here wraps a new Lazy, so two
     * injections of one fragment get separate view models.
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.vitalDialogScreenViewModelProvider));
    }

    /**
     * A new dispatcher is returned on each call. It looks up child fragments only through the
     * app-wide class-keyed map, because the name-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Builds the graph for a VitalsContextMenuScreen. Null fragments are rejected before
   * construction.
   */
  private final class VitalsContextMenuScreenSubcomponentFactory implements VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent.Factory {
    @Override
    public VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent create(VitalsContextMenuScreen fragment) {
      Preconditions.checkNotNull(fragment);
      return new VitalsContextMenuScreenSubcomponentImpl(new VitalsContextMenuScreenContextModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for one VitalsContextMenuScreen. Its view model needs only the args and the
   * two session providers.
   */
  private final class VitalsContextMenuScreenSubcomponentImpl implements VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent {
    private Provider<VitalsContextMenuScreen> fragmentProvider;

    private Provider<VitalsContextMenuScreenArgs> argsProvider;

    private Provider<VitalContextMenuScreenViewModel> vitalContextMenuScreenViewModelProvider;

    private VitalsContextMenuScreenSubcomponentImpl(VitalsContextMenuScreenContextModule vitalsContextMenuScreenContextModuleParam, VitalsContextMenuScreen fragmentParam) {

      initialize(vitalsContextMenuScreenContextModuleParam, fragmentParam);


    }

    /**
     * fragmentProvider must be set before argsProvider, for the same capture-by-value reason as
     * the other screens.
     */
    private void initialize(final VitalsContextMenuScreenContextModule vitalsContextMenuScreenContextModuleParam,
        final VitalsContextMenuScreen fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.argsProvider = VitalsContextMenuScreenContextModule_ArgsFactory.create(vitalsContextMenuScreenContextModuleParam, this.fragmentProvider);
      this.vitalContextMenuScreenViewModelProvider = VitalContextMenuScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(VitalsContextMenuScreen fragment) {
      injectVitalsContextMenuScreen(fragment);
    }

    /**
     * Base dialog members come first, then the screen's view model factory. The view model itself
     * is still only built on first use.
     */
    private VitalsContextMenuScreen injectVitalsContextMenuScreen(VitalsContextMenuScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VitalsContextMenuScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalContextMenuScreenViewModel());
      return instance;
    }

    private ViewModelFactory<VitalContextMenuScreenViewModel> getViewModelFactoryOfVitalContextMenuScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.vitalContextMenuScreenViewModelProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Builds the graph for a ConsultationScreen. A null fragment fails here with a
   * NullPointerException.
   */
  private final class ConsultationScreenSubcomponentFactory implements ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.Factory {
    @Override
    public ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent create(ConsultationScreen fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConsultationScreenSubcomponentImpl(new ConsultationScreenContextModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for one ConsultationScreen. This is a plain fragment, so it uses the base
   * fragment injector instead of the dialog one.
   */
  private final class ConsultationScreenSubcomponentImpl implements ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent {
    private Provider<ConsultationScreen> fragmentProvider;

    private Provider<ConsultationScreenArgs> argsProvider;

    private Provider<ConsultationScreenViewModel> consultationScreenViewModelProvider;

    private ConsultationScreenSubcomponentImpl(ConsultationScreenContextModule consultationScreenContextModuleParam, ConsultationScreen fragmentParam) {

      initialize(consultationScreenContextModuleParam, fragmentParam);


    }

    private void initialize(final ConsultationScreenContextModule consultationScreenContextModuleParam,
        final ConsultationScreen fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.argsProvider = ConsultationScreenContextModule_ArgsFactory.create(consultationScreenContextModuleParam, this.fragmentProvider);
      this.consultationScreenViewModelProvider = ConsultationScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.consultationsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(ConsultationScreen fragment) {
      injectConsultationScreen(fragment);
    }

    /**
     * Unlike the view model, the registry and network observer are fetched with get() at injection
     * time. Any failure while building them therefore surfaces during inject, not on first use.
     */
    private ConsultationScreen injectConsultationScreen(ConsultationScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ConsultationScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfConsultationScreenViewModel());
      ConsultationScreen_MembersInjector.injectConsultationRegistry(instance, DaggerAppComponent.this.consultationRegistryProvider.get());
      ConsultationScreen_MembersInjector.injectNetworkObserver(instance, DaggerAppComponent.this.networkObserverProvider.get());
      return instance;
    }

    /**
     * Lazy, once-per-Lazy view model creation, as in the dialog graphs.
     */
    private ViewModelFactory<ConsultationScreenViewModel> getViewModelFactoryOfConsultationScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.consultationScreenViewModelProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Builds the graph for a VitalsEscalationDialog and rejects a null fragment.
   */
  private final class VitalsEscalationDialogSubcomponentFactory implements VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent.Factory {
    @Override
    public VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent create(VitalsEscalationDialog fragment) {
      Preconditions.checkNotNull(fragment);
      return new VitalsEscalationDialogSubcomponentImpl(new VitalsEscalationDialogContextModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for one VitalsEscalationDialog. It is the only graph here that also reads
   * the MAR data source.
   */
  private final class VitalsEscalationDialogSubcomponentImpl implements VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent {
    private Provider<VitalsEscalationDialog> fragmentProvider;

    private Provider<VitalsEscalationDialogArgs> argsProvider;

    private Provider<VitalsEscalationDialogViewModel> vitalsEscalationDialogViewModelProvider;

    private VitalsEscalationDialogSubcomponentImpl(VitalsEscalationDialogContextModule vitalsEscalationDialogContextModuleParam, VitalsEscalationDialog fragmentParam) {

      initialize(vitalsEscalationDialogContextModuleParam, fragmentParam);


    }

    /**
     * Order matters: fragmentProvider feeds argsProvider, which feeds the view model provider.
     */
    private void initialize(final VitalsEscalationDialogContextModule vitalsEscalationDialogContextModuleParam,
        final VitalsEscalationDialog fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.argsProvider = VitalsEscalationDialogContextModule_ArgsFactory.create(vitalsEscalationDialogContextModuleParam, this.fragmentProvider);
      // The session provider is passed before the session reader, the reverse of the blood-sugar
      // and acceptance graphs.
      this.vitalsEscalationDialogViewModelProvider = VitalsEscalationDialogViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.userSessionReaderProvider);
    }

    @Override
    public void inject(VitalsEscalationDialog fragment) {
      injectVitalsEscalationDialog(fragment);
    }

    private VitalsEscalationDialog injectVitalsEscalationDialog(VitalsEscalationDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VitalsEscalationDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsEscalationDialogViewModel());
      // The image loader comes from an app-level getter and is requested on each injection, not
      // held in a field of this subcomponent.
      VitalsEscalationDialog_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      return instance;
    }

    private ViewModelFactory<VitalsEscalationDialogViewModel> getViewModelFactoryOfVitalsEscalationDialogViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.vitalsEscalationDialogViewModelProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Per-fragment graph for one AcceptMeasurementsDialog. The field order differs from the other
   * graphs, but initialize still assigns fragment, then args, then view model.
   */
  /**
   * Subcomponent for one AcceptMeasurementsDialog. Its factory builds a new instance for every
   * dialog, each with its own AcceptMeasurementsDialogContextModule.
   */
  private final class AcceptMeasurementsDialogSubcomponentImpl implements AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent {
    private Provider<AcceptMeasurementsViewModel> acceptMeasurementsViewModelProvider;

    private Provider<AcceptMeasurementsDialog> fragmentProvider;

    private Provider<AcceptMeasurementsDialogArgs> argsProvider;

    private AcceptMeasurementsDialogSubcomponentImpl(AcceptMeasurementsDialogContextModule acceptMeasurementsDialogContextModuleParam, AcceptMeasurementsDialog fragmentParam) {

      initialize(acceptMeasurementsDialogContextModuleParam, fragmentParam);


    }

    /**
     * The view model provider depends on argsProvider, which depends on fragmentProvider. Keep the
     * three assignments in this order.
     */
    private void initialize(final AcceptMeasurementsDialogContextModule acceptMeasurementsDialogContextModuleParam,
        final AcceptMeasurementsDialog fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.argsProvider = AcceptMeasurementsDialogContextModule_ArgsFactory.create(acceptMeasurementsDialogContextModuleParam, this.fragmentProvider);
      // Positional order: args, BLE device client, vitals data source, unit users, session reader,
      // session. This must match the view model constructor.
      this.acceptMeasurementsViewModelProvider = AcceptMeasurementsViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(AcceptMeasurementsDialog fragment) {
      injectAcceptMeasurementsDialog(fragment);
    }

    /**
     * Each call yields a factory over a new Lazy, so the view model is built on its first get and
     * reused only within that factory.
     */
    private ViewModelFactory<AcceptMeasurementsViewModel> getViewModelFactoryOfAcceptMeasurementsViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.acceptMeasurementsViewModelProvider));
    }

    /**
     * A new dispatcher on each call, backed by the app-wide class-keyed map and an empty
     * name-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets the child-fragment injector from the base dialog class first, then the dialog's own
     * view-model factory. Returns the same instance it was given.
     */
    private AcceptMeasurementsDialog injectAcceptMeasurementsDialog(AcceptMeasurementsDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AcceptMeasurementsDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfAcceptMeasurementsViewModel());
      return instance;
    }
  }

  private final class AcceptMeasurementsDialogSubcomponentFactory implements AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.Factory {
    @Override
    public AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent create(AcceptMeasurementsDialog arg0) {
      // A null dialog fails here with a NullPointerException, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(arg0);
      // A fresh context module per call, so no dialog shares module state with another.
      return new AcceptMeasurementsDialogSubcomponentImpl(new AcceptMeasurementsDialogContextModule(), arg0);
    }
  }

  /**
   * The notes dialog gets only the child-fragment injector and no view-model factory. Its
   * constructor keeps no reference to the dialog it receives.
   */
  private final class VitalNotesDialogSubcomponentImpl implements VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent {
    private VitalNotesDialogSubcomponentImpl(VitalNotesDialog vitalNotesDialog) {

    }

    private VitalNotesDialog injectVitalNotesDialog(VitalNotesDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builds a new injector on every call rather than caching one. Child fragments are resolved
     * only by class key, because the string-keyed map passed here is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(VitalNotesDialog vitalNotesDialog) {
      injectVitalNotesDialog(vitalNotesDialog);
    }
  }

  private final class VitalNotesDialogSubcomponentFactory implements VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent.Factory {
    @Override
    public VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent create(VitalNotesDialog arg0) {
      // Rejects a null dialog before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new VitalNotesDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent tied to exactly one RespirationRateVitalDialog. The dialog instance is bound so
   * that its navigation args, and through them the view model, come from that same dialog.
   */
  private final class RespirationRateVitalDialogSubcomponentImpl implements RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent {
    /**
     * Holds the dialog passed to create(); it never changes for the life of this subcomponent.
     */
    private Provider<RespirationRateVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private RespirationRateVitalDialogSubcomponentImpl(RespirationRateVitalDialogContextModule respirationRateVitalDialogContextModule, RespirationRateVitalDialog respirationRateVitalDialog) {
      initialize(respirationRateVitalDialogContextModule, respirationRateVitalDialog);
    }

    /**
     * Order matters here: each provider is built from the one assigned just before it. Moving a
     * line up would hand a null provider to the next factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RespirationRateVitalDialogContextModule respirationRateVitalDialogContextModule, final RespirationRateVitalDialog respirationRateVitalDialog) {
      // Wraps the given dialog as a provider so the args factory can depend on it.
      this.arg0Provider = InstanceFactory.create(respirationRateVitalDialog);
      // The args are derived from this dialog through the context module. This is what gives each
      // dialog's view model its own arguments.
      this.argsProvider = RespirationRateVitalDialogContextModule_ArgsFactory.create(respirationRateVitalDialogContextModule, arg0Provider);
      // Combines the per-dialog args with the app-wide providers. The outer fields are read now,
      // not later.
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    /**
     * Sets the child-fragment injector first, then the view-model factory. Returns the same
     * instance.
     */
    private RespirationRateVitalDialog injectRespirationRateVitalDialog(RespirationRateVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RespirationRateVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each call wraps the provider in a new Lazy. The view model is therefore built on the first
     * get() through the returned factory, not during injection. Caching holds only within that one
     * factory.
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    /**
     * Entry point used by the dialog: it injects fields in place and returns nothing.
     */
    @Override
    public void inject(RespirationRateVitalDialog respirationRateVitalDialog) {
      injectRespirationRateVitalDialog(respirationRateVitalDialog);
    }
  }

  /**
   * Rejects a null dialog, then pairs it with a new context module.
   */
  private final class RespirationRateVitalDialogSubcomponentFactory implements RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent.Factory {
    @Override
    public RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent create(RespirationRateVitalDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RespirationRateVitalDialogSubcomponentImpl(new RespirationRateVitalDialogContextModule(), arg0);
    }
  }

  /**
   * Same wiring as the respiration-rate subcomponent, but bound to a HeartRateVitalDialog and its
   * own context module.
   */
  private final class HeartRateVitalDialogSubcomponentImpl implements HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent {
    private Provider<HeartRateVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private HeartRateVitalDialogSubcomponentImpl(HeartRateVitalDialogContextModule heartRateVitalDialogContextModule, HeartRateVitalDialog heartRateVitalDialog) {
      initialize(heartRateVitalDialogContextModule, heartRateVitalDialog);
    }

    /**
     * Same dependency order as the other vital dialogs: the instance first, then the args, then
     * the view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HeartRateVitalDialogContextModule heartRateVitalDialogContextModule, final HeartRateVitalDialog heartRateVitalDialog) {
      this.arg0Provider = InstanceFactory.create(heartRateVitalDialog);
      this.argsProvider = HeartRateVitalDialogContextModule_ArgsFactory.create(heartRateVitalDialogContextModule, arg0Provider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    private HeartRateVitalDialog injectHeartRateVitalDialog(HeartRateVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HeartRateVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new Lazy on every call, so the view model is created on first use of this factory.
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    @Override
    public void inject(HeartRateVitalDialog heartRateVitalDialog) {
      injectHeartRateVitalDialog(heartRateVitalDialog);
    }
  }

  private final class HeartRateVitalDialogSubcomponentFactory implements HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.Factory {
    @Override
    public HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent create(HeartRateVitalDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new HeartRateVitalDialogSubcomponentImpl(new HeartRateVitalDialogContextModule(), arg0);
    }
  }

  /**
   * Same wiring for a ConsciousnessVitalDialog. Its args come from
   * ConsciousnessVitalDialogContextModule.
   */
  private final class ConsciousnessVitalDialogSubcomponentImpl implements ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent {
    private Provider<ConsciousnessVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private ConsciousnessVitalDialogSubcomponentImpl(ConsciousnessVitalDialogContextModule consciousnessVitalDialogContextModule, ConsciousnessVitalDialog consciousnessVitalDialog) {
      initialize(consciousnessVitalDialogContextModule, consciousnessVitalDialog);
    }

    /**
     * The instance provider must exist before the args provider, and both must exist before the
     * view-model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConsciousnessVitalDialogContextModule consciousnessVitalDialogContextModule, final ConsciousnessVitalDialog consciousnessVitalDialog) {
      this.arg0Provider = InstanceFactory.create(consciousnessVitalDialog);
      this.argsProvider = ConsciousnessVitalDialogContextModule_ArgsFactory.create(consciousnessVitalDialogContextModule, arg0Provider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    private ConsciousnessVitalDialog injectConsciousnessVitalDialog(ConsciousnessVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ConsciousnessVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new Lazy per call, so the view model is deferred until the factory is first asked for it.
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    @Override
    public void inject(ConsciousnessVitalDialog consciousnessVitalDialog) {
      injectConsciousnessVitalDialog(consciousnessVitalDialog);
    }
  }

  private final class ConsciousnessVitalDialogSubcomponentFactory implements ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.Factory {
    @Override
    public ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent create(ConsciousnessVitalDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConsciousnessVitalDialogSubcomponentImpl(new ConsciousnessVitalDialogContextModule(), arg0);
    }
  }

  /**
   * Same wiring for an AirAndOxygenVitalDialog. Its args come from
   * AirAndOxygenVitalDialogContextModule.
   */
  private final class AirAndOxygenVitalDialogSubcomponentImpl implements AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent {
    private Provider<AirAndOxygenVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private AirAndOxygenVitalDialogSubcomponentImpl(AirAndOxygenVitalDialogContextModule airAndOxygenVitalDialogContextModule, AirAndOxygenVitalDialog airAndOxygenVitalDialog) {
      initialize(airAndOxygenVitalDialogContextModule, airAndOxygenVitalDialog);
    }

    /**
     * Assignment order follows the dependency chain from the dialog instance to the args and then
     * to the view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AirAndOxygenVitalDialogContextModule airAndOxygenVitalDialogContextModule, final AirAndOxygenVitalDialog airAndOxygenVitalDialog) {
      this.arg0Provider = InstanceFactory.create(airAndOxygenVitalDialog);
      this.argsProvider = AirAndOxygenVitalDialogContextModule_ArgsFactory.create(airAndOxygenVitalDialogContextModule, arg0Provider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    private AirAndOxygenVitalDialog injectAirAndOxygenVitalDialog(AirAndOxygenVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AirAndOxygenVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each returned factory caches its own view model after the first get().
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    @Override
    public void inject(AirAndOxygenVitalDialog airAndOxygenVitalDialog) {
      injectAirAndOxygenVitalDialog(airAndOxygenVitalDialog);
    }
  }

  private final class AirAndOxygenVitalDialogSubcomponentFactory implements AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.Factory {
    @Override
    public AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent create(AirAndOxygenVitalDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AirAndOxygenVitalDialogSubcomponentImpl(new AirAndOxygenVitalDialogContextModule(), arg0);
    }
  }

  /**
   * Same wiring for an OxygenSaturationVitalDialog. initialize is declared below the helpers, but
   * the constructor still runs it first.
   */
  /**
   * Unlike the other dialog subcomponents, this one keeps neither the context module nor the
   * dialog, and holds no providers of its own.
   */
  private final class OxygenSaturationVitalDialogSubcomponentImpl implements OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent {
    private Provider<OxygenSaturationVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private OxygenSaturationVitalDialogSubcomponentImpl(OxygenSaturationVitalDialogContextModule oxygenSaturationVitalDialogContextModule, OxygenSaturationVitalDialog oxygenSaturationVitalDialog) {
      initialize(oxygenSaturationVitalDialogContextModule, oxygenSaturationVitalDialog);
    }

    /**
     * A new injector per call; child fragments are looked up by class key only.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    /**
     * The dialog provider is assigned first, then the args provider built from it, then the
     * view-model provider that needs the args.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OxygenSaturationVitalDialogContextModule oxygenSaturationVitalDialogContextModule, final OxygenSaturationVitalDialog oxygenSaturationVitalDialog) {
      this.arg0Provider = InstanceFactory.create(oxygenSaturationVitalDialog);
      this.argsProvider = OxygenSaturationVitalDialogContextModule_ArgsFactory.create(oxygenSaturationVitalDialogContextModule, arg0Provider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(OxygenSaturationVitalDialog fragment) {
        injectOxygenSaturationVitalDialog(fragment);
    }

    private OxygenSaturationVitalDialog injectOxygenSaturationVitalDialog(OxygenSaturationVitalDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        OxygenSaturationVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
        return instance;
    }
  }

    private final class GeneralPageScreenSubcomponentFactory implements VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.Factory {
        @Override
        public VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent create(GeneralPageScreen arg0) {
            // A null screen is rejected here with a NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(arg0);
            return new GeneralPageScreenSubcomponentImpl(arg0);
        }
    }

    /**
     * The screen passed in is not kept. This subcomponent only supplies the child fragment
     * injector and has no view model.
     */
    private final class GeneralPageScreenSubcomponentImpl implements VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent {
        private GeneralPageScreenSubcomponentImpl(GeneralPageScreen generalPageScreen) {
        }

        /**
         * Builds a new injector on each call. The second map, keyed by class-name strings, is
         * always empty, so lookups can only match the class-keyed map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(GeneralPageScreen fragment) {
            injectGeneralPageScreen(fragment);
        }

        /**
         * Returns the instance it was given so the call can be chained.
         */
        private GeneralPageScreen injectGeneralPageScreen(GeneralPageScreen instance) {
            BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    private final class PatientBoardPageScreenSubcomponentFactory implements VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent.Factory {
        @Override
        public VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent create(PatientBoardPageScreen arg0) {
            Preconditions.checkNotNull(arg0);
            return new PatientBoardPageScreenSubcomponentImpl(arg0);
        }
    }

    /**
     * Per-screen subcomponent. It holds its own view-model provider, built once in the constructor
     * and reused for every inject call on this subcomponent.
     */
    private final class PatientBoardPageScreenSubcomponentImpl implements VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent {
        private Provider<VitalsDetailsScreenViewModel> vitalsDetailsScreenViewModelProvider;

        private PatientBoardPageScreenSubcomponentImpl(PatientBoardPageScreen patientBoardPageScreen) {
            initialize(patientBoardPageScreen);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalsDetailsScreenViewModel> getViewModelFactoryOfVitalsDetailsScreenViewModel() {
            // DoubleCheck.lazy defers building the view model until the factory first asks for it,
            // then reuses that one instance. Each call here makes a new Lazy over an unscoped
            // provider, so two injections get two separate view models.
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalsDetailsScreenViewModelProvider));
        }

        private void initialize(final PatientBoardPageScreen instance) {
            // The outer fields are read now, at construction, so the factory keeps whatever
            // providers they hold at this moment. The screen instance is not read; this view model
            // depends only on shared outer providers.
            this.vitalsDetailsScreenViewModelProvider = VitalsDetailsScreenViewModel_Factory.create(DaggerAppComponent.this.patientsDataSourceProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.consultationRegistryProvider, DaggerAppComponent.this.consultationsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.configProvider, DaggerAppComponent.this.userSessionReaderProvider);
        }

        @Override
        public void inject(PatientBoardPageScreen fragment) {
            injectPatientBoardPageScreen(fragment);
        }

        /**
         * Child injector, then view-model factory, then registry and image loader. The registry is
         * fetched with get() at injection time, while the view model only holds the registry
         * provider and resolves it when the view model is built.
         */
        private PatientBoardPageScreen injectPatientBoardPageScreen(PatientBoardPageScreen instance) {
            BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            PatientBoardPageScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsDetailsScreenViewModel());
            PatientBoardPageScreen_MembersInjector.injectConsultationRegistry(instance, DaggerAppComponent.this.consultationRegistryProvider.get());
            // The image loader comes from the outer component each time a screen is injected.
            PatientBoardPageScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
            return instance;
        }
    }

    /**
     * Same wiring as the patient board page: a lazily built VitalsDetailsScreenViewModel over the
     * shared outer providers.
     */
    private final class VitalsPageScreenSubcomponentImpl implements VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent {
        private Provider<VitalsDetailsScreenViewModel> vitalsDetailsScreenViewModelProvider;

        /**
         * The screen argument is not kept; injection happens later through inject().
         */
        private VitalsPageScreenSubcomponentImpl(VitalsPageScreen vitalsPageScreen) {
            initialize(vitalsPageScreen);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalsDetailsScreenViewModel> getViewModelFactoryOfVitalsDetailsScreenViewModel() {
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalsDetailsScreenViewModelProvider));
        }

        private void initialize(final VitalsPageScreen instance) {
            this.vitalsDetailsScreenViewModelProvider = VitalsDetailsScreenViewModel_Factory.create(DaggerAppComponent.this.patientsDataSourceProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.consultationRegistryProvider, DaggerAppComponent.this.consultationsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.configProvider, DaggerAppComponent.this.userSessionReaderProvider);
        }

        @Override
        public void inject(VitalsPageScreen fragment) {
            injectVitalsPageScreen(fragment);
        }

        private VitalsPageScreen injectVitalsPageScreen(VitalsPageScreen instance) {
          // The child fragment injector goes in before the view model factory, matching the order used
          // by every other screen here.
          BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          VitalsPageScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsDetailsScreenViewModel());
          return instance;
        }
    }

    private final class BloodPressureVitalDialogSubcomponentFactory implements BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.Factory {
        @Override
        public BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent create(BloodPressureVitalDialog arg0) {
            Preconditions.checkNotNull(arg0);
            // A new context module per call, so every dialog gets its own args binding rather than
            // sharing one module across dialogs.
            return new BloodPressureVitalDialogSubcomponentImpl(new BloodPressureVitalDialogModuleContext(), arg0);
        }
    }

    /**
     * Per-dialog subcomponent. It binds the dialog instance so its navigation args can feed the
     * view model.
     */
    private final class BloodPressureVitalDialogSubcomponentImpl implements BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent {
        private Provider<NavArgs> argsProvider;
        private Provider<BloodPressureVitalDialog> instanceProvider;
        private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

        private BloodPressureVitalDialogSubcomponentImpl(BloodPressureVitalDialogModuleContext bloodPressureVitalDialogModuleContext, BloodPressureVitalDialog bloodPressureVitalDialog) {
            initialize(bloodPressureVitalDialogModuleContext, bloodPressureVitalDialog);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
            // Same lazy wrapping as the page screens: the view model is built on first use and
            // reused by this factory only.
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
        }

        /**
         * Order matters here: instanceProvider must be set first because the args factory takes
         * it, and argsProvider must be set before the view-model factory takes it. Each factory
         * receives the field's value at call time, so reordering would hand it null.
         */
        private void initialize(final BloodPressureVitalDialogModuleContext bloodPressureVitalDialogModuleContext, final BloodPressureVitalDialog instance) {
            // Wraps the very dialog being injected, so the NavArgs supplied to the view model are
            // read from this dialog and not from any other instance.
            this.instanceProvider = InstanceFactory.create(instance);
            this.argsProvider = BloodPressureVitalDialogModuleContext_ArgsFactory.create(bloodPressureVitalDialogModuleContext, this.instanceProvider);
            // The view model combines this dialog's own args provider with five shared outer
            // providers. Only the args differ between dialog kinds.
            this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
        }

        @Override
        public void inject(BloodPressureVitalDialog fragment) {
            injectBloodPressureVitalDialog(fragment);
        }

        /**
         * The child fragment injector is set before the view-model factory. Neither step builds
         * the view model yet.
         */
        private BloodPressureVitalDialog injectBloodPressureVitalDialog(BloodPressureVitalDialog instance) {
            BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BloodPressureVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
            return instance;
        }
    }

    private final class TemperatureVitalDialogSubcomponentFactory implements TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent.Factory {
        @Override
        public TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent create(TemperatureVitalDialog arg0) {
            Preconditions.checkNotNull(arg0);
            // As with blood pressure, a new context module is created for each dialog.
            return new TemperatureVitalDialogSubcomponentImpl(new TemperatureVitalDialogContextModule(), arg0);
        }
    }

    /**
     * Same providers and initialisation order as the blood pressure dialog, with the temperature
     * context module supplying the args.
     */
    private final class TemperatureVitalDialogSubcomponentImpl implements TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent {
        private Provider<NavArgs> argsProvider;
        private Provider<TemperatureVitalDialog> instanceProvider;
        private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

        private TemperatureVitalDialogSubcomponentImpl(TemperatureVitalDialogContextModule temperatureVitalDialogContextModule, TemperatureVitalDialog temperatureVitalDialog) {
            initialize(temperatureVitalDialogContextModule, temperatureVitalDialog);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
        }

        private void initialize(final TemperatureVitalDialogContextModule temperatureVitalDialogContextModule, final TemperatureVitalDialog instance) {
            this.instanceProvider = InstanceFactory.create(instance);
            // Needs instanceProvider from the line above already assigned.
            this.argsProvider = TemperatureVitalDialogContextModule_ArgsFactory.create(temperatureVitalDialogContextModule, this.instanceProvider);
            this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
        }

        @Override
        public void inject(TemperatureVitalDialog fragment) {
            injectTemperatureVitalDialog(fragment);
        }

        private TemperatureVitalDialog injectTemperatureVitalDialog(TemperatureVitalDialog instance) {
            BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            TemperatureVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
            return instance;
        }
    }

    private final class OxygenSaturationVitalDialogSubcomponentFactory implements OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent.Factory {
        @Override
        public OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent create(OxygenSaturationVitalDialog arg0) {
            Preconditions.checkNotNull(arg0);
            // A null dialog is rejected here, as in the other factories.
            return new OxygenSaturationVitalDialogSubcomponentImpl(new OxygenSaturationVitalDialogContextModule(), arg0);
        }
    }

    private final class PainVitalDialogSubcomponentFactory implements PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent.Factory {
        @Override
        public PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent create(PainVitalDialog arg0) {
            Preconditions.checkNotNull(arg0);
            return new PainVitalDialogSubcomponentImpl(new PainVitalDialogDialogContextModule(), arg0);
        }
    }

    /**
     * Same providers and initialisation order as the blood pressure dialog, with the pain context
     * module supplying the args.
     */
    private final class PainVitalDialogSubcomponentImpl implements PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent {
        private Provider<NavArgs> argsProvider;
        private Provider<PainVitalDialog> instanceProvider;
        private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

        private PainVitalDialogSubcomponentImpl(PainVitalDialogDialogContextModule painVitalDialogDialogContextModule, PainVitalDialog painVitalDialog) {
            initialize(painVitalDialogDialogContextModule, painVitalDialog);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
        }

        private void initialize(final PainVitalDialogDialogContextModule painVitalDialogDialogContextModule, final PainVitalDialog instance) {
            this.instanceProvider = InstanceFactory.create(instance);
            // Needs instanceProvider from the line above already assigned.
            this.argsProvider = PainVitalDialogDialogContextModule_ArgsFactory.create(painVitalDialogDialogContextModule, this.instanceProvider);
            this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
        }

        @Override
        public void inject(PainVitalDialog fragment) {
            injectPainVitalDialog(fragment);
        }

        private PainVitalDialog injectPainVitalDialog(PainVitalDialog instance) {
            BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            PainVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
            return instance;
        }
    }

  private final class VitalsPageScreenSubcomponentFactory implements VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent.Factory {
    @Override
    public VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent create(VitalsPageScreen screen) {
      // A null screen fails here, at creation, instead of later during injection.
      Preconditions.checkNotNull(screen);
      return new VitalsPageScreenSubcomponentImpl(screen);
    }
  }

  private final class VitalsDetailsScreenSubcomponentImpl implements VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent {
    private Provider<VitalsDetailsScreenViewModel> vitalsDetailsScreenViewModelProvider;

    /**
     * The outer providers are read once while the subcomponent is built, so they must already be
     * assigned on the enclosing component by then.
     */
    private VitalsDetailsScreenSubcomponentImpl(VitalsDetailsScreen instance) {

      initialize(instance);

    }

    /**
     * Builds a new injector on each call. The class-keyed map comes from the enclosing component,
     * and the string-keyed map is always empty, so fragments are matched by class only.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<VitalsDetailsScreenViewModel> getViewModelFactoryOfVitalsDetailsScreenViewModel() {
      // DoubleCheck.lazy makes this factory create the view model at most once, and only when it
      // first asks for it. A second call to this method gives a separate factory with its own lazy
      // instance.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalsDetailsScreenViewModelProvider));
    }

    private void initialize(final VitalsDetailsScreen instance) {
      // The view model provider is built here without a scope wrapper. Reuse within one factory
      // comes only from the lazy wrapper above.
      this.vitalsDetailsScreenViewModelProvider = VitalsDetailsScreenViewModel_Factory.create(DaggerAppComponent.this.patientsDataSourceProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.consultationRegistryProvider, DaggerAppComponent.this.consultationsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.configProvider, DaggerAppComponent.this.userSessionReaderProvider);
    }

    @Override
    public void inject(VitalsDetailsScreen screen) {
      injectVitalsDetailsScreen(screen);
    }

    /**
     * Each injected member is looked up at injection time, so a screen gets whatever the shared
     * providers return at that moment.
     */
    private VitalsDetailsScreen injectVitalsDetailsScreen(VitalsDetailsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VitalsDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsDetailsScreenViewModel());
      VitalsDetailsScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      VitalsDetailsScreen_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      VitalsDetailsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      // The registry is injected into the screen and also handed to the view model provider in
      // initialize(), so both read from the same provider.
      VitalsDetailsScreen_MembersInjector.injectConsultationRegistry(instance, consultationRegistryProvider.get());
      return instance;
    }
  }

  private final class VitalsDetailsScreenSubcomponentFactory implements VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent.Factory {
    @Override
    public VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent create(VitalsDetailsScreen screen) {
      Preconditions.checkNotNull(screen);
      return new VitalsDetailsScreenSubcomponentImpl(screen);
    }
  }

  private final class VitalsScreenSubcomponentImpl implements VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent {
    private Provider<VitalsScreen> vitalsScreenProvider;

    private Provider<VitalsScreenArgs> argsProvider;

    private Provider<VitalsScreenViewModel> vitalsScreenViewModelProvider;

    /**
     * The context module is passed in rather than created here, so the factory decides which
     * module instance backs the screen arguments.
     */
    private VitalsScreenSubcomponentImpl(VitalsScreenContextModule vitalsScreenContextModuleParam, VitalsScreen instance) {

      initialize(vitalsScreenContextModuleParam, instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<VitalsScreenViewModel> getViewModelFactoryOfVitalsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalsScreenViewModelProvider));
    }

    /**
     * The order of steps matters. The screen provider must exist before the args provider that
     * reads from it, and the args provider must exist before the view model provider that takes
     * it. Reordering them would hand null providers to the factories.
     */
    private void initialize(final VitalsScreenContextModule vitalsScreenContextModuleParam,
        final VitalsScreen instance) {
      // The screen itself is wrapped as a provider so the context module can take its arguments
      // from the screen being injected.
      this.vitalsScreenProvider = InstanceFactory.create(instance);
      this.argsProvider = VitalsScreenContextModule_ArgsFactory.create(vitalsScreenContextModuleParam, vitalsScreenProvider);
      this.vitalsScreenViewModelProvider = VitalsScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.patientsDataSourceProvider, DaggerAppComponent.this.patientSortingRegistryProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(VitalsScreen screen) {
      injectVitalsScreen(screen);
    }

    private VitalsScreen injectVitalsScreen(VitalsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VitalsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsScreenViewModel());
      VitalsScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      VitalsScreen_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      VitalsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class VitalsScreenSubcomponentFactory implements VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent.Factory {
    @Override
    public VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent create(VitalsScreen screen) {
      Preconditions.checkNotNull(screen);
      // A fresh context module is built for every screen, so no argument state is shared between
      // two screens.
      return new VitalsScreenSubcomponentImpl(new VitalsScreenContextModule(), screen);
    }
  }

  private final class UserDetailsScreenSubcomponentImpl implements UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent {
    private Provider<UserDetailsScreenViewModel> userDetailsScreenViewModelProvider;

    private UserDetailsScreenSubcomponentImpl(UserDetailsScreen instance) {

      initialize(instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<UserDetailsScreenViewModel> getViewModelFactoryOfUserDetailsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(userDetailsScreenViewModelProvider));
    }

    private void initialize(final UserDetailsScreen instance) {
      // The view model receives the shared unit, patient, task, history and follow-up DAOs
      // together with WorkManager, the backup API and the offline sync helper. The argument order
      // must match the factory's parameter order.
      this.userDetailsScreenViewModelProvider = UserDetailsScreenViewModel_Factory.create(DaggerAppComponent.this.usersDaoProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.emarUnitDaoProvider, DaggerAppComponent.this.emarUnitGroupsDaoProvider, DaggerAppComponent.this.carehomesDaoProvider, DaggerAppComponent.this.vitalsDaoProvider, DaggerAppComponent.this.patientsDaoProvider, DaggerAppComponent.this.patientDrugAdministrationDaoProvider, DaggerAppComponent.this.tasksDaoProvider, DaggerAppComponent.this.prnTaskDaoProvider, DaggerAppComponent.this.medicineHistoryDaoProvider, DaggerAppComponent.this.prnFollowUpsDaoProvider, DaggerAppComponent.this.lastDownloadedDataInfoDaoProvider, DaggerAppComponent.this.workManagerProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.backupApiProvider, DaggerAppComponent.this.syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider, DaggerAppComponent.this.userSessionReaderProvider);
    }

    @Override
    public void inject(UserDetailsScreen screen) {
      injectUserDetailsScreen(screen);
    }

    private UserDetailsScreen injectUserDetailsScreen(UserDetailsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      UserDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfUserDetailsScreenViewModel());
      // This screen gets the network observer but no image loader or analytics tracker, unlike the
      // vitals screens.
      UserDetailsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class UserDetailsScreenSubcomponentFactory implements UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent.Factory {
    @Override
    public UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent create(UserDetailsScreen screen) {
      Preconditions.checkNotNull(screen);
      return new UserDetailsScreenSubcomponentImpl(screen);
    }
  }

  private final class WitnessPinSetupScreenSubcomponentImpl implements WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent {
    private Provider<WitnessPinSetupScreen> witnessPinSetupScreenProvider;

    private Provider<WitnessPinSetupScreenArgs> argsProvider;

    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<WitnessPinSetUpScreenViewModel> witnessPinSetUpScreenViewModelProvider;

    /**
     * The context module comes first and the screen second. initialize() relies on both to build
     * the args provider.
     */
    private WitnessPinSetupScreenSubcomponentImpl(
        WitnessPinSetupScreenContextModule witnessPinSetupScreenContextModuleParam,
        WitnessPinSetupScreen instance) {

      initialize(witnessPinSetupScreenContextModuleParam, instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<WitnessPinSetUpScreenViewModel> getViewModelFactoryOfWitnessPinSetUpScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(witnessPinSetUpScreenViewModelProvider));
    }

    /**
     * As in the vitals screen, the screen provider, then the args provider, then the view model
     * provider must be built in this order. The care home data source only needs the outer API and
     * DAO providers, so its position just has to come before the view model.
     */
    private void initialize(final WitnessPinSetupScreenContextModule witnessPinSetupScreenContextModuleParam,
        final WitnessPinSetupScreen instance) {
      this.witnessPinSetupScreenProvider = InstanceFactory.create(instance);
      this.argsProvider = WitnessPinSetupScreenContextModule_ArgsFactory.create(witnessPinSetupScreenContextModuleParam, witnessPinSetupScreenProvider);
      // The care home data source is built inside this subcomponent instead of being taken from
      // the enclosing component. It is tied to this screen's lifetime and is not wrapped for reuse
      // here.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(DaggerAppComponent.this.carehomeApiProvider, DaggerAppComponent.this.carehomesDaoProvider);
      // The args come from this screen's own provider, while the session, unit user and session
      // reader providers are shared with the rest of the app.
      this.witnessPinSetUpScreenViewModelProvider = WitnessPinSetUpScreenViewModel_Factory.create(argsProvider, careHomeDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider);
    }

    @Override
    public void inject(WitnessPinSetupScreen screen) {
      injectWitnessPinSetupScreen(screen);
    }

    private WitnessPinSetupScreen injectWitnessPinSetupScreen(WitnessPinSetupScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WitnessPinSetupScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfWitnessPinSetUpScreenViewModel());
      WitnessPinSetupScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      // The screen receives the session reader directly as well as through its view model. Both
      // values come from the same outer provider.
      WitnessPinSetupScreen_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
      return instance;
    }
  }

  /**
   * This builds the subcomponent for WitnessPinSetupScreen. It uses a fresh context module for
   * each screen instance.
   */
  private final class WitnessPinSetupScreenSubcomponentFactory implements WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent.Factory {
    @Override
    public WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent create(WitnessPinSetupScreen arg0) {
      // Preconditions.checkNotNull throws NullPointerException on a null screen, before any
      // subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new WitnessPinSetupScreenSubcomponentImpl(new WitnessPinSetupScreenContextModule(), arg0);
    }
  }

  private final class AboutScreenSubcomponentFactory implements AboutScreenModule_AboutScreen.AboutScreenSubcomponent.Factory {
    @Override
    public AboutScreenModule_AboutScreen.AboutScreenSubcomponent create(AboutScreen arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutScreenSubcomponentImpl(new AboutScreenContextModule(), arg0);
    }
  }

  /**
   * This is a subcomponent for one AboutScreen instance. Its providers are bound to that screen
   * and its arguments and live as long as this object does.
   */
  private final class AboutScreenSubcomponentImpl implements AboutScreenModule_AboutScreen.AboutScreenSubcomponent {
    private Provider<AboutScreen> screenProvider;

    private Provider<AboutScreenArgs> argsProvider;

    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<AboutScreenViewModel> aboutScreenViewModelProvider;

    /**
     * The constructor is private, so the only way in is through the factory, which rejects a null
     * screen. All the providers are wired before the first inject call.
     */
    private AboutScreenSubcomponentImpl(AboutScreenContextModule aboutScreenContextModuleParam,
        AboutScreen arg0Param) {

      initialize(aboutScreenContextModuleParam, arg0Param);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // A new injector is built on every call, from the component-wide map of fragment injector
      // factories. The empty map means no injector factories are keyed by class name.
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<AboutScreenViewModel> getViewModelFactoryOfAboutScreenViewModel(
        ) {
      // DoubleCheck.lazy builds the view model only on the first get() of the returned Lazy and
      // reuses it for later calls on that same Lazy. Each call to this method makes a new Lazy, so
      // the caching is per factory, not per subcomponent.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(aboutScreenViewModelProvider));
    }

    private void initialize(final AboutScreenContextModule aboutScreenContextModuleParam,
        final AboutScreen arg0Param) {

      // This wraps the screen instance so the args factory can read from it through a Provider.
      this.screenProvider = InstanceFactory.create(arg0Param);
      // The args factory captures the screenProvider field's value when it is called, so
      // screenProvider must be assigned first. Swapping these two lines would hand the factory a
      // null provider.
      this.argsProvider = AboutScreenContextModule_ArgsFactory.create(aboutScreenContextModuleParam, screenProvider);

      // The outer providers are read here, once, when the subcomponent is created. So every outer
      // provider must be set before any screen is injected. careHomeDataSourceProvider is not
      // wrapped in DoubleCheck, so nothing here caches it.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(DaggerAppComponent.this.carehomeApiProvider, DaggerAppComponent.this.carehomesDaoProvider);
      // This must come after careHomeDataSourceProvider and argsProvider are assigned. The factory
      // keeps the provider references it receives, and a field assigned later is never seen.
      this.aboutScreenViewModelProvider = AboutScreenViewModel_Factory.create(argsProvider, careHomeDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(AboutScreen arg0) {
      injectAboutScreen(arg0);
    }

    private AboutScreen injectAboutScreen(AboutScreen instance) {
      // AboutScreen is injected through BaseFragment_MembersInjector, while the dialog screens use
      // BaseDialogFragment_MembersInjector. The injector used must match the screen's base class.
      // Base members are set before the screen's own fields.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AboutScreen_MembersInjector.injectViewModelFactory(instance, this.getViewModelFactoryOfAboutScreenViewModel());
      // networkObserverProvider.get() is called on each injection. Whether it returns a shared
      // instance depends on how that provider was set up.
      AboutScreen_MembersInjector.injectNetworkObserver(instance, DaggerAppComponent.this.networkObserverProvider.get());
      return instance;
    }
  }

  private final class FollowUpScreenSubcomponentFactory implements FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.Factory {
    @Override
    public FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent create(FollowUpScreen arg0) {
      Preconditions.checkNotNull(arg0);
      return new FollowUpScreenSubcomponentImpl(new FollowUpScreenContextModule(), arg0);
    }
  }

  /**
   * This is a subcomponent for one FollowUpScreen instance. It wires the PRN follow-up data source
   * from outer DAOs and WorkManager.
   */
  private final class FollowUpScreenSubcomponentImpl implements FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent {
    private Provider<FollowUpScreen> screenProvider;

    private Provider<FollowUpScreenArgs> argsProvider;

    private Provider<PRNFollowUpDataSource> pRNFollowUpDataSourceProvider;

    private Provider<FollowUpScreenViewModel> followUpScreenViewModelProvider;

    private FollowUpScreenSubcomponentImpl(FollowUpScreenContextModule followUpScreenContextModuleParam,
        FollowUpScreen arg0Param) {

      initialize(followUpScreenContextModuleParam, arg0Param);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<FollowUpScreenViewModel> getViewModelFactoryOfFollowUpScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(followUpScreenViewModelProvider));
    }

    private MediaFileStorage getMediaFileStorage() {
      // Every injection gets its own MediaFileStorage. Nothing shares one between screens.
      return new MediaFileStorage(DaggerAppComponent.this.getAppDirectories());
    }

    private void initialize(final FollowUpScreenContextModule followUpScreenContextModuleParam,
        final FollowUpScreen arg0Param) {

      this.screenProvider = InstanceFactory.create(arg0Param);
      // The args factory captures screenProvider as it is now, so screenProvider has to be
      // assigned on the line above first.
      this.argsProvider = FollowUpScreenContextModule_ArgsFactory.create(followUpScreenContextModuleParam, screenProvider);

      this.pRNFollowUpDataSourceProvider = PRNFollowUpDataSource_Factory.create(DaggerAppComponent.this.prnFollowUpsDaoProvider, DaggerAppComponent.this.prnTaskDaoProvider, DaggerAppComponent.this.workManagerProvider);
      // This has to come after argsProvider and pRNFollowUpDataSourceProvider are set, because
      // their current values are captured here.
      this.followUpScreenViewModelProvider = FollowUpScreenViewModel_Factory.create(argsProvider, pRNFollowUpDataSourceProvider, DaggerAppComponent.this.marApiProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(FollowUpScreen arg0) {
      injectFollowUpScreen(arg0);
    }

    private FollowUpScreen injectFollowUpScreen(FollowUpScreen instance) {
      // The child fragment injector goes in through the dialog base class, before the
      // screen-specific fields.
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      FollowUpScreen_MembersInjector.injectViewModelFactory(instance, this.getViewModelFactoryOfFollowUpScreenViewModel());
      FollowUpScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      FollowUpScreen_MembersInjector.injectMediaFileStorage(instance, this.getMediaFileStorage());
      return instance;
    }
  }

  private final class MedicineHistoryScreenSubcomponentFactory implements MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent.Factory {
    @Override
    public MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent create(MedicineHistoryScreen arg0) {
      Preconditions.checkNotNull(arg0);
      return new MedicineHistoryScreenSubcomponentImpl(new MedicineHistoryScreenContextModule(), arg0);
    }
  }

  /**
   * This is a subcomponent for one MedicineHistoryScreen instance. Its view model combines MAR
   * data with medicine history.
   */
  private final class MedicineHistoryScreenSubcomponentImpl implements MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent {
    private Provider<MedicineHistoryScreen> screenProvider;

    private Provider<MedicineHistoryScreenArgs> argsProvider;

    private Provider<MedicineHistoryDataSource> medicineHistoryDataSourceProvider;

    private Provider<MedicineHistoryScreenViewModel> medicineHistoryScreenViewModelProvider;

    private MedicineHistoryScreenSubcomponentImpl(
        MedicineHistoryScreenContextModule medicineHistoryScreenContextModuleParam,
        MedicineHistoryScreen arg0Param) {

      initialize(medicineHistoryScreenContextModuleParam, arg0Param);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<MedicineHistoryScreenViewModel> getViewModelFactoryOfMedicineHistoryScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(medicineHistoryScreenViewModelProvider));
    }

    private MediaFileStorage getMediaFileStorage() {
      return new MediaFileStorage(DaggerAppComponent.this.getAppDirectories());
    }

    private void initialize(
        final MedicineHistoryScreenContextModule medicineHistoryScreenContextModuleParam,
        final MedicineHistoryScreen arg0Param) {

      this.screenProvider = InstanceFactory.create(arg0Param);
      // The args factory depends on screenProvider having been assigned on the previous line.
      this.argsProvider = MedicineHistoryScreenContextModule_ArgsFactory.create(medicineHistoryScreenContextModuleParam, screenProvider);

      this.medicineHistoryDataSourceProvider = MedicineHistoryDataSource_Factory.create(DaggerAppComponent.this.medicineHistoryDaoProvider);
      // This must follow argsProvider and medicineHistoryDataSourceProvider, whose values are
      // captured when this line runs.
      this.medicineHistoryScreenViewModelProvider = MedicineHistoryScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.mARDataSourceProvider, medicineHistoryDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(MedicineHistoryScreen arg0) {
      injectMedicineHistoryScreen(arg0);
    }

    private MedicineHistoryScreen injectMedicineHistoryScreen(MedicineHistoryScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MedicineHistoryScreen_MembersInjector.injectViewModelFactory(instance, this.getViewModelFactoryOfMedicineHistoryScreenViewModel());
      MedicineHistoryScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      MedicineHistoryScreen_MembersInjector.injectMediaFileStorage(instance, this.getMediaFileStorage());
      return instance;
    }
  }

  private final class ManagerAuthorizationDialogScreenSubcomponentFactory implements ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent.Factory {
    @Override
    public ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent create(ManagerAuthorizationDialogScreen arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManagerAuthorizationDialogScreenSubcomponentImpl(new ManagerAuthorizationScreenContextModule(), arg0);
    }
  }

  /**
   * This is a subcomponent for one ManagerAuthorizationDialogScreen instance. It is the only
   * dialog here that also receives a NetworkObserver.
   */
  private final class ManagerAuthorizationDialogScreenSubcomponentImpl implements ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent {
    private Provider<ManagerAuthorizationDialogScreen> screenProvider;

    private Provider<ManagerAuthorizationDialogScreenArgs> argsProvider;

    private Provider<ManagerAuthorizationScreenViewModel> managerAuthorizationScreenViewModelProvider;

    private ManagerAuthorizationDialogScreenSubcomponentImpl(
        ManagerAuthorizationScreenContextModule managerAuthorizationScreenContextModuleParam,
        ManagerAuthorizationDialogScreen arg0Param) {

      initialize(managerAuthorizationScreenContextModuleParam, arg0Param);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<ManagerAuthorizationScreenViewModel> getViewModelFactoryOfManagerAuthorizationScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(managerAuthorizationScreenViewModelProvider));
    }

    private MediaFileStorage getMediaFileStorage() {
      return new MediaFileStorage(DaggerAppComponent.this.getAppDirectories());
    }

    private void initialize(
        final ManagerAuthorizationScreenContextModule managerAuthorizationScreenContextModuleParam,
        final ManagerAuthorizationDialogScreen arg0Param) {

      this.screenProvider = InstanceFactory.create(arg0Param);
      // This is built from the ManagerAuthorizationScreenContextModule passed in by the factory,
      // and it needs screenProvider to be set already.
      this.argsProvider = ManagerAuthorizationScreenContextModule_ArgsFactory.create(managerAuthorizationScreenContextModuleParam, screenProvider);

      // The view model factory captures every provider passed to it. argsProvider has to be set
      // before this line, and the outer providers before the subcomponent exists.
      this.managerAuthorizationScreenViewModelProvider = ManagerAuthorizationScreenViewModel_Factory.create(DaggerAppComponent.this.managerAuthorizationRegistryProvider, DaggerAppComponent.this.unitDataSourceProvider, DaggerAppComponent.this.loginApiProvider, DaggerAppComponent.this.emarUnitApiProvider, DaggerAppComponent.this.unitUserDataSourceProvider, argsProvider, DaggerAppComponent.this.unitFeaturesDaoProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(ManagerAuthorizationDialogScreen arg0) {
      injectManagerAuthorizationDialogScreen(arg0);
    }

    private ManagerAuthorizationDialogScreen injectManagerAuthorizationDialogScreen(
        ManagerAuthorizationDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The view model factory is injected before the image loader, media storage and network
      // observer. Changing the order has no effect, because each injector call only sets a field.
      ManagerAuthorizationDialogScreen_MembersInjector.injectViewModelFactory(instance, this.getViewModelFactoryOfManagerAuthorizationScreenViewModel());
      ManagerAuthorizationDialogScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      ManagerAuthorizationDialogScreen_MembersInjector.injectMediaFileStorage(instance, this.getMediaFileStorage());
      ManagerAuthorizationDialogScreen_MembersInjector.injectNetworkObserver(instance, DaggerAppComponent.this.networkObserverProvider.get());
      return instance;
    }
  }

  // Builds one subcomponent per shown MedicineInformationScreen, each with a fresh context module,
  // so arguments are never carried over from an earlier dialog.
  private final class MedicineInformationScreenSubcomponentFactory implements MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent.Factory {
    @Override
    public MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent create(MedicineInformationScreen dialog) {
      // A null dialog fails here, before any provider is wired around it.
      Preconditions.checkNotNull(dialog);
      return new MedicineInformationScreenSubcomponentImpl(new MedicineInformationScreenContextModule(), dialog);
    }
  }

  private final class MedicineInformationScreenSubcomponentImpl implements MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent {
    private Provider<MedicineInformationScreenArgs> argsProvider;

    private Provider<MedicineInformationScreenViewModel> medicineInformationScreenViewModelProvider;

    private Provider<MedicineInformationScreen> arg0Provider;

    /**
     * All wiring happens once, in the constructor. The providers below are fixed for this
     * subcomponent's lifetime.
     */
    private MedicineInformationScreenSubcomponentImpl(MedicineInformationScreenContextModule medicineInformationScreenContextModule, MedicineInformationScreen dialogParam) {

      initialize(medicineInformationScreenContextModule, dialogParam);

    }

    /**
     * The order is required: each create call receives the provider assigned on the line before
     * it. Moving a line up would pass null into a factory, and that null would surface only when
     * the view model is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MedicineInformationScreenContextModule medicineInformationScreenContextModule, final MedicineInformationScreen dialogParam) {
      // Wraps the dialog itself so that its arguments can be read from it through the context
      // module.
      this.arg0Provider = InstanceFactory.create(dialogParam);
      this.argsProvider = MedicineInformationScreenContextModule_ArgsFactory.create(medicineInformationScreenContextModule, arg0Provider);
      // The screen-specific args provider is combined with the shared data source and session
      // providers taken from the enclosing component.
      this.medicineInformationScreenViewModelProvider = MedicineInformationScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(MedicineInformationScreen medicineInformationScreen) {
      injectMedicineInformationScreen(medicineInformationScreen);
    }

    /**
     * Holds no string-keyed bindings, so child fragments of this dialog are matched by class
     * alone, through the enclosing component's map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The lazy wrapper delays building the view model until the factory first asks for it. A new
     * wrapper is made on each call, so each injection gets its own cached instance rather than a
     * shared one.
     */
    private ViewModelFactory<MedicineInformationScreenViewModel> getViewModelFactoryOfMedicineInformationScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(medicineInformationScreenViewModelProvider));
    }

    /**
     * Fills every injected member of the dialog and returns the same instance. The inject method
     * ignores the return value.
     */
    private MedicineInformationScreen injectMedicineInformationScreen(MedicineInformationScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MedicineInformationScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMedicineInformationScreenViewModel());
      MedicineInformationScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  // Same pattern as the medicine information screen: one fresh context module and one subcomponent
  // per dialog.
  private final class ManagePatientDetailsScreenSubcomponentFactory implements ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent.Factory {
    @Override
    public ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent create(ManagePatientDetailsScreen dialog) {
      Preconditions.checkNotNull(dialog);
      return new ManagePatientDetailsScreenSubcomponentImpl(new ManagePatientDetailsScreenContextModule(), dialog);
    }
  }

  // The view model here depends on the patient data source instead of the MAR data source. It also
  // receives its own media file storage.
  private final class ManagePatientDetailsScreenSubcomponentImpl implements ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent {
    private Provider<ManagePatientDetailsScreenArgs> argsProvider;

    private Provider<ManagePatientDetailsScreenViewModel> managePatientDetailsScreenViewModelProvider;

    private Provider<ManagePatientDetailsScreen> arg0Provider;

    private ManagePatientDetailsScreenSubcomponentImpl(ManagePatientDetailsScreenContextModule managePatientDetailsScreenContextModule, ManagePatientDetailsScreen dialogParam) {

      initialize(managePatientDetailsScreenContextModule, dialogParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ManagePatientDetailsScreenContextModule managePatientDetailsScreenContextModule, final ManagePatientDetailsScreen dialogParam) {
      this.arg0Provider = InstanceFactory.create(dialogParam);
      this.argsProvider = ManagePatientDetailsScreenContextModule_ArgsFactory.create(managePatientDetailsScreenContextModule, arg0Provider);
      this.managePatientDetailsScreenViewModelProvider = ManagePatientDetailsScreenViewModel_Factory.create(argsProvider, patientsDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(ManagePatientDetailsScreen managePatientDetailsScreen) {
      injectManagePatientDetailsScreen(managePatientDetailsScreen);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<ManagePatientDetailsScreenViewModel> getViewModelFactoryOfManagePatientDetailsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(managePatientDetailsScreenViewModelProvider));
    }

    /**
     * Constructed anew on each call, so this dialog's storage object is not shared with other
     * screens.
     */
    private MediaFileStorage getMediaFileStorage() {
      return new MediaFileStorage(getAppDirectories());
    }

    private ManagePatientDetailsScreen injectManagePatientDetailsScreen(ManagePatientDetailsScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ManagePatientDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfManagePatientDetailsScreenViewModel());
      ManagePatientDetailsScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      ManagePatientDetailsScreen_MembersInjector.injectMediaFileStorage(instance, getMediaFileStorage());
      return instance;
    }
  }

  // Same pattern as the other dialog factories. Note that the context module class name uses
  // "Tasks" while the screen name uses "Task".
  private final class SiblingTaskDialogScreenSubcomponentFactory implements SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent.Factory {
    @Override
    public SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent create(SiblingTaskDialogScreen dialog) {
      Preconditions.checkNotNull(dialog);
      return new SiblingTaskDialogScreenSubcomponentImpl(new SiblingTasksDialogScreenContextModule(), dialog);
    }
  }

  // Besides the shared providers, this subcomponent owns a tasks data source provider built from
  // the shared DAO provider.
  private final class SiblingTaskDialogScreenSubcomponentImpl implements SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent {
    private Provider<SiblingTaskDialogScreenArgs> argsProvider;

    private Provider<SiblingTaskDialogScreenViewModel> siblingTaskDialogScreenViewModelProvider;

    private Provider<SiblingTaskDialogScreen> arg0Provider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private SiblingTaskDialogScreenSubcomponentImpl(SiblingTasksDialogScreenContextModule siblingTasksDialogScreenContextModule, SiblingTaskDialogScreen dialogParam) {

      initialize(siblingTasksDialogScreenContextModule, dialogParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SiblingTasksDialogScreenContextModule siblingTasksDialogScreenContextModule, final SiblingTaskDialogScreen dialogParam) {
      this.arg0Provider = InstanceFactory.create(dialogParam);
      this.argsProvider = SiblingTasksDialogScreenContextModule_ArgsFactory.create(siblingTasksDialogScreenContextModule, arg0Provider);
      // This must be assigned before the view model factory on the next line, which takes this
      // provider as an argument.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      // The argument order must match the factory's parameter list. All of these are Provider
      // instances, so swapping two of the same type would compile without error.
      this.siblingTaskDialogScreenViewModelProvider = SiblingTaskDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, siblingTaskRegistryProvider, unitUserDataSourceProvider, tasksDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(SiblingTaskDialogScreen siblingTaskDialogScreen) {
      injectSiblingTaskDialogScreen(siblingTaskDialogScreen);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SiblingTaskDialogScreenViewModel> getViewModelFactoryOfSiblingTaskDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(siblingTaskDialogScreenViewModelProvider));
    }

    /**
     * A new MediaFileStorage is built on each injection, as in the patient details screen.
     */
    private MediaFileStorage getMediaFileStorage() {
      return new MediaFileStorage(getAppDirectories());
    }

    private SiblingTaskDialogScreen injectSiblingTaskDialogScreen(SiblingTaskDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SiblingTaskDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSiblingTaskDialogScreenViewModel());
      SiblingTaskDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      SiblingTaskDialogScreen_MembersInjector.injectMediaFileStorage(instance, getMediaFileStorage());
      return instance;
    }
  }

  // The parameter here is named screen rather than dialog, but the behaviour matches the other
  // factories: a null check, then a fresh context module.
  private final class SkipWarfarinDialogScreenSubcomponentFactory implements SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent.Factory {
    @Override
    public SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent create(SkipWarfarinDialogScreen screen) {
      Preconditions.checkNotNull(screen);
      return new SkipWarfarinDialogScreenSubcomponentImpl(new SkipWarfarinScreenContextModule(), screen);
    }
  }

  private final class SkipWarfarinDialogScreenSubcomponentImpl implements SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent {
    private Provider<SkipWarfarinDialogScreenArgs> argsProvider;

    /**
     * The care home data source is wired per subcomponent from the shared API and DAO providers.
     * It has no caching here, so each get builds a new instance.
     */
    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<SkipWarfarinDialogScreenViewModel> skipWarfarinDialogScreenViewModelProvider;

    private Provider<SkipWarfarinDialogScreen> arg0Provider;

    private SkipWarfarinDialogScreenSubcomponentImpl(SkipWarfarinScreenContextModule skipWarfarinScreenContextModule, SkipWarfarinDialogScreen screenParam) {

      initialize(skipWarfarinScreenContextModule, screenParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SkipWarfarinScreenContextModule skipWarfarinScreenContextModule, final SkipWarfarinDialogScreen screenParam) {
      this.arg0Provider = InstanceFactory.create(screenParam);
      this.argsProvider = SkipWarfarinScreenContextModule_ArgsFactory.create(skipWarfarinScreenContextModule, arg0Provider);
      // This must run before the view model factory is created, because that factory receives this
      // provider reference directly.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(carehomeApiProvider, carehomesDaoProvider);
      // Eleven providers are passed by position. Any change to the view model's constructor must
      // be mirrored in this order.
      this.skipWarfarinDialogScreenViewModelProvider = SkipWarfarinDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, unitUserDataSourceProvider, careHomeDataSourceProvider, unitDataSourceProvider, loginApiProvider, administeredRecordsRegistryProvider, pRNPromptNecessaryRegistryProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(SkipWarfarinDialogScreen skipWarfarinDialogScreen) {
      injectSkipWarfarinDialogScreen(skipWarfarinDialogScreen);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SkipWarfarinDialogScreenViewModel> getViewModelFactoryOfSkipWarfarinDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(skipWarfarinDialogScreenViewModelProvider));
    }

    private SkipWarfarinDialogScreen injectSkipWarfarinDialogScreen(SkipWarfarinDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SkipWarfarinDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSkipWarfarinDialogScreenViewModel());
      SkipWarfarinDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // Unlike the view model, which is lazy, the network observer is fetched immediately, at
      // injection time.
      SkipWarfarinDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen graph for the warfarin dialog. It binds the dialog instance itself so its args can
   * be read from it, and reuses the root providers for everything else.
   */
  private final class TakeWarfarinDialogScreenSubcomponentImpl implements TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent {
    private Provider<TakeWarfarinDialogScreen> screenProvider;

    private Provider<TakeWarfarinDialogScreenArgs> argsProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<TakeWarfarinDialogScreenViewModel> takeWarfarinDialogScreenViewModelProvider;

    private Provider<TakeWarfarinDialogScreen> arg0Provider;

    /**
     * All wiring happens in initialize(), so a subcomponent is fully set up before inject() can be
     * called on it.
     */
    private TakeWarfarinDialogScreenSubcomponentImpl(TakeWarfarinScreenContextModule takeWarfarinScreenContextModuleParam, TakeWarfarinDialogScreen screenParam) {

      initialize(takeWarfarinScreenContextModuleParam, screenParam);
    }

    /**
     * Builds a new injector on every call from the root map, with an empty string-keyed map. Child
     * fragments of this screen therefore resolve only through the class-keyed bindings.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<TakeWarfarinDialogScreenViewModel> getViewModelFactoryOfTakeWarfarinDialogScreenViewModel(
        ) {
      // The view model provider is wrapped lazily, so the view model is only built when the
      // factory first asks for it, and at most once per factory. Each call here creates a new
      // factory, so each injection gets its own view model instance.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(takeWarfarinDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TakeWarfarinScreenContextModule takeWarfarinScreenContextModuleParam, final TakeWarfarinDialogScreen screenParam) {
      // Wraps the concrete screen so the args factory below can read arguments from this exact
      // instance.
      this.screenProvider = InstanceFactory.create(screenParam);
      // Must be assigned before the view model provider below, which captures this field's
      // current value. Swapping the order would pass null.
      this.argsProvider = TakeWarfarinScreenContextModule_ArgsFactory.create(takeWarfarinScreenContextModuleParam, screenProvider);;

      // Not wrapped in DoubleCheck here, so nothing in this class caches the TasksDataSource
      // between gets.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);;

      // The root-level providers passed here are read from the enclosing component's fields at
      // this moment. A field still unassigned there would be captured as null.
      this.takeWarfarinDialogScreenViewModelProvider = TakeWarfarinDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, warfarinAdministrationsToScannRegistryProvider, loginApiProvider, administeredRecordsRegistryProvider, unitFeaturesDaoProvider, tasksDataSourceProvider, userSessionReaderProvider, userSessionProvider);;
    }

    @Override
    public void inject(TakeWarfarinDialogScreen screen) {
      injectTakeWarfarinDialogScreen(screen);
    }

    private TakeWarfarinDialogScreen injectTakeWarfarinDialogScreen(
        TakeWarfarinDialogScreen instance) {
      // The child-fragment injector is set first, through the BaseDialogFragment injector shared
      // by all dialog screens. The remaining members are specific to this screen.
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TakeWarfarinDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfTakeWarfarinDialogScreenViewModel());
      TakeWarfarinDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // Resolved once at injection, so the screen keeps this observer instance for its lifetime
      // and does not ask again.
      TakeWarfarinDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class TakeWarfarinDialogScreenSubcomponentFactory implements TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent.Factory {
    @Override
    public TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent create(TakeWarfarinDialogScreen screen) {
      // A null screen fails here with a NullPointerException before any subcomponent state is
      // created.
      Preconditions.checkNotNull(screen);

      // A fresh context module per call, so each dialog instance derives its own args rather than
      // sharing a previous screen's.
      return new TakeWarfarinDialogScreenSubcomponentImpl(new TakeWarfarinScreenContextModule(), screen);
    }
  }

  private final class CameraXScannerScreenSubcomponentFactory implements CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.Factory {
    @Override
    public CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent create(CameraXScannerScreen screen) {
      Preconditions.checkNotNull(screen);

      return new CameraXScannerScreenSubcomponentImpl(new ScannerScreenContextModule(), screen);
    }
  }

  private final class MedicineNotMatchedDialogScreenSubcomponentFactory implements MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent.Factory {
    @Override
    public MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent create(MedicineNotMatchedDialogScreen screen) {
      Preconditions.checkNotNull(screen);

      return new MedicineNotMatchedDialogScreenSubcomponentImpl(new MedicineNotMatchedScreenContextModule(), screen);
    }
  }

  private final class SkipDialogScreenSubcomponentFactory implements SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent.Factory {
    @Override
    public SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent create(SkipDialogScreen screen) {
      Preconditions.checkNotNull(screen);

      return new SkipDialogScreenSubcomponentImpl(new SkipScreenContextModule(), screen);
    }
  }

  /**
   * Per-screen graph for the camera scanner. Unlike the dialogs, it is injected through the
   * BaseFragment members injector.
   */
  private final class CameraXScannerScreenSubcomponentImpl implements CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent {
    private Provider<CameraXScannerScreen> screenProvider;

    private Provider<CameraXScannerScreenArgs> cameraXScreenArgsProvider;

    private Provider<ScannerScreenViewModel> scannerScreenViewModelProvider;

    private CameraXScannerScreenSubcomponentImpl(ScannerScreenContextModule scannerScreenContextModuleParam, CameraXScannerScreen screenParam) {

      initialize(scannerScreenContextModuleParam, screenParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<ScannerScreenViewModel> getViewModelFactoryOfScannerScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(scannerScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScannerScreenContextModule scannerScreenContextModuleParam, final CameraXScannerScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      // Args come from the scanner's own instance. This must precede the view model provider
      // assignment that consumes it.
      this.cameraXScreenArgsProvider = ScannerScreenContextModule_CameraXScreenArgsFactory.create(scannerScreenContextModuleParam, screenProvider);;

      // Receives the same root providers for the administered-records and warfarin registries that
      // the warfarin dialog's view model receives.
      this.scannerScreenViewModelProvider = ScannerScreenViewModel_Factory.create(cameraXScreenArgsProvider, administeredRecordsRegistryProvider, warfarinAdministrationsToScannRegistryProvider, mARDataSourceProvider, patientsDataSourceProvider, imageLoaderProvider, userSessionReaderProvider, userSessionProvider);;
    }

    @Override
    public void inject(CameraXScannerScreen screen) {
      injectCameraXScannerScreen(screen);
    }

    private CameraXScannerScreen injectCameraXScannerScreen(CameraXScannerScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CameraXScannerScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfScannerScreenViewModel());
      CameraXScannerScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // The beep controller and warfarin registry are fetched directly from the root providers at
      // injection time, not through the view model.
      CameraXScannerScreen_MembersInjector.injectBeepController(instance, scannedResultBeepControllerProvider.get());
      CameraXScannerScreen_MembersInjector.injectWarfarinRegistry(instance, warfarinAdministrationsToScannRegistryProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen graph for the medicine-not-matched dialog. Its view model needs only the args, the
   * MAR data source and the session objects.
   */
  private final class MedicineNotMatchedDialogScreenSubcomponentImpl implements MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent {
    private Provider<MedicineNotMatchedDialogScreen> screenProvider;

    private Provider<MedicineNotMatchedDialogScreenArgs> argsProvider;

    private Provider<MedicineNotMatchedDialogScreenViewModel> medicineNotMatchedDialogScreenViewModelProvider;

    private MedicineNotMatchedDialogScreenSubcomponentImpl(MedicineNotMatchedScreenContextModule medicineNotMatchedScreenContextModuleParam, MedicineNotMatchedDialogScreen screenParam) {

      initialize(medicineNotMatchedScreenContextModuleParam, screenParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<MedicineNotMatchedDialogScreenViewModel> getViewModelFactoryOfMedicineNotMatchedDialogScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(medicineNotMatchedDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MedicineNotMatchedScreenContextModule medicineNotMatchedScreenContextModuleParam, final MedicineNotMatchedDialogScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      // Assigned before the view model provider, which captures this provider.
      this.argsProvider = MedicineNotMatchedScreenContextModule_ArgsFactory.create(medicineNotMatchedScreenContextModuleParam, screenProvider);;

      this.medicineNotMatchedDialogScreenViewModelProvider = MedicineNotMatchedDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, userSessionReaderProvider, userSessionProvider);;
    }

    @Override
    public void inject(MedicineNotMatchedDialogScreen screen) {
      injectMedicineNotMatchedDialogScreen(screen);
    }

    private MedicineNotMatchedDialogScreen injectMedicineNotMatchedDialogScreen(
        MedicineNotMatchedDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MedicineNotMatchedDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMedicineNotMatchedDialogScreenViewModel());
      MedicineNotMatchedDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  /**
   * Per-screen graph for the skip dialog. It is the only one here that builds a
   * CareHomeDataSource, and the only one whose view model takes the manager authorization
   * registry.
   */
  private final class SkipDialogScreenSubcomponentImpl implements SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent {
    private Provider<SkipDialogScreen> screenProvider;

    private Provider<SkipDialogScreenArgs> argsProvider;

    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<SkipDialogScreenViewModel> skipDialogScreenViewModelProvider;

    private SkipDialogScreenSubcomponentImpl(SkipScreenContextModule skipScreenContextModuleParam, SkipDialogScreen screenParam) {

      initialize(skipScreenContextModuleParam, screenParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SkipDialogScreenViewModel> getViewModelFactoryOfSkipDialogScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(skipDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SkipScreenContextModule skipScreenContextModuleParam, final SkipDialogScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = SkipScreenContextModule_ArgsFactory.create(skipScreenContextModuleParam, screenProvider);;

      // Combines the root API and DAO providers. It is recreated for each skip dialog subcomponent
      // and not shared across them.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(carehomeApiProvider, carehomesDaoProvider);;

      // A separate TasksDataSource provider from the one in the warfarin subcomponent. Both are
      // built from the same root tasksDaoProvider.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);;

      // Depends on argsProvider, careHomeDataSourceProvider and tasksDataSourceProvider, so it
      // must stay the last assignment in initialize().
      this.skipDialogScreenViewModelProvider = SkipDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, unitUserDataSourceProvider, administeredRecordsRegistryProvider, careHomeDataSourceProvider, tasksDataSourceProvider, loginApiProvider, unitDataSourceProvider, managerAuthorizationRegistryProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);;
    }

    @Override
    public void inject(SkipDialogScreen screen) {
      injectSkipDialogScreen(screen);
    }

    private SkipDialogScreen injectSkipDialogScreen(SkipDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SkipDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSkipDialogScreenViewModel());
      SkipDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // The dialog gets the registry object from the root provider directly, alongside the
      // provider the view model received.
      SkipDialogScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      SkipDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen graph for one PatientDetailsScreen. It wraps that screen instance so its args and
   * view model can be derived from it. A new instance is built for every create call, so nothing
   * here outlives the screen it was made for.
   */
  private final class PatientDetailsScreenSubcomponentImpl
      implements
          PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent {
    private Provider<PatientDetailsScreen> screenProvider;

    private Provider<PatientDetailsScreenArgs> argsProvider;

    private Provider<PatientDetailsScreenViewModel> patientDetailsScreenViewModelProvider;

    private Provider<PatientDetailsScreen> arg0Provider;

    private PatientDetailsScreenSubcomponentImpl(PatientDetailsScreenContextModule patientDetailsScreenContextModuleParam,
        PatientDetailsScreen screenParam) {

      initialize(patientDetailsScreenContextModuleParam, screenParam);

    }

    /**
     * A new injector is built on every call. It uses the shared class-keyed factory map and an
     * empty string-keyed map, so child fragments resolve only through class keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * DoubleCheck.lazy delays building the view model until the factory first asks for it. It then
     * returns that same instance from this Lazy. A fresh Lazy is made on each call, so caching
     * holds only within one ViewModelFactory.
     */
    private ViewModelFactory<PatientDetailsScreenViewModel> getViewModelFactoryOfPatientDetailsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(patientDetailsScreenViewModelProvider));
    }

    /**
     * Order matters here. Each create call stores the provider references it is given at that
     * moment. screenProvider must exist before argsProvider, and argsProvider before the view
     * model provider.
     */
    private void initialize(final PatientDetailsScreenContextModule patientDetailsScreenContextModuleParam,
        final PatientDetailsScreen screenParam) {
      // Wraps the already-null-checked screen so the args factory can read it. Every get returns
      // this same instance.
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = PatientDetailsScreenContextModule_ArgsFactory.create(patientDetailsScreenContextModuleParam, screenProvider);
      // Only the args are screen-specific. The data source and session providers come from the
      // outer component.
      this.patientDetailsScreenViewModelProvider = PatientDetailsScreenViewModel_Factory.create(argsProvider, patientsDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PatientDetailsScreen screen) {
      injectPatientDetailsScreen(screen);
    }

    /**
     * The base-class child injector is set before the screen's own fields. Each dependency is
     * resolved now, at injection time, not when the subcomponent was built.
     */
    private PatientDetailsScreen injectPatientDetailsScreen(PatientDetailsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PatientDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPatientDetailsScreenViewModel());
      // The image loader comes from the outer component, hence the qualified call.
      PatientDetailsScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      return instance;
    }
  }

  // Builds one MARDetailsScreen subcomponent per fragment instance handed to create.
  private final class MARDetailsScreenSubcomponentFactory implements MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.Factory {
    @Override
    public MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent create(MARDetailsScreen arg0) {
      // Rejects a null fragment here with an exception, before any provider wraps it, rather than
      // failing later when the args are first read.
      Preconditions.checkNotNull(arg0);
      // A fresh context module on every call, so args bound for one screen are never shared with
      // another.
      return new MARDetailsScreenSubcomponentImpl(new MARDetailsScreenContextModule(), arg0);
    }
  }

  private final class MARDetailsScreenSubcomponentImpl implements MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent {
    private Provider<MARDetailsScreen> arg0Provider;

    private Provider<MARDetailsScreenArgs> argsProvider;

    private Provider<MedicineHistoryDataSource> medicineHistoryDataSourceProvider;

    private Provider<MARDetailsScreenViewModel> mARDetailsScreenViewModelProvider;

    private MARDetailsScreenSubcomponentImpl(MARDetailsScreenContextModule mARDetailsScreenContextModuleParam, MARDetailsScreen arg0Param) {
      initialize(mARDetailsScreenContextModuleParam, arg0Param);
    }

    /**
     * Order matters: each factory captures the provider fields as they are at the moment it is
     * created. argsProvider needs arg0Provider already assigned, and the view model factory needs
     * argsProvider and medicineHistoryDataSourceProvider. Reordering these lines would hand null
     * providers to the factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MARDetailsScreenContextModule mARDetailsScreenContextModuleParam,
        final MARDetailsScreen arg0Param) {
      // Exposes the fragment being injected as a Provider so argsProvider can read its arguments
      // on demand.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.argsProvider = MARDetailsScreenContextModule_ArgsFactory.create(mARDetailsScreenContextModuleParam, arg0Provider);
      // Unscoped, so each view model built gets its own MedicineHistoryDataSource around the
      // shared DAO provider.
      this.medicineHistoryDataSourceProvider = MedicineHistoryDataSource_Factory.create(medicineHistoryDaoProvider);
      this.mARDetailsScreenViewModelProvider = MARDetailsScreenViewModel_Factory.create(selectedDateProvider, argsProvider, mARDataSourceProvider, vitalsDataSourceProvider, patientsDataSourceProvider, unitDataSourceProvider, administeredRecordsRegistryProvider, managerAuthorizationRegistryProvider, medicineHistoryDataSourceProvider, unitUserDataSourceProvider, marApiProvider, pRNTasksDataSourceProvider, imageLoaderProvider, syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider, siblingTaskRegistryProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(MARDetailsScreen arg0) {
      injectMARDetailsScreen(arg0);
    }

    /**
     * A new injector per injected fragment. The second map is always empty here, so child lookups
     * rely only on the class-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * DoubleCheck.lazy creates the view model on the first get and then returns that same instance
     * from this Lazy. Each inject call makes a new Lazy, so two injections of the same fragment do
     * not share a view model through this factory.
     */
    private ViewModelFactory<MARDetailsScreenViewModel> getViewModelFactoryOfMARDetailsScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(mARDetailsScreenViewModelProvider));
    }

    /**
     * The base-class child injector is set before the screen's own members, in the same order as
     * the class hierarchy. The registries, observer and session reader are resolved with get() at
     * injection time, not when they are first used.
     */
    private MARDetailsScreen injectMARDetailsScreen(MARDetailsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MARDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMARDetailsScreenViewModel());
      MARDetailsScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      MARDetailsScreen_MembersInjector.injectPrnPromptNecessaryRegistry(instance, pRNPromptNecessaryRegistryProvider.get());
      MARDetailsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      MARDetailsScreen_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
      return instance;
    }
  }

  // Same pattern as the MAR details factory, for TakeDialogScreen.
  private final class TakeDialogScreenSubcomponentFactory implements TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent.Factory {
    @Override
    public TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent create(TakeDialogScreen arg0) {
      // Null fragments fail here, before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new TakeDialogScreenSubcomponentImpl(new TakeScreenContextModule(), arg0);
    }
  }

  private final class TakeDialogScreenSubcomponentImpl implements TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent {
    private Provider<TakeDialogScreen> arg0Provider;

    private Provider<TakeDialogScreenArgs> argsProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<TakeDialogScreenViewModel> takeDialogScreenViewModelProvider;

    private TakeDialogScreenSubcomponentImpl(TakeScreenContextModule takeScreenContextModuleParam, TakeDialogScreen arg0Param) {
      initialize(takeScreenContextModuleParam, arg0Param);
    }

    /**
     * argsProvider needs arg0Provider, and the view model factory needs both argsProvider and
     * tasksDataSourceProvider. Keep this order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TakeScreenContextModule takeScreenContextModuleParam,
        final TakeDialogScreen arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.argsProvider = TakeScreenContextModule_ArgsFactory.create(takeScreenContextModuleParam, arg0Provider);
      // Unscoped, so each view model gets its own TasksDataSource over the shared tasks DAO
      // provider.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      this.takeDialogScreenViewModelProvider = TakeDialogScreenViewModel_Factory.create(argsProvider, administeredRecordsRegistryProvider, managerAuthorizationRegistryProvider, pRNPromptNecessaryRegistryProvider, mARDataSourceProvider, tasksDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, loginApiProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(TakeDialogScreen arg0) {
      injectTakeDialogScreen(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<TakeDialogScreenViewModel> getViewModelFactoryOfTakeDialogScreenViewModel(
        ) {
      // The view model is built lazily on first use and cached in this Lazy only, one per
      // injection.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(takeDialogScreenViewModelProvider));
    }

    /**
     * TakeDialogScreen extends the dialog base, so it uses BaseDialogFragment's child injector,
     * not BaseFragment's.
     */
    private TakeDialogScreen injectTakeDialogScreen(TakeDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TakeDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfTakeDialogScreenViewModel());
      TakeDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      TakeDialogScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      TakeDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  // Same pattern for TakeActionFragment. Unlike the screens above, its view model takes no extra
  // per-screen data source.
  private final class TakeActionFragmentSubcomponentFactory implements TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent.Factory {
    @Override
    public TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent create(TakeActionFragment arg0) {
      // Null fragments fail here, before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new TakeActionFragmentSubcomponentImpl(new TakeActionContextModule(), arg0);
    }
  }

  private final class TakeActionFragmentSubcomponentImpl implements TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent {
    private Provider<TakeActionFragment> arg0Provider;

    private Provider<TakeActionFragmentArgs> argsProvider;

    private Provider<TakeActionFragmentViewModel> takeActionFragmentViewModelProvider;

    private TakeActionFragmentSubcomponentImpl(TakeActionContextModule takeActionContextModuleParam, TakeActionFragment arg0Param) {
      initialize(takeActionContextModuleParam, arg0Param);
    }

    /**
     * arg0Provider must be assigned before argsProvider, and argsProvider before the view model
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TakeActionContextModule takeActionContextModuleParam,
        final TakeActionFragment arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.argsProvider = TakeActionContextModule_ArgsFactory.create(takeActionContextModuleParam, arg0Provider);
      // The dependency list is identical to the one WarningDialogFragmentViewModel receives below.
      // Changing one constructor does not change the other.
      this.takeActionFragmentViewModelProvider = TakeActionFragmentViewModel_Factory.create(argsProvider, administeredRecordsRegistryProvider, mARDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(TakeActionFragment arg0) {
      injectTakeActionFragment(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<TakeActionFragmentViewModel> getViewModelFactoryOfTakeActionFragmentViewModel(
        ) {
      // One view model per injection, created on the first get of this Lazy.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(takeActionFragmentViewModelProvider));
    }

    /**
     * Only the manager authorization registry is injected directly. Everything else reaches the
     * fragment through the view model.
     */
    private TakeActionFragment injectTakeActionFragment(TakeActionFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TakeActionFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfTakeActionFragmentViewModel());
      TakeActionFragment_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      return instance;
    }
  }

  // Same pattern for WarningDialogFragment, a dialog rather than a plain fragment.
  private final class WarningDialogFragmentSubcomponentFactory implements WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent.Factory {
    @Override
    public WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent create(WarningDialogFragment arg0) {
      // Null fragments fail here, before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new WarningDialogFragmentSubcomponentImpl(new WarningDialogContextModule(), arg0);
    }
  }

  private final class WarningDialogFragmentSubcomponentImpl implements WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent {
    private Provider<WarningDialogFragment> arg0Provider;

    private Provider<WarningDialogFragmentArgs> argsProvider;

    private Provider<WarningDialogFragmentViewModel> warningDialogFragmentViewModelProvider;

    private WarningDialogFragmentSubcomponentImpl(WarningDialogContextModule warningDialogContextModuleParam, WarningDialogFragment arg0Param) {
      initialize(warningDialogContextModuleParam, arg0Param);
    }

    /**
     * arg0Provider must be assigned before argsProvider, and argsProvider before the view model
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WarningDialogContextModule warningDialogContextModuleParam,
        final WarningDialogFragment arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.argsProvider = WarningDialogContextModule_ArgsFactory.create(warningDialogContextModuleParam, arg0Provider);
      this.warningDialogFragmentViewModelProvider = WarningDialogFragmentViewModel_Factory.create(argsProvider, administeredRecordsRegistryProvider, mARDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(WarningDialogFragment arg0) {
      injectWarningDialogFragment(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<WarningDialogFragmentViewModel> getViewModelFactoryOfWarningDialogFragmentViewModel(
        ) {
      // One view model per injection, created on the first get of this Lazy.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(warningDialogFragmentViewModelProvider));
    }

    private WarningDialogFragment injectWarningDialogFragment(WarningDialogFragment instance) {
      // Dialog base class, so the child injector goes through BaseDialogFragment's members
      // injector.
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WarningDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfWarningDialogFragmentViewModel());
      WarningDialogFragment_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for one PatientDetailsScreen.
   */
  private final class PatientDetailsScreenSubcomponentFactory implements PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent.Factory {
    @Override
    public PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent create(PatientDetailsScreen screen) {
      // A null screen fails here with NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(screen);
      // A fresh context module per screen keeps args derivation independent between screens.
      return new PatientDetailsScreenSubcomponentImpl(new PatientDetailsScreenContextModule(), screen);
    }
  }

  /**
   * Per-screen graph for SettingsScreen. It follows the same build order as the patient details
   * graph: screen, then args, then view model.
   */
  private final class SettingsScreenSubcomponentImpl implements SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent {
    private Provider<SettingsScreen> screenProvider;

    private Provider<SettingsScreenArgs> argsProvider;

    private Provider<SettingsScreenViewModel> settingsScreenViewModelProvider;

    private SettingsScreenSubcomponentImpl(SettingsScreenContextModule settingsScreenContextModuleParam,
        SettingsScreen screenParam) {

      initialize(settingsScreenContextModuleParam, screenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SettingsScreenViewModel> getViewModelFactoryOfSettingsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(settingsScreenViewModelProvider));
    }

    private void initialize(final SettingsScreenContextModule settingsScreenContextModuleParam,
        final SettingsScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = SettingsScreenContextModule_ArgsFactory.create(settingsScreenContextModuleParam, screenProvider);
      // The settings view model also takes the offline-records sync provider alongside the unit
      // and unit-user data sources.
      this.settingsScreenViewModelProvider = SettingsScreenViewModel_Factory.create(argsProvider, unitDataSourceProvider, unitUserDataSourceProvider, syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(SettingsScreen screen) {
      injectSettingsScreen(screen);
    }

    private SettingsScreen injectSettingsScreen(SettingsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SettingsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSettingsScreenViewModel());
      // The network observer is fetched from the outer provider at injection time. Whether it is
      // the same instance across screens depends on that provider.
      SettingsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null screen with NullPointerException. It then pairs the screen with a new context
   * module.
   */
  private final class SettingsScreenSubcomponentFactory implements SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent.Factory {
    @Override
    public SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent create(SettingsScreen screen) {
      Preconditions.checkNotNull(screen);
      return new SettingsScreenSubcomponentImpl(new SettingsScreenContextModule(), screen);
    }
  }

  /**
   * Per-screen graph for PatientsListScreen. Note the module type is
   * PatientListScreenContextModule, singular, while the screen and args types are plural.
   */
  private final class PatientsListScreenSubcomponentImpl implements PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent {
    private Provider<PatientsListScreen> screenProvider;

    private Provider<PatientsListScreenArgs> argsProvider;

    private Provider<PatientsListScreenViewModel> patientsListScreenViewModelProvider;

    private PatientsListScreenSubcomponentImpl(PatientListScreenContextModule patientListScreenContextModuleParam,
        PatientsListScreen screenParam) {

      initialize(patientListScreenContextModuleParam, screenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<PatientsListScreenViewModel> getViewModelFactoryOfPatientsListScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(patientsListScreenViewModelProvider));
    }

    private void initialize(final PatientListScreenContextModule patientListScreenContextModuleParam,
        final PatientsListScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = PatientListScreenContextModule_ArgsFactory.create(patientListScreenContextModuleParam, screenProvider);
      // Arguments follow the factory's parameter order: args, patients, sorting, MAR, vitals, then
      // the session reader and session.
      this.patientsListScreenViewModelProvider = PatientsListScreenViewModel_Factory.create(argsProvider, patientsDataSourceProvider, patientSortingRegistryProvider, mARDataSourceProvider, vitalsDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PatientsListScreen screen) {
      injectPatientsListScreen(screen);
    }

    /**
     * Beyond the view model factory, this screen also receives the image loader, analytics tracker
     * and network observer, each resolved at this call.
     */
    private PatientsListScreen injectPatientsListScreen(PatientsListScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PatientsListScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPatientsListScreenViewModel());
      PatientsListScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      PatientsListScreen_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      PatientsListScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null screen, then builds a new list-screen context module for it.
   */
  private final class PatientsListScreenSubcomponentFactory implements PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent.Factory {
    @Override
    public PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent create(PatientsListScreen screen) {
      Preconditions.checkNotNull(screen);
      return new PatientsListScreenSubcomponentImpl(new PatientListScreenContextModule(), screen);
    }
  }

  /**
   * Per-screen graph for MARStatusScreen. It is reached through the
   * MARStatusScreenModule_MainScreen binding.
   */
  private final class MARStatusScreenSubcomponentImpl implements MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent {
    private Provider<MARStatusScreen> screenProvider;

    private Provider<MARStatusScreenArgs> argsProvider;

    private Provider<MARStatusScreenViewModel> mARStatusScreenViewModelProvider;

    private MARStatusScreenSubcomponentImpl(MARStatusScreenContextModule mARStatusScreenContextModuleParam,
        MARStatusScreen screenParam) {

      initialize(mARStatusScreenContextModuleParam, screenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<MARStatusScreenViewModel> getViewModelFactoryOfMARStatusScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(mARStatusScreenViewModelProvider));
    }

    private void initialize(final MARStatusScreenContextModule mARStatusScreenContextModuleParam,
        final MARStatusScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = MARStatusScreenContextModule_ArgsFactory.create(mARStatusScreenContextModuleParam, screenProvider);
      // This view model has the widest dependency set. The selected date comes first, then the
      // args, then the data sources, the registries, the MAR API, offline sync and the session.
      // All except the args are shared outer providers.
      this.mARStatusScreenViewModelProvider = MARStatusScreenViewModel_Factory.create(selectedDateProvider, argsProvider, mARDataSourceProvider, vitalsDataSourceProvider, patientsDataSourceProvider, pRNPromptNecessaryRegistryProvider, unitUserDataSourceProvider, patientSortingRegistryProvider, marApiProvider, syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(MARStatusScreen screen) {
      injectMARStatusScreen(screen);
    }

    private MARStatusScreen injectMARStatusScreen(MARStatusScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MARStatusScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMARStatusScreenViewModel());
      MARStatusScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      // The work manager is obtained through the outer component each time a screen is injected.
      MARStatusScreen_MembersInjector.injectWorkManager(instance, getWorkManager());
      MARStatusScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null screen, then builds a new MAR status context module for it.
   */
  private final class MARStatusScreenSubcomponentFactory implements MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.Factory {
    @Override
    public MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent create(MARStatusScreen screen) {
      Preconditions.checkNotNull(screen);
      return new MARStatusScreenSubcomponentImpl(new MARStatusScreenContextModule(), screen);
    }
  }

  /**
   * Unlike the other screens, login has no args provider. Its view model does not depend on the
   * screen instance.
   */
  private final class LoginScreenSubcomponentImpl implements LoginScreenModule_LoginScreen.LoginScreenSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginScreenSubcomponentImpl(LoginScreen screen) {

      initialize(screen);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<LoginViewModel> getViewModelFactoryOfLoginViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(loginViewModelProvider));
    }

    private void initialize(final LoginScreen screen) {
      // Every dependency here is an outer provider, so all login view models draw on the same
      // shared providers.
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginApiProvider, vitalsApiProvider, userSessionProvider, unitUserDataSourceProvider, unitDataSourceProvider, authApiConfigurationProvider, selectedDateProvider, emarUnitApiProvider, userSessionReaderProvider);
    }

    @Override
    public void inject(LoginScreen screen) {
      injectLoginScreen(screen);
    }

    /**
     * The base child injector is set first, then the view model factory and network observer.
     */
    private LoginScreen injectLoginScreen(LoginScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LoginScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfLoginViewModel());
      LoginScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null screen with NullPointerException before building the subcomponent.
   */
  private final class LoginScreenSubcomponentFactory implements LoginScreenModule_LoginScreen.LoginScreenSubcomponent.Factory {
    @Override
    public LoginScreenModule_LoginScreen.LoginScreenSubcomponent create(LoginScreen screen) {
      Preconditions.checkNotNull(screen);
      return new LoginScreenSubcomponentImpl(screen);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements MainActivityModule_MainActivity.MainActivitySubcomponent {
    private Provider<DrawerViewModel> drawerViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * The constructor only sets up view model providers. No field of the activity is touched until
     * inject is called.
     */
    private MainActivitySubcomponentImpl(MainActivity arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Fragment injector factories come only from the class-keyed map. The string-keyed map is
      // always empty here.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<MainActivityViewModel>
        getViewModelFactoryOfMainActivityViewModel() {
      // DoubleCheck.lazy defers building the MainActivityViewModel until the factory first asks
      // for it, and later calls through this Lazy return that same instance. A new Lazy is made on
      // every call here, so two injections of the activity never share a view model through it.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(mainActivityViewModelProvider));
    }

    /**
     * Providers created here are per subcomponent. The providers they wrap are the enclosing
     * component's, so those dependencies are shared with the rest of the app graph.
     */
    private void initialize(final MainActivity arg0) {
      this.drawerViewModelProvider =
          DrawerViewModel_Factory.create(
              unitUserDataSourceProvider, userSessionProvider, userSessionReaderProvider);
      // This must run after drawerViewModelProvider is assigned, because that field is passed in
      // as a dependency. Swapping the two statements would hand a null provider to the factory.
      this.mainActivityViewModelProvider =
          MainActivityViewModel_Factory.create(
              drawerViewModelProvider,
              userSessionProvider,
              consultationRegistryProvider,
              unitUserDataSourceProvider,
              mARDataSourceProvider,
              vitalsDataSourceProvider,
              unitFeaturesDaoProvider,
              userSessionReaderProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The base-class member is set first, then MainActivity's own fields. Every value is fetched
      // at injection time, not when the subcomponent is created.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectUserSessionReader(
          instance, userSessionReaderProvider.get());
      MainActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfMainActivityViewModel());
      MainActivity_MembersInjector.injectAnalyticsTracker(
          instance, analyticsTrackerProvider.get());
      // The same getWorkManager getter also feeds the follow-up data source in the follow-up
      // worker component.
      MainActivity_MembersInjector.injectWorkManager(instance, getWorkManager());
      MainActivity_MembersInjector.injectNetworkObserver(
          instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Non-static, so it reads the enclosing component's provider fields directly. Those fields start
   * out null, so they must be assigned before inject is called.
   */
  private final class SVRW_ComponentImpl implements SyncVitalRecordsWorker.Component {
    @Override
    public void inject(SyncVitalRecordsWorker syncVitalRecordsWorker) {
      injectSyncVitalRecordsWorker(syncVitalRecordsWorker);
    }

    private SyncVitalRecords getSyncVitalRecords() {
      // A new SyncVitalRecords is built on every injection. Only what the providers and getters
      // return can be shared between workers.
      return new SyncVitalRecords(
          vitalsApiProvider.get(),
          vitalsDataSourceProvider.get(),
          getMARDataSource(),
          getUnitUserDataSource(),
          userSessionProvider.get());
    }

    private SyncVitalRecordsWorker injectSyncVitalRecordsWorker(
        SyncVitalRecordsWorker instance) {
      SyncVitalRecordsWorker_MembersInjector.injectSyncCommand(
          instance, getSyncVitalRecords());
      return instance;
    }
  }

  private final class SOPRNTW_ComponentImpl implements SyncOfflinePRNTaskWorker.Component {
    @Override
    public void inject(SyncOfflinePRNTaskWorker syncOfflinePRNTaskWorker) {
      injectSyncOfflinePRNTaskWorker(syncOfflinePRNTaskWorker);
    }

    private SyncOfflinePRNTaskWorker injectSyncOfflinePRNTaskWorker(
        SyncOfflinePRNTaskWorker instance) {
      // The sync command comes straight from the component-level provider, so whether workers
      // share it depends on that provider.
      SyncOfflinePRNTaskWorker_MembersInjector.injectSyncCommand(
          instance, syncOfflinePRNTaskProvider.get());
      return instance;
    }
  }

  private final class SFUW_ComponentImpl implements SyncFollowUpsWorker.Component {
    @Override
    public void inject(SyncFollowUpsWorker syncFollowUpsWorker) {
      injectSyncFollowUpsWorker(syncFollowUpsWorker);
    }

    private PRNFollowUpDataSource getPRNFollowUpDataSource() {
      // A new data source is built each time this is called, so each injected worker gets its own.
      return new PRNFollowUpDataSource(
          getPRNFollowUpDao(), getPRNTaskDao(), getWorkManager());
    }

    private SyncFollowUpSummaryWithOfflineRecords getSyncFollowUpSummaryWithOfflineRecords() {
      // getPRNTaskDao is called here and again inside getPRNFollowUpDataSource. The sync command
      // and its data source see the same DAO only if that getter returns a shared object.
      return new SyncFollowUpSummaryWithOfflineRecords(
          prnFollowUpApiProvider.get(), getPRNTaskDao(), getPRNFollowUpDataSource());
    }

    private SyncFollowUpsWorker injectSyncFollowUpsWorker(SyncFollowUpsWorker instance) {
      SyncFollowUpsWorker_MembersInjector.injectSyncCommand(
          instance, getSyncFollowUpSummaryWithOfflineRecords());
      return instance;
    }
  }

  private final class SSTRW_ComponentImpl implements SyncSiblingTasksRecordsWorker.Component {
    @Override
    public void inject(SyncSiblingTasksRecordsWorker syncSiblingTasksRecordsWorker) {
      injectSyncSiblingTasksRecordsWorker(syncSiblingTasksRecordsWorker);
    }

    private SyncSiblingTasksRecordsWorker injectSyncSiblingTasksRecordsWorker(
        SyncSiblingTasksRecordsWorker instance) {
      // Each worker gets its own new SyncSiblingTasksRecords.
      SyncSiblingTasksRecordsWorker_MembersInjector.injectSyncCommand(
          instance, new SyncSiblingTasksRecords(taskApiProvider.get(), tasksDaoProvider.get(), mARDataSourceProvider.get()));
      return instance;
    }
  }

  private final class SPWORW_ComponentImpl implements SyncPatientWithOfflineRecordsWorker.Component {
    @Override
    public void inject(SyncPatientWithOfflineRecordsWorker syncPatientWithOfflineRecordsWorker) {
      injectSyncPatientWithOfflineRecordsWorker(syncPatientWithOfflineRecordsWorker);
    }

    private SyncPatientRecords getSyncPatientRecords() {
      // A new SyncPatientRecords is built per injection. Its unit group DAO and unit user data
      // source come from getters, the rest from providers.
      return new SyncPatientRecords(
          getEMARUnitGroupDao(),
          patientsDataSourceProvider.get(),
          serviceUsersApiProvider.get(),
          getUnitUserDataSource());
    }

    private SyncPatientWithOfflineRecordsWorker injectSyncPatientWithOfflineRecordsWorker(
        SyncPatientWithOfflineRecordsWorker instance) {
      SyncPatientWithOfflineRecordsWorker_MembersInjector.injectSyncCommand(
          instance, getSyncPatientRecords());
      return instance;
    }
  }

  private final class SPDASWORW_ComponentImpl
      implements SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker.Component {
    @Override
    public void inject(
        SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker
            syncPatientDrugAdministrationSummaryWithOfflineRecordsWorker) {
      injectSyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker(
          syncPatientDrugAdministrationSummaryWithOfflineRecordsWorker);
    }

    private SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker
        injectSyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker(
            SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker instance) {
      // Taken from the component-level provider rather than built here, unlike the vitals and
      // patient sync commands.
      SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker_MembersInjector
          .injectSyncCommand(
              instance,
              syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per call, and each MainActivity instance passed in gets its own.
   */
  private final class MainActivitySubcomponentFactory
      implements MainActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_MainActivity.MainActivitySubcomponent create(
        MainActivity arg0) {
      // A null activity is rejected before a subcomponent exists. The activity is passed on to
      // initialize, which does not read it.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same shape as the main activity factory: a null check, then a new subcomponent per call.
   */
  private final class ApiConfigurationActivitySubcomponentFactory
      implements ApiConfigurationActivityModule_ApiConfigurationActivity
          .ApiConfigurationActivitySubcomponent.Factory {
    @Override
    public ApiConfigurationActivityModule_ApiConfigurationActivity
            .ApiConfigurationActivitySubcomponent
        create(ApiConfigurationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApiConfigurationActivitySubcomponentImpl(arg0);
    }
  }

  private final class ApiConfigurationActivitySubcomponentImpl
      implements ApiConfigurationActivityModule_ApiConfigurationActivity
              .ApiConfigurationActivitySubcomponent {
    private Provider<ApiConfigurationViewModel> apiConfigurationViewModelProvider;

    private ApiConfigurationActivitySubcomponentImpl(ApiConfigurationActivity arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // As in the main activity subcomponent, only class-keyed factories are supplied. A new
      // injector is built for each injection.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<ApiConfigurationViewModel>
        getViewModelFactoryOfApiConfigurationViewModel() {
      // The view model is built on first use and cached only inside this one Lazy, which is new on
      // each call.
      return ViewModelFactory_Factory.newInstance(
          DoubleCheck.lazy(apiConfigurationViewModelProvider));
    }

    private void initialize(final ApiConfigurationActivity arg0) {
      // The config API and both session providers come from the enclosing component.
      this.apiConfigurationViewModelProvider =
          ApiConfigurationViewModel_Factory.create(
              configApiProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(ApiConfigurationActivity arg0) {
      injectApiConfigurationActivity(arg0);
    }

    private ApiConfigurationActivity injectApiConfigurationActivity(
        ApiConfigurationActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ApiConfigurationActivity_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfApiConfigurationViewModel());
      ApiConfigurationActivity_MembersInjector.injectNetworkObserver(
          instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for building the graph from the App instance. It is static, so it holds no
   * component state of its own.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(App application) {
      // A null application fails here with a NullPointerException, before any module is created.
      Preconditions.checkNotNull(application);
      // Each call builds a separate component with fresh module instances. Nothing held by one
      // result of create is shared with another.
      return new DaggerAppComponent(
          new ConfigApiModule(),
          new BaseApisConfigurationModule(),
          new LoginApiModule(),
          new EMARUnitApiModule(),
          new UserSessionModule(),
          new UserSessionProvidersModule(),
          new SharedPreferencesModule(),
          new DatabaseModule(),
          new HttpModule(),
          new UserDaoProviderModule(),
          new UsersApiModule(),
          new CarehomesDaoProviderModule(),
          new EMARUnitDaoProviderModule(),
          new TaskApiModule(),
          new CarehomeApiModule(),
          new ConfigModule(),
          new ProvidedApiConfigurationModule(),
          new PatientsDaoProvidedModule(),
          new PicassoModule(),
          new MARApiModule(),
          new PatientMedicineAdministrationDaoProvidedModule(),
          new AnalyticsModule(),
          new WorkModule(),
          new GlobalSelectedDateProviderModule(),
          new AppDirectoriesModule(),
          new MedicineHistoryProviderModule(),
          new PRNFollowUpDaoProviderModule(),
          new LastDownloadedDataInfoDaoProviderModule(),
          new TasksDaoProviderModule(),
          new BackupApiModule(),
          new VitalApiModule(),
          new VitalsDaoProviderModule(),
          new RxBleModule(),
          new NetworkObserverModule(),
          new ConsultationApiModule(),
          new PRNTaskDaoProviderModule(),
          new PRNFollowUpApiModule(),
          new BodyMapApiModule(),
          new MedicalConditionRefProviderModule(),
          application);
    }
  }
}
