/*
 * Injects a VitalsContextMenuScreen in two steps. First it sets the child fragment injector
 * through the base dialog fragment's helper. Then it writes the factory for
 * VitalContextMenuScreenViewModel into the screen's own field. Both values are drawn from
 * providers at injection time, not when the injector is created.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VitalsContextMenuScreen_MembersInjector implements MembersInjector<VitalsContextMenuScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalContextMenuScreenViewModel>> viewModelFactoryProvider;

  /**
   * Both providers are stored as given and are not called until injectMembers runs.
   */
  public VitalsContextMenuScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalContextMenuScreenViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VitalsContextMenuScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalContextMenuScreenViewModel>> viewModelFactoryProvider) {
    return new VitalsContextMenuScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VitalsContextMenuScreen instance) {
    // The base class field is filled first and the screen's own field second. Each get call here
    // asks its provider for a value afresh.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This writes the field directly, so viewModelFactory must not be private. Because the helper is
   * static, code holding only a screen and a factory can set the field without building an
   * injector.
   */
  public static void injectViewModelFactory(VitalsContextMenuScreen instance,
      ViewModelFactory<VitalContextMenuScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
