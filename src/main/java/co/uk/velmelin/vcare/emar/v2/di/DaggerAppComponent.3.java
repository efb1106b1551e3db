package co.uk.velmelin.vcare.emar.v2.di;

import androidx.work.WorkManager;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_EmarUnitDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_UnitConfigDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_UnitFeaturesDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_UnitRolesDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfigDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitRoleDao;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDao;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectories;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectoriesModule;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectoriesModule_ProvidesAppDirectoriesFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.PicassoImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule_ImageLoaderFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule;
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule_WorkManagerFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDao;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionsReferenceDao;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule_PrnTaskDaoFactory;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TaskApi;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule_TasksDaoFactory;
import co.uk.velmelin.vcare.emar.v2.user.ManagerUnitUserApi;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserApi;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Each private getter below builds its result on every call: nothing in this class keeps what a
 * module factory or a constructor returns, so two calls can hand out two objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are not final and must be assigned before any getter runs; otherwise get()
   * throws NullPointerException.
   */
  private Provider<Picasso> picassoProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<EMARUnitApi> emarUnitApiProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<UnitUserApi> usersApiProvider;
  private Provider<ManagerUnitUserApi> managerUnitUserApiProvider;

  private Provider<PatientsDataSource> patientsDataSourceProvider;

  private Provider<TaskApi> taskApiProvider;

  /**
   * The application instance passed to the WorkManager and AppDirectories factories.
   */
  private final App arg0;
  /**
   * Module instances are final, so every factory call for one module receives the same module
   * object.
   */
  private final MedicalConditionRefProviderModule medicalConditionRefProviderModule;

  private final EMARUnitDaoProviderModule eMARUnitDaoProviderModule;

  private final PRNTaskDaoProviderModule pRNTaskDaoProviderModule;

  private final TasksDaoProviderModule tasksDaoProviderModule;

  private final PatientMedicineAdministrationDaoProvidedModule patientMedicineAdministrationDaoProvidedModule;

  private final PRNFollowUpDaoProviderModule pRNFollowUpDaoProviderModule;

  private final AppDirectoriesModule appDirectoriesModule;

  private final WorkModule workModule;

  private final PicassoModule picassoModule;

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
        emarUnitApiProvider.get());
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

}
