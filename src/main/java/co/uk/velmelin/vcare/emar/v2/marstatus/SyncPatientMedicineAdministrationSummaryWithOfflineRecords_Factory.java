/*
 * Builds SyncPatientMedicineAdministrationSummaryWithOfflineRecords objects from four
 * collaborators: a TaskApi, a MARDataSource, a PatientsDataSource and a UnitUserDataSource. The
 * factory holds only providers, and get() pulls one value from each and forwards them to
 * newInstance, which calls the constructor in that same argument order. create() and the
 * constructor just store the providers, so nothing is fetched until get() runs.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TaskApi;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPatientMedicineAdministrationSummaryWithOfflineRecords_Factory implements Factory<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> {
  private final Provider<TaskApi> taskApiProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<PatientsDataSource> patientsDataSourceProvider;

  private final Provider<UnitUserDataSource> userDataSourceProvider;

  public SyncPatientMedicineAdministrationSummaryWithOfflineRecords_Factory(
      Provider<TaskApi> taskApiProvider, Provider<MARDataSource> marDataSourceProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider) {
    this.taskApiProvider = taskApiProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.patientsDataSourceProvider = patientsDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public SyncPatientMedicineAdministrationSummaryWithOfflineRecords get() {
    // Each get() asks every provider anew, so whether two results share a data source depends on
    // how each provider is scoped, not on this factory.
    return newInstance(taskApiProvider.get(), marDataSourceProvider.get(), patientsDataSourceProvider.get(), userDataSourceProvider.get());
  }

  public static SyncPatientMedicineAdministrationSummaryWithOfflineRecords_Factory create(
      Provider<TaskApi> taskApiProvider, Provider<MARDataSource> marDataSourceProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider) {
    return new SyncPatientMedicineAdministrationSummaryWithOfflineRecords_Factory(taskApiProvider, marDataSourceProvider, patientsDataSourceProvider, userDataSourceProvider);
  }

  /**
   * Argument order here must match the constructor's parameter order, since the four dependencies
   * are passed by position.
   */
  public static SyncPatientMedicineAdministrationSummaryWithOfflineRecords newInstance(
      TaskApi taskApi, MARDataSource marDataSource, PatientsDataSource patientsDataSource,
      UnitUserDataSource userDataSource) {
    return new SyncPatientMedicineAdministrationSummaryWithOfflineRecords(taskApi, marDataSource, patientsDataSource, userDataSource);
  }
}
