/*
 * Builds a WarningDialogFragmentViewModel from seven providers. The arguments, the administered
 * records registry and three data sources go to the constructor, and the session reader and user
 * session are then set via BaseViewModel_MembersInjector. Each get() pulls new values from every
 * provider and returns a new view model. newInstance builds from resolved objects but does not
 * perform the two session injections.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningDialogFragmentViewModel_Factory implements Factory<WarningDialogFragmentViewModel> {
  /**
   * The constructor argument order here differs from the warfarin dialog factory: the registry
   * comes before the MAR data source, and newInstance must keep this order.
   */
  private final Provider<WarningDialogFragmentArgs> argsProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public WarningDialogFragmentViewModel_Factory(Provider<WarningDialogFragmentArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.marServiceProvider = marServiceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public WarningDialogFragmentViewModel get() {
    // All five constructor providers are resolved before the view model exists. The session
    // providers are asked only afterwards, so a failing session provider leaves a constructed but
    // discarded instance.
    WarningDialogFragmentViewModel instance = newInstance(argsProvider.get(), administeredRecordsRegistryProvider.get(), marServiceProvider.get(), unitUserDataSourceProvider.get(), unitDataSourceProvider.get());
    // These writes come after construction, so the view model constructor cannot see either
    // session value.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * Returns a new factory; providers are not called until get().
   */
  public static WarningDialogFragmentViewModel_Factory create(
      Provider<WarningDialogFragmentArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new WarningDialogFragmentViewModel_Factory(argsProvider, administeredRecordsRegistryProvider, marServiceProvider, unitUserDataSourceProvider, unitDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies. A caller using it must apply
   * the session injections itself, for example through
   * WarningDialogFragmentViewModel_MembersInjector.
   */
  public static WarningDialogFragmentViewModel newInstance(WarningDialogFragmentArgs args,
      AdministeredRecordsRegistry administeredRecordsRegistry, MARDataSource marService,
      UnitUserDataSource unitUserDataSource, UnitDataSource unitDataSource) {
    return new WarningDialogFragmentViewModel(args, administeredRecordsRegistry, marService, unitUserDataSource, unitDataSource);
  }
}
