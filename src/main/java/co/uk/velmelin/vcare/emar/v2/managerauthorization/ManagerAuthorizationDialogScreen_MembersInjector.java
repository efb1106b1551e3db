/*
 * Fills the injectable fields of a ManagerAuthorizationDialogScreen from five providers.
 * injectMembers first sets the child fragment injector through BaseDialogFragment_MembersInjector,
 * the superclass's injector. It then sets the four fields declared on the screen itself, each
 * through its own static method. The static methods write the fields directly, so those fields
 * cannot be private. The methods can also be called with explicit values outside injectMembers.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManagerAuthorizationDialogScreen_MembersInjector implements MembersInjector<ManagerAuthorizationDialogScreen> {
  /**
   * Providers are kept unresolved here; their get is called only when injectMembers runs, once per
   * injected instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<ManagerAuthorizationScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaFileStorage> mediaFileStorageProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public ManagerAuthorizationDialogScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<ManagerAuthorizationScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaFileStorageProvider = mediaFileStorageProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  /**
   * Returns a new injector on each call and resolves none of the providers.
   */
  public static MembersInjector<ManagerAuthorizationDialogScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<ManagerAuthorizationScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaFileStorage> mediaFileStorageProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new ManagerAuthorizationDialogScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, imageLoaderProvider, mediaFileStorageProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(ManagerAuthorizationDialogScreen instance) {
    // The superclass field is set before the subclass fields. Each get() is called once per
    // injectMembers call, and whether it returns a shared or a fresh object depends on how that
    // binding is declared.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMediaFileStorage(instance, mediaFileStorageProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * The factory's type argument ties it to ManagerAuthorizationScreenViewModel, the view model
   * this screen builds.
   */
  public static void injectViewModelFactory(ManagerAuthorizationDialogScreen instance,
      ViewModelFactory<ManagerAuthorizationScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(ManagerAuthorizationDialogScreen instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMediaFileStorage(ManagerAuthorizationDialogScreen instance,
      MediaFileStorage mediaFileStorage) {
    instance.mediaFileStorage = mediaFileStorage;
  }

  public static void injectNetworkObserver(ManagerAuthorizationDialogScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
