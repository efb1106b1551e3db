/*
 * Supplies the screen's arguments for injection by parsing the fragment's arguments Bundle with
 * fromBundle.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import dagger.Module
import dagger.Provides

@Module
class PRNBodyMapScreenContextModule {
    @Provides
    fun args(fragment: PRNBodyMapScreen): PRNBodyMapScreenArgs {
        return PRNBodyMapScreenArgs.fromBundle(fragment.requireArguments())
    }
}
