/*
 * Supplies PRNMedicineNotMatchedDialogScreenArgs by asking the context module to derive them from
 * the current PRNMedicineNotMatchedDialogScreen fragment. get() fetches the fragment from its
 * provider and passes it, with the module, to the static args helper.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PRNMedicineNotMatchedScreenContextModule_ArgsFactory implements Factory<PRNMedicineNotMatchedDialogScreenArgs> {
  private final PRNMedicineNotMatchedScreenContextModule module;

  private final Provider<PRNMedicineNotMatchedDialogScreen> fragmentProvider;

  public PRNMedicineNotMatchedScreenContextModule_ArgsFactory(
      PRNMedicineNotMatchedScreenContextModule module,
      Provider<PRNMedicineNotMatchedDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PRNMedicineNotMatchedDialogScreenArgs get() {
    // The fragment is fetched on every call, so the args always reflect the fragment the provider
    // currently returns.
    return args(module, fragmentProvider.get());
  }

  public static PRNMedicineNotMatchedScreenContextModule_ArgsFactory create(
      PRNMedicineNotMatchedScreenContextModule module,
      Provider<PRNMedicineNotMatchedDialogScreen> fragmentProvider) {
    return new PRNMedicineNotMatchedScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static PRNMedicineNotMatchedDialogScreenArgs args(
      PRNMedicineNotMatchedScreenContextModule instance,
      PRNMedicineNotMatchedDialogScreen fragment) {
    // A null from the module's args method throws a NullPointerException carrying this message, so
    // null args never reach the view model factory through this path.
    return Preconditions.checkNotNull(instance.args(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
