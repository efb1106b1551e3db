/*
 * Fills the injectable fields of a ConsciousnessVitalDialog: the child fragment injector stored by
 * its base dialog class, and the VitalDialogScreenViewModel factory. Both values come from
 * providers that are called once per injectMembers, so whether dialogs share them depends on the
 * providers' scope.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsciousnessVitalDialog_MembersInjector implements MembersInjector<ConsciousnessVitalDialog> {
  /**
   * Providers rather than instances, so that no dependency is created before a dialog is injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider;

  public ConsciousnessVitalDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the providers in a new injector; it resolves nothing.
   */
  public static MembersInjector<ConsciousnessVitalDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalDialogScreenViewModel>> viewModelFactoryProvider) {
    return new ConsciousnessVitalDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsciousnessVitalDialog instance) {
    // Runs in base-then-subclass order. If the first provider throws, the view model factory field
    // is left unset.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets viewModelFactory by direct assignment, so the field must stay accessible from this
   * package. It is static so it can be used without building an injector.
   */
  public static void injectViewModelFactory(ConsciousnessVitalDialog instance,
      ViewModelFactory<VitalDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
