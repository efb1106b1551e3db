/*
 * Sets the session reader and session, both declared on the base view model, on a
 * SkipPRNDialogScreenViewModel that already exists. It stores providers and reads both on every
 * injectMembers call, handing the writes to BaseViewModel_MembersInjector. These are the same two
 * writes, in the same order, that SkipPRNDialogScreenViewModel_Factory performs after
 * construction.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkipPRNDialogScreenViewModel_MembersInjector implements MembersInjector<SkipPRNDialogScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public SkipPRNDialogScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<SkipPRNDialogScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SkipPRNDialogScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(SkipPRNDialogScreenViewModel instance) {
    // Repeating the injection overwrites both members with whatever the providers return at that
    // moment.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
