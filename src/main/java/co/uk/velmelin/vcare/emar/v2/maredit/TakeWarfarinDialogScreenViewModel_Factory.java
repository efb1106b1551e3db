/*
 * Builds a TakeWarfarinDialogScreenViewModel for Dagger from eleven providers. Nine feed the
 * constructor, and the last two are applied afterwards as base view model members. The factory
 * holds only the providers, so each get() asks every provider again and returns a new view model.
 * Whether the dependencies themselves are shared depends on how each provider is bound. Callers
 * use create() to obtain a factory, or call newInstance() directly when they already hold the
 * dependency objects, in which case the two session members are not set.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeWarfarinDialogScreenViewModel_Factory implements Factory<TakeWarfarinDialogScreenViewModel> {
  private final Provider<TakeWarfarinDialogScreenArgs> argsProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  /**
   * Supplies the warfarin registry, whose own factory builds a fresh registry per call. Whether
   * this view model sees the same registry as other consumers therefore depends on how that
   * binding is scoped.
   */
  private final Provider<WarfarinAdministrationsToScannRegistry> warfarinRegistryProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private final Provider<TasksDataSource> tasksDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Supplies the UserSession that is injected after construction rather than passed to the
   * constructor; the field name mirrors the injector method it feeds.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  /**
   * Only stores the providers and resolves no dependency until get(), so building the factory
   * stays cheap and any provider failure surfaces when a view model is created.
   */
  public TakeWarfarinDialogScreenViewModel_Factory(Provider<TakeWarfarinDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<WarfarinAdministrationsToScannRegistry> warfarinRegistryProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.marServiceProvider = marServiceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.warfarinRegistryProvider = warfarinRegistryProvider;
    this.loginApiProvider = loginApiProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.tasksDataSourceProvider = tasksDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public TakeWarfarinDialogScreenViewModel get() {
    // Every constructor provider is resolved here in argument order, so a failing provider aborts
    // creation before any member injection. The two session providers are not consulted until the
    // instance exists.
    TakeWarfarinDialogScreenViewModel instance = newInstance(argsProvider.get(), marServiceProvider.get(), unitUserDataSourceProvider.get(), unitDataSourceProvider.get(), warfarinRegistryProvider.get(), loginApiProvider.get(), administeredRecordsRegistryProvider.get(), unitFeaturesDaoProvider.get(), tasksDataSourceProvider.get());
    // Member injection must follow construction because it writes into the already built instance,
    // so code in the view model constructor cannot rely on the session reader or session being
    // set.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; no provider is invoked until get().
   */
  public static TakeWarfarinDialogScreenViewModel_Factory create(
      Provider<TakeWarfarinDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<WarfarinAdministrationsToScannRegistry> warfarinRegistryProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new TakeWarfarinDialogScreenViewModel_Factory(argsProvider, marServiceProvider, unitUserDataSourceProvider, unitDataSourceProvider, warfarinRegistryProvider, loginApiProvider, administeredRecordsRegistryProvider, unitFeaturesDaoProvider, tasksDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Constructs the view model from already resolved objects and skips both member injections, so a
   * caller using this alone gets an instance whose session reader and session are not set by this
   * method.
   */
  public static TakeWarfarinDialogScreenViewModel newInstance(TakeWarfarinDialogScreenArgs args,
      MARDataSource marService, UnitUserDataSource unitUserDataSource,
      UnitDataSource unitDataSource, WarfarinAdministrationsToScannRegistry warfarinRegistry,
      LoginApi loginApi, AdministeredRecordsRegistry administeredRecordsRegistry,
      UnitFeaturesDao unitFeaturesDao, TasksDataSource tasksDataSource) {
    return new TakeWarfarinDialogScreenViewModel(args, marService, unitUserDataSource, unitDataSource, warfarinRegistry, loginApi, administeredRecordsRegistry, unitFeaturesDao, tasksDataSource);
  }
}
