/*
 * Has Dagger generate an injector for LoginScreen.
 */
package co.uk.velmelin.vcare.emar.v2.login

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface LoginScreenModule {
  @ContributesAndroidInjector
  fun loginScreen(): LoginScreen
}
