/*
 * Creates ScannerScreenViewModel instances for Dagger in two steps. It first calls the constructor
 * with the screen args, the administered-records and warfarin registries, the MAR and patient data
 * sources and the image loader. It then sets the two session fields inherited from the base view
 * model. All eight dependencies arrive as providers stored at construction, and get() asks each of
 * them once per view model it builds. The session fields are set through
 * BaseViewModel_MembersInjector, the same helper that ScannerScreenViewModel_MembersInjector uses,
 * so both paths fill them the same way.
 */
package co.uk.velmelin.vcare.emar.v2.scanner;

import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerScreenViewModel_Factory implements Factory<ScannerScreenViewModel> {
  private final Provider<CameraXScannerScreenArgs> argsProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private final Provider<WarfarinAdministrationsToScannRegistry> warfarinRegistryProvider;

  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<PatientsDataSource> patientDataSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Supplies the UserSession that injectUserSessionBaseViewModel writes into the view model. It is
   * not passed to the constructor.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public ScannerScreenViewModel_Factory(Provider<CameraXScannerScreenArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<WarfarinAdministrationsToScannRegistry> warfarinRegistryProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<PatientsDataSource> patientDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.warfarinRegistryProvider = warfarinRegistryProvider;
    this.marServiceProvider = marServiceProvider;
    this.patientDataSourceProvider = patientDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public ScannerScreenViewModel get() {
    // The constructor runs before the session fields are written, so code in the constructor
    // cannot see the reader or the session set below.
    ScannerScreenViewModel instance = newInstance(argsProvider.get(), administeredRecordsRegistryProvider.get(), warfarinRegistryProvider.get(), marServiceProvider.get(), patientDataSourceProvider.get(), imageLoaderProvider.get());
    // The reader is set before the session, and each one is fetched fresh from its provider at
    // this point.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. Values are first requested when get() runs.
   */
  public static ScannerScreenViewModel_Factory create(
      Provider<CameraXScannerScreenArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<WarfarinAdministrationsToScannRegistry> warfarinRegistryProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<PatientsDataSource> patientDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new ScannerScreenViewModel_Factory(argsProvider, administeredRecordsRegistryProvider, warfarinRegistryProvider, marServiceProvider, patientDataSourceProvider, imageLoaderProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Only constructs the view model. An instance made here lacks the session reader and session
   * until they are set, for example through ScannerScreenViewModel_MembersInjector.
   */
  public static ScannerScreenViewModel newInstance(CameraXScannerScreenArgs args,
      AdministeredRecordsRegistry administeredRecordsRegistry,
      WarfarinAdministrationsToScannRegistry warfarinRegistry, MARDataSource marService,
      PatientsDataSource patientDataSource, ImageLoader imageLoader) {
    return new ScannerScreenViewModel(args, administeredRecordsRegistry, warfarinRegistry, marService, patientDataSource, imageLoader);
  }
}
