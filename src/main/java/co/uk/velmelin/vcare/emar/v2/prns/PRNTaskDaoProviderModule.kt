/*
 * Dagger module that supplies PRNTaskDao by asking the injected AppDatabase for it.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class PRNTaskDaoProviderModule {
    @Provides
    fun prnTaskDao(appDatabase: AppDatabase): PRNTaskDao = appDatabase.prnTaskDao()
}
