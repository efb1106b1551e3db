/*
 * Supplies a VitalsDao by calling vitalsDao on the stored VitalsDaoProviderModule with the
 * AppDatabase from its provider. get repeats this on every call, so any reuse of one DAO comes
 * from the module method or the database, not from this class.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VitalsDaoProviderModule_VitalsDaoFactory implements Factory<VitalsDao> {
  private final VitalsDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public VitalsDaoProviderModule_VitalsDaoFactory(VitalsDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VitalsDao get() {
    return vitalsDao(module, appDatabaseProvider.get());
  }

  public static VitalsDaoProviderModule_VitalsDaoFactory create(VitalsDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new VitalsDaoProviderModule_VitalsDaoFactory(module, appDatabaseProvider);
  }

  public static VitalsDao vitalsDao(VitalsDaoProviderModule instance, AppDatabase appDatabase) {
    // Rejects a null DAO at once with a NullPointerException, so callers of get never receive
    // null.
    return Preconditions.checkNotNull(instance.vitalsDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
