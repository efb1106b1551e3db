/*
 * Dagger module that builds a single PRNFollowUpApi from the shared Retrofit instance.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class PRNFollowUpApiModule {

    @Provides
    @Singleton
    fun prnFollowUpApi(retrofit: Retrofit): PRNFollowUpApi =
        retrofit.create(PRNFollowUpApi::class.java)
}
