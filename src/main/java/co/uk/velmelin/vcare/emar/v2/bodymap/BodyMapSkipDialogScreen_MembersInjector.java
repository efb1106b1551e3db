/*
 * Injects BodyMapSkipDialogScreen in two steps. It first writes the child fragment injector
 * inherited from its base dialog fragment, through BaseDialogFragment_MembersInjector, and then
 * the dialog's own view model factory. Both values come fresh from their providers on each
 * injectMembers call.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BodyMapSkipDialogScreen_MembersInjector implements MembersInjector<BodyMapSkipDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<BodyMapViewModel>> viewModelFactoryProvider;

  public BodyMapSkipDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<BodyMapViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BodyMapSkipDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<BodyMapViewModel>> viewModelFactoryProvider) {
    return new BodyMapSkipDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BodyMapSkipDialogScreen instance) {
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The factory is typed to BodyMapViewModel, as in BodyMapScreen, so this dialog gets the same
   * kind of view model factory as the body map screen. Whether the two share one view model
   * instance is not decided here.
   */
  public static void injectViewModelFactory(BodyMapSkipDialogScreen instance,
      ViewModelFactory<BodyMapViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
