/*
 * Gives a SyncFollowUpsWorker its sync command by assigning the syncCommand field after the worker
 * has been constructed. Because the field is written directly from this class, it must not be
 * private in SyncFollowUpsWorker.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncFollowUpsWorker_MembersInjector implements MembersInjector<SyncFollowUpsWorker> {
  private final Provider<SyncFollowUpSummaryWithOfflineRecords> syncCommandProvider;

  public SyncFollowUpsWorker_MembersInjector(
      Provider<SyncFollowUpSummaryWithOfflineRecords> syncCommandProvider) {
    this.syncCommandProvider = syncCommandProvider;
  }

  public static MembersInjector<SyncFollowUpsWorker> create(
      Provider<SyncFollowUpSummaryWithOfflineRecords> syncCommandProvider) {
    return new SyncFollowUpsWorker_MembersInjector(syncCommandProvider);
  }

  @Override
  public void injectMembers(SyncFollowUpsWorker instance) {
    // Each injection call takes one command from the provider; any sharing of commands between
    // workers depends on that provider's scope.
    injectSyncCommand(instance, syncCommandProvider.get());
  }

  public static void injectSyncCommand(SyncFollowUpsWorker instance,
      SyncFollowUpSummaryWithOfflineRecords syncCommand) {
    instance.syncCommand = syncCommand;
  }
}
