/*
 * Binds the factory of a subcomponent for PRNBodyMapTakeDialogScreen into the class-keyed map of
 * injector factories, so injecting that dialog finds it by class. As with the skip dialog, the
 * subcomponent lists no modules of its own.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent.class)
public abstract class PRNBodyMapTakeDialogScreenModule_Dialog {
  private PRNBodyMapTakeDialogScreenModule_Dialog() {
  }

  @Binds
  @IntoMap
  @ClassKey(PRNBodyMapTakeDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PRNBodyMapTakeDialogScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface PRNBodyMapTakeDialogScreenSubcomponent extends AndroidInjector<PRNBodyMapTakeDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PRNBodyMapTakeDialogScreen> {}
  }
}
