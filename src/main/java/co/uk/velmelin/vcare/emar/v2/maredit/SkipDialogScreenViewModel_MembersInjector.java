/*
 * Sets the two session members that SkipDialogScreenViewModel inherits from the base view model on
 * an existing instance, handing each assignment to BaseViewModel_MembersInjector with the values
 * its providers return at that moment. It repeats the steps that
 * SkipDialogScreenViewModel_Factory.get() performs after construction, for instances built
 * elsewhere.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkipDialogScreenViewModel_MembersInjector implements MembersInjector<SkipDialogScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public SkipDialogScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<SkipDialogScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SkipDialogScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(SkipDialogScreenViewModel instance) {
    // The reader is set before the session, matching the factory; each call reads both providers
    // again, so injecting twice reassigns both fields.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
