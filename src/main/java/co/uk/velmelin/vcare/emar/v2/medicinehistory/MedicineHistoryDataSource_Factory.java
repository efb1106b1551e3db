/*
 * Builds MedicineHistoryDataSource instances for Dagger. Each get call asks the provider for a
 * MedicineHistoryDao and passes it to the constructor. Whether that DAO is shared between calls
 * depends on how the provider is scoped.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicineHistoryDataSource_Factory implements Factory<MedicineHistoryDataSource> {
  private final Provider<MedicineHistoryDao> medicineHistoryDaoProvider;

  public MedicineHistoryDataSource_Factory(
      Provider<MedicineHistoryDao> medicineHistoryDaoProvider) {
    this.medicineHistoryDaoProvider = medicineHistoryDaoProvider;
  }

  @Override
  public MedicineHistoryDataSource get() {
    // Each call builds a new data source. Only the DAO's lifetime follows the provider.
    return newInstance(medicineHistoryDaoProvider.get());
  }

  public static MedicineHistoryDataSource_Factory create(
      Provider<MedicineHistoryDao> medicineHistoryDaoProvider) {
    return new MedicineHistoryDataSource_Factory(medicineHistoryDaoProvider);
  }

  /**
   * Builds a data source directly from a DAO the caller already holds, without any provider.
   */
  public static MedicineHistoryDataSource newInstance(MedicineHistoryDao medicineHistoryDao) {
    return new MedicineHistoryDataSource(medicineHistoryDao);
  }
}
