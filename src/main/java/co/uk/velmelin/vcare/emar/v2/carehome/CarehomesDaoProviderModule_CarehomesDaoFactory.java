/*
 * Supplies a CarehomesDao by passing the AppDatabase to CarehomesDaoProviderModule.carehomesDao.
 * The database provider is resolved on every get(), and the static carehomesDao method does the
 * actual work. create only pairs the module with the provider.
 */
package co.uk.velmelin.vcare.emar.v2.carehome;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarehomesDaoProviderModule_CarehomesDaoFactory implements Factory<CarehomesDao> {
  private final CarehomesDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CarehomesDaoProviderModule_CarehomesDaoFactory(CarehomesDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CarehomesDao get() {
    return carehomesDao(module, appDatabaseProvider.get());
  }

  public static CarehomesDaoProviderModule_CarehomesDaoFactory create(
      CarehomesDaoProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new CarehomesDaoProviderModule_CarehomesDaoFactory(module, appDatabaseProvider);
  }

  public static CarehomesDao carehomesDao(CarehomesDaoProviderModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module is turned into a NullPointerException carrying this message, so
    // no CareHomeDataSource is ever built with a null DAO.
    return Preconditions.checkNotNull(instance.carehomesDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
