// Stand-in backend for the app's API, which can't be had here: its in-memory state, loaded from seed.json.
package stubs.server

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

typealias J = JsonObject

fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to js(it.value) })
    is Iterable<*> -> JsonArray(v.map(::js))
    else -> JsonPrimitive(v.toString())
}

/** An object of the given pairs; null values are left out, as the app's classes default them. */
fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.filter { it.second != null }.associate { it.first to js(it.second) })
fun J.with(vararg p: Pair<String, Any?>) = JsonObject(this + p.associate { it.first to js(it.second) })
fun J.str(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull
fun J.int(k: String) = (this[k] as? JsonPrimitive)?.intOrNull
fun J.bool(k: String) = (this[k] as? JsonPrimitive)?.booleanOrNull == true
fun J.arr(k: String) = (this[k] as? JsonArray) ?: JsonArray(emptyList())
fun J.objs(k: String) = arr(k).map { it.jsonObject }
fun J.ints(k: String) = arr(k).mapNotNull { it.jsonPrimitive.intOrNull }

/** What the app sees: server-only keys start with "_". */
fun J.wire() = JsonObject(filterKeys { !it.startsWith("_") })

fun nowUtc(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)

fun instant(s: String?): Instant? = s?.let {
    runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(it).toInstant(ZoneOffset.UTC) }.getOrNull()
        ?: runCatching { LocalDate.parse(it.take(10)).atStartOfDay().toInstant(ZoneOffset.UTC) }.getOrNull()
}

class State(val seed: J) {
    val users = seed.objs("users").associateBy { it.int("userId")!! }.toMutableMap()
    val units = seed.objs("units").associateBy { it.int("unitId")!! }.toMutableMap()
    val serviceUsers = seed.objs("serviceUsers").associateBy { it.int("serviceUserId")!! }.toMutableMap()
    val medications = seed.objs("medications").associateBy { it.int("medicationId")!! }
    val images = seed["images"]!!.jsonObject.mapValues { Base64.getDecoder().decode(it.value.jsonPrimitive.content) }.toMutableMap()
    val tasks = LinkedHashMap<Int, J>()
    private val madeDays = mutableSetOf<Pair<Int, LocalDate>>()
    val followUps = LinkedHashMap<Int, J>()
    val absences = seed.objs("absences").toMutableList()
    val vitalRecords = seed.objs("vitalRecords").associateBy { it.str("remoteId")!! }.toMutableMap()
    val risks = mutableMapOf<Int, J>()
    val consultations = LinkedHashMap<String, J>()
    val tokens = mutableMapOf<String, Pair<Int, Instant>>()
    val devices = mutableMapOf<String, String>()
    val audit = mutableListOf<J>()
    val backups = mutableListOf<J>()
    val beingAdministered = mutableListOf<J>()
    /** What config/appconfig.json answers from; a test may set other versions or a service warning. */
    var appConfig: J = seed["appConfig"]!!.jsonObject
    /** Turns Azure B2C sign-in on in the config the app reads at start. */
    var b2cAuth = false
    /** A test's switch: API calls whose "METHOD path" matches answer 503, as a server that is down for them. */
    var failing: Regex? = null
    /** Azure B2C sign-in: codes given at the sign-in page (user, PKCE challenge, scope) and refresh tokens. */
    val b2cCodes = mutableMapOf<String, Triple<Int, String, String>>()
    val b2cRefreshTokens = mutableMapOf<String, Int>()
    private var seq = 10_000
    var version = 1L
    fun nextId() = ++seq

    init { vitalRecords.values.mapNotNull { it.int("serviceUserId") }.distinct().forEach { rescore(it) } }

    fun issueToken(userId: Int): Pair<String, Long> {
        val life = seed.int("tokenLifetimeSeconds")!!.toLong()
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = userId to nowUtc().plusSeconds(life)
        return token to life
    }

    fun userForToken(authorization: String?): J? {
        val (userId, expiresAt) = tokens[authorization?.removePrefix("Bearer ")?.trim()] ?: return null
        return if (nowUtc().isBefore(expiresAt)) users[userId] else null
    }

    fun fullName(u: J?) = u?.let { listOfNotNull(it.str("firstName"), it.str("lastName")).joinToString(" ") }
    fun unitOf(su: J) = su.int("_unitId")

    private val serviceUserFields = ("serviceUserId firstName middleName lastName dob sex nhsNumber gpName gpAddress allergies notes roomNumber " +
        "intolerances unitGroupId imageId profileImageId isDeceased deceasedDateUtc isInactive inactiveDateUtc flags dnar sendToPharmacy " +
        "dolsAuthorised dolsAuthorisedOn dolsAuthorisedBy medicalConditionsV2").split(" ").toSet()

