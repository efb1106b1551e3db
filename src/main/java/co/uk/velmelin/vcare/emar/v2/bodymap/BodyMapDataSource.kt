/*
 * Exposes the BodyMapApi endpoints to callers as suspend functions. Each method calls the matching
 * ...Async method on the injected API and awaits its result before returning it. The action
 * methods return the retrofit Response, so callers can check the HTTP status themselves.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
import javax.inject.Inject
import org.joda.time.LocalDate
import retrofit2.Response

class BodyMapDataSource @Inject constructor(private val bodyMapApi: BodyMapApi) {

    /**
     * Returns the awaited BodyMapResponse as it is, with no Response wrapper around it.
     */
    suspend fun getBodyMap(): BodyMapApi.BodyMapResponse = bodyMapApi.getBodyMapAsync().await()

    /**
     * The Response has a Void body, so callers learn only whether the undo succeeded from its
     * status.
     */
    suspend fun undoBodyMapAction(
            unitId: Int,
            taskId: Int,
            taskStatusId: Int,
            request: TaskActionRequest
    ): Response<Void> =
            bodyMapApi.undoBodyMapActionAsync(unitId, taskId, taskStatusId, request).await()

    /**
     * Named arguments tie each Int id to the right parameter whatever order the API declares them
     * in.
     */
    suspend fun postBodyMapAction(
            unitId: Int,
            taskId: Int,
            taskStatusId: Int,
            taskActionRequest: TaskActionRequest
    ): Response<Int> =
            bodyMapApi.postBodyMapActionAsync(
                            taskId = taskId,
                            taskStatusId = taskStatusId,
                            unitId = unitId,
                            taskActionRequest = taskActionRequest
                    )
                    .await()

    /**
     * Works like postBodyMapAction, but also sends remoteId and startTime with parentTaskId.
     */
    suspend fun postBodyMapSiblingAction(
            unitId: Int,
            parentTaskId: Int,
            taskStatusId: Int,
            remoteId: String,
            startTime: LocalDate,
            request: TaskActionRequest
    ):Response<Int> = bodyMapApi.postBodyMapSiblingActionAsync(
            unitId = unitId,
            parentTaskId = parentTaskId,
            taskStatusId = taskStatusId,
            remoteId = remoteId,
            startTime = startTime,
            taskActionRequest = request
    ).await()

}
