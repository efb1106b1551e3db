/*
 * Sets the two session members that MedicineNotMatchedDialogScreenViewModel inherits from the base
 * view model on an instance that already exists, handing each assignment to
 * BaseViewModel_MembersInjector. It performs the same two steps that the factory's get() performs
 * after construction, for instances built elsewhere.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineNotMatchedDialogScreenViewModel_MembersInjector implements MembersInjector<MedicineNotMatchedDialogScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public MedicineNotMatchedDialogScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<MedicineNotMatchedDialogScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new MedicineNotMatchedDialogScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(MedicineNotMatchedDialogScreenViewModel instance) {
    // The reader is set before the session, the same order the factory uses; each call reads both
    // providers again, so injecting twice reassigns both fields.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
