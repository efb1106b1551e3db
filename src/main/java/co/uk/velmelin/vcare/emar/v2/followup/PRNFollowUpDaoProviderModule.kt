/*
 * Dagger module handing out the PRNFollowUpDao from AppDatabase.followUps(), without a scope.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase

import dagger.Module
import dagger.Provides

@Module
class PRNFollowUpDaoProviderModule {

    @Provides
    fun prnFollowUpsDao(appDatabase: AppDatabase): PRNFollowUpDao = appDatabase.followUps()
}
