/*
 * Builds a WitnessPinSetUpScreenViewModel in two steps. It first passes the screen args, care-home
 * data source, user session and unit-user data source to the constructor, then sets the
 * user-session reader and session fields that BaseViewModel declares. Each get() pulls values from
 * the providers at that moment, so how those providers are scoped decides whether two calls share
 * any dependency. create() wires the factory and newInstance() performs the bare construction.
 */
package co.uk.velmelin.vcare.emar.v2.witness;

import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WitnessPinSetUpScreenViewModel_Factory implements Factory<WitnessPinSetUpScreenViewModel> {
  private final Provider<WitnessPinSetupScreenArgs> argsProvider;

  private final Provider<CareHomeDataSource> careHomeDataSourceProvider;

  /**
   * Feeds two slots, the constructor's UserSession argument and the base class's session field,
   * which is why the name joins both uses.
   */
  private final Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  public WitnessPinSetUpScreenViewModel_Factory(
      Provider<WitnessPinSetupScreenArgs> argsProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    this.argsProvider = argsProvider;
    this.careHomeDataSourceProvider = careHomeDataSourceProvider;
    this.userSessionBaseViewModelAndUserSessionProvider = userSessionBaseViewModelAndUserSessionProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
  }

  @Override
  public WitnessPinSetUpScreenViewModel get() {
    // Construction must come first because member injection needs an existing instance, so the
    // base fields are still unset while the constructor runs.
    WitnessPinSetUpScreenViewModel instance = newInstance(argsProvider.get(), careHomeDataSourceProvider.get(), userSessionBaseViewModelAndUserSessionProvider.get(), unitUserDataSourceProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    // The session provider is asked a second time here, so this field and the constructor argument
    // hold the same object only if that provider returns the same one on each call.
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelAndUserSessionProvider.get());
    return instance;
  }

  public static WitnessPinSetUpScreenViewModel_Factory create(
      Provider<WitnessPinSetupScreenArgs> argsProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    return new WitnessPinSetUpScreenViewModel_Factory(argsProvider, careHomeDataSourceProvider, userSessionBaseViewModelAndUserSessionProvider, unitUserDataSourceProvider, userSessionReaderProvider);
  }

  /**
   * A plain constructor call with no field injection; a caller using it directly must set the
   * BaseViewModel fields itself.
   */
  public static WitnessPinSetUpScreenViewModel newInstance(WitnessPinSetupScreenArgs args,
      CareHomeDataSource careHomeDataSource, UserSession userSession,
      UnitUserDataSource unitUserDataSource) {
    return new WitnessPinSetUpScreenViewModel(args, careHomeDataSource, userSession, unitUserDataSource);
  }
}
