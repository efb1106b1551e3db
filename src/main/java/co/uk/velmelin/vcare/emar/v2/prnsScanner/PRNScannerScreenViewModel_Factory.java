/*
 * Builds a PRNScannerScreenViewModel for Dagger. get() draws the screen args, the administered
 * records registry, the MAR data source, the patients data source and the image loader from their
 * providers, and passes them to the constructor. It then sets two user-session members through
 * BaseViewModel_MembersInjector. Construction has to come first, since those two writes target the
 * new instance. A caller that uses newInstance alone gets an object with those members unset.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner;

import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PRNScannerScreenViewModel_Factory implements Factory<PRNScannerScreenViewModel> {
  private final Provider<CameraXPRNScannerScreenArgs> argsProvider;

  private final Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  /**
   * marServiceProvider yields a MARDataSource, which is passed as the constructor's marService
   * argument.
   */
  private final Provider<MARDataSource> marServiceProvider;

  private final Provider<PatientsDataSource> patientDataSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The two session providers are not constructor arguments; their values are injected only after
   * the instance exists.
   */
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PRNScannerScreenViewModel_Factory(Provider<CameraXPRNScannerScreenArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<PatientsDataSource> patientDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.administeredRecordsRegistryProvider = administeredRecordsRegistryProvider;
    this.marServiceProvider = marServiceProvider;
    this.patientDataSourceProvider = patientDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public PRNScannerScreenViewModel get() {
    // Each of the five providers is called once per get(), so an unscoped binding gives every new
    // view model its own instance.
    PRNScannerScreenViewModel instance = newInstance(argsProvider.get(), administeredRecordsRegistryProvider.get(), marServiceProvider.get(), patientDataSourceProvider.get(), imageLoaderProvider.get());
    // The reader is written before the session, the same order that
    // PRNScannerScreenViewModel_MembersInjector uses.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  /**
   * create only stores the seven providers; none is resolved until get() runs.
   */
  public static PRNScannerScreenViewModel_Factory create(
      Provider<CameraXPRNScannerScreenArgs> argsProvider,
      Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider,
      Provider<MARDataSource> marServiceProvider,
      Provider<PatientsDataSource> patientDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PRNScannerScreenViewModel_Factory(argsProvider, administeredRecordsRegistryProvider, marServiceProvider, patientDataSourceProvider, imageLoaderProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * newInstance takes only the five constructor arguments and leaves both session members unset.
   */
  public static PRNScannerScreenViewModel newInstance(CameraXPRNScannerScreenArgs args,
      AdministeredRecordsRegistry administeredRecordsRegistry, MARDataSource marService,
      PatientsDataSource patientDataSource, ImageLoader imageLoader) {
    return new PRNScannerScreenViewModel(args, administeredRecordsRegistry, marService, patientDataSource, imageLoader);
  }
}
