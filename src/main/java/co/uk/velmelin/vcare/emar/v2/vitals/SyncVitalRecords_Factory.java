/*
 * Builds SyncVitalRecords objects from five dependencies: the vitals API, the vitals and MAR data
 * sources, the unit user data source and the user session. The constructor or create only stores
 * the providers. Each get call asks every provider for a value and passes the values to
 * newInstance, which calls the SyncVitalRecords constructor in the same argument order.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncVitalRecords_Factory implements Factory<SyncVitalRecords> {
  private final Provider<VitalsApi> vitalsApiProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<UnitUserDataSource> userDataSourceProvider;

  private final Provider<UserSession> userSessionProvider;

  public SyncVitalRecords_Factory(Provider<VitalsApi> vitalsApiProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider,
      Provider<UserSession> userSessionProvider) {
    this.vitalsApiProvider = vitalsApiProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SyncVitalRecords get() {
    return newInstance(vitalsApiProvider.get(), vitalsDataSourceProvider.get(), marDataSourceProvider.get(), userDataSourceProvider.get(), userSessionProvider.get());
  }

  public static SyncVitalRecords_Factory create(Provider<VitalsApi> vitalsApiProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider,
      Provider<UserSession> userSessionProvider) {
    return new SyncVitalRecords_Factory(vitalsApiProvider, vitalsDataSourceProvider, marDataSourceProvider, userDataSourceProvider, userSessionProvider);
  }

  /**
   * The argument order must match the SyncVitalRecords constructor, so changing that constructor
   * means changing this method and get together.
   */
  public static SyncVitalRecords newInstance(VitalsApi vitalsApi,
      VitalsDataSource vitalsDataSource, MARDataSource marDataSource,
      UnitUserDataSource userDataSource, UserSession userSession) {
    return new SyncVitalRecords(vitalsApi, vitalsDataSource, marDataSource, userDataSource, userSession);
  }
}
