/*
 * Supplies the args for a VitalsContextMenuScreen. It takes the screen from a provider and passes
 * it to the context module's args method. The instance method get and the static helper args share
 * a single code path, so both apply the same null check.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VitalsContextMenuScreenContextModule_ArgsFactory implements Factory<VitalsContextMenuScreenArgs> {
  private final VitalsContextMenuScreenContextModule module;

  private final Provider<VitalsContextMenuScreen> dialogProvider;

  public VitalsContextMenuScreenContextModule_ArgsFactory(VitalsContextMenuScreenContextModule module,
      Provider<VitalsContextMenuScreen> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public VitalsContextMenuScreenArgs get() {
    // The screen is fetched before the module is asked for args, so the args are built from the
    // screen being injected.
    return args(module, dialogProvider.get());
  }

  public static VitalsContextMenuScreenContextModule_ArgsFactory create(VitalsContextMenuScreenContextModule module,
      Provider<VitalsContextMenuScreen> dialogProvider) {
    return new VitalsContextMenuScreenContextModule_ArgsFactory(module, dialogProvider);
  }

  public static VitalsContextMenuScreenArgs args(VitalsContextMenuScreenContextModule instance,
      VitalsContextMenuScreen dialog) {
    // If the module's args method returns null, checkNotNull throws a NullPointerException with
    // this message, so a null never reaches the code that consumes the args.
    return Preconditions.checkNotNull(instance.args(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
