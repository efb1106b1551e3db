/*
 * Injects a VitalsPageDetailsScreen fragment with two values: the child-fragment injector it
 * inherits from its base fragment and a view model factory. The factory is typed for
 * VitalsDetailsScreenViewModel, the same type that the factory given to VitalsDetailsScreen
 * carries. Both providers are stored at construction and are read again on every injectMembers
 * call.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VitalsPageDetailsScreen_MembersInjector implements MembersInjector<VitalsPageDetailsScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider;

  public VitalsPageDetailsScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VitalsPageDetailsScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsDetailsScreenViewModel>> viewModelFactoryProvider) {
    return new VitalsPageDetailsScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The base-fragment field is written first and the screen's own factory field second. If the
   * first provider throws, the factory field stays unset.
   */
  @Override
  public void injectMembers(VitalsPageDetailsScreen instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VitalsPageDetailsScreen instance,
      ViewModelFactory<VitalsDetailsScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
