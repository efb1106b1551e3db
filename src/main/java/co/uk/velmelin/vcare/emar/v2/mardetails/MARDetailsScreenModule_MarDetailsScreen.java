package co.uk.velmelin.vcare.emar.v2.mardetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module declares a subcomponent which is used to inject dependencies into an Android
 * framework object.
 */
@dagger.Module(
    subcomponents =
        MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.class)
public abstract class MARDetailsScreenModule_MarDetailsScreen {
  /**
   * Never instantiated; only the annotations matter. The map entry is keyed by
   * MARDetailsScreen.class exactly, so a lookup by any other class, subclasses included, will not
   * find this factory.
   */
  private MARDetailsScreenModule_MarDetailsScreen() {}

  /** Declares subcomponent. */
  @Subcomponent(modules = MARDetailsScreenContextModule.class)
  public interface MARDetailsScreenSubcomponent extends AndroidInjector<MARDetailsScreen> {

    /** Factory for building {@link MARDetailsScreenSubcomponent} instances. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MARDetailsScreen> {}
  }

  /**
   * Binds Factory to be used for building {@link MARDetailsScreenSubcomponent} instances.
   */
  @Binds
  @IntoMap
  @ClassKey(MARDetailsScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MARDetailsScreenSubcomponent.Factory factory);
}
