/*
 * Declares the Retrofit endpoints for creating a follow-up task under a parent task and for
 * recording an action on a follow-up. Both endpoints are POSTs to unit-scoped paths, with the unit
 * id filling {unitId}. Every other argument travels as a query parameter, and each call returns a
 * Deferred holding the raw Response with an Int body.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import kotlinx.coroutines.Deferred

import org.joda.time.DateTime

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

const val postFollowUpTask = "api/v1/unit/{unitId}/Task/FollowUpTask"
const val postFollowUpTaskAction = "api/v1/unit/{unitId}/Task/FollowupTask/Action"

interface PRNFollowUpApi {

    @POST(postFollowUpTask)
    fun postFollowUpTaskAsync(
        @Path("unitId") unitId: Int,
        @Query("parentTaskId") parentTaskId: Int,
        @Query("remoteId") remoteId: String,
        @Query("startDateTime") startDateTime: DateTime,
        @Query("actionUserId") actionUserId: Int?,
        @Query("instruction") instruction: String?,
        @Query("witnessUserId") witnessUserId: String? = null
    ): Deferred<Response<Int>>

    /**
     * Retrofit leaves out query parameters whose value is null, so the defaulted arguments are
     * sent only when a caller supplies them. unitID sends the unit again as a unitId query value.
     */
    @POST(postFollowUpTaskAction)
    fun postFollowUpTaskActionAsync(
        @Path("unitId") unitId: Int,
        @Query("parentTaskId") parentTaskId: Int,
        @Query("parentRemoteId") parentRemoteId: String? = null,
        @Query("followUpNotes") followUpNotes: String?,
        @Query("followUpTaskId") followUpTaskId: Int? = null,
        @Query("actionTimeUTC") actionTimeUTC: DateTime?,
        @Query("actionUserId") actionUserId: Int?,
        @Query("witnessUserId") witnessUserId: String? = null,
        @Query("unitId") unitID: Int,
        @Query("followUpRemoteId") followUpRemoteId: String? = null
    ): Deferred<Response<Int>>
}
