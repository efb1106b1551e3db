/*
 * Retrofit declarations for a unit's task endpoints: fetching task details over a time window,
 * posting actions on existing or sibling tasks, posting body map actions, and creating sibling
 * tasks. Every method returns a Deferred, so callers await the result from a coroutine.
 */
package co.uk.velmelin.vcare.emar.v2.task

import kotlinx.coroutines.Deferred
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TaskApi {

    /**
     * Retrofit leaves null query arguments out, so if serviceUserId or unitStateVersion stays at
     * its default it is not sent at all.
     */
    @GET(getTasksDetailsUrlPath)
    fun getTasksDetailsAsync(
        @Path("unitId") unitId: Int,
        @Query("startDateTime") startDateTime: LocalDateTime?,
        @Query("endDateTime") endDateTime: LocalDateTime?,
        @Query("serviceUserId") serviceUserId: String? = null,
        @Query("unitStateVersion") unitStateVersion: Long? = null
    ): Deferred<GetTaskDetailsResponse?>

    /**
     * Wrapping the result in Response lets the caller read the HTTP status as well as the Int
     * body.
     */
    @POST(postTaskActionUrlPath)
    fun postActionOnTaskAsync(
        @Path("unitId") unitId: Int,
        @Path("taskId") taskId: Int,
        @Path("taskStatusId") taskStatusId: Int,
        @Body request: co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
    ): Deferred<Response<Int>>

    /**
     * The sibling is identified by remoteId as a query parameter rather than by a task id in the
     * path; a null remoteId is omitted, and Response<Void> reports status only.
     */
    @POST(postSiblingTaskActionUrlPath)
    fun postActionOnSiblingTaskAsync(
        @Path("unitId") unitId: Int,
        @Path("taskStatusId") taskStatusId: Int,
        @Query("remoteId") remoteId: String?,
        @Body request: co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
    ): Deferred<Response<Void>>

    @POST(postBodyMapActionUrlPath)
    fun postBodyMapActionAsync(
        @Path("taskId") taskId: Int,
        @Path("taskStatusId") taskStatusId: Int,
        @Path("unitId") unitId: Int,
        @Body taskActionRequest: co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
    ): Deferred<Response<Int>>

    /**
     * Here taskStatusId is a query parameter rather than a path segment, and startTime is a
     * date-only LocalDate.
     */
    @POST(createSiblingAndActionUrlPath)
    fun createSiblingAndActionAsync(
        @Path("unitId") unitId: Int,
        @Path("parentTaskId") parentTaskId: Int,
        @Query("taskStatusId") taskStatusId: Int,
        @Query("remoteId") remoteId: String?,
        @Query("startTime") startTime: LocalDate?,
        @Body request: co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
    ): Deferred<Response<Int>>

    /**
     * Takes the same arguments as createSiblingAndActionAsync but targets the BodyMapAction
     * subpath.
     */
    @POST(postBodyMapSiblingActionUrlPath)
    fun postBodyMapSiblingActionAsync(
        @Path("unitId") unitId: Int,
        @Path("parentTaskId") parentTaskId: Int,
        @Query("taskStatusId") taskStatusId: Int,
        @Query("remoteId") remoteId: String?,
        @Query("startTime") startTime: LocalDate?,
        @Body taskActionRequest: co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
    ): Deferred<Response<Int>>

    /**
     * The Kotlin parameter taskId fills {parentTaskId}; no body is sent, and startTime is a full
     * DateTime.
     */
    @POST(createSiblingTaskUrlPath)
    fun createSiblingTaskAsync(
        @Path("unitId") unitId: Int,
        @Path("parentTaskId") taskId: Int,
        @Query("remoteId") remoteId: String?,
        @Query("startTime") startTime: DateTime?
    ): Deferred<SiblingTaskResponse?>
}
