/*
 * Fills in the injected fields of a MedicineNotMatchedDialogScreen dialog fragment. It sets the
 * child-fragment injector declared on the base dialog fragment first, then the view model factory
 * and the image loader declared on the screen. injectMembers reads each provider once and hands
 * the value to a static setter, and the setters can also be called on their own to set a single
 * field. The setters assign the fields directly, so the fields must be visible to this package.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MedicineNotMatchedDialogScreen_MembersInjector implements MembersInjector<MedicineNotMatchedDialogScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<MedicineNotMatchedDialogScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MedicineNotMatchedDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MedicineNotMatchedDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MedicineNotMatchedDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MedicineNotMatchedDialogScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MedicineNotMatchedDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MedicineNotMatchedDialogScreen instance) {
    // Set through the base dialog fragment's injector because that field belongs to the base
    // class, not to this screen.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null factory is stored as it is; the image
   * loader setter behaves the same way.
   */
  public static void injectViewModelFactory(MedicineNotMatchedDialogScreen instance,
      ViewModelFactory<MedicineNotMatchedDialogScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(MedicineNotMatchedDialogScreen instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
