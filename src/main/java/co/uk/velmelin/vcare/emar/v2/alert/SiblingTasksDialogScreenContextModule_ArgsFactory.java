/*
 * Supplies SiblingTaskDialogScreenArgs by asking SiblingTasksDialogScreenContextModule.args to
 * derive them from the SiblingTaskDialogScreen fragment. get pulls the fragment from its provider,
 * so the args are derived anew on each call, and the static args helper refuses a null result.
 */
package co.uk.velmelin.vcare.emar.v2.alert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiblingTasksDialogScreenContextModule_ArgsFactory implements Factory<SiblingTaskDialogScreenArgs> {
  private final SiblingTasksDialogScreenContextModule module;

  private final Provider<SiblingTaskDialogScreen> fragmentProvider;

  public SiblingTasksDialogScreenContextModule_ArgsFactory(
      SiblingTasksDialogScreenContextModule module,
      Provider<SiblingTaskDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SiblingTaskDialogScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static SiblingTasksDialogScreenContextModule_ArgsFactory create(
      SiblingTasksDialogScreenContextModule module,
      Provider<SiblingTaskDialogScreen> fragmentProvider) {
    return new SiblingTasksDialogScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static SiblingTaskDialogScreenArgs args(SiblingTasksDialogScreenContextModule instance,
      SiblingTaskDialogScreen fragment) {
    // Null args throw a NullPointerException here, before they can reach
    // SiblingTaskDialogScreenViewModel, whose factory takes the args as its first constructor
    // argument.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
