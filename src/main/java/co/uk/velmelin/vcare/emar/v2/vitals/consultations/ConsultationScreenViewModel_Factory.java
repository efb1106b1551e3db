/*
 * Builds ConsultationScreenViewModel instances in two phases. First the constructor receives the
 * screen args, the consultations data source and the unit user data source. Then the two session
 * members declared on the base view model are injected. Each get call pulls values from all five
 * providers and returns a new view model, with no caching. newInstance covers only the constructor
 * phase, so a caller that uses it directly has to set the session members itself.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationScreenViewModel_Factory implements Factory<ConsultationScreenViewModel> {
  private final Provider<ConsultationScreenArgs> consultationScreenArgsProvider;

  private final Provider<ConsultationsDataSource> consultationsDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Feeds the UserSession that goes to injectUserSessionBaseViewModel. It is a member value, not a
   * constructor argument.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public ConsultationScreenViewModel_Factory(
      Provider<ConsultationScreenArgs> consultationScreenArgsProvider,
      Provider<ConsultationsDataSource> consultationsDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.consultationScreenArgsProvider = consultationScreenArgsProvider;
    this.consultationsDataSourceProvider = consultationsDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public ConsultationScreenViewModel get() {
    // Constructor dependencies are resolved first, because the session members can only be
    // assigned once the object exists.
    ConsultationScreenViewModel instance = newInstance(consultationScreenArgsProvider.get(), consultationsDataSourceProvider.get(), unitUserDataSourceProvider.get());
    // Member injection finishes before get returns, so a view model never leaves get without its
    // session reader and session.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static ConsultationScreenViewModel_Factory create(
      Provider<ConsultationScreenArgs> consultationScreenArgsProvider,
      Provider<ConsultationsDataSource> consultationsDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new ConsultationScreenViewModel_Factory(consultationScreenArgsProvider, consultationsDataSourceProvider, unitUserDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  public static ConsultationScreenViewModel newInstance(
      ConsultationScreenArgs consultationScreenArgs,
      ConsultationsDataSource consultationsDataSource, UnitUserDataSource unitUserDataSource) {
    return new ConsultationScreenViewModel(consultationScreenArgs, consultationsDataSource, unitUserDataSource);
  }
}
