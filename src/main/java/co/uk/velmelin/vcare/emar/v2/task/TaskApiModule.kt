/*
 * Dagger module that provides one TaskApi built from the injected Retrofit instance, plus the
 * relative URL templates that TaskApi's annotations reference.
 */
package co.uk.velmelin.vcare.emar.v2.task

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class TaskApiModule {
    @Provides
    @Singleton
    fun taskApi(retrofit: Retrofit): TaskApi = retrofit.create(TaskApi::class.java)
}

const val getTasksDetailsUrlPath = "api/v1/unit/{unitId}/Task/DetailV2"

const val postTaskActionUrlPath = "api/v1/unit/{unitId}/Task/{taskId}/status/{taskStatusId}/Action"

const val postSiblingTaskActionUrlPath = "api/v1/unit/{unitId}/Task/status/{taskStatusId}/Sibling/Action"

const val postBodyMapActionUrlPath = "api/v1/unit/{unitId}/Task/{taskId}/status/{taskStatusId}/BodyMapAction"

const val createSiblingAndActionUrlPath = "api/v1/unit/{unitId}/Task/{parentTaskId}/SiblingV2"

const val postBodyMapSiblingActionUrlPath = "api/v1/unit/{unitId}/Task/{parentTaskId}/SiblingV2/BodyMapAction"

const val createSiblingTaskUrlPath = "api/v1/unit/{unitId}/Task/{parentTaskId}/Sibling"
