/*
 * Supplies a CareHomeDataSource built from a CarehomeApi and a CarehomesDao. The get() method
 * resolves both providers on each call and builds a new instance. create wraps the providers into
 * a factory, and newInstance builds from values the caller already has.
 */
package co.uk.velmelin.vcare.emar.v2.carehome;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareHomeDataSource_Factory implements Factory<CareHomeDataSource> {
  private final Provider<CarehomeApi> carehomeApiProvider;

  private final Provider<CarehomesDao> carehomeDaoProvider;

  public CareHomeDataSource_Factory(Provider<CarehomeApi> carehomeApiProvider,
      Provider<CarehomesDao> carehomeDaoProvider) {
    this.carehomeApiProvider = carehomeApiProvider;
    this.carehomeDaoProvider = carehomeDaoProvider;
  }

  @Override
  public CareHomeDataSource get() {
    // The API goes first and the DAO second, matching the CareHomeDataSource constructor. Every
    // call returns a separate object.
    return new CareHomeDataSource(carehomeApiProvider.get(), carehomeDaoProvider.get());
  }

  public static CareHomeDataSource_Factory create(Provider<CarehomeApi> carehomeApiProvider,
      Provider<CarehomesDao> carehomeDaoProvider) {
    return new CareHomeDataSource_Factory(carehomeApiProvider, carehomeDaoProvider);
  }

  public static CareHomeDataSource newInstance(CarehomeApi carehomeApi,
      CarehomesDao carehomeDao) {
    return new CareHomeDataSource(carehomeApi, carehomeDao);
  }
}