    /** Stores a new or edited service user from what the app sent; a field it leaves null or out keeps its value. */
    fun saveServiceUser(id: Int, unitId: Int, sent: J) {
        val kept = serviceUsers[id] ?: obj()
        serviceUsers[id] = J(kept + sent.filter { it.key in serviceUserFields && it.value != JsonNull }).with("serviceUserId" to id, "_unitId" to unitId)
        version++
    }
    fun serviceUsersOf(unitId: Int) = serviceUsers.values.filter { unitOf(it) == unitId }

    // ---- tasks ----

    private fun makeDay(unitId: Int, day: LocalDate) {
        // a test that puts the tasks back as they were can take a made day's tasks with them: that day is made again
        if (!madeDays.add(unitId to day) && tasks.values.any { it.int("_unitId") == unitId && it.str("startDateTime")!!.startsWith("$day") }) return
        for (m in medications.values) {
            val su = serviceUsers[m.int("_serviceUserId")] ?: continue
            if (unitOf(su) != unitId) continue
            for (dose in m.objs("_doses")) {
                val prn = m.bool("isPRN")
                val start = if (prn) LocalTime.MIDNIGHT else LocalTime.parse(dose.str("start"))
                val startAt = day.atTime(start).toInstant(ZoneOffset.UTC)
                val endAt = if (prn) startAt.plusSeconds(86_400) else day.atTime(LocalTime.parse(dose.str("end"))).toInstant(ZoneOffset.UTC)
                val segment = m.objs("currentCourses").firstOrNull()?.objs("courseSegments")?.firstOrNull()?.int("courseSegmentId")
                val dosages = dose.arr("dosage").map { it.jsonPrimitive.content }
                val details = m.objs("drugs").mapIndexed { i, d ->
                    obj("medicationItemId" to m.int("medicationId")!! * 100 + i, "drugId" to d.int("drugId"), "courseSegmentId" to segment,
                        "dosage" to dosages.getOrElse(i) { dosages.last() }, "isVariableDosage" to dose.bool("variable"))
                }
                val id = nextId()
                tasks[id] = obj(
                    "taskId" to id, "remoteId" to UUID.randomUUID().toString(), "courseSegmentId" to segment,
                    "medicationId" to m.int("medicationId"), "parentId" to 0, "serviceUserId" to su.int("serviceUserId"),
                    "startDateTime" to startAt.toString(), "endDateTime" to endAt.toString(), "taskSourceId" to 1,
                    "isScheduled" to !prn, "isWarfarin" to m.bool("isWarfarin"), "isPRN" to prn, "isInsulin" to m.bool("isInsulin"),
                    "isTimed" to dose.bool("timed"),
                    "subTasks" to listOf(obj("orderIndex" to 0, "isMandatory" to true, "taskTypeId" to 1, "medAdminDetails" to details)) +
                        // a medicine whose pain level shows on the eMAR gets a pain vital (type 1) sub-task
                        listOfNotNull(obj("orderIndex" to 1, "taskTypeId" to 2, "vitalId" to 1).takeIf { m.bool("isPainLevelShownOnEmar") }),
                    "actionHistory" to emptyList<J>(), "_unitId" to unitId
                )
            }
        }
    }

    /** The status the task has now: its last action's, else where the clock stands in its window. */
    private fun withStatus(t: J): J {
        if (t.int("taskStatusId") != null) return t
        val now = nowUtc()
        val status = when {
            t.bool("isPRN") && t.int("parentId") == 0 -> 0
            now.isBefore(instant(t.str("startDateTime"))) -> 30
            now.isAfter(instant(t.str("endDateTime"))) -> 40
            else -> 35
        }
        return t.with("taskStatusId" to status)
    }

    private fun absences(suIds: Collection<Int?>, from: Instant, to: Instant) = absences.filter {
        it.int("serviceUserId") in suIds && instant(it.str("startDateUTC"))!!.isBefore(to) &&
            (it.str("endDateUTC") == null || instant(it.str("endDateUTC"))!!.isAfter(from))
    }

