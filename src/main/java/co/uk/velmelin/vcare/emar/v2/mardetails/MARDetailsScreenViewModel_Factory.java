/*
 * Builds MARDetailsScreenViewModel instances for Dagger from seventeen providers. Fifteen of them
 * feed the constructor through newInstance, and the other two, the user session reader and the
 * user session, are written afterwards by BaseViewModel_MembersInjector. get resolves every
 * provider when it runs and calls newInstance once, so each call produces a new view model. The
 * constructor, create and newInstance take their arguments in one shared positional order, which
 * has to stay in step with the view model's constructor.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails;

import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.task.SiblingTaskRegistry;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MARDetailsScreenViewModel_Factory
    implements Factory<MARDetailsScreenViewModel> {
  /**
   * These are held as providers rather than values, so nothing is resolved until get runs; the
   * first fifteen map one to one, in declaration order, onto the parameters of newInstance.
   */
  private final Provider<SelectedDateProvider> selectedDateProvider;

  private final Provider<MARDetailsScreenArgs> argsProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final Provider<PatientsDataSource> patientServiceProvider;

  private final Provider<UnitDataSource> unitDataSourceProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final Provider<MedicineHistoryDataSource> medicineHistoryDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<MARApi> marApiProvider;

  private final Provider<PRNTasksDataSource> prnTasksDataSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider;

  private final Provider<SiblingTaskRegistry> siblingTaskRegistryProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Together with userSessionReaderProvider, this is one of the two providers that are not passed
   * to the constructor and are used only for field injection after construction.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  /**
   * Only stores the providers; no provider's get is called here, so every dependency is resolved
   * later, inside get.
   */
  public MARDetailsScreenViewModel_Factory(
      Provider<SelectedDateProvider> selectedDateProvider,
      Provider<MARDetailsScreenArgs> argsProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<PatientsDataSource> patientServiceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<MedicineHistoryDataSource> medicineHistoryDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<MARApi> marApiProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider,
      Provider<SiblingTaskRegistry> siblingTaskRegistryProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.selectedDateProvider = selectedDateProvider;
    this.argsProvider = argsProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.patientServiceProvider = patientServiceProvider;
    this.unitDataSourceProvider = unitDataSourceProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.managerAuthorizationRegistryProvider = managerAuthorizationRegistryProvider;
    this.medicineHistoryDataSourceProvider = medicineHistoryDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.marApiProvider = marApiProvider;
    this.prnTasksDataSourceProvider = prnTasksDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.syncCommandProvider = syncCommandProvider;
    this.siblingTaskRegistryProvider = siblingTaskRegistryProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public MARDetailsScreenViewModel get() {
    // The provider get calls run in argument order, from the selected date provider first to the
    // sibling task registry last, so any provider with side effects is invoked in that sequence.
    MARDetailsScreenViewModel instance =
        newInstance(
            selectedDateProvider.get(),
            argsProvider.get(),
            marDataSourceProvider.get(),
            vitalsDataSourceProvider.get(),
            patientServiceProvider.get(),
            unitDataSourceProvider.get(),
            administeredRecordsRegistryProvider.get(),
            managerAuthorizationRegistryProvider.get(),
            medicineHistoryDataSourceProvider.get(),
            unitUserDataSourceProvider.get(),
            marApiProvider.get(),
            prnTasksDataSourceProvider.get(),
            imageLoaderProvider.get(),
            syncCommandProvider.get(),
            siblingTaskRegistryProvider.get());
    // The session fields are written only after the constructor has returned, so logic placed in
    // the view model constructor runs before these two injections happen.
    BaseViewModel_MembersInjector.injectUserSessionReader(
        instance, userSessionReaderProvider.get());
    // These are the same BaseViewModel writes, reader before session, that
    // MARDetailsScreenViewModel_MembersInjector.injectMembers performs, so instances built here
    // and instances injected there end up with the same fields set.
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(
        instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * A static entry point that wraps the given providers without calling any of them; it gives the
   * same result as the public constructor.
   */
  public static MARDetailsScreenViewModel_Factory create(
      Provider<SelectedDateProvider> selectedDateProvider,
      Provider<MARDetailsScreenArgs> argsProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<PatientsDataSource> patientServiceProvider,
      Provider<UnitDataSource> unitDataSourceProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider,
      Provider<MedicineHistoryDataSource> medicineHistoryDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<MARApi> marApiProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncCommandProvider,
      Provider<SiblingTaskRegistry> siblingTaskRegistryProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new MARDetailsScreenViewModel_Factory(
        selectedDateProvider,
        argsProvider,
        marDataSourceProvider,
        vitalsDataSourceProvider,
        patientServiceProvider,
        unitDataSourceProvider,
        administeredRecordsRegistryProvider,
        managerAuthorizationRegistryProvider,
        medicineHistoryDataSourceProvider,
        unitUserDataSourceProvider,
        marApiProvider,
        prnTasksDataSourceProvider,
        imageLoaderProvider,
        syncCommandProvider,
        siblingTaskRegistryProvider,
        userSessionReaderProvider,
        userSessionBaseViewModelProvider);
  }

  /**
   * Plain construction from values that are already resolved, with no field injection. A caller
   * that uses this directly must set the two session fields itself, for example through
   * BaseViewModel_MembersInjector.
   */
  public static MARDetailsScreenViewModel newInstance(
      SelectedDateProvider selectedDateProvider,
      MARDetailsScreenArgs args,
      MARDataSource marDataSource,
      VitalsDataSource vitalsDataSource,
      PatientsDataSource patientService,
      UnitDataSource unitDataSource,
      AdministeredRecordsRegistry administeredRecordsRegistry,
      ManagerAuthorizationRegistry managerAuthorizationRegistry,
      MedicineHistoryDataSource medicineHistoryDataSource,
      UnitUserDataSource unitUserDataSource,
      MARApi marApi,
      PRNTasksDataSource prnTasksDataSource,
      ImageLoader imageLoader,
      SyncPatientMedicineAdministrationSummaryWithOfflineRecords syncCommand,
      SiblingTaskRegistry siblingTaskRegistry) {
    // Arguments are passed by position in the same order as this method's parameters. Adding or
    // removing a dependency means changing the fields, the constructor, create, get and this call
    // together.
    return new MARDetailsScreenViewModel(
        selectedDateProvider,
        args,
        marDataSource,
        vitalsDataSource,
        patientService,
        unitDataSource,
        administeredRecordsRegistry,
        managerAuthorizationRegistry,
        medicineHistoryDataSource,
        unitUserDataSource,
        marApi,
        prnTasksDataSource,
        imageLoader,
        syncCommand,
        siblingTaskRegistry);
  }
}
