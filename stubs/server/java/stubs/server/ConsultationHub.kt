// Stand-in backend for the app's API, which can't be had here: the consultations SignalR hub (JSON hub protocol over WebSocket).
package stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.ByteString

private const val RS = "\u001e"

class ConsultationHub {
    private val connectionTokens = ConcurrentHashMap.newKeySet<String>()
    private val subscriptions = ConcurrentHashMap<WebSocket, MutableSet<Int>>()
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "standin-hub-ping").apply { isDaemon = true } }

    init {
        pinger.scheduleAtFixedRate({ subscriptions.keys.forEach { it.send("{\"type\":6}$RS") } }, 15, 15, TimeUnit.SECONDS)
    }

    fun negotiate(): MockResponse {
        val token = UUID.randomUUID().toString()
        connectionTokens += token
        return json(obj("connectionId" to UUID.randomUUID().toString(), "connectionToken" to token, "negotiateVersion" to 1,
            "availableTransports" to listOf(obj("transport" to "WebSockets", "transferFormats" to listOf("Text", "Binary")))))
    }

    fun connect(connectionToken: String?): MockResponse {
        if (connectionToken == null || !connectionTokens.remove(connectionToken)) return status(404)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) =
                text.split(RS).filter { it.isNotBlank() }.forEach { handle(webSocket, Json.parseToJsonElement(it).jsonObject) }
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { subscriptions.remove(webSocket); webSocket.close(1000, null) }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) { subscriptions.remove(webSocket) }
        })
    }

    private fun handle(ws: WebSocket, m: J) {
        when {
            // After a protocol other than json, the socket stays open with only an error reply;
            // the SignalR hub protocol has the server close the connection after an error
            // handshake response.
            m.str("protocol") != null ->
                if (m.str("protocol") == "json") { subscriptions[ws] = ConcurrentHashMap.newKeySet(); ws.send("{}$RS") }
                else ws.send("${obj("error" to "Only the json protocol is served")}$RS")
            m.int("type") == 1 -> {
                if (m.str("target") == "Subscribe") m.arr("arguments").firstOrNull()?.jsonPrimitive?.intOrNull?.let { subscriptions[ws]?.add(it) }
                m.str("invocationId")?.let { ws.send("${obj("type" to 3, "invocationId" to it)}$RS") }
            }
            m.int("type") == 7 -> { subscriptions.remove(ws); ws.close(1000, null) }
        }
    }

    /** Whether a connected client has subscribed to the service user's consultations. */
    fun subscribed(serviceUserId: Int) = subscriptions.values.any { serviceUserId in it }

    /** Ends every client's connection, as a restarted server would. */
    fun disconnectAll() = subscriptions.keys.toList().forEach { subscriptions.remove(it); it.close(1001, null) }

    /** Sends ConsultationStarted / ConsultationStopped(consultationId, serviceUserId) to the clients subscribed to that service user. */
    fun broadcast(target: String, consultationId: String, serviceUserId: Int) {
        val message = obj("type" to 1, "target" to target, "arguments" to listOf(consultationId, serviceUserId))
        subscriptions.filterValues { serviceUserId in it }.keys.forEach { it.send("$message$RS") }
    }

    fun stop() {
        pinger.shutdownNow()
        subscriptions.keys.forEach { it.close(1001, null) }
    }
}
