/*
 * Builds DrawerViewModel instances for dependency injection. get first creates the view model
 * through its constructor, passing a unit user data source and a user session, and then sets two
 * fields inherited from the base view model. One UserSession provider supplies both the
 * constructor argument and the base field, and it is asked for a value twice on each call.
 */
package co.uk.velmelin.vcare.emar.v2.drawer;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerViewModel_Factory implements Factory<DrawerViewModel> {
  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  /**
   * Serves two purposes: the constructor's UserSession and the base view model's session field.
   * Each get call reads it twice, so both uses receive the same object only if the provider itself
   * returns one shared value.
   */
  private final Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  public DrawerViewModel_Factory(Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.userSessionBaseViewModelAndUserSessionProvider = userSessionBaseViewModelAndUserSessionProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
  }

  /**
   * Members are injected only after construction, so DrawerViewModel's constructor cannot rely on
   * the reader or base session fields already being set.
   */
  @Override
  public DrawerViewModel get() {
    DrawerViewModel instance = newInstance(unitUserDataSourceProvider.get(), userSessionBaseViewModelAndUserSessionProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelAndUserSessionProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them; no dependency is resolved until get is called.
   */
  public static DrawerViewModel_Factory create(
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    return new DrawerViewModel_Factory(unitUserDataSourceProvider, userSessionBaseViewModelAndUserSessionProvider, userSessionReaderProvider);
  }

  /**
   * Calls the constructor alone and skips member injection, so the base view model's reader and
   * session fields stay unset unless the caller injects them.
   */
  public static DrawerViewModel newInstance(UnitUserDataSource unitUserDataSource,
      UserSession userSession) {
    return new DrawerViewModel(unitUserDataSource, userSession);
  }
}
