/*
 * Fills the injectable fields of an AirAndOxygenVitalDialog. injectMembers sets the base dialog's
 * child-fragment injector first, then the dialog's own viewModelFactory field. The factory
 * produces VitalDialogScreenViewModel, the same view-model type that
 * BloodPressureVitalDialog_MembersInjector injects.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AirAndOxygenVitalDialog_MembersInjector implements MembersInjector<AirAndOxygenVitalDialog> {
  /**
   * Source of the child-fragment injector stored on the dialog through the base dialog's members
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Source of the factory typed for VitalDialogScreenViewModel, not for a view model specific to
   * this dialog.
   */
  private final Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider;

  public AirAndOxygenVitalDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AirAndOxygenVitalDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    return new AirAndOxygenVitalDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AirAndOxygenVitalDialog instance) {
    // The inherited field is set before the subclass field; each provider is asked once per call.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires viewModelFactory on the dialog to be non-private
   * and non-final.
   */
  public static void injectViewModelFactory(AirAndOxygenVitalDialog instance,
      ViewModelFactory<VitalDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
