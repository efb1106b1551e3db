/*
 * Creates SettingsScreenViewModel in two steps. First the constructor receives the screen args,
 * the unit and unit-user data sources and the sync command. Then the two BaseViewModel fields, a
 * UserSessionReader and a UserSession, are set through BaseViewModel_MembersInjector. Each get()
 * resolves every provider again and builds a new view model. newInstance covers only the
 * constructor step, so callers that use it directly must inject the base fields themselves, for
 * example with SettingsScreenViewModel_MembersInjector.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsScreenViewModel_Factory implements Factory<SettingsScreenViewModel> {
  private final Provider<SettingsScreenArgs> argsProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Supplies the UserSession held by BaseViewModel, separate from the reader supplied by
   * userSessionReaderProvider.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public SettingsScreenViewModel_Factory(Provider<SettingsScreenArgs> argsProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.syncCommandProvider = syncCommandProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public SettingsScreenViewModel get() {
    // Constructor dependencies are resolved first, because the instance must exist before its
    // inherited fields can be set.
    SettingsScreenViewModel instance = newInstance(argsProvider.get(), unitDataSourceProvider.get(), unitUserDataSourceProvider.get(), syncCommandProvider.get());
    // Base class fields are filled only after construction, so the SettingsScreenViewModel
    // constructor cannot count on them being injected yet.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static SettingsScreenViewModel_Factory create(Provider<SettingsScreenArgs> argsProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SettingsScreenViewModel_Factory(argsProvider, unitDataSourceProvider, unitUserDataSourceProvider, syncCommandProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Skips field injection: an instance from here lacks the BaseViewModel session fields until they
   * are injected separately.
   */
  public static SettingsScreenViewModel newInstance(SettingsScreenArgs args,
      UnitDataSource unitDataSource, UnitUserDataSource unitUserDataSource,
      SyncPatientMedicineAdministrationSummaryWithOfflineRecords syncCommand) {
    return new SettingsScreenViewModel(args, unitDataSource, unitUserDataSource, syncCommand);
  }
}
