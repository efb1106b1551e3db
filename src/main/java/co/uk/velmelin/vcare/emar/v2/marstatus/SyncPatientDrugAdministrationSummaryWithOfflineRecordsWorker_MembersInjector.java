/*
 * Fills the syncCommand field of a SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker
 * with a SyncPatientMedicineAdministrationSummaryWithOfflineRecords taken from a provider.
 * injectMembers fetches the command and passes it to the static injectSyncCommand, which callers
 * can also use directly with a command they already hold.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker_MembersInjector implements MembersInjector<SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker> {
  private final Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider;

  public SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker_MembersInjector(
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider) {
    this.syncCommandProvider = syncCommandProvider;
  }

  public static MembersInjector<SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker> create(
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider) {
    return new SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker_MembersInjector(syncCommandProvider);
  }

  @Override
  public void injectMembers(SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker instance) {
    injectSyncCommand(instance, syncCommandProvider.get());
  }

  public static void injectSyncCommand(SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker instance,
      SyncPatientMedicineAdministrationSummaryWithOfflineRecords syncCommand) {
    // Plain field assignment, so syncCommand must be reachable from this package, and a second
    // call replaces the earlier command.
    instance.syncCommand = syncCommand;
  }
}
