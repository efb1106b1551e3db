/*
 * Builds TakeDialogScreenViewModel instances for Dagger from twelve providers. get() first calls
 * the ten-argument constructor through newInstance, using values from the first ten providers. It
 * then sets the two session fields inherited from the base view model through
 * BaseViewModel_MembersInjector, and returns the instance. create and the public constructor only
 * store providers, and nothing is fetched until get() runs. Each get() call therefore builds a new
 * view model and asks every provider again.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeDialogScreenViewModel_Factory implements Factory<TakeDialogScreenViewModel> {
  private final Provider<TakeDialogScreenArgs> argsProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<TasksDataSource> tasksDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Together with userSessionReaderProvider, this is not a constructor input. It is used only
   * after construction, inside get(), for field injection into the base view model.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public TakeDialogScreenViewModel_Factory(Provider<TakeDialogScreenArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider,
      Provider<MARDataSource> marServiceProvider, Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    // Providers are stored without null checks, so a missing provider shows up only when get()
    // dereferences it.
    this.argsProvider = argsProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.prnPromptNecessaryRegistryProvider = prnPromptNecessaryRegistryProvider;
    this.marServiceProvider = marServiceProvider;
    this.tasksDataSourceProvider = tasksDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.loginApiProvider = loginApiProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public TakeDialogScreenViewModel get() {
    // The argument order must match the TakeDialogScreenViewModel constructor exactly, and the
    // providers are read in that same order. If any get() throws, construction stops before the
    // later providers are touched and no instance is returned.
    TakeDialogScreenViewModel instance = newInstance(argsProvider.get(), administeredRecordsRegistryProvider.get(), managerAuthorizationRegistryProvider.get(), prnPromptNecessaryRegistryProvider.get(), marServiceProvider.get(), tasksDataSourceProvider.get(), unitUserDataSourceProvider.get(), unitDataSourceProvider.get(), loginApiProvider.get(), unitFeaturesDaoProvider.get());
    // Field injection runs only after the constructor returns. The constructor therefore cannot
    // rely on userSessionReader or the base session field, and both are set here before the
    // instance leaves get().
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static TakeDialogScreenViewModel_Factory create(
      Provider<TakeDialogScreenArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider,
      Provider<MARDataSource> marServiceProvider, Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new TakeDialogScreenViewModel_Factory(argsProvider, administeredRecordsRegistryProvider, managerAuthorizationRegistryProvider, prnPromptNecessaryRegistryProvider, marServiceProvider, tasksDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, loginApiProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Performs plain construction without field injection. A view model made only through this
   * method still has its two session fields unset until something like
   * TakeDialogScreenViewModel_MembersInjector fills them; get() does that inline.
   */
  public static TakeDialogScreenViewModel newInstance(TakeDialogScreenArgs args,
      AdministeredRecordsRegistry administeredRecordsRegistry,
      ManagerAuthorizationRegistry managerAuthorizationRegistry,
      PRNPromptNecessaryRegistry prnPromptNecessaryRegistry, MARDataSource marService,
      TasksDataSource tasksDataSource, UnitUserDataSource unitUserDataSource,
      UnitDataSource unitDataSource, LoginApi loginApi, UnitFeaturesDao unitFeaturesDao) {
    return new TakeDialogScreenViewModel(args, administeredRecordsRegistry, managerAuthorizationRegistry, prnPromptNecessaryRegistry, marService, tasksDataSource, unitUserDataSource, unitDataSource, loginApi, unitFeaturesDao);
  }
}
