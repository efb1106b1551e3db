/*
 * Builds AboutScreenViewModel instances for Dagger in two stages. The constructor receives the
 * screen args and the care-home data source. The two user-session fields that AboutScreenViewModel
 * takes from the base view model are then filled in. Each get() call draws a value from all four
 * providers, so whether values are shared between instances depends only on how those providers
 * are scoped.
 */
package co.uk.velmelin.vcare.emar.v2;

import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutScreenViewModel_Factory implements Factory<AboutScreenViewModel> {
  private final Provider<AboutScreenArgs> argsProvider;

  private final Provider<CareHomeDataSource> careHomeDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public AboutScreenViewModel_Factory(Provider<AboutScreenArgs> argsProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.careHomeDataSourceProvider = careHomeDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public AboutScreenViewModel get() {
    // Constructor injection comes first because the object must exist before its inherited fields
    // can be set.
    AboutScreenViewModel instance = newInstance(argsProvider.get(), careHomeDataSourceProvider.get());
    // Base view model fields are set right after construction, reader before session, the same
    // order AboutScreenViewModel_MembersInjector uses. Code run inside the constructor cannot see
    // either field yet.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static AboutScreenViewModel_Factory create(Provider<AboutScreenArgs> argsProvider,
      Provider<CareHomeDataSource> careHomeDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new AboutScreenViewModel_Factory(argsProvider, careHomeDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  public static AboutScreenViewModel newInstance(AboutScreenArgs args,
      CareHomeDataSource careHomeDataSource) {
    return new AboutScreenViewModel(args, careHomeDataSource);
  }
}
