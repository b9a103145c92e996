// Part of the stand-in for the app's back end: the V2 REST API (FinabaseV2*): token sessions, /me,
// /me/entitlement, /alerts, /alert-rules, /notifications, /devices/{uuid}/push, /virtual-trading, /userdata/changes,
// /auth/sessions. Plain JSON; failures are problem bodies {type, title, status, error}.
package server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class V2Api(private val data: StockData) {

    class Session(
        val id: String,
        val userId: String,
        val clientId: String,
        val scope: String,
        val device: Map<*, *>?,
        val createdAt: Long,
        var accessToken: String,
        var refreshToken: String,
        var revoked: Boolean = false,
    )

    val sessions = ConcurrentHashMap<String, Session>()
    private val seq = AtomicLong(0)

    private fun ok(body: Any?, status: Int = 200) = StockServer.Response(status, Json.encode(body))

    private fun problem(status: Int, code: String, title: String) = StockServer.Response(
        status,
        Json.encode(mapOf("type" to "about:blank", "title" to title, "status" to status, "error" to code, "code" to code)),
        "application/problem+json",
    )

    private fun session(request: StockServer.Request): Session? {
        val token = request.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        return sessions.values.firstOrNull { it.accessToken == token && !it.revoked }
    }

    /** Signs a user in as a test's own call would: the session's bearer token. */
    fun signIn(userId: String, email: String? = null): String {
        val session = newSession(userId, "test", "openid", null)
        if (email != null) data.documents["email/$userId"] = email
        return session.accessToken
    }

    private fun newSession(userId: String, clientId: String, scope: String, device: Map<*, *>?): Session {
        val session = Session(UUID.randomUUID().toString(), userId, clientId, scope, device,
            System.currentTimeMillis(), UUID.randomUUID().toString(), UUID.randomUUID().toString())
        sessions[session.id] = session
        return session
    }

    fun handle(request: StockServer.Request, path: String): StockServer.Response {
        val body = if (request.body.isEmpty()) emptyMap() else Json.decodeMap(request.text)
            ?: return problem(400, "invalid_request", "Malformed JSON")
        if (path == "/auth/token" && request.method == "POST") return token(body)
        if (path.startsWith("/market/crypto/")) return ok(FeedApi(data).cryptoResearch(path.substringAfterLast('/')))
        val session = session(request) ?: return problem(401, "invalid_token", "Unauthorized")
        val user = session.userId
        val segments = path.trim('/').split('/')
        return when {
            path == "/me" -> ok(me(session))
            path == "/me/entitlement" -> ok(mapOf("entitlement" to data.entitlements[user], "ownedBy" to null))
            // The stand-in cannot verify a Play receipt: every receipt is refused.
            path == "/me/receipts/google" -> problem(402, "receipt_invalid", "Receipt not verified")
            segments[0] == "auth" && segments.getOrNull(1) == "sessions" -> sessions(request, session, segments.getOrNull(2))
            segments[0] == "alerts" -> alerts(request, user, body, segments.getOrNull(1))
            segments[0] == "alert-rules" -> alertRules(request, user, body, segments.getOrNull(1))
            path == "/notifications" -> notifications(request, user)
            segments[0] == "devices" && segments.getOrNull(2) == "push" -> push(request, user, segments[1], body)
            segments[0] == "virtual-trading" -> trading(request, user, body, segments.drop(1))
            segments[0] == "userdata" -> userData(request, user, body, segments.drop(1).joinToString("/"))
            else -> problem(404, "not_found", "Not found")
        }
    }

    private fun token(body: Map<String, Any?>): StockServer.Response {
        val session = when (body["grant_type"]) {
            "refresh_token" -> {
                val old = sessions.values.firstOrNull { it.refreshToken == body["refresh_token"] && !it.revoked }
                    ?: return problem(400, "invalid_grant", "Unknown refresh token")
                old.accessToken = UUID.randomUUID().toString()
                old.refreshToken = UUID.randomUUID().toString()
                old
            }
            else -> {
                // The id token names the user: a JWT's "sub" claim (the Firebase uid), else a name drawn from the token;
                // the stand-in does not check its signature.
                val idToken = body["id_token"] as? String ?: return problem(400, "invalid_grant", "No id token")
                newSession(subject(idToken) ?: ("u" + Integer.toHexString(idToken.hashCode())), body["client_id"] as? String ?: "",
                    body["scope"] as? String ?: "", body["device"] as? Map<*, *>)
            }
        }
        // expires_in always reports 3600 seconds, which under OAuth 2.0 is the access token's
        // lifetime, but session() never checks a token's age, so here an access token stays usable
        // until it is refreshed or its session is revoked.
        return ok(mapOf(
            "access_token" to session.accessToken, "refresh_token" to session.refreshToken, "expires_in" to 3600,
            "token_type" to "Bearer", "session_id" to session.id, "scope" to session.scope,
            "user" to mapOf("id" to session.userId, "email" to data.documents["email/${session.userId}"]),
        ))
    }

    private fun me(session: Session): Map<String, Any?> = mapOf(
        "id" to session.userId, "client_id" to session.clientId, "session_id" to session.id,
        "scope" to session.scope, "email" to data.documents["email/${session.userId}"],
        "provider" to "firebase", "amr" to listOf("id_token"), "auth_time" to session.createdAt / 1000,
    )

    private fun iso(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    private fun sessions(request: StockServer.Request, current: Session, id: String?): StockServer.Response {
        if (request.method == "DELETE" && id == null) {
            // without an id: every other session of the user
            val others = sessions.values.filter { it.userId == current.userId && it.id != current.id && !it.revoked }
            others.forEach { it.revoked = true }
            return ok(mapOf("revoked" to others.size))
        }
        if (request.method == "DELETE") {
            val target = sessions[id] ?: return problem(404, "not_found", "No such session")
            if (target.userId != current.userId) return problem(404, "not_found", "No such session")
            target.revoked = true
            return ok(mapOf("revoked" to true))
        }
        val list = sessions.values.filter { it.userId == current.userId && !it.revoked }.map {
            mapOf(
                "id" to it.id, "current" to (it.id == current.id), "client_id" to it.clientId,
                "device_id" to it.device?.get("deviceUuid"), "platform" to it.device?.get("platform"),
                "app_version" to it.device?.get("appVersion"), "client_name" to it.device?.get("name"),
                "scope" to it.scope, "created_at" to iso(it.createdAt), "last_seen_at" to iso(System.currentTimeMillis()),
                "authenticated_at" to iso(it.createdAt), "expires_at" to iso(it.createdAt + 30L * 86_400_000),
            )
        }
        return ok(mapOf("sessions" to list))
    }

    private fun rowJson(row: StockData.Row): Map<String, Any?> = LinkedHashMap(row.values).apply { put("id", row.id) }

    private fun alerts(request: StockServer.Request, user: String, body: Map<String, Any?>, id: String?): StockServer.Response {
        val deviceUuid = request.query["deviceUuid"]
        return when (request.method) {
            "POST" -> {
                val alert = body["alert"] as? Map<*, *> ?: return problem(400, "invalid_request", "No alert")
                val values = alert.entries.associate { it.key.toString() to it.value }.toMutableMap()
                values["status"] = "active"
                values["createdAt"] = System.currentTimeMillis() / 1000
                ok(mapOf("alert" to rowJson(data.add("alert", user, values))), 201)
            }
            "PUT" -> {
                val row = id?.toLongOrNull()?.let { data.find("alert", it) }?.takeIf { it.owner == user }
                    ?: return problem(404, "not_found", "No such alert")
                // With "expected", the update applies only while the stored alert still holds those values.
                val expected = body["expected"] as? Map<*, *>
                if (expected != null && expected.any { (k, v) -> row.values[k.toString()]?.toString() != v?.toString() }) {
                    return problem(409, "conflict", "Alert changed")
                }
                (body["alert"] as? Map<*, *>)?.forEach { (k, v) -> row.values[k.toString()] = v }
                ok(mapOf("alert" to rowJson(row)))
            }
            "DELETE" -> {
                val count = if (id != null) {
                    data.remove("alert") { it.owner == user && it.id.toString() == id }
                } else {
                    data.remove("alert") {
                        it.owner == user && (deviceUuid == null || it.values["deviceId"] == deviceUuid) &&
                            (request.query["symbol"] == null || it.values["symbol"] == request.query["symbol"]) &&
                            (request.query["status"] == null || it.values["status"] == request.query["status"])
                    }
                }
                ok(mapOf("deleted" to count))
            }
            else -> {
                triggerAlerts(user)
                ok(mapOf("alerts" to data.rows("alert", user)
                    .filter { deviceUuid == null || it.values["deviceId"] == null || it.values["deviceId"] == deviceUuid }
                    .map { rowJson(it) }))
            }
        }
    }

    /**
     * An active alert whose compare value the symbol's last price has reached (above for compareTypeId 2,
     * below otherwise, as the app's StockAlertCompareType) becomes triggered and leaves a notification.
     */
    fun triggerAlerts(user: String) {
        for (row in data.rows("alert", user)) {
            if (row.values["status"] != "active") continue
            val symbol = data.symbol(row.values["symbol"] as? String) ?: continue
            val compareValue = (row.values["compareValue"] as? Number)?.toDouble()
                ?: (row.values["compareValue"] as? String)?.toDoubleOrNull() ?: continue
            val price = data.last(symbol).close
            val above = (row.values["compareTypeId"] as? Number)?.toInt() == 2
            if ((above && price >= compareValue) || (!above && price <= compareValue)) {
                row.values["status"] = "triggered"
                row.values["triggeredAt"] = System.currentTimeMillis() / 1000
                data.add("notification", user, mapOf(
                    "alertId" to row.id, "symbol" to symbol.symbol, "deviceId" to row.values["deviceId"],
                    "title" to symbol.symbol, "message" to "${symbol.symbol} reached $compareValue (last $price)",
                    "price" to price, "createdAt" to System.currentTimeMillis() / 1000,
                ))
            }
        }
    }

    /** Alert rules (StockAlertRuleUtil): list, create, PATCH status, delete; rules are stored as sent. */
    private fun alertRules(request: StockServer.Request, user: String, body: Map<String, Any?>, id: String?): StockServer.Response {
        val row = id?.toLongOrNull()?.let { data.find("alertRule", it) }?.takeIf { it.owner == user }
        if (row == null && (id != null || request.method == "PATCH" || request.method == "DELETE")) return problem(404, "not_found", "No such rule")
        return when (request.method) {
            "POST" -> {
                val rule = body["rule"] as? Map<*, *> ?: return problem(400, "invalid_request", "No rule")
                val values = rule.entries.associate { it.key.toString() to it.value } + ("status" to "active")
                ok(mapOf("rule" to rowJson(data.add("alertRule", user, values))), 201)
            }
            "PATCH" -> {
                row!!.values["status"] = body["status"]
                ok(mapOf("rule" to rowJson(row)))
            }
            "DELETE" -> ok(mapOf("deleted" to data.remove("alertRule") { it === row }))
            else -> ok(mapOf("rules" to data.rows("alertRule", user).map { rowJson(it) }, "watchlists" to emptyList<Any?>()))
        }
    }

    private fun notifications(request: StockServer.Request, user: String): StockServer.Response {
        triggerAlerts(user)
        val deviceUuid = request.query["deviceUuid"]
        val page = request.query["page"]?.toIntOrNull() ?: 0
        val rows = data.rows("notification", user)
            .filter { deviceUuid == null || it.values["deviceId"] == null || it.values["deviceId"] == deviceUuid }
            .sortedByDescending { it.id }
        return ok(mapOf("notifications" to rows.drop(page * 50).take(50).map { rowJson(it) }, "page" to page))
    }

    private fun push(request: StockServer.Request, user: String, deviceUuid: String, body: Map<String, Any?>): StockServer.Response {
        data.remove("push") { it.owner == user && it.values["deviceUuid"] == deviceUuid }
        if (request.method == "DELETE") return ok(mapOf("deviceUuid" to deviceUuid, "push" to null))
        val row = data.add("push", user, body + ("deviceUuid" to deviceUuid))
        return ok(mapOf("deviceUuid" to deviceUuid, "push" to rowJson(row)))
    }

    private fun trading(request: StockServer.Request, user: String, body: Map<String, Any?>, rest: List<String>): StockServer.Response {
        when {
            rest.firstOrNull() == "reset" -> {
                data.remove("fund") { it.owner == user }
                data.remove("order") { it.owner == user }
            }
            rest.firstOrNull() == "funds" && request.method == "POST" -> {
                Trading.funds(data, user)  // a new trader has the initial fund first
                val row = data.add("fund", user, body + ("createdAt" to System.currentTimeMillis() / 1000))
                return ok(mapOf("fund" to rowJson(row)), 201)
            }
            rest.firstOrNull() == "orders" && request.method == "POST" -> {
                val row = data.add("order", user, body + ("createdAt" to System.currentTimeMillis() / 1000))
                return ok(mapOf("order" to rowJson(row)), 201)
            }
            rest.firstOrNull() == "orders" && request.method == "DELETE" -> {
                val count = data.remove("order") { it.owner == user && it.id.toString() == rest.getOrNull(1) }
                if (count == 0) return problem(404, "not_found", "No such order")
                return ok(mapOf("deleted" to count))
            }
        }
        return ok(Trading.detail(data, user))
    }

    companion object {
        /** The user a Firebase ID token (a JWT, its signature unchecked) names: its "sub" claim. */
        fun subject(idToken: String?): String? =
            runCatching { Json.decodeMap(String(java.util.Base64.getUrlDecoder().decode(idToken!!.split('.')[1])))?.get("sub") as? String }.getOrNull()
    }

    private fun userData(request: StockServer.Request, user: String, body: Map<String, Any?>, path: String): StockServer.Response {
        if (path != "changes") return problem(404, "not_found", "Not found")
        val kind = "userdata"
        if (request.method == "POST") {
            val results = (body["changes"] as? List<*> ?: emptyList<Any?>()).map { change ->
                val map = change as? Map<*, *> ?: return@map mapOf("status" to "invalid")
                val entity = map["entity"]?.toString()
                val id = map["id"]?.toString()
                data.remove(kind) { it.owner == user && it.values["entity"] == entity && it.values["id"] == id }
                val next = seq.incrementAndGet()
                val values = map.entries.associate { it.key.toString() to it.value }.toMutableMap()
                values.remove("baseSeq")
                values["seq"] = next
                data.add(kind, user, values)
                mapOf("id" to id, "status" to if (map["deleted"] == true) "deleted" else "applied", "seq" to next)
            }
            return ok(mapOf("results" to results, "epoch" to 1))
        }
        val since = request.query["since"]?.toLongOrNull() ?: 0L
        val changes = data.rows(kind, user).map { it.values }
            .filter { ((it["seq"] as? Number)?.toLong() ?: 0L) > since }
            .sortedBy { (it["seq"] as Number).toLong() }
            .filter { request.query["live"] == null || it["deleted"] != true }
        val nextSince = changes.maxOfOrNull { (it["seq"] as Number).toLong() } ?: since
        return ok(mapOf("epoch" to 1, "changes" to changes, "hasMore" to false, "nextSince" to nextSince))
    }
}
