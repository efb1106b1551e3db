/*
 * Supplies the LastDownloadedDataInfoDao by asking LastDownloadedDataInfoDaoProviderModule to
 * obtain it from an AppDatabase. The factory keeps the module and a Provider of the database. Each
 * get() reads the database from that provider and hands both to the static
 * lastDownloadedDataInfoDao helper, which can also be called with a database already in hand. The
 * helper passes the module's result through Preconditions.checkNotNull, so a null DAO fails with a
 * NullPointerException at the point of injection.
 */
package co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LastDownloadedDataInfoDaoProviderModule_LastDownloadedDataInfoDaoFactory implements Factory<LastDownloadedDataInfoDao> {
  private final LastDownloadedDataInfoDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public LastDownloadedDataInfoDaoProviderModule_LastDownloadedDataInfoDaoFactory(
      LastDownloadedDataInfoDaoProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LastDownloadedDataInfoDao get() {
    return lastDownloadedDataInfoDao(module, appDatabaseProvider.get());
  }

  public static LastDownloadedDataInfoDaoProviderModule_LastDownloadedDataInfoDaoFactory create(
      LastDownloadedDataInfoDaoProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new LastDownloadedDataInfoDaoProviderModule_LastDownloadedDataInfoDaoFactory(module, appDatabaseProvider);
  }

  public static LastDownloadedDataInfoDao lastDownloadedDataInfoDao(
      LastDownloadedDataInfoDaoProviderModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.lastDownloadedDataInfoDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
