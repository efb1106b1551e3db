/*
 * Adds BodyMapManagerAuthorizationDialog to the Dagger Android injector map, keyed by its class,
 * with a factory that creates the subcomponent used to inject that dialog. The subcomponent
 * declares no modules of its own.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.class)
public abstract class BodyMapManagerAuthorizationDialogModule_Dialog {
  private BodyMapManagerAuthorizationDialogModule_Dialog() {}

  @Binds
  @IntoMap
  @ClassKey(BodyMapManagerAuthorizationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BodyMapManagerAuthorizationDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface BodyMapManagerAuthorizationDialogSubcomponent extends AndroidInjector<BodyMapManagerAuthorizationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BodyMapManagerAuthorizationDialog> {}
  }
}
