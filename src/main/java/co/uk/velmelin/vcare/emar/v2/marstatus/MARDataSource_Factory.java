/*
 * Creates MARDataSource instances for injection. create and the constructor only store providers,
 * so nothing is resolved until get() runs. get() then resolves every provider and passes the
 * values by position into the MARDataSource constructor, and newInstance does the same with values
 * already in hand. The argument order must match the constructor exactly, because the two DAO
 * parameters share a type and a mix-up between them would still compile.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import androidx.work.WorkManager;

import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDao;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDao;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TaskApi;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MARDataSource from twelve providers for thirteen constructor arguments, because one
 * PatientMedicineAdministrationDao provider feeds two of them.
 */
public final class MARDataSource_Factory implements Factory<MARDataSource> {
  private final Provider<PatientsDataSource> patientsDataSourceProvider;

  /**
   * Named after both constructor parameters it serves, patientDrugAdministrationDao and marDao.
   * get() calls it twice, so whether those two get one object or two depends on the provider's
   * scope.
   */
  private final Provider<PatientMedicineAdministrationDao> marDaoAndPatientDrugAdministrationDaoProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<PRNTaskDao> prnTaskDaoProvider;

  private final Provider<PRNTasksDataSource> prnTasksDataSourceProvider;

  private final Provider<PRNFollowUpDao> prnFollowUpDaoProvider;

  private final Provider<TasksDao> tasksDaoProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<TaskApi> taskApiProvider;

  private final Provider<EMARUnitApi> emarUnitApiProvider;

  private final Provider<MedicineHistoryDao> medicineHistoryDaoProvider;

  /**
   * Only assigns fields, so building the factory never touches a dependency; a missing or failing
   * one shows up on the first get().
   */
  public MARDataSource_Factory(Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<PatientMedicineAdministrationDao> marDaoAndPatientDrugAdministrationDaoProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<PRNTaskDao> prnTaskDaoProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<PRNFollowUpDao> prnFollowUpDaoProvider, Provider<TasksDao> tasksDaoProvider,
      Provider<WorkManager> workManagerProvider, Provider<TaskApi> taskApiProvider,
      Provider<EMARUnitApi> emarUnitApiProvider,
      Provider<MedicineHistoryDao> medicineHistoryDaoProvider) {
    this.patientsDataSourceProvider = patientsDataSourceProvider;
    this.marDaoAndPatientDrugAdministrationDaoProvider = marDaoAndPatientDrugAdministrationDaoProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.prnTaskDaoProvider = prnTaskDaoProvider;
    this.prnTasksDataSourceProvider = prnTasksDataSourceProvider;
    this.prnFollowUpDaoProvider = prnFollowUpDaoProvider;
    this.tasksDaoProvider = tasksDaoProvider;
    this.workManagerProvider = workManagerProvider;
    this.taskApiProvider = taskApiProvider;
    this.emarUnitApiProvider = emarUnitApiProvider;
    this.medicineHistoryDaoProvider = medicineHistoryDaoProvider;
  }

  @Override
  public MARDataSource get() {
    // Arguments are evaluated left to right, so the DAO provider is called for argument 2 before
    // the unit and unit-user providers, then again for argument 5. The result is thirteen values
    // from twelve providers.
    return new MARDataSource(patientsDataSourceProvider.get(), marDaoAndPatientDrugAdministrationDaoProvider.get(), unitDataSourceProvider.get(), unitUserDataSourceProvider.get(), marDaoAndPatientDrugAdministrationDaoProvider.get(), prnTaskDaoProvider.get(), prnTasksDataSourceProvider.get(), prnFollowUpDaoProvider.get(), tasksDaoProvider.get(), workManagerProvider.get(), taskApiProvider.get(), emarUnitApiProvider.get(), medicineHistoryDaoProvider.get());
  }

  /**
   * Same parameters, in the same order, as the constructor; it calls nothing on the providers.
   */
  public static MARDataSource_Factory create(
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<PatientMedicineAdministrationDao> marDaoAndPatientDrugAdministrationDaoProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<PRNTaskDao> prnTaskDaoProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<PRNFollowUpDao> prnFollowUpDaoProvider, Provider<TasksDao> tasksDaoProvider,
      Provider<WorkManager> workManagerProvider, Provider<TaskApi> taskApiProvider,
      Provider<EMARUnitApi> emarUnitApiProvider,
      Provider<MedicineHistoryDao> medicineHistoryDaoProvider) {
    return new MARDataSource_Factory(patientsDataSourceProvider, marDaoAndPatientDrugAdministrationDaoProvider, unitDataSourceProvider, unitUserDataSourceProvider, prnTaskDaoProvider, prnTasksDataSourceProvider, prnFollowUpDaoProvider, tasksDaoProvider, workManagerProvider, taskApiProvider, emarUnitApiProvider, medicineHistoryDaoProvider);
  }

  /**
   * Takes the DAO as two separate parameters, so a direct caller may pass one object twice or two
   * different ones.
   */
  public static MARDataSource newInstance(PatientsDataSource patientsDataSource,
      PatientMedicineAdministrationDao patientDrugAdministrationDao,
      UnitDataSource unitDataSource, UnitUserDataSource unitUserDataSource,
      PatientMedicineAdministrationDao marDao, PRNTaskDao prnTaskDao,
      PRNTasksDataSource prnTasksDataSource, PRNFollowUpDao prnFollowUpDao, TasksDao tasksDao,
      WorkManager workManager, TaskApi taskApi, EMARUnitApi emarUnitApi,
      MedicineHistoryDao medicineHistoryDao) {
    return new MARDataSource(patientsDataSource, patientDrugAdministrationDao, unitDataSource, unitUserDataSource, marDao, prnTaskDao, prnTasksDataSource, prnFollowUpDao, tasksDao, workManager, taskApi, emarUnitApi, medicineHistoryDao);
  }
}
