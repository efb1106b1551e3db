/*
 * Writes the given DispatchingAndroidInjector<Fragment> straight into a BaseActivity's field; the
 * field must be non-private for this assignment to compile.
 */
package co.uk.velmelin.vcare.emar.v2;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivity_MembersInjector {
  public static void injectSupportFragmentInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
