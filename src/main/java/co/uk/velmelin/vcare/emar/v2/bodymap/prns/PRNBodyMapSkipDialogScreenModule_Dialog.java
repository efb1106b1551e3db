/*
 * Binds the factory of a subcomponent for PRNBodyMapSkipDialogScreen into the class-keyed map of
 * injector factories, so injecting that dialog finds it by class. Unlike the PRN body map screen's
 * subcomponent, this one lists no modules of its own.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent.class)
public abstract class PRNBodyMapSkipDialogScreenModule_Dialog {
  private PRNBodyMapSkipDialogScreenModule_Dialog() {
  }

  @Binds
  @IntoMap
  @ClassKey(PRNBodyMapSkipDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PRNBodyMapSkipDialogScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface PRNBodyMapSkipDialogScreenSubcomponent extends AndroidInjector<PRNBodyMapSkipDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PRNBodyMapSkipDialogScreen> {}
  }
}
