/*
 * Builds a SkipPRNDialogScreenViewModel for the Dagger graph from twelve providers. get() reads
 * ten of them and passes their values to the constructor through newInstance, in the fixed order:
 * args, PRN tasks, unit users, administered records, care home, tasks, unit, login API, manager
 * authorization, unit features DAO. The last two providers are used only after construction, to
 * set the session reader and session declared on the base view model through
 * BaseViewModel_MembersInjector. newInstance alone yields a view model without those session
 * members.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkipPRNDialogScreenViewModel_Factory implements Factory<SkipPRNDialogScreenViewModel> {
  // Screen arguments, read once per get() as the constructor's first argument.
  private final Provider<SkipPRNDialogScreenArgs> argsProvider;

  private final Provider<PRNTasksDataSource> prnTasksDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<CareHomeDataSource> careHomeDataSourceProvider;

  private final Provider<TasksDataSource> tasksDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<LoginApi> loginApiProvider;

  // Manager authorization registry, passed to the constructor ninth, just before the unit features
  // DAO.
  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  // This provider and the next are read only after the view model exists, for member injection
  // rather than construction.
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  // All twelve provider types differ, so a misplaced argument here or in create() fails to compile
  // rather than wiring in the wrong dependency.
  public SkipPRNDialogScreenViewModel_Factory(Provider<SkipPRNDialogScreenArgs> argsProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.prnTasksDataSourceProvider = prnTasksDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.careHomeDataSourceProvider = careHomeDataSourceProvider;
    this.tasksDataSourceProvider = tasksDataSourceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.loginApiProvider = loginApiProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public SkipPRNDialogScreenViewModel get() {
    // Java evaluates these ten provider calls left to right, so any side effects in the providers
    // happen in constructor order. Each get() asks every provider again, so sharing with earlier
    // view models depends on how each provider is scoped.
    SkipPRNDialogScreenViewModel instance = newInstance(argsProvider.get(), prnTasksDataSourceProvider.get(), unitUserDataSourceProvider.get(), administeredRecordsRegistryProvider.get(), careHomeDataSourceProvider.get(), tasksDataSourceProvider.get(), unitDataSourceProvider.get(), loginApiProvider.get(), managerAuthorizationRegistryProvider.get(), unitFeaturesDaoProvider.get());
    // The session fields are set only after the constructor returns, so code in the constructor
    // cannot rely on them.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  // Static entry point for the graph; it only stores the providers, and none is read until get()
  // is called.
  public static SkipPRNDialogScreenViewModel_Factory create(
      Provider<SkipPRNDialogScreenArgs> argsProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SkipPRNDialogScreenViewModel_Factory(argsProvider, prnTasksDataSourceProvider, unitUserDataSourceProvider, administeredRecordsRegistryProvider, careHomeDataSourceProvider, tasksDataSourceProvider, unitDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  // Constructor-only path taking the ten values directly. The caller must inject the session
  // members afterwards, for example through SkipPRNDialogScreenViewModel_MembersInjector, because
  // this path does not set them.
  public static SkipPRNDialogScreenViewModel newInstance(SkipPRNDialogScreenArgs args,
      PRNTasksDataSource prnTasksDataSource, UnitUserDataSource unitUserDataSource,
      AdministeredRecordsRegistry administeredRecordsRegistry, CareHomeDataSource careHomeDataSource,
      TasksDataSource tasksDataSource, UnitDataSource unitDataSource, LoginApi loginApi,
      ManagerAuthorizationRegistry managerAuthorizationRegistry, UnitFeaturesDao unitFeaturesDao) {
    return new SkipPRNDialogScreenViewModel(args, prnTasksDataSource, unitUserDataSource, administeredRecordsRegistry, careHomeDataSource, tasksDataSource, unitDataSource, loginApi, managerAuthorizationRegistry, unitFeaturesDao);
  }
}
