/*
 * Creates ConsultationsDataSource objects and passes the consultations API, the unit user data
 * source and the user session to the constructor. Every get resolves the three providers again and
 * builds a new data source. Any sharing of a single instance therefore has to come from outside
 * this factory.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations;

import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationsDataSource_Factory implements Factory<ConsultationsDataSource> {
  private final Provider<ConsultationsApi> consultationsApiProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UserSession> userSessionProvider;

  public ConsultationsDataSource_Factory(Provider<ConsultationsApi> consultationsApiProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSession> userSessionProvider) {
    this.consultationsApiProvider = consultationsApiProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ConsultationsDataSource get() {
    // Provider values are taken in constructor parameter order: API, unit user data source, then
    // session. ConsultationApiModule_ConsultationsApiFactory is one source that can supply the
    // API.
    return newInstance(consultationsApiProvider.get(), unitUserDataSourceProvider.get(), userSessionProvider.get());
  }

  public static ConsultationsDataSource_Factory create(
      Provider<ConsultationsApi> consultationsApiProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSession> userSessionProvider) {
    return new ConsultationsDataSource_Factory(consultationsApiProvider, unitUserDataSourceProvider, userSessionProvider);
  }

  public static ConsultationsDataSource newInstance(ConsultationsApi consultationsApi,
      UnitUserDataSource unitUserDataSource, UserSession userSession) {
    return new ConsultationsDataSource(consultationsApi, unitUserDataSource, userSession);
  }
}
