/*
 * Builds SkipWarfarinDialogScreenViewModel instances. get() takes one value from each of eleven
 * providers and passes the first nine, by position, to the view model's constructor. It then sets
 * the two session fields declared on the base view model through BaseViewModel_MembersInjector.
 * create() builds the factory, and newInstance() builds the view model directly without those
 * session fields. Because the session fields are assigned only after the constructor returns,
 * constructor code in the view model does not yet see the injected values.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipWarfarinDialogScreenViewModel_Factory implements Factory<SkipWarfarinDialogScreenViewModel> {
  /**
   * Supplies the screen arguments. It is the first constructor argument and must also stay first
   * in newInstance's parameter order.
   */
  private final Provider<SkipWarfarinDialogScreenArgs> argsProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<CareHomeDataSource> careHomeDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  /**
   * The last two providers feed field injection in get(), not the constructor, which is why
   * newInstance takes nine arguments rather than eleven.
   */
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public SkipWarfarinDialogScreenViewModel_Factory(Provider<SkipWarfarinDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.marServiceProvider = marServiceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.careHomeDataSourceProvider = careHomeDataSourceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.loginApiProvider = loginApiProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.prnPromptNecessaryRegistryProvider = prnPromptNecessaryRegistryProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public SkipWarfarinDialogScreenViewModel get() {
    // Every provider is queried on each call and newInstance always uses new, so two calls give
    // two distinct view models. Whether the dependencies themselves are shared between calls
    // depends on how each provider is scoped.
    SkipWarfarinDialogScreenViewModel instance = newInstance(argsProvider.get(), marServiceProvider.get(), unitUserDataSourceProvider.get(), careHomeDataSourceProvider.get(), unitDataSourceProvider.get(), loginApiProvider.get(), administeredRecordsRegistryProvider.get(), prnPromptNecessaryRegistryProvider.get(), unitFeaturesDaoProvider.get());
    // Field injection has to follow construction because the setters need the instance. These two
    // calls match SkipWarfarinDialogScreenViewModel_MembersInjector.injectMembers step for step.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged. No
   * provider is queried until get() runs.
   */
  public static SkipWarfarinDialogScreenViewModel_Factory create(
      Provider<SkipWarfarinDialogScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider, Provider<LoginApi> loginApiProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SkipWarfarinDialogScreenViewModel_Factory(argsProvider, marServiceProvider, unitUserDataSourceProvider, careHomeDataSourceProvider, unitDataSourceProvider, loginApiProvider, administeredRecordsRegistryProvider, prnPromptNecessaryRegistryProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Constructs the view model without field injection, so the session reader and session are left
   * as the constructor leaves them.
   */
  public static SkipWarfarinDialogScreenViewModel newInstance(
      SkipWarfarinDialogScreenArgs args, MARDataSource marService,
      UnitUserDataSource unitUserDataSource, CareHomeDataSource careHomeDataSource,
      UnitDataSource unitDataSource, LoginApi loginApi,
      AdministeredRecordsRegistry administeredRecordsRegistry,
      PRNPromptNecessaryRegistry prnPromptNecessaryRegistry, UnitFeaturesDao unitFeaturesDao) {
    return new SkipWarfarinDialogScreenViewModel(args, marService, unitUserDataSource, careHomeDataSource, unitDataSource, loginApi, administeredRecordsRegistry, prnPromptNecessaryRegistry, unitFeaturesDao);
  }
}
