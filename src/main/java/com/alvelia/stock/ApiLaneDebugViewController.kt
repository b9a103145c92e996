/*
 * A debug table screen for the v2 API lane: it shows each call group's lane decision and breaker,
 * the v2 session, and rows that call v2 endpoints live. Tapping a probe row sends a suspend block
 * through `run`. `run` lets only one probe run at a time through `busy`, shows a loading view and
 * rebuilds the table when the block ends. Probes save their results in `meSummary`,
 * `readSummaries` and `pushSummary`, and `buildSectionList` reads those fields again on each
 * rebuild. The session listener is added in `viewDidLoad` and removed in `viewDidUnload`, which
 * also cancels any probe still running.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Debug screen for the v2 API lane: shows the lane decision and breaker of
 * each call group and the v2 session, and probes the v2 endpoints for the
 * current account and device.
 */
class ApiLaneDebugViewController : TableViewController() {

    /**
     * Set only by `run` and cleared in its finally block or on unload; while true, both `run` and
     * the action-row tap handler ignore new taps.
     */
    private var busy: Boolean = false
    /**
     * SupervisorJob keeps one failed probe from cancelling the scope, and the Main dispatcher
     * keeps summary writes and UI calls on the main thread.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Written by `fetchMe` and by `revokeAndProbe`, so the /v2/me row shows whichever of the two
     * ran last.
     */
    private var meSummary = "Not fetched yet. Tap to call."

    // Last result of each read probe, keyed by endpoint.
    private val readSummaries = mutableMapOf<String, String>()
    /**
     * Overwritten by each push probe, including the early exit when there is no FCM token.
     */
    private var pushSummary =
        "Not sent yet. Tap to re-register this device's FCM token through v2."

