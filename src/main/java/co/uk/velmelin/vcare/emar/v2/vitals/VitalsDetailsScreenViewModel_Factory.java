/*
 * Builds VitalsDetailsScreenViewModel objects in two stages. get first calls newInstance with the
 * eight dependencies the view model takes through its constructor. It then sets two fields the
 * view model inherits from BaseViewModel: the session reader and the base class's user session.
 * One provider serves both the constructor's UserSession argument and that base field, which is
 * why its name joins the two uses. The ninth provider, for UserSessionReader, is used only in the
 * field stage.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import co.uk.velmelin.vcare.emar.v2.config.AppConfiguration;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalsDetailsScreenViewModel_Factory implements Factory<VitalsDetailsScreenViewModel> {
  private final Provider<PatientsDataSource> patientsDataSourceProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  /**
   * Asked twice per get call, once for the constructor and once for the base field. The two values
   * are the same object only if the binding behind the provider is scoped or returns a fixed
   * instance.
   */
  private final Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider;

  private final Provider<ConsultationRegistry> consultationRegistryProvider;

  private final Provider<ConsultationsDataSource> consultationsDataSourceProvider;

  private final Provider<UnitUserDataSource> userDataSourceProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Not passed to newInstance, because the reader is set on the inherited field after
   * construction.
   */
  private final Provider<UserSessionReader> userSessionReaderProvider;

  public VitalsDetailsScreenViewModel_Factory(Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider,
      Provider<ConsultationsDataSource> consultationsDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    this.patientsDataSourceProvider = patientsDataSourceProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.userSessionBaseViewModelAndUserSessionProvider = userSessionBaseViewModelAndUserSessionProvider;
    this.consultationRegistryProvider = consultationRegistryProvider;
    this.consultationsDataSourceProvider = consultationsDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
  }

  @Override
  public VitalsDetailsScreenViewModel get() {
    // The BaseViewModel fields are still unset while the constructor runs, so constructor code
    // cannot use the session reader or the base user session field. Only the constructor's own
    // UserSession argument is available at that point.
    VitalsDetailsScreenViewModel instance = newInstance(patientsDataSourceProvider.get(), marDataSourceProvider.get(), vitalsDataSourceProvider.get(), userSessionBaseViewModelAndUserSessionProvider.get(), consultationRegistryProvider.get(), consultationsDataSourceProvider.get(), userDataSourceProvider.get(), appConfigurationProvider.get());
    // The reader is set before the base user session. Both writes happen before the instance is
    // returned, so any caller that receives it from get sees both fields filled.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelAndUserSessionProvider.get());
    return instance;
  }

  public static VitalsDetailsScreenViewModel_Factory create(
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider,
      Provider<ConsultationsDataSource> consultationsDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    return new VitalsDetailsScreenViewModel_Factory(patientsDataSourceProvider, marDataSourceProvider, vitalsDataSourceProvider, userSessionBaseViewModelAndUserSessionProvider, consultationRegistryProvider, consultationsDataSourceProvider, userDataSourceProvider, appConfigurationProvider, userSessionReaderProvider);
  }

  /**
   * Builds the view model from ready values, without providers and without the BaseViewModel field
   * stage. An instance made only through this method has those two fields unset until something
   * injects them.
   */
  public static VitalsDetailsScreenViewModel newInstance(PatientsDataSource patientsDataSource,
      MARDataSource marDataSource, VitalsDataSource vitalsDataSource, UserSession userSession,
      ConsultationRegistry consultationRegistry, ConsultationsDataSource consultationsDataSource,
      UnitUserDataSource userDataSource, AppConfiguration appConfiguration) {
    return new VitalsDetailsScreenViewModel(patientsDataSource, marDataSource, vitalsDataSource, userSession, consultationRegistry, consultationsDataSource, userDataSource, appConfiguration);
  }
}
