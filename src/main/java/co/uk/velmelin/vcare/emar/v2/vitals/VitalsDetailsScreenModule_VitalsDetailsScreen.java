/*
 * Makes VitalsDetailsScreen injectable through the dispatching injector by binding its
 * subcomponent factory into the class-keyed factory map. The subcomponent it names is what carries
 * out the field injection for each screen instance.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent.class
)
public abstract class VitalsDetailsScreenModule_VitalsDetailsScreen {
  private VitalsDetailsScreenModule_VitalsDetailsScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(VitalsDetailsScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VitalsDetailsScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface VitalsDetailsScreenSubcomponent extends AndroidInjector<VitalsDetailsScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VitalsDetailsScreen> {
    }
  }
}
