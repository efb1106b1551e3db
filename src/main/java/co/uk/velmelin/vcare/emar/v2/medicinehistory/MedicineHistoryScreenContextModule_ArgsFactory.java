/*
 * Supplies MedicineHistoryScreenArgs to Dagger. On each get it takes the MedicineHistoryScreen
 * from its provider and asks MedicineHistoryScreenContextModule.args to derive the arguments from
 * it. A null result is rejected.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicineHistoryScreenContextModule_ArgsFactory implements Factory<MedicineHistoryScreenArgs> {
  private final MedicineHistoryScreenContextModule module;

  private final Provider<MedicineHistoryScreen> fragmentProvider;

  public MedicineHistoryScreenContextModule_ArgsFactory(MedicineHistoryScreenContextModule module,
      Provider<MedicineHistoryScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MedicineHistoryScreenArgs get() {
    // The args are read from the fragment instance the provider returns, so each get reflects that
    // fragment.
    return args(module, fragmentProvider.get());
  }

  public static MedicineHistoryScreenContextModule_ArgsFactory create(
      MedicineHistoryScreenContextModule module,
      Provider<MedicineHistoryScreen> fragmentProvider) {
    return new MedicineHistoryScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static MedicineHistoryScreenArgs args(MedicineHistoryScreenContextModule instance,
      MedicineHistoryScreen fragment) {
    // Throws a NullPointerException with the given message if the module's args method returns
    // null.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
