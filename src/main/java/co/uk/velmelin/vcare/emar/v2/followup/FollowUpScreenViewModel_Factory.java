/*
 * Builds a FollowUpScreenViewModel in two steps. First the constructor receives the screen args,
 * the PRN follow-up data source, the MAR API and the unit user data source. Then
 * BaseViewModel_MembersInjector fills in the two session members that the view model inherits
 * through BaseViewModel. Each get() draws fresh values from all six providers, so whether any of
 * them are shared depends on how those providers are scoped.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpScreenViewModel_Factory implements Factory<FollowUpScreenViewModel> {
  private final Provider<FollowUpScreenArgs> argsProvider;

  private final Provider<PRNFollowUpDataSource> followUpDataSourceProvider;

  private final Provider<MARApi> marApiProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Feeds the BaseViewModel member userSessionBaseViewModel, not a constructor parameter.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public FollowUpScreenViewModel_Factory(Provider<FollowUpScreenArgs> argsProvider,
      Provider<PRNFollowUpDataSource> followUpDataSourceProvider, Provider<MARApi> marApiProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.followUpDataSourceProvider = followUpDataSourceProvider;
    this.marApiProvider = marApiProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public FollowUpScreenViewModel get() {
    // Constructor injection must run first, because member injection needs an existing instance to
    // write into.
    FollowUpScreenViewModel instance = newInstance(argsProvider.get(), followUpDataSourceProvider.get(), marApiProvider.get(), unitUserDataSourceProvider.get());
    // These two calls, reader first and then session, match
    // FollowUpScreenViewModel_MembersInjector. newInstance alone does not perform them.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static FollowUpScreenViewModel_Factory create(Provider<FollowUpScreenArgs> argsProvider,
      Provider<PRNFollowUpDataSource> followUpDataSourceProvider, Provider<MARApi> marApiProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new FollowUpScreenViewModel_Factory(argsProvider, followUpDataSourceProvider, marApiProvider, unitUserDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Performs constructor injection only; neither BaseViewModel member is set here. The argument
   * order must match the view model constructor: args, data source, MAR API, unit user data
   * source.
   */
  public static FollowUpScreenViewModel newInstance(FollowUpScreenArgs args,
      PRNFollowUpDataSource followUpDataSource, MARApi marApi,
      UnitUserDataSource unitUserDataSource) {
    return new FollowUpScreenViewModel(args, followUpDataSource, marApi, unitUserDataSource);
  }
}
