/*
 * Builds a ScannedResultBeepController for Dagger from an Android Context. The Context provider is
 * kept and asked again on every get(), so each call creates a new controller with the Context the
 * provider returns at that moment.
 */
package co.uk.velmelin.vcare.emar.v2.scanner;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannedResultBeepController_Factory implements Factory<ScannedResultBeepController> {
  private final Provider<Context> contextProvider;

  public ScannedResultBeepController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScannedResultBeepController get() {
    return newInstance(contextProvider.get());
  }

  public static ScannedResultBeepController_Factory create(Provider<Context> contextProvider) {
    return new ScannedResultBeepController_Factory(contextProvider);
  }

  public static ScannedResultBeepController newInstance(Context context) {
    return new ScannedResultBeepController(context);
  }
}
