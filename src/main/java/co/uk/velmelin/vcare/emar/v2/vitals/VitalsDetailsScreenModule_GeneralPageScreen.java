/*
 * Registers GeneralPageScreen for Android injection. The binding puts the subcomponent factory
 * into a map keyed by GeneralPageScreen.class, and the dispatching injector looks up that key to
 * create a subcomponent whose inject fills the screen's fields.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.class
)
public abstract class VitalsDetailsScreenModule_GeneralPageScreen {
  private VitalsDetailsScreenModule_GeneralPageScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(GeneralPageScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeneralPageScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface GeneralPageScreenSubcomponent extends AndroidInjector<GeneralPageScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralPageScreen> {
    }
  }
}
