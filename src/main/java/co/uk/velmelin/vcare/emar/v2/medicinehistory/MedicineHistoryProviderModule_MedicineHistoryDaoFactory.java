/*
 * Supplies MedicineHistoryDao to Dagger by handing an AppDatabase, taken from its provider on each
 * get, to MedicineHistoryProviderModule.medicineHistoryDao. The static medicineHistoryDao method
 * here makes that call and refuses a null result.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicineHistoryProviderModule_MedicineHistoryDaoFactory implements Factory<MedicineHistoryDao> {
  private final MedicineHistoryProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MedicineHistoryProviderModule_MedicineHistoryDaoFactory(
      MedicineHistoryProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MedicineHistoryDao get() {
    // A database is fetched from the provider on every call, and the module is asked again each
    // time.
    return medicineHistoryDao(module, appDatabaseProvider.get());
  }

  public static MedicineHistoryProviderModule_MedicineHistoryDaoFactory create(
      MedicineHistoryProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new MedicineHistoryProviderModule_MedicineHistoryDaoFactory(module, appDatabaseProvider);
  }

  public static MedicineHistoryDao medicineHistoryDao(MedicineHistoryProviderModule instance,
      AppDatabase appDatabase) {
    // checkNotNull throws a NullPointerException carrying the message when the module returns
    // null. A null DAO therefore fails at injection rather than at first use.
    return Preconditions.checkNotNull(instance.medicineHistoryDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
