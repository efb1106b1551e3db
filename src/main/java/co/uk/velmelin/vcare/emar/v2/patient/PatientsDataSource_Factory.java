/*
 * Builds a PatientsDataSource for Dagger. It pulls one value from each of six providers and passes
 * them to the constructor in a fixed order: context, DAO, service user API, vitals API, unit data
 * source and WorkManager. newInstance is the single place the object is constructed, shared by
 * get() and by any caller that already holds the dependencies; create only wraps the providers.
 */
package co.uk.velmelin.vcare.emar.v2.patient;

import android.content.Context;

import androidx.work.WorkManager;

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.user.ServiceUserApi;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientsDataSource_Factory implements Factory<PatientsDataSource> {
  // The providers are stored, not resolved, so no dependency is fetched until get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<PatientsDao> patientsDaoProvider;

  private final Provider<ServiceUserApi> serviceUserApiProvider;

  private final Provider<VitalsApi> vitalsApiProvider;

  private final Provider<UnitDataSource> emarUnitDataSourceProvider;

  private final Provider<WorkManager> workManagerProvider;

  public PatientsDataSource_Factory(Provider<Context> contextProvider,
      Provider<PatientsDao> patientsDaoProvider, Provider<ServiceUserApi> serviceUserApiProvider,
      Provider<VitalsApi> vitalsApiProvider, Provider<UnitDataSource> emarUnitDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.patientsDaoProvider = patientsDaoProvider;
    this.serviceUserApiProvider = serviceUserApiProvider;
    this.vitalsApiProvider = vitalsApiProvider;
    this.emarUnitDataSourceProvider = emarUnitDataSourceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PatientsDataSource get() {
    // Each call resolves all six providers again, left to right, and builds a new
    // PatientsDataSource, so this factory never caches an instance.
    return newInstance(contextProvider.get(), patientsDaoProvider.get(), serviceUserApiProvider.get(), vitalsApiProvider.get(), emarUnitDataSourceProvider.get(), workManagerProvider.get());
  }

  public static PatientsDataSource_Factory create(Provider<Context> contextProvider,
      Provider<PatientsDao> patientsDaoProvider, Provider<ServiceUserApi> serviceUserApiProvider,
      Provider<VitalsApi> vitalsApiProvider, Provider<UnitDataSource> emarUnitDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new PatientsDataSource_Factory(contextProvider, patientsDaoProvider, serviceUserApiProvider, vitalsApiProvider, emarUnitDataSourceProvider, workManagerProvider);
  }

  public static PatientsDataSource newInstance(Context context, PatientsDao patientsDao,
      ServiceUserApi serviceUserApi, VitalsApi vitalsApi, UnitDataSource emarUnitDataSource,
      WorkManager workManager) {
    // Unlike the module-backed factories, this one does no null check, so the constructor receives
    // each value exactly as its provider returned it.
    return new PatientsDataSource(context, patientsDao, serviceUserApi, vitalsApi, emarUnitDataSource, workManager);
  }
}
