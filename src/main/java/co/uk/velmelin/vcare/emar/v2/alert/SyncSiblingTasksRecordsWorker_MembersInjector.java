/*
 * Gives a SyncSiblingTasksRecordsWorker its SyncSiblingTasksRecords command. injectMembers reads
 * the command from the provider and writes it to the worker's syncCommand field. The field stays
 * unset until injectMembers or injectSyncCommand runs, so the worker must be injected before it
 * uses the command.
 */
package co.uk.velmelin.vcare.emar.v2.alert;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncSiblingTasksRecordsWorker_MembersInjector implements MembersInjector<SyncSiblingTasksRecordsWorker> {
  private final Provider<SyncSiblingTasksRecords> syncCommandProvider;

  public SyncSiblingTasksRecordsWorker_MembersInjector(
      Provider<SyncSiblingTasksRecords> syncCommandProvider) {
    this.syncCommandProvider = syncCommandProvider;
  }

  public static MembersInjector<SyncSiblingTasksRecordsWorker> create(
      Provider<SyncSiblingTasksRecords> syncCommandProvider) {
    return new SyncSiblingTasksRecordsWorker_MembersInjector(syncCommandProvider);
  }

  @Override
  public void injectMembers(SyncSiblingTasksRecordsWorker instance) {
    injectSyncCommand(instance, syncCommandProvider.get());
  }

  public static void injectSyncCommand(SyncSiblingTasksRecordsWorker instance,
      SyncSiblingTasksRecords syncCommand) {
    // The field is assigned directly with no null check, so a null command is stored as given.
    instance.syncCommand = syncCommand;
  }
}
