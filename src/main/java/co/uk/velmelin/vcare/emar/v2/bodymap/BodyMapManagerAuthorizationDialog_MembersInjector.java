/*
 * Injects BodyMapManagerAuthorizationDialog, for which the only field written is the child
 * fragment injector inherited from its base dialog fragment class. injectMembers fetches that
 * injector from the provider and hands the write to BaseDialogFragment_MembersInjector. No field
 * declared on the dialog itself is written, so this class has no static inject methods.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BodyMapManagerAuthorizationDialog_MembersInjector implements MembersInjector<BodyMapManagerAuthorizationDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BodyMapManagerAuthorizationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BodyMapManagerAuthorizationDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BodyMapManagerAuthorizationDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BodyMapManagerAuthorizationDialog instance) {
    // A fresh value is fetched from the provider on every call.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
