package co.uk.velmelin.vcare.emar.v2.task

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class TaskApiModule {
    /**
     * One Retrofit proxy is shared for the component's lifetime.
     */
    @Provides
    @Singleton
    fun taskApi(retrofit: Retrofit): TaskApi = retrofit.create(TaskApi::class.java)
}
