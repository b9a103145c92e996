/*
 * Chooses, for each API call group, whether a call goes to the v1 path or to the v2 backend lane,
 * and owns the shared v2 session, transport and per-group clients. decide() gives two checks of
 * its own first: signed out or admin view-as means V1. Otherwise it passes the remote flags,
 * device bucket, app version, session ownership, breaker state, the development-only override and
 * whether a base URL exists to evaluateApiLane. Flag changes, sign-in, start-up and override
 * changes all go through maybeGrant, which signs the v2 session in on the main scope and then logs
 * an identity check. call() and route() apply the decision per call, and only call() can fall back
 * to v1 after a v2 response.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

object FinabaseV2Lane {
    const val PREFS_NAME = "finabase_api_lane"
    const val OVERRIDE_KEY = "override"

    val baseUrl: String = server.Backend.url("https://a.finabase.io/v2")
    val clientId: String = "stockmaster-android"

    /** Request params that ask the app settings for the lane config. */
    val appSettingParams: Map<String, String> = mapOf("mobileApiLaneConfig" to "1")

    /**
     * An empty baseUrl makes the lane unconfigured; acceptSetting, maybeGrant, ensureStarted and
     * onSignedOut then return early, and decide passes the value on to evaluateApiLane.
     */
    val configured: Boolean get() = baseUrl.isNotEmpty()

    private val prefs: SharedPreferences by lazy {
        UiUtil.ctx.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
    /**
     * Flags are kept as a JSON string under "mobileApiLaneFlags" in the private preferences. The
     * onChanged hook calls maybeGrant, so a flag change that makes a group eligible starts the v2
     * sign-in without waiting for another event.
     */
    val flags: ApiLaneFlagsStore by lazy {
        ApiLaneFlagsStore({ prefs.getString("mobileApiLaneFlags", null) }, { json ->
            prefs.edit().putString("mobileApiLaneFlags", json).apply()
        }).also { store ->
            store.onChanged = { _ -> maybeGrant() }
        }
    }
    /**
     * Holds per-group state fed by transport responses; decide reads isOpen for the group on every
     * decision.
     */
    val breaker = ApiLaneBreaker()

    /**
     * Read from preferences on every access, so a setOverride call affects the next decide without
     * a restart; non-development builds always get NONE.
     */
    val override: ApiLaneOverride
        get() = if (DEVELOPMENT) ApiLaneOverride.parse(prefs.getString(OVERRIDE_KEY, null)) else ApiLaneOverride.NONE

    val appVersion: Double? by lazy { parseLaneVersion("7.98") }
    /**
     * Computed once per process from the device UUID, so every decision in a run uses the same
     * bucket.
     */
    val bucket: Int by lazy { apiLaneBucket(AppUtil.getDeviceUuid()) }

    // ---- Session / transport / clients ----
    val session: FinabaseSession by lazy {
        FinabaseSession(
            baseUrl,
            clientId,
            { forceRefresh -> FirebaseV2Identity.current(forceRefresh) },
            { V2Device(AppUtil.getDeviceUuid(), "android", "7.98", Build.MODEL ?: stringEmpty) },
            KeystoreFinabaseSessionStore(UiUtil.ctx),
        )
    }

    /**
     * Token and refresh are delegated to the session. Only responses tagged with an ApiCallGroup
     * reach the breaker; other tags are not recorded.
     */
    val transport: FinabaseV2Transport by lazy {
        FinabaseV2Transport(
            baseUrl = baseUrl,
            accessToken = { session.accessToken() },
            refresh = { session.refresh() },
            onResponse = { response, tag -> if (tag is ApiCallGroup) breaker.record(tag, response) },
            sessionOwner = { session.uid },
        )
    }

    val api: FinabaseV2Api by lazy { FinabaseV2Api(transport, ApiCallGroup.ACCOUNT) }
    val alerts: V2AlertsApi by lazy { V2AlertsApi(transport) }
    val trading: V2TradingApi by lazy { V2TradingApi(transport) }
    val devices: V2DevicesApi by lazy { V2DevicesApi(transport) }
    val entitlement: V2EntitlementApi by lazy { V2EntitlementApi(transport) }
    val userData: V2UserDataApi by lazy { V2UserDataApi(transport) }

    var currentUserId: () -> String = { User.currentUser.userId }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and the other launches; Main
     * means v1, onV2 and completion callbacks run on the main thread.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var started = false

    // ---- Gate ----
    fun anyEligible(): Boolean = ApiCallGroup.values().any { decide(it).eligible }

    fun isV2(group: ApiCallGroup): Boolean = decide(group).lane == ApiLane.V2

    // V2 only when the signed-in v2 identity is the account the call operates on.
    fun isV2For(group: ApiCallGroup, userId: String): Boolean =
        v2IdentityMatches(userId, currentUserId()) && isV2(group)

    /**
     * The signed-out and view-as cases are checked before anything reads the lazy session, so a
     * signed-out check does not create it.
     */
    fun decide(group: ApiCallGroup): ApiLaneDecision =
        when {
            !FirebaseV2Identity.isSignedIn() -> ApiLaneDecision(ApiLane.V1, "signed out")
            ViewAs.isActive -> ApiLaneDecision(ApiLane.V1, "admin view-as")
            else -> evaluateApiLane(
                group,
                flags.flags,
                bucket,
                appVersion,
                v2SessionOwnedBy(session.state.isActive, session.uid, currentUserId()),
                breaker.isOpen(group),
                override,
                configured,
            )
        }

    fun acceptSetting(setting: Map<*, *>) {
        if (!configured) return
        flags.acceptSetting(setting)
    }

    /** Signs the v2 session in and verifies identity only when some group is eligible for V2. */
    fun maybeGrant(completion: ((Boolean) -> Unit)? = null) {
        // In the early-out case the completion runs at once on the caller's thread; otherwise it
        // runs on the main scope after ensureSignedIn, and before verifyIdentity starts.
        if (!configured || !FirebaseV2Identity.isSignedIn() || !anyEligible()) { completion?.invoke(false); return }
        mainScope.launch {
            val ok = session.ensureSignedIn()
            completion?.invoke(ok)
            if (ok) verifyIdentity()
        }
    }

    /** Logs the lane state once and requests a grant. */
    fun ensureStarted() {
        if (started) return
        if (!configured) return
        // Set only after the configured check, so an unconfigured call leaves the flag false.
        started = true
        FinabaseV2Log.status("lane start · flags ${flags.flags.summary} · override ${override.wireName} · bucket $bucket · version ${appVersion ?: "?"}")
        maybeGrant()
    }

    fun onSignedIn() {
        maybeGrant()
    }

    fun onSignedOut() {
        if (!configured) return
        // Returns before sign-out finishes; the work runs later on the main scope.
        mainScope.launch { session.signOut() }
    }

    /** Tester override; ignored outside development builds. */
    fun setOverride(value: ApiLaneOverride) {
        if (!DEVELOPMENT) return
        // NONE removes the key instead of storing it, so the override getter parses null.
        if (value == ApiLaneOverride.NONE) {
            prefs.edit().remove(OVERRIDE_KEY).apply()
        } else {
            prefs.edit().putString(OVERRIDE_KEY, value.wireName).apply()
        }
        FinabaseV2Log.status("lane override → ${value.wireName}")
        maybeGrant()
    }

    // Reads the v2 identity and logs how it compares with the v1 user.
    private suspend fun verifyIdentity() {
        // The v1 branch yields null, so when ACCOUNT is not routed to V2 the method returns
        // without logging.
        val response: V2Response = route<V2Response?>(ApiCallGroup.ACCOUNT, { null }, { api.me() }) ?: return
        val me = V2Me.tryParse(response.data)
        if (me == null) { FinabaseV2Log.status("me → ${response.status ?: "-"} ${response.code}"); return }
        val v1Id = User.currentUser.userId
        val match = when {
            v1Id.isEmpty() -> "v1 signed out"
            me.id == v1Id -> "same as v1 userId"
            else -> "DIFFERS from v1 userId"
        }
        FinabaseV2Log.status("me → ${response.status} · id ${FinabaseV2Log.short(me.id)} · $match · ${me.clientId} · scope ${me.scope}")
    }

    // ---- v2 routing ----
    // Runs v1 directly unless the group routes to V2; otherwise runs v2 and falls back to v1
    // when the response calls for it.
    fun call(
        group: ApiCallGroup,
        label: String,
        idempotent: Boolean = false,
        userId: String? = null,
        v1: () -> Unit,
        v2: suspend () -> V2Response,
        onV2: (V2Response) -> Unit,
    ) {
        // Without a userId only the group decision counts; with one, the signed-in v2 identity
        // must also match it. A v1-only call runs synchronously on the caller's thread.
        if (if (userId == null) !isV2(group) else !isV2For(group, userId)) { v1(); return }
        mainScope.launch {
            val response = v2()
            // On fallback, v1 runs on the main scope after the v2 attempt, so a non-idempotent
            // request may already have reached v2.
            if (fallsBackToV1(group, label, response, idempotent)) v1() else onV2(response)
        }
    }

    /**
     * Every v2 response is logged with the group, label, status (or "-") and code, with a suffix
     * when it falls back.
     */
    fun fallsBackToV1(group: ApiCallGroup, label: String, response: V2Response, idempotent: Boolean): Boolean {
        val fallback = v2FallsBackToV1(response, idempotent)
        val suffix = if (fallback) " · v1 fallback" else stringEmpty
        FinabaseV2Log.status("${group.wireName} $label → ${response.status ?: "-"} ${response.code}$suffix")
        return fallback
    }

    fun launch(block: suspend () -> Unit) {
        mainScope.launch { block() }
    }

    /** Sends a user-data sync request on the v2 lane; null when the run's user is no longer signed in. */
    suspend fun sendSync(method: String, path: String, query: Map<String, String>?, body: Map<String, Any?>?): UserDataSyncResponse? {
        val answer = AtomicReference<UserDataSyncResponse?>(null)
        // The result is whatever sendAndAnswer stores in answer; if it stores nothing, the method
        // returns null.
        sendAndAnswer(CountDownLatch(1), method, path, query, body, answer)
        return answer.get()
    }

    /** Executes the v2 operation if the lane routes this group, otherwise the v1 operation. */
    suspend fun <T> route(
        group: ApiCallGroup,
        v1: suspend () -> T,
        v2: suspend () -> T,
    ): T = if (decide(group).lane == ApiLane.V2) v2() else v1()
}
