/*
 * Fills the injected members of a BodyMapTakeDialogScreen from two providers. The child-fragment
 * injector is set through the base dialog fragment's injector, and the view-model factory for
 * BodyMapViewModel is assigned straight to the screen's own field. Each injectMembers call asks
 * both providers again, so whether dialogs share these objects depends on how the providers are
 * scoped.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BodyMapTakeDialogScreen_MembersInjector implements MembersInjector<BodyMapTakeDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<BodyMapViewModel>> viewModelFactoryProvider;

  public BodyMapTakeDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<BodyMapViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BodyMapTakeDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<BodyMapViewModel>> viewModelFactoryProvider) {
    return new BodyMapTakeDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BodyMapTakeDialogScreen instance) {
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  // The inherited member is set before the screen's own field, and each provider's get runs once
  // for each injection.
  injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so that field must stay non-private and non-final and be visible
   * from this package.
   */
  public static void injectViewModelFactory(BodyMapTakeDialogScreen instance,
      ViewModelFactory<BodyMapViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