    /**
     * Held in a val so the same instance can be passed to `removeListener`; the rebuild is skipped
     * once the screen is detached or has no view.
     */
    private val sessionListener: (FinabaseSessionState) -> Unit = {
        UiUtil.runInMainThread {
            if (isAdded && view != null) buildReloadTable()
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle("API lane (v2)", "Debug")
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // From here on, every change in session state rebuilds the table, which keeps the session
        // row current.
        FinabaseV2Lane.session.addListener(sessionListener)
    }

    override fun viewDidUnload() {
        // The listener is removed first, so a late session change can't rebuild a view that is
        // being torn down.
        FinabaseV2Lane.session.removeListener(sessionListener)
        // cancelChildren leaves the scope usable, so the screen can load again and run new probes.
        uiScope.coroutineContext.cancelChildren()
        // Cleared at once instead of waiting for the finally blocks of the cancelled jobs.
        busy = false
        super.viewDidUnload()
    }

    override fun shouldShowAd(): Boolean = false

    override fun buildSectionList() {
        super.buildSectionList()
        val lane = FinabaseV2Lane

        addCellSection(
            if (lane.configured) "${lane.baseUrl} · client ${lane.clientId}"
            else "No v2 base URL — every call stays on v1"
        )

        // AI and SOCIAL groups get no row; every other group shows its decision, its reason and
        // its breaker.
        ApiCallGroup.values().forEach { group ->
            if (group == ApiCallGroup.AI || group == ApiCallGroup.SOCIAL) return@forEach
            val decision = lane.decide(group)
            val breakerState = lane.breaker.stateOf(group)
            // With a threshold of 3 and 2 consecutive failures this reads "breaker 2/3"; once the
            // breaker is open it reads "breaker OPEN".
            val breaker = if (lane.breaker.isOpen(group)) "breaker OPEN"
            else "breaker ${breakerState.consecutiveFailures}/${lane.breaker.threshold}"
            addValueRow(
                label = "Lane · ${group.wireName}",
                value = "${decision.lane.wireName} (${decision.reason}) · $breaker",
                selected = { buildReloadTable() }
            )
        }
        addValueRow("Remote flag", lane.flags.flags.summary)
        addValueRow("Bucket · version", "${lane.bucket} · ${lane.appVersion ?: "?"}")
        addValueRow(
            "Override", overrideText(lane.override),
            selected = { pickOverride() }
        )
        // Tapping resets every breaker, then rebuilds so the group rows show the cleared counts.
        addValueRow(
            "Breakers", "${lane.breaker.opens} open(s) since launch · tap to close all",
            selected = { lane.breaker.reset(); buildReloadTable() }
        )

        addCellSection("Session")

        addActionRow(
            title = "v2 session",
            subtitle = getSessionSummary() + " · tap to grant or refresh",
            selected = { grantNow() }
        )

        addActionRow(
            title = "GET /v2/me",
            subtitle = meSummary,
            selected = { fetchMe() }
        )

        addActionRow(
            title = "Devices",
            subtitle = "The account's v2 sessions; revoke one or sign out everywhere.",
            selected = { pushViewController(V2SessionsViewController()) },
            disclosure = true
        )

        addActionRow(
            title = "Revoke v2 session + probe",
            subtitle = "Signs out of /v2 only, then calls /v2/me with the old token (expect 401).",
            selected = { revokeAndProbe() }
        )

        addCellSection("Live /v2 reads (this account, counts only)")

        addActionRow(
            "GET /v2/alerts", readSummary("alerts"), selected = { probeAlerts() }
        )
        addActionRow(
            "GET /v2/notifications", readSummary("notifications"),
            selected = { probeNotifications() }
        )
        addActionRow(
            "GET /v2/virtual-trading", readSummary("virtual-trading"),
            selected = { probeTrading() }
        )
        addActionRow(
            "GET /v2/me/entitlement", readSummary("entitlement"),
            selected = { probeEntitlement() }
        )

        addCellSection("Live /v2 write (this device's own row only)")

        addActionRow(
            "PUT /v2/devices/{this}/push", pushSummary,
            selected = { probeRegisterPush() }
        )
    }

    // ---- Rows --------------------------------------------------------------

    private fun addActionRow(
        title: String,
        subtitle: String,
        disclosure: Boolean = false,
        selected: () -> Unit
    ) {
        // Each row goes into its own single-cell section, which `viewForItemInSection` relies on.
        val cell = CellTopBottom()
        cell.accessoryViewType =
            if (disclosure) AccessoryViewType.Disclosure else AccessoryViewType.None
        cell.labelTop.text = title
        cell.labelBottom.text = subtitle
        cell.labelBottom.ellipsis = true
        // Taps that arrive while a probe is running are dropped, not queued.
        cell.cellSelectedBlock = {
            if (!busy) selected()
        }
        addSingleCellSection(cell)
    }

    private fun addValueRow(label: String, value: String, selected: (() -> Unit)? = null) {
        val cell = CellLeftRight()
        cell.accessoryViewType = AccessoryViewType.None
        cell.alignment = LeftRightAlignment.LongRight
        cell.labelLeft.text = label
        cell.labelRight.text = value
        cell.labelRight.setTextColor(Color.gray)
        cell.labelRight.fontSize = 13.0
        cell.cellSelectedBlock = selected
        addSingleCellSection(cell)
    }

    /**
     * The row helpers add one cell per section, so the first item is that row's cell.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return section.list.first() as BaseTableCell
    }

    // ---- Work --------------------------------------------------------------

    private fun run(action: suspend () -> Unit) {
        // `busy` is set before the launch, so a second tap that comes before the coroutine starts
        // is still turned away.
        if (busy) return
        busy = true
        showLoadingView()
        uiScope.launch {
            try {
                action()
            } catch (e: Exception) {
                // Only the exception's class name is logged; the finally block below still runs.
                FinabaseV2Log.status("debug probe failed: ${e::class.java.simpleName}")
            } finally {
                // The rebuild here is what puts the summaries the action wrote on screen.
                busy = false
                if (isAdded && view != null) {
                    hideLoadingView()
                    buildReloadTable()
                }
            }
        }
    }

    /**
     * For example, an ACTIVE state without an access token gives "active · <session> · user <id> ·
     * access token due".
     */
    private fun getSessionSummary(): String {
        val state = FinabaseV2Lane.session.state
        return when (state.status) {
            FinabaseSessionStatus.NONE ->
                if (state.lastProblem == null) "none" else "none · last ${state.lastProblem}"
            FinabaseSessionStatus.ACTIVE ->
                "active · ${FinabaseV2Log.short(state.sessionId)} · user ${FinabaseV2Log.short(state.user?.id)}" +
                    (if (state.hasAccessToken) stringEmpty else " · access token due")
            FinabaseSessionStatus.UNAVAILABLE ->
                "unavailable · ${state.lastProblem ?: "?"}"
        }
    }

    private fun fetchMe() = run {
        val response = FinabaseV2Lane.api.me()
        val me = V2Me.tryParse(response.data)
        meSummary = if (me == null) "/v2/me → ${describe(response)}" else {
            // An empty v1 userId counts as signed out, so the row says "v1 signed out" instead of
            // comparing ids.
            val v1Id = User.currentUser.userId.ifEmpty { null }
            val authority = if (v1Id == null) "v1 signed out"
            else if (me.id == v1Id) "= v1 userId" else "≠ v1 userId"
            "200 · id ${FinabaseV2Log.short(me.id)} ($authority) · ${me.clientId} · " +
                "${me.provider ?: "-"} · amr ${if (me.amr.isEmpty()) "-" else me.amr.joinToString(",")} · scope ${me.scope}"
        }
        showSimpleAlertMessage("GET /v2/me", meSummary)
    }

    private fun probeAlerts() = run {
        val response = FinabaseV2Lane.alerts.list(AppUtil.getDeviceUuid())
        val rows = V2AlertsApi.alertRowsFrom(response)
        // Symbols are deduplicated, sorted and cut to six; rows with B, A, B give "A,B".
        val symbols = rows.mapNotNull { it["symbol"] as? String }
            .distinct().sorted().take(6).joinToString(",")
        // A non-ok response shows status, code and problem detail in place of the counts.
        readSummaries["alerts"] = if (!response.ok) describe(response)
        else "${response.status} · ${rows.size} alert(s)${if (symbols.isEmpty()) stringEmpty else " · $symbols"}"
        showSimpleAlertMessage("GET /v2/alerts", readSummaries["alerts"] ?: "-")
    }

    private fun probeNotifications() = run {
        val response =
            FinabaseV2Lane.alerts.notifications(AppUtil.getDeviceUuid(), 0)
        val rows = V2AlertsApi.notificationRowsFrom(response)
        readSummaries["notifications"] = if (!response.ok) describe(response)
        else "${response.status} · ${rows.size} notification(s)"
        showSimpleAlertMessage("GET /v2/notifications", readSummaries["notifications"] ?: "-")
    }

    private fun probeTrading() = run {
        val response = FinabaseV2Lane.trading.detail()
        val orders = V2TradingApi.orderRowsFrom(response)
        val funds = V2TradingApi.fundRowsFrom(response)
        readSummaries["virtual-trading"] = if (!response.ok) describe(response)
        else "${response.status} · ${orders.size} order(s) · ${funds.size} fund(s)"
        showSimpleAlertMessage("GET /v2/virtual-trading", readSummaries["virtual-trading"] ?: "-")
    }

    private fun probeEntitlement() = run {
        val response = FinabaseV2Lane.entitlement.current()
        val answer = V2EntitlementAnswer.fromResponse(response)
        // A successful response with no entitlement is reported on its own line, apart from a
        // failed call.
        readSummaries["entitlement"] = if (!response.ok) describe(response)
        else if (answer.entitlement == null) "${response.status} · entitlement null (no server answer for this user)"
        else "${response.status} · ${answer.entitlement}"
        showSimpleAlertMessage("GET /v2/me/entitlement", readSummaries["entitlement"] ?: "-")
    }

    private fun probeRegisterPush() = run {
        val token = fcmToken()
        // With a null or empty token nothing is sent; `return@run` still lets run's finally
        // rebuild the table.
        if (token.isNullOrEmpty()) {
            pushSummary = "No FCM token on this device — nothing sent."
            showSimpleAlertMessage("PUT /v2/devices/{this}/push", pushSummary)
            return@run
        }
        val response = FinabaseV2Lane.devices
            .registerPush(AppUtil.getDeviceUuid(), NotificationUtil.v2PushRegistration(token))
        // The device uuid is shortened by `FinabaseV2Log.short`, and the summary keeps the
        // response's status and code.
        pushSummary = "PUT …/${FinabaseV2Log.short(AppUtil.getDeviceUuid())}/push → ${describe(response)}"
        showSimpleAlertMessage("PUT /v2/devices/{this}/push", pushSummary)
    }

    private fun readSummary(key: String): String =
        readSummaries[key] ?: "Not fetched yet. Tap to call."

    private fun grantNow() = run {
        // The banner only reports whether `ensureSignedIn` succeeded; the session row carries the
        // details.
        val signedIn = FinabaseV2Lane.session.ensureSignedIn()
        banner(if (signedIn) "v2 session active." else "No v2 session — see the session row.")
    }

    private fun revokeAndProbe() = run {
        val session = FinabaseV2Lane.session
        // The token is read before `signOut` so the probe below can send it after the revoke.
        val oldToken = session.accessToken()
        session.signOut()
        // `signOut` has already run at this point, even when there was no token to probe with.
        if (oldToken == null) {
            banner("No v2 session to revoke."); return@run
        }
        // Probe with the token that was just revoked.
        val response = FinabaseV2Lane.api.me(oldToken)
        meSummary = "after revoke: /v2/me → ${describe(response)}"
        showSimpleAlertMessage("Revoked", meSummary)
    }

    // ---- Overrides ---------------------------------------------------------

    private fun pickOverride() {
        // `choices` and `labels` are parallel arrays indexed by `which`, so their order must stay
        // in step.
        val choices = arrayOf(
            ApiLaneOverride.NONE,
            ApiLaneOverride.V1,
            ApiLaneOverride.V2,
        )
        val labels = arrayOf(
            "Follow the flag — app/appSetting decides (absent = v1)",
            "Force v1 — never call /v2",
            "Force v2 — grant a session and route eligible groups to /v2",
        )
        AlertDialog.Builder(ctx)
            .setTitle("Lane override")
            .setItems(labels) { _, which ->
                FinabaseV2Lane.setOverride(choices[which])
                // The override row's text comes from `FinabaseV2Lane.override`, so a rebuild shows
                // the new choice.
                buildReloadTable()
            }
            .setNegativeButton(Language.cancel) { _, _ -> }
            .show()
    }

    private fun overrideText(override: ApiLaneOverride): String = when (override) {
        ApiLaneOverride.NONE -> "follow the flag"
        ApiLaneOverride.V1 -> "force v1"
        ApiLaneOverride.V2 -> "force v2"
    }

    // ---- Formatting --------------------------------------------------------

    private fun describe(response: V2Response): String =
        "${response.status?.toString() ?: "-"} ${response.code}" +
            (response.problem?.detail?.let { " (\"$it\")" } ?: stringEmpty)

    private fun banner(message: String) {
        // Guarded like the other UI paths, because probes can end after the view is gone.
        if (isAdded && view != null) showMessage(message)
    }

    /**
     * This turns the Firebase token Task into a suspend call; an unsuccessful task resumes with
     * null.
     */
    private suspend fun fcmToken(): String? = suspendCancellableCoroutine { cont ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val token = if (task.isSuccessful) task.result else null
            // The `isActive` check skips resuming a continuation that was cancelled, for example
            // by `viewDidUnload`.
            if (cont.isActive) cont.resume(token)
        }
    }

}
