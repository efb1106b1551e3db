/*
 * Sets the two BaseViewModel fields on an already built SiblingTaskDialogScreenViewModel. On each
 * injectMembers call it reads a UserSessionReader and a UserSession from its providers. It
 * delegates to BaseViewModel_MembersInjector in the same order as
 * SiblingTaskDialogScreenViewModel_Factory.get, so an instance injected through either route ends
 * up with the same two fields set.
 */
package co.uk.velmelin.vcare.emar.v2.alert;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiblingTaskDialogScreenViewModel_MembersInjector implements MembersInjector<SiblingTaskDialogScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public SiblingTaskDialogScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<SiblingTaskDialogScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SiblingTaskDialogScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(SiblingTaskDialogScreenViewModel instance) {
    // The reader is set before the session. Both come from new provider calls, so injecting the
    // same instance again replaces the earlier values unless the providers are scoped.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
