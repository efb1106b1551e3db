/*
 * Supplies the dialog's arguments for injection by parsing the fragment's argument bundle;
 * requireArguments throws if that bundle is absent.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

import dagger.Module
import dagger.Provides

@Module
class ManagerAuthorizationScreenContextModule {

  @Provides
  fun args(fragment: ManagerAuthorizationDialogScreen): ManagerAuthorizationDialogScreenArgs {
    return ManagerAuthorizationDialogScreenArgs.fromBundle(fragment.requireArguments())
  }
}
