/*
 * Fills the injectable fields of a BloodPressureVitalDialog. injectMembers sets the child-fragment
 * injector through the base dialog's members injector, then the dialog's viewModelFactory. The
 * factory yields VitalDialogScreenViewModel, as in AirAndOxygenVitalDialog_MembersInjector.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class BloodPressureVitalDialog_MembersInjector implements MembersInjector<BloodPressureVitalDialog> {
  /**
   * Source of the child-fragment injector handed to BaseDialogFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Source of the VitalDialogScreenViewModel factory stored on the dialog.
   */
  private final Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider;

  public BloodPressureVitalDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BloodPressureVitalDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    return new BloodPressureVitalDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BloodPressureVitalDialog instance) {
    // The base field comes first and the subclass field second; each provider is read once per
    // call.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so the dialog's viewModelFactory must stay accessible from this package
   * and non-final.
   */
  public static void injectViewModelFactory(BloodPressureVitalDialog instance,
      ViewModelFactory<VitalDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
