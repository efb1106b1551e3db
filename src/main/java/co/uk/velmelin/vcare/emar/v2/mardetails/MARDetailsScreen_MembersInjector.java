/*
 * Fills the dependencies of a MARDetailsScreen instance for Dagger. The child fragment injector
 * goes through BaseFragment_MembersInjector, and the five screen-specific fields are assigned
 * directly by the static inject helpers. injectMembers resolves each provider when it runs and
 * writes in a fixed order, starting with the base class. Because these helpers assign the
 * instance's fields from this class, those fields must stay visible within the package, and making
 * one of them private would break these writes.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MARDetailsScreen_MembersInjector implements MembersInjector<MARDetailsScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<MARDetailsScreenViewModel>> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  public MARDetailsScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MARDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.prnPromptNecessaryRegistryProvider = prnPromptNecessaryRegistryProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
  }

  public static MembersInjector<MARDetailsScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<MARDetailsScreenViewModel>> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PRNPromptNecessaryRegistry> prnPromptNecessaryRegistryProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    return new MARDetailsScreen_MembersInjector(
        childFragmentInjectorProvider,
        viewModelFactoryProvider,
        imageLoaderProvider,
        prnPromptNecessaryRegistryProvider,
        networkObserverProvider,
        userSessionReaderProvider);
  }

  @Override
  public void injectMembers(MARDetailsScreen instance) {
    // The base fragment's child injector is set before any of the screen's own fields, so the
    // superclass part is filled first.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPrnPromptNecessaryRegistry(instance, prnPromptNecessaryRegistryProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
    injectUserSessionReader(instance, userSessionReaderProvider.get());
  }

  /**
   * Each static helper is a single field write with no null check, so a null passed in is stored
   * as given. The helpers can also be called on their own to inject one field.
   */
  public static void injectViewModelFactory(MARDetailsScreen instance,
      ViewModelFactory<MARDetailsScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(MARDetailsScreen instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPrnPromptNecessaryRegistry(MARDetailsScreen instance,
      PRNPromptNecessaryRegistry prnPromptNecessaryRegistry) {
    instance.prnPromptNecessaryRegistry = prnPromptNecessaryRegistry;
  }

  public static void injectNetworkObserver(MARDetailsScreen instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }

  /**
   * Writes the screen's own userSessionReader field, which belongs to the fragment and is separate
   * from the reader a view model receives through BaseViewModel injection.
   */
  public static void injectUserSessionReader(MARDetailsScreen instance,
      UserSessionReader userSessionReader) {
    instance.userSessionReader = userSessionReader;
  }
}
