/*
 * Injects a VitalsEscalationDialog with three values taken from providers: first the child
 * fragment injector through the base dialog fragment helper, then the factory for its
 * VitalsEscalationDialogViewModel, then the image loader. The last two are written straight into
 * the dialog's fields by static helpers that other code in this package can also call on a dialog
 * it holds.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VitalsEscalationDialog_MembersInjector implements MembersInjector<VitalsEscalationDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<VitalsEscalationDialogViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The constructor only stores the three providers. None of them is called before injectMembers.
   */
  public VitalsEscalationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsEscalationDialogViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static entry point that wraps the providers and does no injection itself.
   */
  public static MembersInjector<VitalsEscalationDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<VitalsEscalationDialogViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new VitalsEscalationDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(VitalsEscalationDialog instance) {
    // All three providers are fetched anew on each injectMembers call, so injecting the same
    // dialog twice overwrites its fields with whatever the providers return at that time.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This assigns the dialog's field directly, so viewModelFactory must be visible within the
   * package. Any factory already in the field is replaced.
   */
  public static void injectViewModelFactory(VitalsEscalationDialog instance,
      ViewModelFactory<VitalsEscalationDialogViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The image loader is stored exactly as passed. A null argument leaves the field null, and an
   * existing loader is replaced.
   */
  public static void injectImageLoader(VitalsEscalationDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
