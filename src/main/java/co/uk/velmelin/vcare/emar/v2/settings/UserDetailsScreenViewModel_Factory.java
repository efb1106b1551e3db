/*
 * Builds UserDetailsScreenViewModel instances for Dagger from eighteen javax.inject providers held
 * in final fields. The constructor and the static create only store the providers, so no
 * dependency is resolved until get() runs. Each get() reads the providers, hands seventeen of them
 * to newInstance as eighteen constructor arguments, and then sets two more members on the finished
 * object through BaseViewModel_MembersInjector. The UserSession provider is read twice in each
 * call: once for the constructor and once for the member set afterwards.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import androidx.work.WorkManager;

import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroupDao;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDao;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDao;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDao;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDao;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDao;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUsersDao;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsScreenViewModel_Factory implements Factory<UserDetailsScreenViewModel> {
  /**
   * Feeds both the first and the third constructor arguments, userDaoUnit and unitUsersDao, so one
   * provider covers two parameters of the same UnitUsersDao type.
   */
  private final Provider<UnitUsersDao> unitUsersDaoAndUserDaoUnitProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<EMARUnitDao> emarUnitDaoProvider;

  private final Provider<EMARUnitGroupDao> emarUnitGroupDaoProvider;

  private final Provider<CarehomesDao> carehomesDaoProvider;

  private final Provider<VitalsDao> vitalsDaoProvider;

  private final Provider<PatientsDao> patientsDaoProvider;

  private final Provider<PatientMedicineAdministrationDao> patientDrugAdministrationDaoProvider;

  private final Provider<TasksDao> tasksDaoProvider;

  private final Provider<PRNTaskDao> prnTaskDaoProvider;

  private final Provider<MedicineHistoryDao> medicineHistoryDaoProvider;

  private final Provider<PRNFollowUpDao> prnFollowUpDaoProvider;

  private final Provider<LastDownloadedDataInfoDao> lastDownloadedDataInfoDaoProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Read once for the userSession constructor argument and again for the base view model member
   * set after construction.
   */
  private final Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider;

  private final Provider<BackupApi> backupApiProvider;

  private final Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider;

  /**
   * The only provider whose value is not passed to the constructor; it is used only for member
   * injection once the object exists.
   */
  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Keeps each provider as given without calling get(), so building the factory does not create
   * any DAO, WorkManager or session object.
   */
  public UserDetailsScreenViewModel_Factory(Provider<UnitUsersDao> unitUsersDaoAndUserDaoUnitProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<EMARUnitDao> emarUnitDaoProvider,
      Provider<EMARUnitGroupDao> emarUnitGroupDaoProvider,
      Provider<CarehomesDao> carehomesDaoProvider, Provider<VitalsDao> vitalsDaoProvider,
      Provider<PatientsDao> patientsDaoProvider,
      Provider<PatientMedicineAdministrationDao> patientDrugAdministrationDaoProvider,
      Provider<TasksDao> tasksDaoProvider, Provider<PRNTaskDao> prnTaskDaoProvider,
      Provider<MedicineHistoryDao> medicineHistoryDaoProvider,
      Provider<PRNFollowUpDao> prnFollowUpDaoProvider,
      Provider<LastDownloadedDataInfoDao> lastDownloadedDataInfoDaoProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<BackupApi> backupApiProvider,
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    this.unitUsersDaoAndUserDaoUnitProvider = unitUsersDaoAndUserDaoUnitProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.emarUnitDaoProvider = emarUnitDaoProvider;
    this.emarUnitGroupDaoProvider = emarUnitGroupDaoProvider;
    this.carehomesDaoProvider = carehomesDaoProvider;
    this.vitalsDaoProvider = vitalsDaoProvider;
    this.patientsDaoProvider = patientsDaoProvider;
    this.patientDrugAdministrationDaoProvider = patientDrugAdministrationDaoProvider;
    this.tasksDaoProvider = tasksDaoProvider;
    this.prnTaskDaoProvider = prnTaskDaoProvider;
    this.medicineHistoryDaoProvider = medicineHistoryDaoProvider;
    this.prnFollowUpDaoProvider = prnFollowUpDaoProvider;
    this.lastDownloadedDataInfoDaoProvider = lastDownloadedDataInfoDaoProvider;
    this.workManagerProvider = workManagerProvider;
    this.userSessionBaseViewModelAndUserSessionProvider = userSessionBaseViewModelAndUserSessionProvider;
    this.backupApiProvider = backupApiProvider;
    this.syncCommandProvider = syncCommandProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
  }

  /**
   * Returns a new view model on every call. unitUsersDaoAndUserDaoUnitProvider.get() runs twice
   * here, and whether both UnitUsersDao arguments are the same object depends on how that provider
   * is bound; the two UserSession reads work the same way.
   */
  @Override
  public UserDetailsScreenViewModel get() {
    // The argument order must match newInstance exactly. The UnitUsersDao provider fills slots one
    // and three, and the other fifteen providers fill the remaining sixteen slots in declaration
    // order, with no provider used for more than one of them.
    UserDetailsScreenViewModel instance = newInstance(unitUsersDaoAndUserDaoUnitProvider.get(), unitUserDataSourceProvider.get(), unitUsersDaoAndUserDaoUnitProvider.get(), emarUnitDaoProvider.get(), emarUnitGroupDaoProvider.get(), carehomesDaoProvider.get(), vitalsDaoProvider.get(), patientsDaoProvider.get(), patientDrugAdministrationDaoProvider.get(), tasksDaoProvider.get(), prnTaskDaoProvider.get(), medicineHistoryDaoProvider.get(), prnFollowUpDaoProvider.get(), lastDownloadedDataInfoDaoProvider.get(), workManagerProvider.get(), userSessionBaseViewModelAndUserSessionProvider.get(), backupApiProvider.get(), syncCommandProvider.get());
    // Member injection runs only after the constructor returns, so the constructor body cannot use
    // the reader or the base session member. The reader is set before the session.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelAndUserSessionProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, passing the eighteen providers
   * through in the same order.
   */
  public static UserDetailsScreenViewModel_Factory create(
      Provider<UnitUsersDao> unitUsersDaoAndUserDaoUnitProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<EMARUnitDao> emarUnitDaoProvider,
      Provider<EMARUnitGroupDao> emarUnitGroupDaoProvider,
      Provider<CarehomesDao> carehomesDaoProvider, Provider<VitalsDao> vitalsDaoProvider,
      Provider<PatientsDao> patientsDaoProvider,
      Provider<PatientMedicineAdministrationDao> patientDrugAdministrationDaoProvider,
      Provider<TasksDao> tasksDaoProvider, Provider<PRNTaskDao> prnTaskDaoProvider,
      Provider<MedicineHistoryDao> medicineHistoryDaoProvider,
      Provider<PRNFollowUpDao> prnFollowUpDaoProvider,
      Provider<LastDownloadedDataInfoDao> lastDownloadedDataInfoDaoProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<BackupApi> backupApiProvider,
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    return new UserDetailsScreenViewModel_Factory(unitUsersDaoAndUserDaoUnitProvider, unitUserDataSourceProvider, emarUnitDaoProvider, emarUnitGroupDaoProvider, carehomesDaoProvider, vitalsDaoProvider, patientsDaoProvider, patientDrugAdministrationDaoProvider, tasksDaoProvider, prnTaskDaoProvider, medicineHistoryDaoProvider, prnFollowUpDaoProvider, lastDownloadedDataInfoDaoProvider, workManagerProvider, userSessionBaseViewModelAndUserSessionProvider, backupApiProvider, syncCommandProvider, userSessionReaderProvider);
  }

  /**
   * Builds the view model from plain values instead of providers, so a caller can supply each
   * dependency directly. It does no member injection, so the reader and the base session member
   * stay unset unless they are injected afterwards.
   */
  public static UserDetailsScreenViewModel newInstance(UnitUsersDao userDaoUnit,
      UnitUserDataSource unitUserDataSource, UnitUsersDao unitUsersDao, EMARUnitDao emarUnitDao,
      EMARUnitGroupDao emarUnitGroupDao, CarehomesDao carehomesDao, VitalsDao vitalsDao,
      PatientsDao patientsDao, PatientMedicineAdministrationDao patientDrugAdministrationDao,
      TasksDao tasksDao, PRNTaskDao prnTaskDao, MedicineHistoryDao medicineHistoryDao,
      PRNFollowUpDao prnFollowUpDao, LastDownloadedDataInfoDao lastDownloadedDataInfoDao,
      WorkManager workManager, UserSession userSession, BackupApi backupApi,
      SyncPatientMedicineAdministrationSummaryWithOfflineRecords syncCommand) {
    return new UserDetailsScreenViewModel(userDaoUnit, unitUserDataSource, unitUsersDao, emarUnitDao, emarUnitGroupDao, carehomesDao, vitalsDao, patientsDao, patientDrugAdministrationDao, tasksDao, prnTaskDao, medicineHistoryDao, prnFollowUpDao, lastDownloadedDataInfoDao, workManager, userSession, backupApi, syncCommand);
  }
}
