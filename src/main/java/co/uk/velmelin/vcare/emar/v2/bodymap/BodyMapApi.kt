/*
 * Describes to Retrofit the HTTP calls for body-map task actions: recording an action on a task
 * status, recording one for a sibling under a parent task, undoing an action, and fetching
 * body-map data. Every call returns a coroutine Deferred to await, and action calls wrap the
 * result in Response so callers can check the HTTP status.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
import kotlinx.coroutines.Deferred
import kotlinx.serialization.Serializable
import org.joda.time.LocalDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BodyMapApi {
    @POST("api/v1/unit/{unitId}/Task/{taskId}/status/{taskStatusId}/BodyMapAction")
    fun postBodyMapActionAsync(@Path("taskId") taskId: Int,
                               @Path("taskStatusId") taskStatusId: Int,
                               @Path("unitId") unitId: Int,
                               @Body taskActionRequest: TaskActionRequest): Deferred<Response<Int>>

    /**
     * Here the status, remote id and start time travel as query parameters rather than path
     * segments.
     */
    @POST("api/v1/unit/{unitId}/Task/{parentTaskId}/SiblingV2/BodyMapAction")
    fun postBodyMapSiblingActionAsync(
        @Path("unitId") unitId: Int,
        @Path("parentTaskId") parentTaskId: Int,
        @Query("taskStatusId") taskStatusId: Int,
        @Query("remoteId") remoteId: String,
        @Query("startTime") startTime: LocalDate,
        @Body taskActionRequest: TaskActionRequest): Deferred<Response<Int>>


    /**
     * Without a Response wrapper, callers get the parsed body directly and have no status code to
     * inspect.
     */
    @GET("api/v2/BodyMap")
    fun getBodyMapAsync(): Deferred<BodyMapResponse>



    @Serializable
    data class BodyMapMedicationResponse(
        val data: List<BodyMapMedication>? = emptyList(),
        val statusMessage: String? = null
    )

    /**
     * Undo posts to the plain Action endpoint, and Response<Void> carries only the status.
     */
    @POST("api/v1/unit/{unitId}/Task/{taskId}/status/{taskStatusId}/Action")
    fun undoBodyMapActionAsync(
        @Path("unitId") unitId: Int,
        @Path("taskId") taskId: Int,
        @Path("taskStatusId") taskStatusId: Int,
        @Body request: TaskActionRequest): Deferred<Response<Void>>

    /**
     * Fields missing from the JSON default to an empty list and null, but an explicit null data
     * still gives null.
     */
    @Serializable
    data class BodyMapResponse(
        val data: List<BodyMapData>? = emptyList(),
        val statusMessage: String? = null
    )
}
