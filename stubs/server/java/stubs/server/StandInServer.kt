// Stand-in backend for the app API and its Azure B2C sign-in, which can't be had here: HTTPS as api.service.example (and as login.microsoftonline.com for MSAL's instance discovery), routes on method + path.
package stubs.server

import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

fun json(body: JsonElement, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
fun status(code: Int): MockResponse = MockResponse().setResponseCode(code)

private class Http(val response: MockResponse) : Exception()
private fun fail(code: Int, body: J? = null): Nothing = throw Http(if (body == null) status(code) else json(body, code))

class Call(val req: RecordedRequest, private val match: MatchResult, val user: J) {
    val text by lazy { req.body.readUtf8() }
    val body: J get() = Json.parseToJsonElement(text).jsonObject
    fun g(i: Int) = match.groupValues[i]
    fun gi(i: Int) = g(i).toInt()
    fun q(name: String) = req.requestUrl!!.queryParameter(name)
    fun qi(name: String) = q(name)?.toIntOrNull() ?: fail(400, obj("error" to "$name is required"))
}

class StandInServer private constructor(val state: State) {
    private val server = MockWebServer()
    val hub = ConsultationHub()
    val trustStore = File("target/standin/truststore.p12")
    val hostsFile = File("target/standin/hosts")
    val port get() = server.port

    private fun unit(id: Int) = state.units[id] ?: fail(404)
    private fun task(c: Call, id: Int) = state.tasks[id]?.takeIf { it.int("_unitId") == c.gi(1) } ?: fail(404)
    private fun unitUsers(unitId: Int) = state.users.values.filter { unitId in it.ints("_units") }
    private fun unitUser(u: J, unitId: Int = u.ints("_units").first()) = u.wire().with("unitId" to unitId)
    private fun now() = nowUtc().toString()

    private fun vitalsChanged(serviceUserIds: List<Int>, previous: Long): MockResponse {
        val risk = serviceUserIds.distinct().map { state.rescore(it) }.firstOrNull() ?: fail(400)
        return json(obj("previousUnitStateVersion" to "$previous", "previousServiceUserStateVersion" to "$previous",
            "unitStateVersion" to "${state.version}", "serviceUserStateVersion" to "${state.version}", "risk" to risk))
    }

    private fun pinStatus(u: J): J {
        val max = state.seed.int("maxPinAttempts")!!
        val failures = u.int("_pinFailures") ?: 0
        val (code, text) = when {
            u.str("_pin") == null -> 1 to "PIN is not set"
            failures >= max -> 3 to "PIN is locked after $max failed attempts"
            else -> 2 to "PIN is set"
        }
        return obj("status" to code, "description" to text, "isLastAttemptBeforeLockout" to (failures == max - 1),
            "whenUpdatedUTC" to u.str("_pinUpdatedUTC"))
    }

    private val routes: List<Pair<Regex, Call.() -> MockResponse>> = listOf<Pair<String, Call.() -> MockResponse>>(
        "GET /api/v1/unit" to {
            json(js(user.ints("_units").map { id ->
                unit(id).wire().with("witnessConfig" to unit(id)["_witnessConfig"], "isAppLoginAllowedForCurrentUser" to user.bool("_appLoginAllowed"))
            }))
        },
        """GET /api/v1/unit/(\d+)/unitgroup""" to { json(unit(gi(1)).arr("_wards")) },
        """GET /api/v1/unit/(\d+)/unituser""" to { json(js(unitUsers(gi(1)).map { unitUser(it, gi(1)) })) },
        """GET /api/v1/unit/(\d+)/defaultroundgroups""" to { json(unit(gi(1)).arr("_roundGroups")) },
        """GET /api/v1/unit/(\d+)/unitrole""" to { unit(gi(1)); json(state.seed.arr("roles")) },
        """GET /api/v1/unit/(\d+)/configuration""" to {
            json(obj("unitId" to gi(1), "configId" to "OFFB", "rank" to 1, "configValue" to unit(gi(1))["_config"]))
        },
        "GET /api/v1/unit/features" to { json(unit(qi("unitId")).arr("_features")) },
        "GET /api/v1/accountconfiguration" to { json(state.seed["accountConfiguration"]!!) },
        """GET /api/v1/unit/(\d+)/witnessconfigurationv2""" to { json(unit(gi(1))["_witnessConfig"]!!) },
        """GET /api/v1/unit/(\d+)/unitconfiguration""" to {
            val u = unit(gi(1))
            json(u["_configuration"]!!.jsonObject.with("unitName" to u.str("unitName"), "defaultRoundDurationMinutes" to u.int("defaultRoundDurationMinutes"),
                "witnessRequiresLogin" to u.bool("witnessRequiresLogin")))
        },
        "POST /api/v1/audit" to {
            state.audit += obj("actionTypeId" to qi("actionTypeId"), "userId" to qi("userId"), "actionTimeUTC" to q("actionTimeUTC"),
                "serviceUserId" to q("serviceUserId")?.toInt(), "medicationId" to q("medicationId")?.toInt(),
                "byUserId" to user.int("userId"), "deviceId" to req.getHeader("Device-Id"), "receivedUTC" to now())
            status(200)
        },
        "GET /api/v1/user/me" to { json(unitUser(user)) },
        """GET /api/v1/user/(\d+)""" to { json(unitUser(state.users[gi(1)] ?: fail(404))) },
        """POST /api/v1/unit/(\d+)/device""" to {
            unit(gi(1))
            val key = q("deviceKey") ?: fail(400)
            json(JsonPrimitive(state.devices.getOrPut(key) { "device-${state.nextId()}" }))
        },
        "GET /api/v1/referencedata/medicalconditions" to { json(state.seed.arr("medicalConditions")) },
        "POST /api/v1/witnessauthentication/ispinset" to { json(pinStatus(state.users[qi("userId")] ?: fail(404))) },
        "POST /api/v1/witnessauthentication/authenticate" to {
            val u = state.users[qi("userId")] ?: fail(404)
            val max = state.seed.int("maxPinAttempts")!!
            val failures = u.int("_pinFailures") ?: 0
            when {
                u.str("_pin") == null || failures >= max -> json(pinStatus(u))
                body.str("pin") == u.str("_pin") -> {
                    state.users[u.int("userId")!!] = u.with("_pinFailures" to 0)
                    json(obj("status" to 4, "description" to "PIN is valid", "token" to state.issueToken(u.int("userId")!!).first))
                }
                else -> {
                    state.users[u.int("userId")!!] = u.with("_pinFailures" to failures + 1)
                    if (failures + 1 >= max) json(pinStatus(state.users[u.int("userId")!!]!!))
                    else json(obj("status" to 5, "description" to "PIN is not valid", "isLastAttemptBeforeLockout" to (failures + 1 == max - 1)))
                }
            }
        },
        "POST /api/v1/witnessauthentication/setpin" to {
            val limits = state.seed["accountConfiguration"]!!.jsonObject["secondaryPinConfiguration"]!!.jsonObject
            val pin = body.str("pin") ?: ""
            if (!pin.all { it.isDigit() } || pin.length !in limits.int("minLength")!!..limits.int("maxLength")!!) {
                fail(400, obj("SystemMessages" to "", "ValidationErrors" to "PIN must be ${limits.int("minLength")} to ${limits.int("maxLength")} digits"))
            }
            state.users[user.int("userId")!!] = user.with("_pin" to pin, "_pinFailures" to 0, "_pinUpdatedUTC" to now())
            status(200)
        },
        """GET /api/v1/unit/(\d+)/serviceuser""" to { unit(gi(1)); json(js(state.serviceUsersOf(gi(1)).map { it.wire() })) },
        """PUT /api/v1/unit/(\d+)/serviceuser""" to {
            val su = state.serviceUsers[body.int("serviceUserId")]?.takeIf { state.unitOf(it) == gi(1) } ?: fail(404)
            state.saveServiceUser(su.int("serviceUserId")!!, gi(1), body)
            status(200)
        },
        """POST /api/v1/unit/(\d+)/serviceuser""" to {
            unit(gi(1))
            val id = state.serviceUsers.keys.max() + 1
            state.saveServiceUser(id, gi(1), body)
            json(JsonPrimitive(id))
        },
        """GET /api/v1/unit/(\d+)/serviceuser/(\d+)/serviceuserimage/([^/]+)""" to {
            val su = state.serviceUsers[gi(2)]?.takeIf { state.unitOf(it) == gi(1) } ?: fail(404)
            val bytes = state.images[g(3)]?.takeIf { su.str("imageId") == g(3) } ?: fail(404)
            MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(bytes))
        },
        """POST /api/v1/unit/(\d+)/serviceuser/(\d+)/serviceuserimage""" to {
            val su = state.serviceUsers[gi(2)]?.takeIf { state.unitOf(it) == gi(1) } ?: fail(404)
            val imageId = "img-${state.nextId()}"
            state.images[imageId] = Base64.getMimeDecoder().decode(Json.parseToJsonElement(text).jsonPrimitive.content)
            state.serviceUsers[gi(2)] = su.with("imageId" to imageId)
            status(200)
        },
        "POST /api/dispensationitemmar/addpatientbeingadministered" to {
            state.beingAdministered += obj("marDate" to q("marDate"), "patientId" to q("patientId"), "carehomeId" to q("carehomeId"),
                "wardId" to q("wardid"), "timeOfAction" to q("timeOfAction"), "userId" to user.int("userId"), "receivedUTC" to now())
            status(200)
        },
        """GET /api/v1/unit/(\d+)/task/detailv2""" to {
            unit(gi(1))
            val from = instant(q("startDateTime")) ?: LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC)
            json(state.taskDetails(gi(1), from, instant(q("endDateTime")) ?: from.plusSeconds(86_400), q("serviceUserId")?.toIntOrNull()))
        },
        """POST /api/v1/unit/(\d+)/task/(\d+)/status/(\d+)/(action|bodymapaction)""" to {
            json(JsonPrimitive(state.act(task(this, gi(2)), gi(3), body, user)))
        },
        """POST /api/v1/unit/(\d+)/task/status/(\d+)/sibling/action""" to {
            val t = state.taskByRemoteId(q("remoteId"))?.takeIf { it.int("_unitId") == gi(1) } ?: fail(404)
            state.act(t, gi(2), body, user)
            status(200)
        },
        """POST /api/v1/unit/(\d+)/task/(\d+)/siblingv2(/bodymapaction)?""" to {
            val t = state.sibling(task(this, gi(2)), q("remoteId"), q("startTime"), body, user, gi(1))
            state.act(t, qi("taskStatusId"), body, user)
            json(JsonPrimitive(t.int("taskId")))
        },
        """POST /api/v1/unit/(\d+)/task/(\d+)/sibling""" to {
            val t = state.sibling(task(this, gi(2)), q("remoteId"), null, obj("actionTimeUTC" to q("startTime")), user, gi(1))
            state.version++
            json(obj("taskId" to t.int("taskId")))
        },
        """POST /api/v1/unit/(\d+)/task/followuptask""" to {
            val parent = task(this, qi("parentTaskId"))
            val remoteId = q("remoteId") ?: fail(400)
            val id = state.followUps.values.firstOrNull { it.str("remoteId") == remoteId }?.int("followUpTaskId")
                ?: state.addFollowUp(parent, remoteId, instant(q("startDateTime")) ?: nowUtc(), state.users[q("actionUserId")?.toInt()] ?: user, q("instruction"))
            json(JsonPrimitive(id))
        },
        """POST /api/v1/unit/(\d+)/task/followuptask/action""" to {
            val at = instant(q("actionTimeUTC")) ?: nowUtc()
            val actor = state.users[q("actionUserId")?.toInt()] ?: user
            val followUp = state.followUps[q("followUpTaskId")?.toInt()]
                ?: state.followUps.values.firstOrNull { it.str("remoteId") == q("followUpRemoteId") }
                ?: run {
                    val parent = state.tasks[qi("parentTaskId")] ?: state.taskByRemoteId(q("parentRemoteId")) ?: fail(404)
                    state.followUps[state.addFollowUp(parent, q("followUpRemoteId") ?: UUID.randomUUID().toString(), at, actor, null)]!!
                }
            json(JsonPrimitive(state.actOnFollowUp(followUp, q("followUpNotes") ?: "", at, actor)))
        },
        "GET /api/v2/bodymap" to { json(obj("data" to state.seed.arr("bodyMaps"), "statusMessage" to "OK")) },
        "GET /api/v1/serviceuser" to { unit(qi("unitId")); json(js(state.serviceUsersOf(qi("unitId")).map { it.wire() })) },
        "GET /api/v1/vital/definitionsv2" to {
            val current = state.seed.str("vitalDefinitionsVersion")
            json(obj("stateVersion" to current, "definitions" to if (q("stateVersion") == current) emptyList<J>() else state.seed.arr("vitalDefinitions")))
        },
        "GET /api/v1/vital/unit" to {
            unit(qi("unitId"))
            json(obj("stateVersion" to "${state.version}", "vitals" to state.serviceUsersOf(qi("unitId")).map { state.vitalsOf(it.int("serviceUserId")!!) }))
        },
        "GET /api/v1/vital/serviceuser" to {
            state.serviceUsers[qi("serviceUserId")]?.takeIf { state.unitOf(it) == qi("unitId") } ?: fail(404)
            json(state.vitalsOf(qi("serviceUserId")))
        },
        "GET /api/v1/application/mode" to { json(unit(qi("unitId"))["_applicationMode"]!!) },
        "GET /api/v1/seviceuserrisk/outcomes" to { unit(qi("unitId")); json(state.seed.arr("riskOutcomes")) },
        "POST /api/v1/vital" to {
            val previous = state.version
            val records = Json.parseToJsonElement(text).jsonArray.map { it.jsonObject }
            records.forEach { state.saveVital(it, qi("unitId"), user) }
            vitalsChanged(records.mapNotNull { it.int("serviceUserId") }, previous)
        },
        "PUT /api/v1/vital" to {
            val previous = state.version
            state.vitalRecords[body.str("remoteId")] ?: fail(404)
            state.saveVital(body, qi("unitId"), user)
            vitalsChanged(listOfNotNull(body.int("serviceUserId")), previous)
        },
        "DELETE /api/v1/vital" to {
            val previous = state.version
            state.vitalRecords[q("remoteId")]?.takeIf { it.int("serviceUserId") == qi("serviceUserId") } ?: fail(404)
            state.vitalRecords.remove(q("remoteId"))
            vitalsChanged(listOf(qi("serviceUserId")), previous)
        },
        "POST /api/v1/seviceuserrisk/respond" to {
            val risk = state.risks[qi("serviceUserId")]?.takeIf { it.int("eventId") == qi("eventId") } ?: fail(404)
            val response = body.with("eventResponseId" to state.nextId(), "whoCreatedUserId" to user.int("userId"),
                "whoCreatedUser" to state.fullName(user), "whenCreatedUTC" to now())
            state.risks[qi("serviceUserId")] = risk.with("response" to response, "allowAcknowledgement" to false)
            state.version++
            status(200)
        },
        "GET /api/v1/consultation" to {
            state.consultations.values.firstOrNull { it.int("serviceUserId") == qi("serviceUserId") && it.bool("_active") }
                ?.let { json(it.wire()) } ?: status(204)
        },
        "POST /api/v1/consultation" to {
            val serviceUserId = qi("serviceUserId")
            state.serviceUsers[serviceUserId] ?: fail(404)
            val open = state.consultations.values.firstOrNull { it.int("serviceUserId") == serviceUserId && it.bool("_active") }
            val id = UUID.randomUUID().toString()
            val consultation = obj("consultationId" to id, "userId" to user.int("userId"), "serviceUserId" to serviceUserId,
                "subject" to (q("subject") ?: ""), "room" to obj("sid" to "RM" + id.replace("-", ""), "dateCreated" to now(),
                    "dateUpdated" to now(), "accountSid" to state.seed.str("videoAccountSid"), "uniqueName" to "consultation-$id"),
                "_active" to true)
            if (open == null) {
                state.consultations[id] = consultation
                hub.broadcast("ConsultationStarted", id, serviceUserId)
            }
            json((open ?: consultation).wire())
        },
        "DELETE /api/v1/consultation/([^/]+)" to {
            val c = state.consultations[g(1)]?.takeIf { it.bool("_active") } ?: fail(404)
            state.consultations[g(1)] = c.with("_active" to false, "room" to c["room"]!!.jsonObject.with("dateUpdated" to now()))
            hub.broadcast("ConsultationStopped", g(1), c.int("serviceUserId")!!)
            status(200)
        },
        "GET /api/v1/consultation/([^/]+)/token" to {
            val c = state.consultations[g(1)]?.takeIf { it.bool("_active") } ?: fail(404)
            val grant = obj("room" to c["room"]!!.jsonObject.str("uniqueName"), "identity" to req.getHeader("user-id"),
                "accountId" to req.getHeader("account-id"), "exp" to nowUtc().plusSeconds(3600).epochSecond)
            json(JsonPrimitive("standin." + Base64.getUrlEncoder().withoutPadding().encodeToString(grant.toString().toByteArray())))
        },
        "POST /api/debug/deviceimage" to {
            state.backups += obj("fileName" to Regex("filename=\"([^\"]+)\"").find(text)?.groupValues?.get(1), "bytes" to req.bodySize,
                "userId" to user.int("userId"), "deviceId" to req.getHeader("Device-Id"), "receivedUTC" to now())
            status(200)
        },
    ).map { Regex(it.first) to it.second }

    private fun appConfig(): MockResponse {
        val c = state.appConfig
        return json(obj("serviceAvailabilityWarning" to c["serviceAvailabilityWarning"], "versionSupport" to c.objs("versions").map {
            J(it + c["azureB2C"]!!.jsonObject).with("identityAuth" to "https://$HOST$AUTH", "care" to "https://$HOST$CARE",
                "isB2CAuth" to (it.bool("isB2CAuth") || state.b2cAuth))
        }))
    }

    private fun token(req: RecordedRequest): MockResponse {
        val form = form(req.body.readUtf8())
        if (form["grant_type"] != "password") return json(obj("error" to "unsupported_grant_type"), 400)
        if (form["client_id"] !in state.seed.arr("clientIds").map { it.jsonPrimitive.content }) return json(obj("error" to "invalid_client"), 400)
        val user = state.users.values.firstOrNull {
            it.str("userName").equals(form["username"], true) && it.str("_password") == form["password"]
        } ?: return json(obj("error" to "invalid_grant", "error_description" to "invalid_username_or_password"), 400)
        val (token, life) = state.issueToken(user.int("userId")!!)
        return json(obj("access_token" to token, "expires_in" to "$life", "token_type" to "Bearer"))
    }

    private fun form(text: String) = text.split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /** The B2C sign-in page: GET shows the form; POST checks the account and redirects to the app with a code. */
    private fun b2cAuthorize(req: RecordedRequest): MockResponse {
        // Neither client_id nor redirect_uri is checked, and the code goes to whatever
        // redirect_uri the request names; Azure AD B2C rejects an unknown client and a redirect
        // URI not registered for the application.
        val url = req.requestUrl!!
        // GET always answers with this bare two-field form; B2C serves the policy's full hosted
        // sign-in page instead.
        if (req.method == "GET") return MockResponse().setHeader("Content-Type", "text/html")
            .setBody("<form method=\"post\"><input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form>")
        val f = form(req.body.readUtf8())
        // Wrong credentials end in a bare 401 with no page; B2C shows its sign-in page again with
        // an error message.
        val user = state.users.values.firstOrNull { it.str("userName").equals(f["username"], true) && it.str("_password") == f["password"] }
            ?: return status(401)
        val code = UUID.randomUUID().toString()
        // The challenge is stored as given and code_challenge_method is ignored; b2cToken compares
        // it only with a SHA-256 of the verifier, so a plain challenge, which B2C also accepts,
        // never matches.
        state.b2cCodes[code] = Triple(user.int("userId")!!, url.queryParameter("code_challenge") ?: "", url.queryParameter("scope") ?: "")
        return status(302).setHeader("Location", "${url.queryParameter("redirect_uri")}?code=$code&state=${url.queryParameter("state")}")
    }

    /** The B2C token endpoint: a code (with its PKCE verifier) or a refresh token gives an access token of this server. */
    private fun b2cToken(req: RecordedRequest): MockResponse {
        val f = form(req.body.readUtf8())
        val b2c = state.seed["appConfig"]!!.jsonObject["azureB2C"]!!.jsonObject
        // Only client_id is checked; B2C also requires the redirect_uri of an authorization_code
        // grant to match the one sent to the authorize endpoint.
        if (f["client_id"] != b2c.str("azureB2CClientId")) return json(obj("error" to "invalid_client"), 400)
        val (userId, scope) = when (f["grant_type"]) {
            "authorization_code" -> state.b2cCodes.remove(f["code"])?.takeIf { (_, challenge, _) ->
                Base64.getUrlEncoder().withoutPadding().encodeToString(
                    java.security.MessageDigest.getInstance("SHA-256").digest((f["code_verifier"] ?: "").toByteArray())) == challenge
            }?.let { it.first to it.third }
            "refresh_token" -> state.b2cRefreshTokens[f["refresh_token"]]?.let { it to (f["scope"] ?: "") }
            else -> null
        } ?: return json(obj("error" to "invalid_grant"), 400)
        val user = state.users[userId]!!
        val (token, life) = state.issueToken(userId)
        val refresh = UUID.randomUUID().toString().also { state.b2cRefreshTokens[it] = userId }
        val policy = b2c.str("azureB2CPolicyName")!!.lowercase()
        val now = nowUtc().epochSecond
        val b64 = { o: J -> Base64.getUrlEncoder().withoutPadding().encodeToString(o.toString().toByteArray()) }
        // The id token is unsigned (alg none and an empty signature part); B2C signs its id tokens
        // with RS256 and names the key in a kid header.
        val idToken = b64(obj("alg" to "none", "typ" to "JWT")) + "." + b64(obj("iss" to "https://$HOST/${b2c.str("azureB2CTenantName")}/v2.0/",
            "sub" to "user-$userId", "oid" to "user-$userId", "aud" to b2c.str("azureB2CClientId"), "iat" to now, "exp" to now + life,
            "tfp" to policy, "name" to state.fullName(user), "preferred_username" to user.str("userName"))) + "."
        return json(obj("access_token" to token, "token_type" to "Bearer", "expires_in" to life, "scope" to scope,
            "id_token" to idToken, "refresh_token" to refresh, "client_info" to b64(obj("uid" to "user-$userId-$policy", "utid" to b2c.str("azureB2CTenantName")))))
    }

    private fun care(req: RecordedRequest, rest: String): MockResponse {
        val network = state.seed["network"]!!.jsonObject
        val ip = network["deviceIps"]!!.jsonObject[req.getHeader("Device-Id")]?.jsonPrimitive?.content ?: network.str("clientIp")!!
        if (network.arr("allowedIpPrefixes").none { ip.startsWith(it.jsonPrimitive.content) }) {
            return json(obj("errorCode" to "ip-restricted", "errorMessage" to "Access from $ip is not allowed", "ClientIP" to ip), 403)
        }
        val url = req.requestUrl!!
        val user = state.userForToken(req.getHeader("Authorization") ?: url.queryParameter("access_token")?.let { "Bearer $it" })
            ?: return status(401).setHeader("WWW-Authenticate", "Bearer error=\"invalid_token\"")
        if (rest == "/hubconsultation/negotiate") return hub.negotiate()
        if (rest == "/hubconsultation") return hub.connect(url.queryParameter("id"))
        val key = "${req.method} $rest"
        if (state.failing?.containsMatchIn(key) == true) return status(503)
        for ((pattern, handler) in routes) pattern.matchEntire(key)?.let { return Call(req, it, user).handler() }
        return status(404)
    }

    private fun start(port: Int): StandInServer {
        trustStore.parentFile.mkdirs()
        hostsFile.writeText("$IP $HOST\n$IP $MS_HOST\n127.0.0.1 localhost\n")
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry(HOST, certificate.certificate)
            trustStore.outputStream().use { store(it, TRUST_STORE_PASSWORD.toCharArray()) }
        }
        // a JVM that made its default TLS context before the store existed trusts this server from now on as well
        HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).addPlatformTrustedCertificates().build().let {
            SSLContext.setDefault(it.sslContext())
            HttpsURLConnection.setDefaultSSLSocketFactory(it.sslSocketFactory())
        }
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) {
                val path = request.requestUrl!!.encodedPath.lowercase()
                try {
                    when {
                        request.method == "GET" && path == "/config/appconfig.json" -> appConfig()
                        request.method == "POST" && path == "$AUTH/connect/token" -> token(request)
                        // Only one alias is listed in metadata; Microsoft's discovery endpoint
                        // lists several aliases for its cloud, such as login.windows.net beside
                        // login.microsoftonline.com.
                        request.method == "GET" && path == "/common/discovery/instance" -> json(obj("api-version" to "1.1",
                            "tenant_discovery_endpoint" to "https://$MS_HOST/common/v2.0/.well-known/openid-configuration",
                            "metadata" to listOf(obj("preferred_network" to MS_HOST, "preferred_cache" to MS_HOST, "aliases" to listOf(MS_HOST)))))
                        path.startsWith(B2C) && path.endsWith("/oauth2/v2.0/authorize") -> b2cAuthorize(request)
                        request.method == "POST" && path.startsWith(B2C) && path.endsWith("/oauth2/v2.0/token") -> b2cToken(request)
                        path.startsWith("$CARE/") -> care(request, path.removePrefix(CARE))
                        else -> status(404)
                    }
                } catch (e: Http) {
                    e.response
                } catch (e: Exception) {
                    json(obj("error" to e.toString()), 400)
                }
            }
        }
        server.start(InetAddress.getByName(IP), port)
        return this
    }

    fun stop() {
        hub.stop()
        server.shutdown()
    }

    companion object {
        const val HOST = "api.service.example"
        /** Loopback address to serve on (-Dstandin.ip, e.g. 127.0.0.2 beside another run). */
        val IP: String = System.getProperty("standin.ip", "127.0.0.1")
        const val AUTH = "/identity"
        const val CARE = "/care"
        /** Azure B2C sign-in (authority https://HOST/<tenant>/<policy>/ in seed.json). */
        const val B2C = "/standin/"
        /** MSAL asks Microsoft's sign-in host for its instance discovery before any sign-in; answered here too. */
        const val MS_HOST = "login.microsoftonline.com"
        const val TRUST_STORE_PASSWORD = "changeit"
        private val quiet = Logger.getLogger(MockWebServer::class.java.name).apply { level = Level.WARNING }
        /** Kept in target/standin, so a JVM that loaded the trust store earlier still trusts a restarted server. */
        private val certificate by lazy {
            val pem = File("target/standin/server.pem")
            pem.takeIf { it.exists() }?.let { HeldCertificate.decode(it.readText()) }
                ?.takeIf { c -> c.certificate.subjectAlternativeNames.orEmpty().any { it[1] == MS_HOST } }
                ?: HeldCertificate.Builder().commonName(HOST).addSubjectAlternativeName(HOST).addSubjectAlternativeName(MS_HOST).duration(3650, TimeUnit.DAYS).build()
                .also { pem.parentFile.mkdirs(); pem.writeText(it.certificatePem() + it.privateKeyPkcs8Pem()) }
        }

        fun start(port: Int = 443): StandInServer =
            StandInServer(State(Json.parseToJsonElement(File("stubs/server/seed.json").readText()).jsonObject)).start(port)

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toInt() ?: 443)
            println("Stand-in server for https://$HOST on $IP:${s.port}")
            println("App JVM: -Djdk.net.hosts.file=${s.hostsFile.absolutePath} -Djavax.net.ssl.trustStore=${s.trustStore.absolutePath}" +
                " -Djavax.net.ssl.trustStorePassword=$TRUST_STORE_PASSWORD")
            Thread.currentThread().join()
        }
    }
}
