/*
 * Fills a PRNBodyMapSkipDialogScreen with two members. The child-fragment injector is set through
 * the base dialog fragment's injector, and a view-model factory for PRNBodyMapViewModel is
 * assigned to the dialog's own field. The factory is of the same view-model type used by
 * PRNBodyMapScreen and by the take dialog.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PRNBodyMapSkipDialogScreen_MembersInjector implements MembersInjector<PRNBodyMapSkipDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<PRNBodyMapViewModel>> viewModelFactoryProvider;

  public PRNBodyMapSkipDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNBodyMapViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PRNBodyMapSkipDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNBodyMapViewModel>> viewModelFactoryProvider) {
    return new PRNBodyMapSkipDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PRNBodyMapSkipDialogScreen instance) {
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  // Each provider is asked once per injection, so an unscoped provider gives every dialog its own
  // factory.
  injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write, so the field must stay non-private, non-final and visible from this package
   * for this to compile.
   */
  public static void injectViewModelFactory(PRNBodyMapSkipDialogScreen instance,
      ViewModelFactory<PRNBodyMapViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
