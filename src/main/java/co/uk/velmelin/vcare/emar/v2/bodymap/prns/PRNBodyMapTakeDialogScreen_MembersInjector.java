/*
 * Fills a PRNBodyMapTakeDialogScreen with two members. The child-fragment injector is set through
 * the base dialog fragment's injector, and a view-model factory for PRNBodyMapViewModel is
 * assigned directly. The steps match those of the skip dialog's injector, and both dialogs get the
 * same view-model type as PRNBodyMapScreen.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PRNBodyMapTakeDialogScreen_MembersInjector implements MembersInjector<PRNBodyMapTakeDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<PRNBodyMapViewModel>> viewModelFactoryProvider;

  public PRNBodyMapTakeDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNBodyMapViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PRNBodyMapTakeDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<PRNBodyMapViewModel>> viewModelFactoryProvider) {
    return new PRNBodyMapTakeDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PRNBodyMapTakeDialogScreen instance) {
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  // The base member is set before the dialog's own field, and each provider's get runs once for
  // every injection.
  injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so the field must stay non-private, non-final and visible from this
   * package.
   */
  public static void injectViewModelFactory(PRNBodyMapTakeDialogScreen instance,
      ViewModelFactory<PRNBodyMapViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
