/*
 * Supplies AppDatabase by taking a Context from its provider and calling DatabaseModule.database
 * on each get(), keeping no instance itself. The static database method can also be called
 * directly with a ready Context.
 */
package co.uk.velmelin.vcare.emar.v2.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_DatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return database(module, contextProvider.get());
  }

  public static DatabaseModule_DatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_DatabaseFactory(module, contextProvider);
  }

  public static AppDatabase database(DatabaseModule instance, Context context) {
    // A null from the module fails here with NullPointerException and this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.database(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
