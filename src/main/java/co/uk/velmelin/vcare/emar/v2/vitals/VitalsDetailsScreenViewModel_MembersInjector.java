/*
 * Fills the two session-related fields that VitalsDetailsScreenViewModel inherits from its base
 * view model, on an instance that already exists. The two providers are held from construction and
 * read once per injectMembers call. The writes themselves are delegated to
 * BaseViewModel_MembersInjector, so this class holds no field-access code of its own.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitalsDetailsScreenViewModel_MembersInjector implements MembersInjector<VitalsDetailsScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public VitalsDetailsScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<VitalsDetailsScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new VitalsDetailsScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Reads the reader provider first and the session provider second. If either provider throws,
   * the exception propagates, and the session field, which is written last, may be left unset.
   */
  @Override
  public void injectMembers(VitalsDetailsScreenViewModel instance) {
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
