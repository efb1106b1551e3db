/*
 * Builds SyncPatientRecords objects from an EMARUnitGroupDao, a PatientsDataSource, a
 * ServiceUserApi and a UnitUserDataSource. The factory keeps one provider for each, and get()
 * reads all four and hands them to newInstance, which passes them to the SyncPatientRecords
 * constructor in that order. create() is an alternative to the public constructor and performs no
 * lookups itself.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroupDao;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.user.ServiceUserApi;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPatientRecords_Factory implements Factory<SyncPatientRecords> {
  private final Provider<EMARUnitGroupDao> unitGroupDaoProvider;

  private final Provider<PatientsDataSource> patientsDataSourceProvider;

  private final Provider<ServiceUserApi> serviceUserApiProvider;

  private final Provider<UnitUserDataSource> userDataSourceProvider;

  public SyncPatientRecords_Factory(Provider<EMARUnitGroupDao> unitGroupDaoProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<ServiceUserApi> serviceUserApiProvider,
      Provider<UnitUserDataSource> userDataSourceProvider) {
    this.unitGroupDaoProvider = unitGroupDaoProvider;
    this.patientsDataSourceProvider = patientsDataSourceProvider;
    this.serviceUserApiProvider = serviceUserApiProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public SyncPatientRecords get() {
    // The providers are read left to right on every call, and if any of them throws,
    // SyncPatientRecords is never constructed.
    return newInstance(unitGroupDaoProvider.get(), patientsDataSourceProvider.get(), serviceUserApiProvider.get(), userDataSourceProvider.get());
  }

  public static SyncPatientRecords_Factory create(Provider<EMARUnitGroupDao> unitGroupDaoProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<ServiceUserApi> serviceUserApiProvider,
      Provider<UnitUserDataSource> userDataSourceProvider) {
    return new SyncPatientRecords_Factory(unitGroupDaoProvider, patientsDataSourceProvider, serviceUserApiProvider, userDataSourceProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build SyncPatientRecords without wrapping
   * them in providers.
   */
  public static SyncPatientRecords newInstance(EMARUnitGroupDao unitGroupDao,
      PatientsDataSource patientsDataSource, ServiceUserApi serviceUserApi,
      UnitUserDataSource userDataSource) {
    return new SyncPatientRecords(unitGroupDao, patientsDataSource, serviceUserApi, userDataSource);
  }
}
