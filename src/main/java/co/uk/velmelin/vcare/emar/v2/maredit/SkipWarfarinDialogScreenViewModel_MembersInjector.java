/*
 * Fills the two session fields inherited from the base view model on a
 * SkipWarfarinDialogScreenViewModel that already exists. Each injectMembers call reads one fresh
 * value from each provider.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkipWarfarinDialogScreenViewModel_MembersInjector implements MembersInjector<SkipWarfarinDialogScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public SkipWarfarinDialogScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  /**
   * Wraps the providers without calling them. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SkipWarfarinDialogScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SkipWarfarinDialogScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Makes the same two assignments, in the same order, as
   * SkipWarfarinDialogScreenViewModel_Factory.get(), so the view model ends up with the same
   * fields set whichever path builds it.
   */
  @Override
  public void injectMembers(SkipWarfarinDialogScreenViewModel instance) {
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
