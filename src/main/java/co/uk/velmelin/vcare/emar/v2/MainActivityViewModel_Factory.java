/*
 * Builds a MainActivityViewModel in two phases: constructor injection with seven dependencies,
 * then field injection of the base view model's session reader and session through
 * BaseViewModel_MembersInjector. One provider serves both the constructor's UserSession argument
 * and the base session field, which is why its name joins both roles. newInstance does only the
 * first phase and leaves the two base fields unset.
 */
package co.uk.velmelin.vcare.emar.v2;

import co.uk.velmelin.vcare.emar.v2.drawer.DrawerViewModel;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<DrawerViewModel> drawerViewModelProvider;

  /**
   * Read twice in each get call, once for the constructor and once for the base field; if the
   * UserSession binding is not scoped, the two reads can give different objects.
   */
  private final Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider;

  private final Provider<ConsultationRegistry> consultationRegistryProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  /**
   * Not passed to the constructor; used only after construction, to fill the base view model's
   * reader field.
   */
  private final Provider<UserSessionReader> userSessionReaderProvider;

  public MainActivityViewModel_Factory(Provider<DrawerViewModel> drawerViewModelProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    this.drawerViewModelProvider = drawerViewModelProvider;
    this.userSessionBaseViewModelAndUserSessionProvider = userSessionBaseViewModelAndUserSessionProvider;
    this.consultationRegistryProvider = consultationRegistryProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Constructor arguments are resolved in declaration order on every call, so each get builds a
    // new view model with freshly resolved dependencies unless the providers return shared
    // instances.
    MainActivityViewModel instance = new MainActivityViewModel(drawerViewModelProvider.get(), userSessionBaseViewModelAndUserSessionProvider.get(), consultationRegistryProvider.get(), unitUserDataSourceProvider.get(), marDataSourceProvider.get(), vitalsDataSourceProvider.get(), unitFeaturesDaoProvider.get());
    // Field injection must follow construction because the fields belong to the object just built,
    // so the constructor cannot yet see the reader or the base session field.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelAndUserSessionProvider.get());
    return instance;
  }

  public static MainActivityViewModel_Factory create(
      Provider<DrawerViewModel> drawerViewModelProvider,
      Provider<UserSession> userSessionBaseViewModelAndUserSessionProvider,
      Provider<ConsultationRegistry> consultationRegistryProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    return new MainActivityViewModel_Factory(drawerViewModelProvider, userSessionBaseViewModelAndUserSessionProvider, consultationRegistryProvider, unitUserDataSourceProvider, marDataSourceProvider, vitalsDataSourceProvider, unitFeaturesDaoProvider, userSessionReaderProvider);
  }

  /**
   * Returns an object without the two base-class fields; a caller using it must set them
   * separately, for example through MainActivityViewModel_MembersInjector.
   */
  public static MainActivityViewModel newInstance(DrawerViewModel drawerViewModel,
      UserSession userSession, ConsultationRegistry consultationRegistry,
      UnitUserDataSource unitUserDataSource, MARDataSource marDataSource,
      VitalsDataSource vitalsDataSource, UnitFeaturesDao unitFeaturesDao) {
    return new MainActivityViewModel(drawerViewModel, userSession, consultationRegistry, unitUserDataSource, marDataSource, vitalsDataSource, unitFeaturesDao);
  }
}
