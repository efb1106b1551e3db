/*
 * Builds PRNBodyMapViewModel instances for Dagger injection. One javax.inject Provider is held per
 * dependency, and no value is resolved until get() runs. On each call, get() takes a value from
 * every provider, passes nine of them to the constructor, and then writes the two session fields
 * through BaseViewModel_MembersInjector. The static create wraps a set of providers into a
 * factory. The static newInstance runs the constructor alone.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns;

import android.content.Context;

import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapDataSource;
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

/**
 * Nothing is cached here: every get() call builds a new view model. Whether the dependencies
 * inside it are shared depends only on what each provider returns.
 */
public final class PRNBodyMapViewModel_Factory implements Factory<PRNBodyMapViewModel> {
  private final Provider<BodyMapDataSource> bodyMapDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<TasksDataSource> tasksDataSourceProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * This UserSession is not a constructor argument. It is written into the base view model's
   * fields after construction, together with the UserSessionReader above.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  /**
   * The constructor only stores the providers and calls no get(). Building the factory therefore
   * creates none of the dependencies, and a provider that would fail only fails later, inside
   * get().
   */
  public PRNBodyMapViewModel_Factory(Provider<BodyMapDataSource> bodyMapDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<TasksDataSource> tasksDataSourceProvider, Provider<MARDataSource> marServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.bodyMapDataSourceProvider = bodyMapDataSourceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.loginApiProvider = loginApiProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.tasksDataSourceProvider = tasksDataSourceProvider;
    this.marServiceProvider = marServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public PRNBodyMapViewModel get() {
    // The providers are resolved in the same order as the constructor parameters: body map, unit,
    // unit user, login, manager authorization, tasks, MAR, context, unit features. If the
    // constructor changes, this argument list must change with it.
    PRNBodyMapViewModel instance = new PRNBodyMapViewModel(bodyMapDataSourceProvider.get(), unitDataSourceProvider.get(), unitUserDataSourceProvider.get(), loginApiProvider.get(), managerAuthorizationRegistryProvider.get(), tasksDataSourceProvider.get(), marServiceProvider.get(), applicationContextProvider.get(), unitFeaturesDaoProvider.get());
    // Field injection happens only after the constructor returns. Code in the PRNBodyMapViewModel
    // constructor therefore sees the session reader and session as unset, and anything that needs
    // them must run afterwards.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * This wraps the eleven providers into a factory without resolving any of them. The argument
   * order matches the constructor parameters of this factory.
   */
  public static PRNBodyMapViewModel_Factory create(
      Provider<BodyMapDataSource> bodyMapDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<TasksDataSource> tasksDataSourceProvider, Provider<MARDataSource> marServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PRNBodyMapViewModel_Factory(bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, marServiceProvider, applicationContextProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Unlike get(), this builds the view model with the constructor only and leaves the session
   * reader and session unset. A caller that uses it must inject those fields itself, for example
   * through PRNBodyMapViewModel_MembersInjector.
   */
  public static PRNBodyMapViewModel newInstance(BodyMapDataSource bodyMapDataSource,
      UnitDataSource unitDataSource, UnitUserDataSource unitUserDataSource, LoginApi loginApi,
      ManagerAuthorizationRegistry managerAuthorizationRegistry, TasksDataSource tasksDataSource,
      MARDataSource marService, Context applicationContext, UnitFeaturesDao unitFeaturesDao) {
    return new PRNBodyMapViewModel(bodyMapDataSource, unitDataSource, unitUserDataSource, loginApi, managerAuthorizationRegistry, tasksDataSource, marService, applicationContext, unitFeaturesDao);
  }
}
