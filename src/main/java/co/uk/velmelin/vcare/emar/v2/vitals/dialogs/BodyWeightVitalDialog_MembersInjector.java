/*
 * Fills the injectable fields of a BodyWeightVitalDialog: the child fragment injector, which is a
 * field of its base dialog class, and the factory for VitalDialogScreenViewModel. The injector
 * only keeps the two providers, and it calls each provider once per injectMembers call.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BodyWeightVitalDialog_MembersInjector implements MembersInjector<BodyWeightVitalDialog> {
  /**
   * Providers are kept instead of values so that resolution waits until a dialog instance is
   * injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider;

  public BodyWeightVitalDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static construction helper; the providers are stored but not called.
   */
  public static MembersInjector<BodyWeightVitalDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    return new BodyWeightVitalDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BodyWeightVitalDialog instance) {
    // The base class field is set before the subclass field. A failure in the first provider
    // therefore leaves viewModelFactory unassigned.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes viewModelFactory by plain field access, so that field needs at least package
   * visibility. It is static so it can be called without an injector.
   */
  public static void injectViewModelFactory(BodyWeightVitalDialog instance,
      ViewModelFactory<VitalDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
