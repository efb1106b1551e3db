/*
 * Fills the injectable fields of a VitalNotesDialog that has already been constructed. The only
 * value it sets is the child fragment injector, and it sets it through the base dialog fragment's
 * own injection helper.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.fragment.app.Fragment;

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VitalNotesDialog_MembersInjector implements MembersInjector<VitalNotesDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * The constructor only keeps the provider and does not call it.
   */
  public VitalNotesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<VitalNotesDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new VitalNotesDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(VitalNotesDialog instance) {
    // The provider is called on every injectMembers call, so each dialog receives whatever the
    // provider returns at that moment. Nothing is cached between calls.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
