/*
 * Tells Dagger how to inject a SiblingTaskDialogScreen. The module declares a subcomponent for the
 * dialog and binds its factory into a map keyed by SiblingTaskDialogScreen.class, where a
 * dispatching Android injector finds it by class.
 */
package co.uk.velmelin.vcare.emar.v2.alert;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent.class)
public abstract class SiblingTaskDialogScreenModule_SiblingTaskDialogScreen {

    @Binds
    @IntoMap
    @ClassKey(SiblingTaskDialogScreen.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SiblingTaskDialogScreenSubcomponent.Factory builder);

    /**
     * The subcomponent draws its extra bindings from SiblingTasksDialogScreenContextModule, which
     * also supplies the dialog's SiblingTaskDialogScreenArgs.
     */
    @Subcomponent(modules = {
            SiblingTasksDialogScreenContextModule.class,
    })
    public interface SiblingTaskDialogScreenSubcomponent extends AndroidInjector<SiblingTaskDialogScreen> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SiblingTaskDialogScreen> { }
    }

    /**
     * The private constructor keeps the abstract module from being instantiated.
     */
    private SiblingTaskDialogScreenModule_SiblingTaskDialogScreen() { }
}
