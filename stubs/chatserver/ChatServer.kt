// Stand-in for the chat server's HTTP API (the app's .../api/v1): a small in-memory server on
// 127.0.0.1, seeded with accounts that know each other. Everything the app calls is served from
// real state: sessions, presence, messages and unread counts, calls and their statuses.
package chatserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class ChatServer(port: Int = 0) {
    class Account(val id: Int, val name: String, val email: String, val password: String, val status: String) {
        val initials = name.split(" ").take(2).joinToString("") { it.take(1).uppercase() }
        var seenAt: Long? = null
    }

    private class Message(val id: Int, val from: Int, val to: Int, val type: String, val body: String, val ts: Long) {
        var read = false
    }

    private class Call(val id: Int, val from: Int, val to: Int, val mode: String, val at: Long) {
        var status = "ringing"
    }

    private class Reply(val code: Int, val body: Any?)

    val accounts = listOf(
        Account(1, "Alice Martin", "alice@meet.test", "alice-pass", "available"),
        Account(2, "Bruno Petit", "bruno@meet.test", "bruno-pass", "busy"),
        Account(3, "Chloé Durand", "chloe@meet.test", "chloe-pass", "away"),
    )
    private val tokens = HashMap<String, Account>()
    private val messages = ArrayList<Message>()
    private val calls = ArrayList<Call>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** One line per request served ("GET /contacts"), oldest first. */
    val log: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/api/v1"

    init {
        val now = System.currentTimeMillis()
        addMessage(2, 1, "text", "Salut Alice, tu as vu le planning ?", now - 120_000)
        addMessage(1, 2, "text", "Oui, on en parle demain.", now - 60_000)
        addMessage(2, 1, "call", "Appel audio manqué", now - 30_000)
        http.createContext("/api/v1") { exchange -> exchange.use { respond(it, handle(it)) } }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange): Reply {
        val path = ex.requestURI.path.removePrefix("/api/v1").trimEnd('/')
        val text = ex.requestBody.bufferedReader().readText()
        val body = if (text.isBlank()) JSONObject() else JSONObject(text)
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        log.add("${ex.requestMethod} $path")
        return synchronized(this) {
            if (ex.requestMethod == "POST" && path == "/login") {
                login(body)
            } else {
                val me = tokens[token] ?: return@synchronized Reply(401, error("Non authentifié."))
                route(ex.requestMethod, path.split('/').drop(1), me, body, token!!)
            }
        }
    }

    private fun route(method: String, parts: List<String>, me: Account, body: JSONObject, token: String): Reply {
        val id = parts.getOrNull(1)?.toIntOrNull()
        return when {
            method == "GET" && parts == listOf("me") -> Reply(200, JSONObject().put("user", user(me)))
            method == "POST" && parts == listOf("logout") -> {
                tokens.remove(token)
                Reply(200, JSONObject().put("ok", true))
            }
            method == "POST" && parts == listOf("presence", "ping") -> {
                me.seenAt = System.currentTimeMillis()
                Reply(200, JSONObject().put("ok", true))
            }
            method == "GET" && parts == listOf("contacts") -> Reply(200, JSONObject().put("contacts", JSONArray(contacts(me))))
            parts.size == 2 && parts[0] == "messages" -> {
                val other = accounts.find { it.id == id && it != me } ?: return Reply(404, error("Contact introuvable."))
                if (method == "GET") conversation(me, other) else send(me, other, body)
            }
            method == "POST" && parts == listOf("calls") -> {
                val other = accounts.find { it.id == body.optInt("to") && it != me } ?: return Reply(404, error("Contact introuvable."))
                val call = Call(calls.size + 1, me.id, other.id, body.optString("mode", "video"), System.currentTimeMillis())
                calls.add(call)
                Reply(201, join(call, me))
            }
            method == "GET" && parts == listOf("calls", "incoming") -> {
                val call = calls.lastOrNull { it.to == me.id && status(it) == "ringing" } ?: return Reply(200, null)
                Reply(200, JSONObject().put("id", call.id).put("mode", call.mode).put("from", account(call.from).name).put("from_id", call.from))
            }
            parts.getOrNull(0) == "calls" -> {
                val call = calls.find { it.id == id && (it.from == me.id || it.to == me.id) } ?: return Reply(404, error("Appel introuvable."))
                callAction(method, parts.getOrNull(2), call, me)
            }
            else -> Reply(404, error("Introuvable."))
        }
    }

    private fun callAction(method: String, action: String?, call: Call, me: Account): Reply {
        val ringing = status(call) == "ringing"
        when {
            method == "GET" && action == null -> {}
            method != "POST" -> return Reply(404, error("Introuvable."))
            action == "accept" && call.to == me.id -> {
                if (!ringing) return Reply(409, error("Cet appel n'est plus disponible."))
                call.status = "accepted"
                return Reply(200, join(call, me))
            }
            action == "decline" && call.to == me.id -> if (ringing) call.status = "declined"
            action == "end" -> call.status = if (ringing) "cancelled" else if (call.status == "accepted") "ended" else call.status
            else -> return Reply(404, error("Introuvable."))
        }
        return Reply(200, JSONObject().put("id", call.id).put("mode", call.mode).put("status", status(call)))
    }

    /** A call left ringing for 45 seconds is missed. */
    private fun status(call: Call): String {
        if (call.status == "ringing" && System.currentTimeMillis() - call.at > 45_000) call.status = "missed"
        return call.status
    }

    private fun login(body: JSONObject): Reply {
        val account = accounts.find { it.email == body.optString("email") && it.password == body.optString("password") }
            ?: return Reply(422, error("Identifiants incorrects."))
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return Reply(200, JSONObject().put("token", token).put("user", user(account)))
    }

    private fun contacts(me: Account) = accounts.filter { it != me }.map { other ->
        val online = other.seenAt.let { it != null && System.currentTimeMillis() - it < 60_000 }
        JSONObject().put("id", other.id).put("name", other.name).put("email", other.email).put("is_external", false)
            .put("initials", other.initials).put("avatar", JSONObject.NULL).put("state", if (online) other.status else "offline")
            .put("label", if (online) other.status else "offline")
            .put("unread", messages.count { it.from == other.id && it.to == me.id && !it.read })
    }

    private fun conversation(me: Account, other: Account): Reply {
        val list = messages.filter { (it.from == me.id && it.to == other.id) || (it.from == other.id && it.to == me.id) }
        list.filter { it.to == me.id }.forEach { it.read = true }
        return Reply(200, JSONObject().put("messages", JSONArray(list.map { message(it, me) })))
    }

    private fun send(me: Account, other: Account, body: JSONObject): Reply {
        val text = body.optString("body").trim()
        if (text.isEmpty()) return Reply(422, JSONObject().put("errors", JSONObject().put("body", JSONArray(listOf("Le message est vide.")))))
        return Reply(201, JSONObject().put("message", message(addMessage(me.id, other.id, "text", text, System.currentTimeMillis()), me)))
    }

    private fun addMessage(from: Int, to: Int, type: String, body: String, ts: Long) =
        Message(messages.size + 1, from, to, type, body, ts).also { messages.add(it) }

    private fun join(call: Call, me: Account): JSONObject {
        val other = account(if (call.from == me.id) call.to else call.from)
        return JSONObject().put("call_id", call.id).put("room", "call-${call.id}").put("mode", call.mode)
            .put("is_caller", call.from == me.id).put("url", baseUrl.replace("http", "ws") + "/rtc")
            .put("token", "${call.id}.${me.id}.${UUID.randomUUID()}").put("e2ee_key", "key-${call.id}-${call.at}")
            .put("other", JSONObject().put("name", other.name).put("initials", other.initials))
    }

    private fun account(id: Int) = accounts.first { it.id == id }

    private fun user(a: Account) = JSONObject().put("id", a.id).put("name", a.name).put("email", a.email)
        .put("is_admin", false).put("avatar", JSONObject.NULL).put("initials", a.initials)

    private fun message(m: Message, me: Account) = JSONObject().put("id", m.id).put("mine", m.from == me.id)
        .put("type", m.type).put("body", m.body).put("ts", m.ts)
        .put("at", SimpleDateFormat("HH:mm", Locale.FRANCE).format(Date(m.ts)))

    private fun error(message: String) = JSONObject().put("message", message)

    private fun respond(ex: HttpExchange, reply: Reply) {
        val bytes = (reply.body?.toString() ?: "null").toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(reply.code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
