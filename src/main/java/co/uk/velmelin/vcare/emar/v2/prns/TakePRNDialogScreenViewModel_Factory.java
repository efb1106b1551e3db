/*
 * Creates TakePRNDialogScreenViewModel instances in two stages. First, ten dependencies, from the
 * screen's TakePRNDialogScreenArgs to the UnitFeaturesDao, go through the constructor. Then a
 * UserSessionReader and a UserSession are written into fields through
 * BaseViewModel_MembersInjector. All twelve values come from providers, and the factory keeps no
 * view model itself, so every get() builds a new one. The static newInstance covers only the
 * constructor stage.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePRNDialogScreenViewModel_Factory implements Factory<TakePRNDialogScreenViewModel> {
  /**
   * Each field holds a provider rather than a value, so lookups happen at get() time. The last two
   * providers feed field injection, not the constructor.
   */
  private final Provider<TakePRNDialogScreenArgs> argsProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<PRNTasksDataSource> prnTasksDataSourceProvider;

  private final Provider<TasksDataSource> tasksDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public TakePRNDialogScreenViewModel_Factory(Provider<TakePRNDialogScreenArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.marServiceProvider = marServiceProvider;
    this.prnTasksDataSourceProvider = prnTasksDataSourceProvider;
    this.tasksDataSourceProvider = tasksDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.loginApiProvider = loginApiProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public TakePRNDialogScreenViewModel get() {
    // The constructor stage runs first. Its ten provider calls run left to right in parameter
    // order, and the view model exists before either session value is set.
    TakePRNDialogScreenViewModel instance = newInstance(argsProvider.get(), administeredRecordsRegistryProvider.get(), managerAuthorizationRegistryProvider.get(), marServiceProvider.get(), prnTasksDataSourceProvider.get(), tasksDataSourceProvider.get(), unitUserDataSourceProvider.get(), unitDataSourceProvider.get(), loginApiProvider.get(), unitFeaturesDaoProvider.get());
    // These two fields are assigned only after the constructor returns. Code running inside the
    // TakePRNDialogScreenViewModel constructor therefore cannot see the values this factory
    // supplies for them.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    // The instance is returned only after both fields are set, so callers of get() receive a view
    // model with all twelve dependencies in place.
    return instance;
  }

  /**
   * Only forwards its twelve providers to the constructor. None is checked, so a null provider
   * fails with a NullPointerException the first time get() calls it.
   */
  public static TakePRNDialogScreenViewModel_Factory create(
      Provider<TakePRNDialogScreenArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new TakePRNDialogScreenViewModel_Factory(argsProvider, administeredRecordsRegistryProvider, managerAuthorizationRegistryProvider, marServiceProvider, prnTasksDataSourceProvider, tasksDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, loginApiProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * A caller using this method directly gets an instance without the UserSessionReader and
   * UserSession fields that get() sets. Those can be filled afterwards with
   * TakePRNDialogScreenViewModel_MembersInjector.
   */
  public static TakePRNDialogScreenViewModel newInstance(TakePRNDialogScreenArgs args,
      AdministeredRecordsRegistry administeredRecordsRegistry,
      ManagerAuthorizationRegistry managerAuthorizationRegistry,
      MARDataSource marService, PRNTasksDataSource prnTasksDataSource,
      TasksDataSource tasksDataSource, UnitUserDataSource unitUserDataSource,
      UnitDataSource unitDataSource, LoginApi loginApi, UnitFeaturesDao unitFeaturesDao) {
    // The argument order mirrors the constructor's parameter list, from args through
    // unitFeaturesDao, so the two lists have to change together.
    return new TakePRNDialogScreenViewModel(args, administeredRecordsRegistry, managerAuthorizationRegistry, marService, prnTasksDataSource, tasksDataSource, unitUserDataSource, unitDataSource, loginApi, unitFeaturesDao);
  }
}
