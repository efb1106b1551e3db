/*
 * Builds MedicineNotMatchedDialogScreenViewModel instances. get() takes the screen arguments and
 * the MAR data source from their providers and passes them to the constructor through newInstance.
 * It then sets the two session members that the view model inherits from the base view model.
 * Because construction comes before member injection, the session reader and session are not yet
 * set while the view model constructor runs.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicineNotMatchedDialogScreenViewModel_Factory implements Factory<MedicineNotMatchedDialogScreenViewModel> {
  /**
   * Providers are stored instead of values, so each get() call asks them again; whether that gives
   * a new or a shared object depends on how each binding is scoped.
   */
  private final Provider<MedicineNotMatchedDialogScreenArgs> argsProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public MedicineNotMatchedDialogScreenViewModel_Factory(
      Provider<MedicineNotMatchedDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.marServiceProvider = marServiceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public MedicineNotMatchedDialogScreenViewModel get() {
    // A new view model is built on every call, and only args and marService reach the constructor.
    MedicineNotMatchedDialogScreenViewModel instance = newInstance(argsProvider.get(), marServiceProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static MedicineNotMatchedDialogScreenViewModel_Factory create(
      Provider<MedicineNotMatchedDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new MedicineNotMatchedDialogScreenViewModel_Factory(argsProvider, marServiceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Builds the view model from values the caller already holds; unlike get() it leaves the session
   * reader and session unset.
   */
  public static MedicineNotMatchedDialogScreenViewModel newInstance(
      MedicineNotMatchedDialogScreenArgs args, MARDataSource marService) {
    return new MedicineNotMatchedDialogScreenViewModel(args, marService);
  }
}
