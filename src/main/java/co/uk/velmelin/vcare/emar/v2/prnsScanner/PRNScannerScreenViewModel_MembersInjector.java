/*
 * Sets the two user-session members of a PRNScannerScreenViewModel that already exists. This is
 * the same pair that PRNScannerScreenViewModel_Factory writes after construction. injectMembers
 * asks each provider for a value on every call and hands it to BaseViewModel_MembersInjector, the
 * reader first, then the session.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PRNScannerScreenViewModel_MembersInjector implements MembersInjector<PRNScannerScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PRNScannerScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<PRNScannerScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PRNScannerScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(PRNScannerScreenViewModel instance) {
    // Running this on a view model that PRNScannerScreenViewModel_Factory.get() already filled
    // replaces both members with fresh values from these providers.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
