/*
 * Produces BackupApi by passing the Retrofit instance from its provider to
 * BackupApiModule.backupApi on each get(). The module method's result is returned after a null
 * check, which is the only logic the factory adds.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackupApiModule_BackupApiFactory implements Factory<BackupApi> {
  private final BackupApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackupApiModule_BackupApiFactory(BackupApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackupApi get() {
    return backupApi(module, retrofitProvider.get());
  }

  public static BackupApiModule_BackupApiFactory create(BackupApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackupApiModule_BackupApiFactory(module, retrofitProvider);
  }

  public static BackupApi backupApi(BackupApiModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message when the module returns null, so a failed
    // API setup surfaces at injection time.
    return Preconditions.checkNotNull(instance.backupApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
