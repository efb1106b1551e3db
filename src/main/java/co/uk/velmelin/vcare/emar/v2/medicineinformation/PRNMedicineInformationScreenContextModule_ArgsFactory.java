package co.uk.velmelin.vcare.emar.v2.medicineinformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PRNMedicineInformationScreenContextModule_ArgsFactory implements Factory<PRNMedicineInformationScreenArgs> {
  private final PRNMedicineInformationScreenContextModule module;

  private final Provider<PRNMedicineInformationScreen> fragmentProvider;

  public PRNMedicineInformationScreenContextModule_ArgsFactory(
      PRNMedicineInformationScreenContextModule module,
      Provider<PRNMedicineInformationScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PRNMedicineInformationScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static PRNMedicineInformationScreenContextModule_ArgsFactory create(
      PRNMedicineInformationScreenContextModule module,
      Provider<PRNMedicineInformationScreen> fragmentProvider) {
    return new PRNMedicineInformationScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static PRNMedicineInformationScreenArgs args(
      PRNMedicineInformationScreenContextModule instance,
      PRNMedicineInformationScreen fragment) {
    // Because of this check, a null from the module stops injection at this point instead of
    // reaching the view model constructor.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