    fun taskDetails(unitId: Int, from: Instant, to: Instant, serviceUserId: Int?): J {
        var day = from.atOffset(ZoneOffset.UTC).toLocalDate()
        while (day.atStartOfDay().toInstant(ZoneOffset.UTC).isBefore(to)) { makeDay(unitId, day); day = day.plusDays(1) }
        val sus = serviceUsersOf(unitId).filter { serviceUserId == null || it.int("serviceUserId") == serviceUserId }
        val suIds = sus.map { it.int("serviceUserId") }
        val found = tasks.values.filter {
            it.int("_unitId") == unitId && it.int("serviceUserId") in suIds &&
                instant(it.str("startDateTime"))!!.isBefore(to) && !instant(it.str("endDateTime"))!!.isBefore(from)
        }
        val away = absences(suIds, from, to)
        return obj(
            "unitStateVersion" to version.toString(),
            "tasks" to found.map { t ->
                val absent = away.firstOrNull { a ->
                    a.int("serviceUserId") == t.int("serviceUserId") && instant(a.str("startDateUTC"))!!.isBefore(instant(t.str("endDateTime"))) &&
                        (a.str("endDateUTC") == null || instant(a.str("endDateUTC"))!!.isAfter(instant(t.str("startDateTime"))))
                }
                withStatus(t).with("serviceUserAbsenceTypeId" to absent?.int("absenceTypeId")).wire()
            },
            "medications" to found.mapNotNull { it.int("medicationId") }.distinct().map { medications[it]!!.wire() },
            "serviceUsers" to sus.map { it.wire() },
            "serviceUserAbsences" to away,
            "followUpTasks" to followUps.values.filter {
                it.int("serviceUserId") in suIds && instant(it.str("startDateTime"))!!.let { s -> !s.isBefore(from) && s.isBefore(to) }
            }.map { it.wire() }
        )
    }

    fun taskByRemoteId(remoteId: String?) = tasks.values.firstOrNull { it.str("remoteId") == remoteId }

    /** Records an action the app posted on a task; a status that is not taken or skipped undoes the last one. */
    fun act(task: J, statusId: Int, request: J, user: J): Int {
        val witness = users[request.int("witnessUserId")]
        val items = request.objs("taskActionItems")
        val bodyMap = items.flatMap { it.objs("bodyMapActions") }.takeIf { it.isNotEmpty() }
        val undo = statusId in setOf(0, 1, 30, 35, 40)
        val actionId = nextId()
        val action = obj(
            "taskId" to task.int("taskId"), "taskActionId" to actionId, "taskStatusId" to statusId, "isRemoved" to undo,
            "actionTimeUTC" to (instant(request.str("actionTimeUTC")) ?: nowUtc()).toString(), "taskActionItems" to items,
            "whoCreated" to fullName(user), "whenCreated" to nowUtc().toString(), "witnessUser" to fullName(witness),
            "witnessId" to witness?.int("userId"), "followUps" to emptyList<J>(), "hasFollowUpTask" to false, "bodyMapActions" to bodyMap
        )
        var t = task.with("action" to if (undo) null else action, "taskStatusId" to if (undo) null else statusId,
            "witnessUserId" to witness?.int("userId"), "actionHistory" to task.objs("actionHistory") + action,
            "_authorizingManagerUserId" to request.int("authorizingManagerUserId"))
        if (bodyMap != null) t = t.with("lastBodyMapAction" to bodyMap)
        tasks[task.int("taskId")!!] = t
        version++
        return actionId
    }

    /** A sibling of a (PRN) task, made when the app records one more administration under it. */
    fun sibling(parent: J, remoteId: String?, startDay: String?, request: J, user: J, unitId: Int): J {
        taskByRemoteId(remoteId)?.let { return it }
        val id = nextId()
        val at = (instant(request.str("actionTimeUTC")) ?: nowUtc()).toString()
        val t = parent.with(
            "taskId" to id, "remoteId" to (remoteId ?: UUID.randomUUID().toString()), "parentId" to parent.int("taskId"),
            "parentRemoteId" to parent.str("remoteId"), "isSiblingTask" to true, "siblingTaskCreatedByUserId" to user.int("userId"),
            "siblingTaskDateCreated" to (startDay ?: at.take(10)), "siblingTaskUnitId" to unitId, "startDateTime" to at,
            "endDateTime" to at, "action" to null, "taskStatusId" to null, "actionHistory" to emptyList<J>()
        )
        tasks[id] = t
        return t
    }

