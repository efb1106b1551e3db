package co.uk.velmelin.vcare.emar.v2.marstatus

import kotlinx.coroutines.Deferred
import kotlinx.serialization.Serializable
import org.joda.time.LocalDate
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MARApi {
    @GET("api/DispensationItemMAR/GetEMARPatients")
    fun getEMARPatientsAsync(
        @Query("marDate") marDate: LocalDate,
        @Query("carehomeId") carehomeId: String
    ): Deferred<List<PatientIdPharmacyIdApiModel>>

    /**
     * Every argument, including the free-text notes, goes in the query string, with no request
     * body. Leaving out isRemoved sends isRemoved=false.
     */
    @POST("api/PRNFollowUp/SetPRNFollowUp")
    fun updateFollowUpAsync(
        @Query("marDate") marDate: LocalDate,
        @Query("dispensationItemId") dispensationItemId: String,
        @Query("roundTime") roundTime: String,
        @Query("followupNotes") followupNotes: String,
        @Query("isRemoved") isRemoved: Boolean = false
    ): Deferred<Unit>

    /**
     * The pharmacyPatientId argument is sent under the query name "patientId", so its wire name
     * differs from the parameter name.
     */
    @POST("api/DispensationItemMAR/AddPatientBeingAdministered")
    fun addPatientBeingAdministeredAsync(
        @Query("marDate") marDate: LocalDate,
        @Query("patientId") pharmacyPatientId: String, // Ward, patient, roundtime
        @Query("carehomeId") carehomeId: String,
        @Query("wardid") wardId: String,
        @Query("timeOfAction") timeOfAction: String  // Round
    ): Deferred<Unit>

    @POST("api/DispensationItemMAR/RemovePatientBeingAdministered")
    fun removePatientBeingAdministeredAsync(
        @Query("marDate") marDate: LocalDate,
        @Query("patientId") patientId: String,
        @Query("carehomeId") carehomeId: String,
        @Query("wardId") wardId: String
    ): Deferred<Unit>

    /**
     * pharmacyPatientId can be null, so callers must handle its absence. Property names must match
     * the JSON keys.
     */
    @Serializable
    data class PatientIdPharmacyIdApiModel(
        val id: String,
        val pharmacyPatientId: String?
    )
}
