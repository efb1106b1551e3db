/*
 * Assembles UnitUserDataSource for Dagger from six dependencies: the unit user API, the manager
 * unit user API, the session reader, the session, the unit users DAO and the medical conditions
 * reference DAO. The factory stores only providers. get() resolves each one and forwards the
 * results to newInstance, which calls the constructor. Because create and newInstance are static,
 * generated component code can either keep a factory or build the data source directly from
 * objects it has already resolved.
 */
package co.uk.velmelin.vcare.emar.v2.user;

import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionsReferenceDao;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitUserDataSource_Factory implements Factory<UnitUserDataSource> {
  /**
   * The fields hold providers rather than values, so no dependency is resolved until get() runs,
   * and every get() resolves all six again.
   */
  private final Provider<UnitUserApi> unitUsersApiUnitProvider;

  private final Provider<UserSessionReader> userSessionUserReaderProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UnitUsersDao> unitUsersDaoProvider;

  private final Provider<MedicalConditionsReferenceDao> medicalConditionsReferenceDaoProvider;

  private final Provider<ManagerUnitUserApi> managerUnitUserApiProvider;

  public UnitUserDataSource_Factory(Provider<UnitUserApi> unitUsersApiUnitProvider,
      Provider<UserSessionReader> userSessionUserReaderProvider,
      Provider<UserSession> userSessionProvider, Provider<UnitUsersDao> unitUsersDaoProvider,
      Provider<MedicalConditionsReferenceDao> medicalConditionsReferenceDaoProvider,
      Provider<ManagerUnitUserApi> managerUnitUserApiProvider) {
    this.unitUsersApiUnitProvider = unitUsersApiUnitProvider;
    this.userSessionUserReaderProvider = userSessionUserReaderProvider;
    this.userSessionProvider = userSessionProvider;
    this.unitUsersDaoProvider = unitUsersDaoProvider;
    this.medicalConditionsReferenceDaoProvider = medicalConditionsReferenceDaoProvider;
    this.managerUnitUserApiProvider = managerUnitUserApiProvider;
  }

  @Override
  public UnitUserDataSource get() {
    // The providers are resolved left to right in the constructor's parameter order. Each call
    // produces a new data source.
    return newInstance(unitUsersApiUnitProvider.get(), userSessionUserReaderProvider.get(), userSessionProvider.get(), unitUsersDaoProvider.get(), medicalConditionsReferenceDaoProvider.get(), managerUnitUserApiProvider.get());
  }

  public static UnitUserDataSource_Factory create(
      Provider<UnitUserApi> unitUsersApiUnitProvider,
      Provider<UserSessionReader> userSessionUserReaderProvider,
      Provider<UserSession> userSessionProvider, Provider<UnitUsersDao> unitUsersDaoProvider,
      Provider<MedicalConditionsReferenceDao> medicalConditionsReferenceDaoProvider,
      Provider<ManagerUnitUserApi> managerUnitUserApiProvider) {
    return new UnitUserDataSource_Factory(unitUsersApiUnitProvider, userSessionUserReaderProvider, userSessionProvider, unitUsersDaoProvider, medicalConditionsReferenceDaoProvider, managerUnitUserApiProvider);
  }

  public static UnitUserDataSource newInstance(UnitUserApi unitUsersApiUnit,
      UserSessionReader userSessionUserReader, UserSession userSession,
      UnitUsersDao unitUsersDao, MedicalConditionsReferenceDao medicalConditionsReferenceDao,
      ManagerUnitUserApi managerUnitUserApi) {
    // No null checks are made here. Whatever the providers returned goes straight to the
    // constructor.
    return new UnitUserDataSource(unitUsersApiUnit, userSessionUserReader, userSession, unitUsersDao, medicalConditionsReferenceDao, managerUnitUserApi);
  }
}
