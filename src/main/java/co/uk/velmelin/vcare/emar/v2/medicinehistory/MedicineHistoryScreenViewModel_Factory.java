/*
 * Builds MedicineHistoryScreenViewModel in two steps. First the constructor receives the screen
 * args, the MAR data source and the history data source. Then BaseViewModel_MembersInjector sets
 * the user session reader and the user session on fields the view model does not take through its
 * constructor. Each get pulls a value from all five providers, so how long each dependency lives
 * follows that provider's scope. The static newInstance does only the first step.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicineHistoryScreenViewModel_Factory implements Factory<MedicineHistoryScreenViewModel> {
  private final Provider<MedicineHistoryScreenArgs> argsProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<MedicineHistoryDataSource> historyDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public MedicineHistoryScreenViewModel_Factory(Provider<MedicineHistoryScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<MedicineHistoryDataSource> historyDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.marServiceProvider = marServiceProvider;
    this.historyDataSourceProvider = historyDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public MedicineHistoryScreenViewModel get() {
    // Only the three constructor dependencies are passed here. The session values arrive
    // afterwards by field injection.
    MedicineHistoryScreenViewModel instance = newInstance(argsProvider.get(), marServiceProvider.get(), historyDataSourceProvider.get());
    // Field injection runs after construction, so the constructor cannot use these two session
    // values.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static MedicineHistoryScreenViewModel_Factory create(
      Provider<MedicineHistoryScreenArgs> argsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<MedicineHistoryDataSource> historyDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new MedicineHistoryScreenViewModel_Factory(argsProvider, marServiceProvider, historyDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Performs construction only. An instance made this way has no session reader or session set
   * until members injection runs.
   */
  public static MedicineHistoryScreenViewModel newInstance(MedicineHistoryScreenArgs args,
      MARDataSource marService, MedicineHistoryDataSource historyDataSource) {
    return new MedicineHistoryScreenViewModel(args, marService, historyDataSource);
  }
}
