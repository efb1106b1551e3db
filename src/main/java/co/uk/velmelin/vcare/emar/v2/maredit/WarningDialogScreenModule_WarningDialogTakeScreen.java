/*
 * Registers the factory of a subcomponent that injects WarningDialogFragment, keyed by that
 * fragment's class, so a dispatching Android injector can find it by the fragment's runtime class.
 * The subcomponent installs WarningDialogContextModule, whose bindings then take part in this
 * fragment's injection.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent.class
)
public abstract class WarningDialogScreenModule_WarningDialogTakeScreen {
  private WarningDialogScreenModule_WarningDialogTakeScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(WarningDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WarningDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = WarningDialogContextModule.class
  )
  public interface WarningDialogFragmentSubcomponent extends AndroidInjector<WarningDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WarningDialogFragment> {
    }
  }
}
