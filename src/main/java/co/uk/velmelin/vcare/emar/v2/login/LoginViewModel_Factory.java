/*
 * Builds a LoginViewModel in two phases: eight dependencies are taken from providers and passed to
 * the constructor through newInstance, and then two base view model fields, the session reader and
 * the user session, are set through the base view model's members injector. Field injection runs
 * only after the constructor returns, so the constructor cannot rely on those base fields. One
 * UserSession provider serves both the constructor argument and the base field. create and
 * newInstance are static paths for callers that hold providers or plain values respectively.
 */
package co.uk.velmelin.vcare.emar.v2.login;

import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider;
import co.uk.velmelin.vcare.emar.v2.config.AuthApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginApi> loginApiProvider;

  private final Provider<VitalsApi> vitalsApiProvider;

  /**
   * Feeds two slots, the constructor's UserSession argument and the base view model's user session
   * field, which is why the name joins both uses.
   */
  private final Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<AuthApiConfiguration> authApiConfigurationProvider;

  private final Provider<SelectedDateProvider> selectedDateProvider;

  private final Provider<EMARUnitApi> emarUnitApiProvider;

  /**
   * Used only for field injection and never passed to the constructor.
   */
  private final Provider<UserSessionReader> userSessionReaderProvider;

  public LoginViewModel_Factory(Provider<LoginApi> loginApiProvider,
      Provider<VitalsApi> vitalsApiProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<AuthApiConfiguration> authApiConfigurationProvider,
      Provider<SelectedDateProvider> selectedDateProvider,
      Provider<EMARUnitApi> emarUnitApiProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    this.loginApiProvider = loginApiProvider;
    this.vitalsApiProvider = vitalsApiProvider;
    this.userSessionBaseViewModelAndUserSessionProvider = userSessionBaseViewModelAndUserSessionProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.authApiConfigurationProvider = authApiConfigurationProvider;
    this.selectedDateProvider = selectedDateProvider;
    this.emarUnitApiProvider = emarUnitApiProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider calls run left to right in constructor argument order, so every dependency is
    // resolved before the view model object exists.
    LoginViewModel instance = newInstance(loginApiProvider.get(), vitalsApiProvider.get(), userSessionBaseViewModelAndUserSessionProvider.get(), unitUserDataSourceProvider.get(), unitDataSourceProvider.get(), authApiConfigurationProvider.get(), selectedDateProvider.get(), emarUnitApiProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    // This is a second get on the same provider; with an unscoped binding the field can receive a
    // different UserSession from the one the constructor got, while a scoped binding yields one
    // shared object.
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelAndUserSessionProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<LoginApi> loginApiProvider,
      Provider<VitalsApi> vitalsApiProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<AuthApiConfiguration> authApiConfigurationProvider,
      Provider<SelectedDateProvider> selectedDateProvider,
      Provider<EMARUnitApi> emarUnitApiProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    return new LoginViewModel_Factory(loginApiProvider, vitalsApiProvider, userSessionBaseViewModelAndUserSessionProvider, unitUserDataSourceProvider, unitDataSourceProvider, authApiConfigurationProvider, selectedDateProvider, emarUnitApiProvider, userSessionReaderProvider);
  }

  /**
   * Calls the constructor with plain values and does no field injection, so a view model built
   * here lacks the session reader and base user session until something injects them.
   */
  public static LoginViewModel newInstance(LoginApi loginApi, VitalsApi vitalsApi,
      UserSession userSession, UnitUserDataSource unitUserDataSource,
      UnitDataSource unitDataSource, AuthApiConfiguration authApiConfiguration,
      SelectedDateProvider selectedDateProvider, EMARUnitApi emarUnitApi) {
    return new LoginViewModel(loginApi, vitalsApi, userSession, unitUserDataSource, unitDataSource, authApiConfiguration, selectedDateProvider, emarUnitApi);
  }
}
