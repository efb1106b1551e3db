/*
 * Supplies MedicineNotMatchedDialogScreenArgs by asking MedicineNotMatchedScreenContextModule to
 * derive them from the current MedicineNotMatchedDialogScreen fragment. get() takes the fragment
 * from its provider and forwards to the static args method, which calls the module.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicineNotMatchedScreenContextModule_ArgsFactory implements Factory<MedicineNotMatchedDialogScreenArgs> {
  private final MedicineNotMatchedScreenContextModule module;

  private final Provider<MedicineNotMatchedDialogScreen> fragmentProvider;

  public MedicineNotMatchedScreenContextModule_ArgsFactory(
      MedicineNotMatchedScreenContextModule module,
      Provider<MedicineNotMatchedDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MedicineNotMatchedDialogScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static MedicineNotMatchedScreenContextModule_ArgsFactory create(
      MedicineNotMatchedScreenContextModule module,
      Provider<MedicineNotMatchedDialogScreen> fragmentProvider) {
    return new MedicineNotMatchedScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static MedicineNotMatchedDialogScreenArgs args(
      MedicineNotMatchedScreenContextModule instance,
      MedicineNotMatchedDialogScreen fragment) {
    // If the module's args method returns null, this throws a NullPointerException with the
    // message shown instead of returning null to whatever needs the arguments.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