    fun addFollowUp(parent: J, remoteId: String, start: Instant, user: J, instruction: String?): Int {
        val id = nextId()
        val med = medications[parent.int("medicationId")]
        val action = parent["action"] as? J
        followUps[id] = obj(
            "remoteId" to remoteId, "followUpTaskId" to id, "parentTaskId" to parent.int("taskId"),
            "drugName" to med?.str("medicationDrugName"), "startDateTime" to start.toString(),
            "endDateTime" to start.plusSeconds(3600).toString(), "medicationId" to med?.int("medicationId"),
            "whenUpdated" to nowUtc().toString(), "whoCreatedUserId" to user.int("userId").toString(),
            "whoCreatedUser" to fullName(user), "serviceUserId" to parent.int("serviceUserId"),
            "parentAdminTimeUTC" to action?.str("actionTimeUTC"),
            "parentAdminDosage" to action?.objs("taskActionItems")?.flatMap { it.objs("medActions") }?.firstOrNull()?.str("dosageGiven"),
            "parentDosageInstruction" to med?.objs("currentCourses")?.flatMap { it.objs("courseSegments") }
                ?.firstOrNull { it.int("courseSegmentId") == parent.int("courseSegmentId") }?.str("dosageInstruction"),
            "_instruction" to instruction
        )
        if (action != null) tasks[parent.int("taskId")!!] = parent.with("action" to action.with("hasFollowUpTask" to true))
        version++
        return id
    }

    fun actOnFollowUp(followUp: J, notes: String, at: Instant, user: J): Int {
        val actionId = nextId()
        val action = obj(
            "taskId" to followUp.int("parentTaskId"), "followUpTaskId" to followUp.int("followUpTaskId"), "taskActionId" to actionId,
            "followUpNotes" to notes, "whenUpdatedUTC" to at.toString(), "whoUpdatedUserId" to user.int("userId"), "whoUpdatedUser" to fullName(user)
        )
        followUps[followUp.int("followUpTaskId")!!] = followUp.with("action" to action, "whenUpdated" to nowUtc().toString())
        tasks[followUp.int("parentTaskId")]?.let { p ->
            (p["action"] as? J)?.let { a -> tasks[p.int("taskId")!!] = p.with("action" to a.with("followUps" to a.objs("followUps") + action)) }
        }
        version++
        return actionId
    }

    // ---- vitals ----

    fun vitalsOf(serviceUserId: Int) = obj(
        "serviceUserId" to serviceUserId, "risk" to risks[serviceUserId], "stateVersion" to version.toString(),
        "records" to vitalRecords.values.filter { it.int("serviceUserId") == serviceUserId }
    )

    fun saveVital(record: J, unitId: Int, user: J) {
        vitalRecords[record.str("remoteId")!!] = obj(
            "remoteId" to record.str("remoteId"), "unitId" to unitId, "serviceUserId" to record.int("serviceUserId"),
            "vitalTypeId" to record.int("vitalTypeId"), "actionTimeUTC" to record.str("actionTimeUTC"), "values" to record.arr("values"),
            "notes" to record.str("notes"), "riskLevel" to record.int("riskLevel"), "parentRiskLevel" to record.int("parentRiskLevel"),
            "whenUpdatedUTC" to nowUtc().toString(), "whoUpdated" to user.wire(), "isSynced" to true,
            "isDeviceMeasurement" to record.bool("isDeviceMeasurement")
        )
    }

    /** NEWS-style risk from the newest record of each vital type; an escalation opens an event to acknowledge. */
    fun rescore(serviceUserId: Int): J {
        val newest = vitalRecords.values.filter { it.int("serviceUserId") == serviceUserId }
            .groupBy { it.int("vitalTypeId") }.values.map { rs -> rs.maxBy { instant(it.str("actionTimeUTC")) ?: Instant.EPOCH } }
        val levels = newest.mapNotNull { it.int("riskLevel") }
        val esc = seed["escalation"]!!.jsonObject
        val aggregate = levels.sum()
        val old = risks[serviceUserId]
        val escalated = aggregate >= esc.int("aggregateThreshold")!! || levels.any { it >= esc.int("singleThreshold")!! }
        val open = old?.int("eventId") != null && old["response"] == null
        val risk = obj(
            "eventId" to if (escalated) (if (open) old!!.int("eventId") else nextId()) else null,
            "newsScore" to (levels.maxOrNull() ?: 0), "newsAggregate" to aggregate, "newsCount" to levels.size,
            "allowAcknowledgement" to escalated, "escalationMessage" to if (escalated) esc.str("message") else null,
            "eventWhenCreatedUTC" to if (escalated) (if (open) old!!.str("eventWhenCreatedUTC") else nowUtc().toString()) else null
        )
        risks[serviceUserId] = risk
        version++
        return risk
    }
}
