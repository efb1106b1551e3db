/*
 * Fills the injectable fields of an AcceptMeasurementsDialog when Dagger Android injects it.
 * injectMembers first sets the child-fragment injector through the base dialog's members injector,
 * then assigns the view-model factory. The base-class field is set before the dialog's own field.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AcceptMeasurementsDialog_MembersInjector implements MembersInjector<AcceptMeasurementsDialog> {
  /**
   * Source of the child-fragment injector that BaseDialogFragment_MembersInjector stores on the
   * dialog.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Source of the factory the dialog uses to obtain its AcceptMeasurementsViewModel.
   */
  private final Provider<ViewModelFactory<AcceptMeasurementsViewModel>> viewModelFactoryProvider;

  public AcceptMeasurementsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<AcceptMeasurementsViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AcceptMeasurementsDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<AcceptMeasurementsViewModel>> viewModelFactoryProvider) {
    return new AcceptMeasurementsDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AcceptMeasurementsDialog instance) {
    // Each provider is queried once per injectMembers call, so injecting again may hand the dialog
    // a new instance, depending on how the provider is scoped.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the dialog's viewModelFactory field, so that field must stay non-private
   * and non-final for this assignment to compile.
   */
  public static void injectViewModelFactory(AcceptMeasurementsDialog instance,
      ViewModelFactory<AcceptMeasurementsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
