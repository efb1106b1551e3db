/*
 * Fills the injectable fields of a NotificationScreen from two providers. The child-fragment
 * injector is set through BaseFragment_MembersInjector, and the view-model factory is written
 * straight into the screen's own field. Each injectMembers call asks both providers again, so
 * whether the screen gets a shared or a new object depends on how those providers are scoped.
 */
package co.uk.velmelin.vcare.emar.v2;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationScreen_MembersInjector implements MembersInjector<NotificationScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory<NotificationScreeViewModel>> viewModelFactoryProvider;

  public NotificationScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<NotificationScreeViewModel>> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory<NotificationScreeViewModel>> viewModelFactoryProvider) {
    return new NotificationScreen_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationScreen instance) {
    // The inherited field is filled before the screen's own field, so superclass members are
    // always injected first.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static setter lets other injection code set the field without building this injector. It
   * writes the field directly, with no null check, so the field must be visible from this package.
   */
  public static void injectViewModelFactory(
      NotificationScreen instance, ViewModelFactory<NotificationScreeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
