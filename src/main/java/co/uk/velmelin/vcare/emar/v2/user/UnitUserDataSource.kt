/*
 * Keeps a local copy of unit users in step with the remote user API and the current session, and
 * checks credentials offline against that copy. After login, updateCurrentlyAuthenticatedUser
 * reads the session access token, fetches the remote user and passes it to updateUser. updateUser
 * bcrypt-hashes the password and writes a local row, keeping applicationMode and deviceId from any
 * row already stored under that username. findUserByUsernameAndPassword later checks a typed
 * password against that stored hash. The witness PIN and reference-data calls catch every
 * exception and return null, an empty list or a fallback object instead of throwing.
 */
package co.uk.velmelin.vcare.emar.v2.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import at.favre.lib.crypto.bcrypt.BCrypt
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.utils.filter
import co.uk.velmelin.vcare.emar.v2.utils.filterNotNull
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionReference
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionsReferenceDao
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader
import co.uk.velmelin.vcare.emar.v2.session.authenticatedPrincipalAccessToken
import co.uk.velmelin.vcare.emar.v2.session.currentUser
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthRequest
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig
import co.uk.velmelin.vcare.emar.v2.witness.WitnessSetPinRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import retrofit2.Response

class UnitUserDataSource @Inject constructor(
    private val unitUsersApiUnit: UnitUserApi,
    private val userSessionUserReader: UserSessionReader,
    private val userSession : UserSession,
    val unitUsersDao: UnitUsersDao,
    private val medicalConditionsReferenceDao: MedicalConditionsReferenceDao,
    private val managerUnitUserApi: ManagerUnitUserApi
) {

    private val LOG = getLogger(javaClass)

    /**
     * Reads straight from the remote API; the result is not written to the local DAO.
     */
    suspend fun getUnitUserById(userId: Int): UnitUser {
        return unitUsersApiUnit.getUserByIdAsync(userId).await()
    }

    /**
     * Emits nothing until there is both a non-null session user and a stored row for that user's
     * id. switchMap drops the old DAO subscription and starts a new one whenever the authenticated
     * user changes.
     */
    fun currentlyUserLive(): LiveData<UnitUser> =
        userSessionUserReader.authenticatedUser.filter { it != null }.switchMap {
                unitUsersDao.observeWhereId(it!!.userId.toString())
            }.filterNotNull()

    fun rememberedUsernamesLive() = unitUsersDao.rememberedUsernamesLive()

    /**
     * Returns null when there is no session user or when no local row matches the session user's
     * id.
     */
    suspend fun currentUnitUser(): UnitUser? {
        val authenticatedUser = userSessionUserReader.currentUser ?: return null
        return unitUsersDao.getById(authenticatedUser.userId)
    }

    suspend fun currentUser(): UnitUser? {
        val authenticatedUser = userSessionUserReader.currentUser ?: return null
        return unitUsersDao.getById(authenticatedUser.userId)
    }

    /**
     * Both failure paths throw the same message, so callers cannot tell a missing session from a
     * missing local row.
     */
    suspend fun currentUserRequired(): UnitUser {
        val authenticatedUser = userSessionUserReader.currentUser ?: throw IllegalStateException("No currently authenticated user")
        return unitUsersDao.getById(authenticatedUser.userId) ?: throw IllegalStateException("No currently authenticated user")
    }

    suspend fun updateCurrentlyAuthenticatedUser(
        username: String,
        password: String,
        rememberMe: Boolean,
        availableUnits: List<EMARUnit>,
        applicationMode: ApplicationMode?
    ): UnitUser? {
        LOG.debug("updateCurrentlyAuthenticatedUser")

        // The token is read before any network call, so no remote request is made without an
        // authenticated principal. It is saved on the row as lastAccessToken.
        val principalAccessToken = userSessionUserReader.authenticatedPrincipalAccessToken
            ?: throw IllegalStateException("updateCurrentlyAuthenticatedUser can only be called after user has authenticated")

        val endpoint = unitUsersApiUnit.getUserAsync()
        val getUserResponse = endpoint.await()
        LOG.debug("Get user response {}. Saving", getUserResponse)

        // The return type is nullable, but updateUser always returns a non-null user.
        return updateUser(
            username,
            password,
            rememberMe,
            getUserResponse,
            principalAccessToken,
            availableUnits,
            applicationMode
        )

    }

    /**
     * Never throws to the caller. Any failure yields a config holding the witness id and a null
     * response.
     */
    suspend fun getWitnessPinSetStatus(witnessId: Int): WitnessPinSetConfig {
        LOG.debug("getWitnessPinSetStatus")
        try{
            val response = unitUsersApiUnit.getWitnessPinSetStatus(witnessId).await()
            LOG.debug("Get witnessConfig response {}. Saving", response)
            return WitnessPinSetConfig(witnessId, response)
        }catch (e: Exception){
            e.printStackTrace()
            LOG.debug("Get witnessConfig response {}. Saving", "ERROR")
            return WitnessPinSetConfig(witnessId, null)
        }
    }

    /**
     * A null result means the request threw; the exception itself is only printed and logged.
     */
    suspend fun isWitnessPinAuthenticate(witnessId: Int, pin:String): WitnessPinAuthResponse? {
        LOG.debug("isWitnessPinAuthenticate")
        try{
            val witnessPinSetRequest = WitnessPinAuthRequest(pin)
            val response = unitUsersApiUnit.postWitnessPinAuthenticate(witnessId, witnessPinSetRequest).await()
            LOG.debug("Post witnessPinSetRequest response {}. Saving", response)

            return response
        }catch (e: Exception){
            e.printStackTrace()
            LOG.debug("Get witnessConfig response {}. Saving", "ERROR")
            return null
        }
    }

    /**
     * Returns null only when the call throws. Otherwise the Response is handed back unexamined.
     */
    suspend fun witnessSetPin(pin:String): Response<Void>? {
        LOG.debug("witnessSetPin")
        try{
            val witnessPinSetRequest = WitnessSetPinRequest(pin)
            val response = unitUsersApiUnit.postWitnessSetPin(witnessPinSetRequest).await()
            LOG.debug("Post witnessSetPinRequest response {}. Saving", response)

            return response
        }catch (e: Exception){
            e.printStackTrace()
            LOG.debug("Get witnessSetPin response {}. Saving", "ERROR")
            return null
        }
    }

    /**
     * On failure the error is swallowed and the local reference table is left as it was.
     */
    suspend fun fetchRefMedicalConditionsData() {
        LOG.debug("getRefMedicalConditionsData")
        try{
            val refMedicalConditionsResponse = unitUsersApiUnit.getRefMedicalConditionsDataAsync().await()
            LOG.debug("Get refMedicalConditionsResponse response {}.", refMedicalConditionsResponse)
            medicalConditionsReferenceDao.insertAll(refMedicalConditionsResponse)
            return
        }catch (e: Exception){
            e.printStackTrace()
            LOG.debug("Get refMedicalConditionsResponse response {}. Saving", "ERROR")
        }
    }

    /**
     * A DAO failure returns an empty list, the same result as having no stored conditions.
     */
    suspend fun getMedicalConditionsRefList(): List<MedicalConditionReference> {
        LOG.debug("getMedicalConditionsRefList")
        try{
            return medicalConditionsReferenceDao.getMedicalConditionList()
        }catch (e: Exception){
            e.printStackTrace()
            LOG.debug("Get MedicalConditionsRefList.", "ERROR")
            return emptyList()
        }
    }

    suspend fun updateUser(
        username: String,
        password: String,
        rememberMe: Boolean,
        unitUser: UnitUser,
        principalAccessToken: String,
        availableUnits: List<EMARUnit>,
        applicationMode: ApplicationMode? = null
    ): UnitUser {
        // The existing local row is looked up by username. applicationMode and deviceId come from
        // that row, not from the remote record.
        val current = unitUsersDao.getByUsername(username)

        val newUser = UnitUser(
            unitUser.userId,
            unitUser.appRoleId,
            unitUser.email,
            unitId = if (availableUnits.size == 1) {
                availableUnits.firstOrNull()?.unitId
            } else {
                null
            },
            userName = unitUser.userName,
            title = unitUser.title,
            lastName = unitUser.lastName,
            middleName = unitUser.middleName,
            firstName = unitUser.firstName,
            rememberMe = rememberMe,
            passwordHash = bcryptHash(password),
            lastAccessToken = principalAccessToken,
            availableUnits = availableUnits,
            isAdminUser = false,
            applicationMode = applicationMode ?: current?.applicationMode,
            deviceId = current?.deviceId
        )
        unitUsersDao.insert(newUser)
        return newUser
    }

    suspend fun findUserByUsernameAndPassword(username: String, password: String): UnitUser? {
        // Returns null for an unknown username and for a stored user without a password hash.
        val user = unitUsersDao.getByUsername(username) ?: return null
        val hash = user.passwordHash ?: return null
        // takeIf returns the user only when bcrypt verification succeeds, otherwise null.
        return user.takeIf { bcryptVerify(password, hash) }
    }

    suspend fun findUserByUsername(username: String): UnitUser? {
        return unitUsersDao.getByUsername(username)
    }

    suspend fun fetchAndStoreDeviceId(user: UnitUser, unitId: Int?, deviceKey: String): String {
        // A null unitId is sent as 0. The returned id is saved on the user so that later
        // updateUser calls carry it forward.
        val deviceId = unitUsersApiUnit.getDeviceIdAsync(unitId ?: 0, deviceKey).await()
        val updatedUser = user.copy(deviceId = deviceId)
        unitUsersDao.insert(updatedUser)
        return deviceId
    }

    /**
     * Uses the token passed in rather than the session's token, and does not store the result
     * locally.
     */
    suspend fun getManagerDetails(token: String): UnitUser {
        return managerUnitUserApi.getManagerDetailsAsync(token).await()
    }

    suspend fun auditUserLogInAndOut(auditType: AuditType, userId: Int?) {
        // A null userId skips the audit entirely, with no request sent.
        if (userId == null) return
        val auditId = auditType.value
        // The timestamp is the device clock at the moment of the call.
        unitUsersApiUnit.auditLogInAndOutAsync(auditId, userId, DateTime.now()).await()
    }

    /**
     * Unlike auditUserLogInAndOut, every id here is non-null, so the request is always sent.
     */
    suspend fun auditOfLoginWithAdditionalParams(auditType: AuditType, userId: Int, serviceUserId: Int, medicationId: Int) {

        val auditId = auditType.value
        unitUsersApiUnit.auditOfLoginWithAdditionalParamsAsync(auditId, userId,  DateTime.now(), serviceUserId, medicationId).await()
    }

}

