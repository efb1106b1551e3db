/*
 * Builds BodyMapViewModel instances for the dependency graph. get takes nine dependencies from
 * their providers and passes them to the constructor through newInstance. It then sets two more,
 * the session reader and the user session, through BaseViewModel's member injector, so the object
 * is complete only when get returns. create wraps eleven providers in a new factory without
 * calling any of them. newInstance builds a view model from ready values but leaves the two
 * session members unset.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import android.content.Context;

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyMapViewModel_Factory implements Factory<BodyMapViewModel> {
  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<BodyMapDataSource> bodyMapDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<TasksDataSource> tasksDataSourceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Holds the UserSession for the inherited base-view-model member, which is injected after
   * construction rather than passed to the constructor.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public BodyMapViewModel_Factory(Provider<MARDataSource> marServiceProvider,
      Provider<BodyMapDataSource> bodyMapDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<Context> applicationContextProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.marServiceProvider = marServiceProvider;
    this.bodyMapDataSourceProvider = bodyMapDataSourceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.loginApiProvider = loginApiProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.tasksDataSourceProvider = tasksDataSourceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public BodyMapViewModel get() {
    // The nine providers are read in constructor-argument order, each exactly once per view model.
    // A provider that is not scoped can hand out a new object on every call, so two view models
    // need not share a data source or the registry.
    BodyMapViewModel instance = newInstance(marServiceProvider.get(), bodyMapDataSourceProvider.get(), unitDataSourceProvider.get(), unitUserDataSourceProvider.get(), loginApiProvider.get(), managerAuthorizationRegistryProvider.get(), tasksDataSourceProvider.get(), applicationContextProvider.get(), unitFeaturesDaoProvider.get());
    // Member injection happens only after the constructor has returned, so neither session value
    // is in place while the BodyMapViewModel constructor runs. The reader is set first and the
    // user session second.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, so no dependency is created until get is called. Each call returns
   * a separate factory.
   */
  public static BodyMapViewModel_Factory create(Provider<MARDataSource> marServiceProvider,
      Provider<BodyMapDataSource> bodyMapDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<Context> applicationContextProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new BodyMapViewModel_Factory(marServiceProvider, bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, applicationContextProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Takes the nine constructor arguments only. A view model built here alone still lacks the
   * session reader and user session until something sets them, for example
   * BodyMapViewModel_MembersInjector.
   */
  public static BodyMapViewModel newInstance(MARDataSource marService,
      BodyMapDataSource bodyMapDataSource, UnitDataSource unitDataSource,
      UnitUserDataSource unitUserDataSource, LoginApi loginApi,
      ManagerAuthorizationRegistry managerAuthorizationRegistry, TasksDataSource tasksDataSource,
      Context applicationContext, UnitFeaturesDao unitFeaturesDao) {
    return new BodyMapViewModel(marService, bodyMapDataSource, unitDataSource, unitUserDataSource, loginApi, managerAuthorizationRegistry, tasksDataSource, applicationContext, unitFeaturesDao);
  }
}
