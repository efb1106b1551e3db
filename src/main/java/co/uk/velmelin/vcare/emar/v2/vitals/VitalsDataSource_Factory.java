/*
 * Creates VitalsDataSource objects from the vitals API, the vitals DAO, the user session and the
 * WorkManager. Four providers are stored at construction. get reads each one once and passes the
 * values to newInstance, which calls the VitalsDataSource constructor directly.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import androidx.work.WorkManager;

import co.uk.velmelin.vcare.emar.v2.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalsDataSource_Factory implements Factory<VitalsDataSource> {
  private final Provider<VitalsApi> vitalsApiProvider;

  private final Provider<VitalsDao> vitalsDaoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<WorkManager> workManagerProvider;

  public VitalsDataSource_Factory(Provider<VitalsApi> vitalsApiProvider,
      Provider<VitalsDao> vitalsDaoProvider, Provider<UserSession> userSessionProvider,
      Provider<WorkManager> workManagerProvider) {
    this.vitalsApiProvider = vitalsApiProvider;
    this.vitalsDaoProvider = vitalsDaoProvider;
    this.userSessionProvider = userSessionProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public VitalsDataSource get() {
    return newInstance(vitalsApiProvider.get(), vitalsDaoProvider.get(), userSessionProvider.get(), workManagerProvider.get());
  }

  public static VitalsDataSource_Factory create(Provider<VitalsApi> vitalsApiProvider,
      Provider<VitalsDao> vitalsDaoProvider, Provider<UserSession> userSessionProvider,
      Provider<WorkManager> workManagerProvider) {
    return new VitalsDataSource_Factory(vitalsApiProvider, vitalsDaoProvider, userSessionProvider, workManagerProvider);
  }

  /**
   * Static, so a VitalsDataSource can be built from ready values without any providers.
   */
  public static VitalsDataSource newInstance(VitalsApi vitalsApi, VitalsDao vitalsDao,
      UserSession userSession, WorkManager workManager) {
    return new VitalsDataSource(vitalsApi, vitalsDao, userSession, workManager);
  }
}
