/*
 * Builds ManagerAuthorizationScreenViewModel in two steps. First, its constructor receives seven
 * dependencies: the registry, two data sources, two APIs, the screen args and the features DAO.
 * Then the two user-session fields inherited from the base view model are set through
 * BaseViewModel_MembersInjector. The args provider links the view model to the dialog screen's
 * arguments. Every get call resolves all nine providers and returns a new instance.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization;

import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerAuthorizationScreenViewModel_Factory implements Factory<ManagerAuthorizationScreenViewModel> {
  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<EMARUnitApi> emarUnitApiProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<ManagerAuthorizationDialogScreenArgs> argsProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Fills a base view model field after construction, together with userSessionReaderProvider; it
   * is not a constructor argument.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public ManagerAuthorizationScreenViewModel_Factory(
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<EMARUnitApi> emarUnitApiProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<ManagerAuthorizationDialogScreenArgs> argsProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.loginApiProvider = loginApiProvider;
    this.emarUnitApiProvider = emarUnitApiProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.argsProvider = argsProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public ManagerAuthorizationScreenViewModel get() {
    // All seven constructor providers are resolved here, in parameter order, before the object
    // exists.
    ManagerAuthorizationScreenViewModel instance = newInstance(managerAuthorizationRegistryProvider.get(), unitDataSourceProvider.get(), loginApiProvider.get(), emarUnitApiProvider.get(), unitUserDataSourceProvider.get(), argsProvider.get(), unitFeaturesDaoProvider.get());
    // Field injection runs only after the constructor returns. The constructor, and anything it
    // calls, therefore still sees the user session reader and user session fields as null.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ManagerAuthorizationScreenViewModel_Factory create(
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<EMARUnitApi> emarUnitApiProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<ManagerAuthorizationDialogScreenArgs> argsProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new ManagerAuthorizationScreenViewModel_Factory(managerAuthorizationRegistryProvider, unitDataSourceProvider, loginApiProvider, emarUnitApiProvider, unitUserDataSourceProvider, argsProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Calls the constructor alone. A caller that uses this directly must set the two base view model
   * fields itself, for example with ManagerAuthorizationScreenViewModel_MembersInjector.
   */
  public static ManagerAuthorizationScreenViewModel newInstance(
      ManagerAuthorizationRegistry managerAuthorizationRegistry, UnitDataSource unitDataSource,
      LoginApi loginApi, EMARUnitApi emarUnitApi, UnitUserDataSource unitUserDataSource,
      ManagerAuthorizationDialogScreenArgs args, UnitFeaturesDao unitFeaturesDao) {
    return new ManagerAuthorizationScreenViewModel(managerAuthorizationRegistry, unitDataSource, loginApi, emarUnitApi, unitUserDataSource, args, unitFeaturesDao);
  }
}
