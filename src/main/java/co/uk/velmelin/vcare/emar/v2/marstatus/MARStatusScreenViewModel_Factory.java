/*
 * Creates MARStatusScreenViewModel instances in two steps: construction with ten resolved
 * dependencies, then setting two session fields that BaseViewModel declares. get() resolves all
 * twelve providers and builds a new view model on every call. newInstance performs only the
 * construction step and does not touch the two session values, so a caller using it must set them
 * separately.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import co.uk.velmelin.vcare.emar.v2.MARStatusScreenArgs;
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry;
import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MARStatusScreenViewModel_Factory implements Factory<MARStatusScreenViewModel> {
  private final Provider<SelectedDateProvider> selectedDateProvider;

  private final Provider<MARStatusScreenArgs> argsProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final Provider<PatientsDataSource> patientDataSourceProvider;

  private final Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<PatientSortingRegistry> patientSortingRegistryProvider;

  private final Provider<MARApi> marApiProvider;

  private final Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Named for the BaseViewModel field it fills, not for a constructor parameter; it is used only
   * after construction in get().
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  /**
   * The first ten providers match the constructor's parameters in order; the last two feed the
   * fields injected afterwards.
   */
  public MARStatusScreenViewModel_Factory(Provider<SelectedDateProvider> selectedDateProvider,
      Provider<MARStatusScreenArgs> argsProvider, Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<PatientsDataSource> patientDataSourceProvider,
      Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<PatientSortingRegistry> patientSortingRegistryProvider,
      Provider<MARApi> marApiProvider,
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.selectedDateProvider = selectedDateProvider;
    this.argsProvider = argsProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.patientDataSourceProvider = patientDataSourceProvider;
    this.prnPromptNecessaryRegistryProvider = prnPromptNecessaryRegistryProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.patientSortingRegistryProvider = patientSortingRegistryProvider;
    this.marApiProvider = marApiProvider;
    this.syncCommandProvider = syncCommandProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public MARStatusScreenViewModel get() {
    // The first ten providers are passed in constructor order. The reader and session providers
    // are held back for the field injection that follows.
    MARStatusScreenViewModel instance = new MARStatusScreenViewModel(selectedDateProvider.get(), argsProvider.get(), marDataSourceProvider.get(), vitalsDataSourceProvider.get(), patientDataSourceProvider.get(), prnPromptNecessaryRegistryProvider.get(), unitUserDataSourceProvider.get(), patientSortingRegistryProvider.get(), marApiProvider.get(), syncCommandProvider.get());
    // Runs only after the constructor returns, so the constructor and anything it calls run before
    // these fields are set.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    // Both session fields are set before get() returns, so callers of get() never see a
    // half-injected view model.
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static MARStatusScreenViewModel_Factory create(
      Provider<SelectedDateProvider> selectedDateProvider,
      Provider<MARStatusScreenArgs> argsProvider, Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<PatientsDataSource> patientDataSourceProvider,
      Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<PatientSortingRegistry> patientSortingRegistryProvider,
      Provider<MARApi> marApiProvider,
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new MARStatusScreenViewModel_Factory(selectedDateProvider, argsProvider, marDataSourceProvider, vitalsDataSourceProvider, patientDataSourceProvider, prnPromptNecessaryRegistryProvider, unitUserDataSourceProvider, patientSortingRegistryProvider, marApiProvider, syncCommandProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Mirrors the constructor's ten parameters; unlike get(), it leaves the two BaseViewModel
   * session fields to the caller.
   */
  public static MARStatusScreenViewModel newInstance(SelectedDateProvider selectedDateProvider,
      MARStatusScreenArgs args, MARDataSource marDataSource, VitalsDataSource vitalsDataSource,
      PatientsDataSource patientDataSource, PRNPromptNecessaryRegistry prnPromptNecessaryRegistry,
      UnitUserDataSource unitUserDataSource, PatientSortingRegistry patientSortingRegistry,
      MARApi marApi,
      SyncPatientMedicineAdministrationSummaryWithOfflineRecords syncCommand) {
    return new MARStatusScreenViewModel(selectedDateProvider, args, marDataSource, vitalsDataSource, patientDataSource, prnPromptNecessaryRegistry, unitUserDataSource, patientSortingRegistry, marApi, syncCommand);
  }
}
