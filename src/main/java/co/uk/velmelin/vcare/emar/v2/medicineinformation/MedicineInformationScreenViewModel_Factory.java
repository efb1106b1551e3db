package co.uk.velmelin.vcare.emar.v2.medicineinformation;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicineInformationScreenViewModel_Factory implements Factory<MedicineInformationScreenViewModel> {
  private final Provider<MedicineInformationScreenArgs> medicineInformationScreenArgsProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public MedicineInformationScreenViewModel_Factory(
      Provider<MedicineInformationScreenArgs> medicineInformationScreenArgsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.medicineInformationScreenArgsProvider = medicineInformationScreenArgsProvider;
    this.marServiceProvider = marServiceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public MedicineInformationScreenViewModel get() {
    // Constructor arguments are needed before the object exists, so they are fetched first. The
    // base-class fields can only be set once there is an instance.
    MedicineInformationScreenViewModel instance = new MedicineInformationScreenViewModel(medicineInformationScreenArgsProvider.get(), marServiceProvider.get());
    // The session reader is set before the session. The view model's own members injector uses the
    // same order, so both paths leave the object in the same state.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static MedicineInformationScreenViewModel_Factory create(
      Provider<MedicineInformationScreenArgs> medicineInformationScreenArgsProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new MedicineInformationScreenViewModel_Factory(medicineInformationScreenArgsProvider, marServiceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * A view model made here has neither session field set. The caller must run the members
   * injector, or the base view model sees null for both.
   */
  public static MedicineInformationScreenViewModel newInstance(
      MedicineInformationScreenArgs medicineInformationScreenArgs, MARDataSource marService) {
    return new MedicineInformationScreenViewModel(medicineInformationScreenArgs, marService);
  }
}
