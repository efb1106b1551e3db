/*
 * Builds TakeActionFragmentViewModel instances. get() reads each of seven providers and passes the
 * first five to the constructor in this order: args, administered records registry, MAR data
 * source, unit user data source, unit data source. It then sets the base view model's session
 * reader and session through BaseViewModel_MembersInjector. The constructor runs before those
 * session fields are set.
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

public final class TakeActionFragmentViewModel_Factory implements Factory<TakeActionFragmentViewModel> {
  /**
   * The order here differs from SkipWarfarinDialogScreenViewModel_Factory, where the registry
   * comes later. Arguments must match this constructor by position and cannot be copied from the
   * other factory.
   */
  private final Provider<TakeActionFragmentArgs> argsProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  /**
   * This provider and the next feed field injection, not the constructor.
   */
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public TakeActionFragmentViewModel_Factory(Provider<TakeActionFragmentArgs> argsProvider,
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
  public TakeActionFragmentViewModel get() {
    // A new view model is built on each call. The dependencies are shared across calls only as far
    // as their providers' scoping allows.
    TakeActionFragmentViewModel instance = newInstance(argsProvider.get(), administeredRecordsRegistryProvider.get(), marServiceProvider.get(), unitUserDataSourceProvider.get(), unitDataSourceProvider.get());
    // Field injection follows construction and repeats what
    // TakeActionFragmentViewModel_MembersInjector.injectMembers does.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * Returns a factory over the same providers in the same order. None of them is queried until
   * get() runs.
   */
  public static TakeActionFragmentViewModel_Factory create(
      Provider<TakeActionFragmentArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new TakeActionFragmentViewModel_Factory(argsProvider, administeredRecordsRegistryProvider, marServiceProvider, unitUserDataSourceProvider, unitDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Constructs the view model directly from the five constructor dependencies and leaves the two
   * session fields unset.
   */
  public static TakeActionFragmentViewModel newInstance(TakeActionFragmentArgs args,
      AdministeredRecordsRegistry administeredRecordsRegistry, MARDataSource marService,
      UnitUserDataSource unitUserDataSource, UnitDataSource unitDataSource) {
    return new TakeActionFragmentViewModel(args, administeredRecordsRegistry, marService, unitUserDataSource, unitDataSource);
  }
}
