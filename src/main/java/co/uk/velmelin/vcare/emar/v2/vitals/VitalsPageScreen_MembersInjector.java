/*
 * Injects a VitalsPageScreen fragment with the child-fragment injector it inherits from its base
 * fragment and a view model factory. Here too the factory is typed for
 * VitalsDetailsScreenViewModel rather than for a view model of its own. Both providers are kept
 * from construction and are read on each injectMembers call, base field first.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VitalsPageScreen_MembersInjector implements MembersInjector<VitalsPageScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider;

  public VitalsPageScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VitalsPageScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider) {
    return new VitalsPageScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VitalsPageScreen instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the screen's field directly, so that field must remain reachable from this package.
   * Calling this alone sets only the factory and leaves the child-fragment injector as it was.
   */
  public static void injectViewModelFactory(VitalsPageScreen instance,
      ViewModelFactory<VitalsDetailsScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
