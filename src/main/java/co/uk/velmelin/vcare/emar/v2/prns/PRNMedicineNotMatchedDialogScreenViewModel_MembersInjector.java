/*
 * Fills in the two session members, declared on the base view model, of a
 * PRNMedicineNotMatchedDialogScreenViewModel that already exists. It keeps providers rather than
 * values, so each injectMembers call reads the current reader and session. The field writes go
 * through BaseViewModel_MembersInjector in the same order the view model factory uses.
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
public final class PRNMedicineNotMatchedDialogScreenViewModel_MembersInjector implements MembersInjector<PRNMedicineNotMatchedDialogScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PRNMedicineNotMatchedDialogScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<PRNMedicineNotMatchedDialogScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PRNMedicineNotMatchedDialogScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(PRNMedicineNotMatchedDialogScreenViewModel instance) {
    // Both values come from new provider calls on every injection, so injecting the same instance
    // twice overwrites both members.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
