/*
 * Fills the injectable fields of an existing PainVitalDialog from two providers captured at
 * creation. The child-fragment injector is set through the base dialog fragment's injector, and a
 * view model factory typed for VitalDialogScreenViewModel is set on the dialog's own field.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PainVitalDialog_MembersInjector implements MembersInjector<PainVitalDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider;

  public PainVitalDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PainVitalDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    return new PainVitalDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PainVitalDialog instance) {
    // The base-class field is set before the subclass field. Each provider's get() runs on every
    // injection, so nothing is cached between calls.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible within this package. Being
   * static, it lets other code inject a given factory without a provider.
   */
  public static void injectViewModelFactory(PainVitalDialog instance,
      ViewModelFactory<VitalDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
