package co.uk.velmelin.vcare.emar.v2.medicineinformation;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PRNMedicineInformationScreenViewModel_Factory implements Factory<PRNMedicineInformationScreenViewModel> {
  private final Provider<PRNMedicineInformationScreenArgs> medicineInformationScreenArgsProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PRNMedicineInformationScreenViewModel_Factory(
      Provider<PRNMedicineInformationScreenArgs> medicineInformationScreenArgsProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.medicineInformationScreenArgsProvider = medicineInformationScreenArgsProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public PRNMedicineInformationScreenViewModel get() {
    // The arguments must come first because they go into the constructor. The session fields can
    // be written only after the object exists.
    PRNMedicineInformationScreenViewModel instance = new PRNMedicineInformationScreenViewModel(medicineInformationScreenArgsProvider.get());
    // The reader is set before the session, in the same order the members injector uses.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static PRNMedicineInformationScreenViewModel_Factory create(
      Provider<PRNMedicineInformationScreenArgs> medicineInformationScreenArgsProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PRNMedicineInformationScreenViewModel_Factory(medicineInformationScreenArgsProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  public static PRNMedicineInformationScreenViewModel newInstance(
      PRNMedicineInformationScreenArgs medicineInformationScreenArgs) {
    // Both session fields stay unset here until the caller applies the view model's members
    // injector.
    return new PRNMedicineInformationScreenViewModel(medicineInformationScreenArgs);
  }
}
