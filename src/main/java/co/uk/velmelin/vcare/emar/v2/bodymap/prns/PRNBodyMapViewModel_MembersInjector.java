/*
 * Fills the two session fields of a PRNBodyMapViewModel that already exists, the same step get()
 * performs in PRNBodyMapViewModel_Factory after construction. The providers are held here and
 * resolved again on every injectMembers call.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PRNBodyMapViewModel_MembersInjector implements MembersInjector<PRNBodyMapViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PRNBodyMapViewModel_MembersInjector(Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<PRNBodyMapViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PRNBodyMapViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(PRNBodyMapViewModel instance) {
    // The session reader is set first and the session second, each by delegating to
    // BaseViewModel_MembersInjector. Both values come fresh from their providers on every call.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
