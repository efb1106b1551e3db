package co.uk.velmelin.vcare.emar.v2.medicineinformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicineInformationScreenContextModule_ArgsFactory implements Factory<MedicineInformationScreenArgs> {
  private final MedicineInformationScreenContextModule module;

  private final Provider<MedicineInformationScreen> fragmentProvider;

  public MedicineInformationScreenContextModule_ArgsFactory(MedicineInformationScreenContextModule module,
      Provider<MedicineInformationScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MedicineInformationScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static MedicineInformationScreenContextModule_ArgsFactory create(
      MedicineInformationScreenContextModule module,
      Provider<MedicineInformationScreen> fragmentProvider) {
    return new MedicineInformationScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static MedicineInformationScreenArgs args(MedicineInformationScreenContextModule instance,
      MedicineInformationScreen fragment) {
    // This check lets every consumer of the arguments assume they are non-null. Making the module
    // method return null would break injection here rather than later.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
