/*
 * Tells Dagger how to inject a NotificationScreen. The module declares a subcomponent for the
 * screen and binds that subcomponent's factory into a map keyed by NotificationScreen.class, so a
 * dispatching Android injector can look up the right factory by class.
 */
package co.uk.velmelin.vcare.emar.v2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent.class)
public abstract class NotificationScreenModule_NotificationScreen {

    @Binds
    @IntoMap
    @ClassKey(NotificationScreen.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NotificationScreenSubcomponent.Factory builder);

    /**
     * The subcomponent draws its extra bindings from NotificationScreenContextModule.
     */
    @Subcomponent(modules = {
            NotificationScreenContextModule.class,
    })
    public interface NotificationScreenSubcomponent extends AndroidInjector<NotificationScreen> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationScreen> { }
    }

    private NotificationScreenModule_NotificationScreen() { }
}
