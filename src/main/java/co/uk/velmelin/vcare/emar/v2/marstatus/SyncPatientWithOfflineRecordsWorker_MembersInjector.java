/*
 * Sets the syncCommand field of a SyncPatientWithOfflineRecordsWorker to a SyncPatientRecords
 * fetched from a provider on each injectMembers call, by way of the static injectSyncCommand.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncPatientWithOfflineRecordsWorker_MembersInjector implements MembersInjector<SyncPatientWithOfflineRecordsWorker> {
  private final Provider<SyncPatientRecords> syncCommandProvider;

  public SyncPatientWithOfflineRecordsWorker_MembersInjector(
      Provider<SyncPatientRecords> syncCommandProvider) {
    this.syncCommandProvider = syncCommandProvider;
  }

  public static MembersInjector<SyncPatientWithOfflineRecordsWorker> create(
      Provider<SyncPatientRecords> syncCommandProvider) {
    return new SyncPatientWithOfflineRecordsWorker_MembersInjector(syncCommandProvider);
  }

  @Override
  public void injectMembers(SyncPatientWithOfflineRecordsWorker instance) {
    injectSyncCommand(instance, syncCommandProvider.get());
  }

  public static void injectSyncCommand(SyncPatientWithOfflineRecordsWorker instance,
      SyncPatientRecords syncCommand) {
    // Direct assignment overwrites any command set earlier, so injecting the same worker twice
    // leaves the newer command in place.
    instance.syncCommand = syncCommand;
  }
}
