/*
 * Builds SkipDialogScreenViewModel instances. get() takes the screen arguments and nine services
 * from their providers, constructs the view model through newInstance, and then sets the two
 * session members inherited from the base view model. Because construction comes before member
 * injection, the session reader and session are not available inside the view model constructor.
 * The public constructor and create only store the twelve providers, and no provider is read until
 * get() runs.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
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

public final class SkipDialogScreenViewModel_Factory implements Factory<SkipDialogScreenViewModel> {
  private final Provider<SkipDialogScreenArgs> argsProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<CareHomeDataSource> careHomeDataSourceProvider;

  private final Provider<TasksDataSource> tasksDataSourceProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  /**
   * The manager authorization registry reaches the view model through this provider, and
   * SkipDialogScreen_MembersInjector separately injects one into the fragment itself.
   */
  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  /**
   * Used only after construction and never passed to the view model constructor; the same holds
   * for the session provider below.
   */
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public SkipDialogScreenViewModel_Factory(Provider<SkipDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<TasksDataSource> tasksDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.marServiceProvider = marServiceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.careHomeDataSourceProvider = careHomeDataSourceProvider;
    this.tasksDataSourceProvider = tasksDataSourceProvider;
    this.loginApiProvider = loginApiProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public SkipDialogScreenViewModel get() {
    // Java evaluates the arguments left to right, so each provider is read once per call in
    // parameter order, from args to unitFeaturesDao. If any provider throws, construction stops
    // before either session member is set.
    SkipDialogScreenViewModel instance = newInstance(argsProvider.get(), marServiceProvider.get(), unitUserDataSourceProvider.get(), administeredRecordsRegistryProvider.get(), careHomeDataSourceProvider.get(), tasksDataSourceProvider.get(), loginApiProvider.get(), unitDataSourceProvider.get(), managerAuthorizationRegistryProvider.get(), unitFeaturesDaoProvider.get());
    // The reader is injected before the session, the same order
    // SkipDialogScreenViewModel_MembersInjector uses.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor; it only stores the providers, so creating the factory
   * resolves no dependency.
   */
  public static SkipDialogScreenViewModel_Factory create(Provider<SkipDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<TasksDataSource> tasksDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SkipDialogScreenViewModel_Factory(argsProvider, marServiceProvider, unitUserDataSourceProvider, administeredRecordsRegistryProvider, careHomeDataSourceProvider, tasksDataSourceProvider, loginApiProvider, unitDataSourceProvider, managerAuthorizationRegistryProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Constructs the view model from values that are already resolved. Unlike get(), it leaves the
   * session reader and session unset unless the caller injects them afterwards, for example
   * through SkipDialogScreenViewModel_MembersInjector.
   */
  public static SkipDialogScreenViewModel newInstance(SkipDialogScreenArgs args,
      MARDataSource marService, UnitUserDataSource unitUserDataSource,
      AdministeredRecordsRegistry administeredRecordsRegistry,
      CareHomeDataSource careHomeDataSource, TasksDataSource tasksDataSource, LoginApi loginApi,
      UnitDataSource unitDataSource,
      ManagerAuthorizationRegistry managerAuthorizationRegistry,
      UnitFeaturesDao unitFeaturesDao) {
    return new SkipDialogScreenViewModel(args, marService, unitUserDataSource, administeredRecordsRegistry, careHomeDataSource, tasksDataSource, loginApi, unitDataSource, managerAuthorizationRegistry, unitFeaturesDao);
  }
}
