/*
 * Sets the syncCommand field of an existing SyncOfflinePRNTaskWorker, using a SyncOfflinePRNTask
 * taken from its provider.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncOfflinePRNTaskWorker_MembersInjector implements MembersInjector<SyncOfflinePRNTaskWorker> {
  private final Provider<SyncOfflinePRNTask> syncCommandProvider;

  public SyncOfflinePRNTaskWorker_MembersInjector(
      Provider<SyncOfflinePRNTask> syncCommandProvider) {
    this.syncCommandProvider = syncCommandProvider;
  }

  public static MembersInjector<SyncOfflinePRNTaskWorker> create(
      Provider<SyncOfflinePRNTask> syncCommandProvider) {
    return new SyncOfflinePRNTaskWorker_MembersInjector(syncCommandProvider);
  }

  @Override
  public void injectMembers(SyncOfflinePRNTaskWorker instance) {
    // The provider is queried on every injectMembers call, so injecting two workers asks it twice.
    // The static injectSyncCommand lets a caller set the field with an object it already holds.
    injectSyncCommand(instance, syncCommandProvider.get());
  }

  public static void injectSyncCommand(SyncOfflinePRNTaskWorker instance,
      SyncOfflinePRNTask syncCommand) {
    instance.syncCommand = syncCommand;
  }
}