const val getRefMedicalConditionsUrlPath = "api/v1/ReferenceData/MedicalConditions"
const val getWitnessIsPINSetUrlPath = "api/v1/WitnessAuthentication/IsPinSet"
const val postWitnessAuthUrlPath = "api/v1/WitnessAuthentication/Authenticate"
const val postWitnessSetPinUrlPath = "api/v1/WitnessAuthentication/SetPin"

// BCrypt work is CPU-heavy, so it runs on the default dispatcher.
private val bcryptVerifier = BCrypt.verifyer()
private val bcryptHasher = BCrypt.withDefaults()
/**
 * Both strings are turned into UTF-8 bytes. The stored hash carries its own salt and cost, so no
 * other parameters are needed.
 */
suspend fun bcryptVerify(password: String, passwordHash: String): Boolean {
    return withContext(Dispatchers.Default) {
        bcryptVerifier.verify(password.toByteArray(), passwordHash.toByteArray())
            .verified
    }
}

// Hashes with a cost factor of 12.
suspend fun bcryptHash(password: String): String {
    return withContext(Dispatchers.Default) {
        // The output embeds a random salt and the cost factor, so the same password hashes
        // differently each time. That is why checking a password goes through bcryptVerify and not
        // a string comparison.
        bcryptHasher.hashToString(12, password.toCharArray())
    }
}
