/*
 * Fills the injectable fields of a GeneralPageScreen after the object exists. injectMembers pulls
 * a DispatchingAndroidInjector from the held provider and hands it to the shared BaseFragment
 * helper, which sets the child fragment injector that GeneralPageScreen inherits.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GeneralPageScreen_MembersInjector implements MembersInjector<GeneralPageScreen> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public GeneralPageScreen_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<GeneralPageScreen> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new GeneralPageScreen_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GeneralPageScreen instance) {
    // The provider is asked on every call, so each injected screen gets whatever that provider
    // returns at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
