/*
 * Sets the two session fields that a ScannerScreenViewModel inherits from its base view model, on
 * an instance that already exists. It makes the same BaseViewModel_MembersInjector calls, in the
 * same order, as ScannerScreenViewModel_Factory.get(). A view model built with
 * ScannerScreenViewModel_Factory.newInstance therefore ends up with the same session fields once
 * this runs.
 */
package co.uk.velmelin.vcare.emar.v2.scanner;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerScreenViewModel_MembersInjector implements MembersInjector<ScannerScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public ScannerScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<ScannerScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new ScannerScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Asks each provider once per call. Calling it again on the same view model replaces both fields
   * with freshly provided values.
   */
  @Override
  public void injectMembers(ScannerScreenViewModel instance) {
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
