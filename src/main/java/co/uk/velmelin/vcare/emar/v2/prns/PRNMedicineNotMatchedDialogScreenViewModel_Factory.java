/*
 * Builds a PRNMedicineNotMatchedDialogScreenViewModel on demand for the Dagger graph. get() takes
 * fresh values from four providers and passes the screen args and MAR data source to the
 * constructor through newInstance. It then sets the two session members that the base view model
 * declares. Construction has to come first, because the member injection writes onto the instance
 * just built. create() is how the graph wires the providers in, while newInstance alone gives a
 * view model without its session members.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PRNMedicineNotMatchedDialogScreenViewModel_Factory implements Factory<PRNMedicineNotMatchedDialogScreenViewModel> {
  // Supplies the screen arguments, which become the constructor's first argument on each get().
  private final Provider<PRNMedicineNotMatchedDialogScreenArgs> argsProvider;

  private final Provider<MARDataSource> marServiceProvider;

  // This provider and the next feed member injection after construction, not the constructor.
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PRNMedicineNotMatchedDialogScreenViewModel_Factory(
      Provider<PRNMedicineNotMatchedDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.marServiceProvider = marServiceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public PRNMedicineNotMatchedDialogScreenViewModel get() {
    // Every call to get() asks each provider again, so whether two view models share an args
    // object or data source depends on how those providers are scoped.
    PRNMedicineNotMatchedDialogScreenViewModel instance = newInstance(argsProvider.get(), marServiceProvider.get());
    // The session reader goes in before the session; both are set after construction, so the view
    // model's constructor cannot rely on either.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static PRNMedicineNotMatchedDialogScreenViewModel_Factory create(
      Provider<PRNMedicineNotMatchedDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PRNMedicineNotMatchedDialogScreenViewModel_Factory(argsProvider, marServiceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  // Constructor-only path: an instance built here has no session reader or session until something
  // injects them, such as the matching members injector.
  public static PRNMedicineNotMatchedDialogScreenViewModel newInstance(
      PRNMedicineNotMatchedDialogScreenArgs args, MARDataSource marService) {
    return new PRNMedicineNotMatchedDialogScreenViewModel(args, marService);
  }
}
