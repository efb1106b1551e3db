/*
 * Static helper that calls AppDirectoriesModule.providesAppDirectories with the given Context and
 * throws a NullPointerException if that returns null.
 */
package co.uk.velmelin.vcare.emar.v2.images;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AppDirectoriesModule_ProvidesAppDirectoriesFactory {
  public static AppDirectories providesAppDirectories(AppDirectoriesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesAppDirectories(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
