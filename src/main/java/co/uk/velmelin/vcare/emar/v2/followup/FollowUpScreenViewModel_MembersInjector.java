/*
 * Fills the two session members that FollowUpScreenViewModel inherits from BaseViewModel, on an
 * instance that already exists. Each assignment is delegated to BaseViewModel_MembersInjector.
 * Each injectMembers call draws one value from each provider and runs the same two steps, in the
 * same order, that FollowUpScreenViewModel_Factory runs after construction.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpScreenViewModel_MembersInjector implements MembersInjector<FollowUpScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public FollowUpScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<FollowUpScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new FollowUpScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(FollowUpScreenViewModel instance) {
    // The providers are queried when injection happens, not when the injector is built. A change
    // in what they supply therefore reaches only view models injected after that change.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
