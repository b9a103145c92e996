/*
 * Shows the sessions returned by `FinabaseV2Lane.api.sessions()` as table rows. Tapping a row, or
 * the "Sign out everywhere" button, opens a confirmation alert before a revoke runs. `load`
 * fetches on the main-dispatcher scope, stores either the session list or an error text, and then
 * rebuilds the table. `buildSectionList` turns that state into a loading, error, empty or device
 * layout. Revokes set `busy` and show a loading view, then call `load` again when they finish.
 * `viewDidUnload` cancels pending coroutines and clears both flags.
 */
package com.alvelia.stock

import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class V2SessionsViewController : TableViewController() {
    /**
     * `null` means nothing is loaded yet or the last load failed; `buildSectionList` tells these
     * apart using `loading` and `error`.
     */
    private var sessions: List<V2SessionInfo>? = null
    private var loading = false
    private var error: String? = null
    /**
     * True while a revoke runs. `confirmRevoke` and `confirmRevokeOthers` return early while it is
     * set, so a second revoke cannot start on top of the first.
     */
    var busy = false
    /**
     * The `SupervisorJob` keeps one failed launch from cancelling the others. Running on `Main`
     * lets the blocks update fields and views directly.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Falls back from client name, to "platform · clientId", to the bare clientId; for example, no
     * name with platform "android" and clientId "c1" gives "android · c1".
     */
    private fun label(session: V2SessionInfo): String {
        val clientName = session.clientName
        return if (!clientName.isNullOrEmpty()) {
            clientName
        } else if (!session.platform.isNullOrEmpty()) {
            "${session.platform} · ${session.clientId}"
        } else {
            session.clientId
        }
    }

    /**
     * Joins only the non-empty parts with " · ", and the short id is always the last part; for
     * example, platform "ios", appVersion "2.1", no amr and no lastSeenAt gives "ios · v2.1 · "
     * followed by the short id.
     */
    private fun details(session: V2SessionInfo): String {
        val parts = mutableListOf<String>()
        session.platform?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        session.appVersion?.takeIf { it.isNotEmpty() }?.let { parts.add("v$it") }
        session.amr?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        session.lastSeenAt?.let {
            // A short date-and-time formatter for the default locale is created on each call.
            parts.add("seen ${DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it)}")
        }
        parts.add(FinabaseV2Log.short(session.id))
        return parts.joinToString(" · ")
    }

    /**
     * Puts the status text, or "-" when it is null, before the code; for example, a null status
     * with code 500 gives "- 500".
     */
    internal fun describe(response: V2Response): String {
        val status = response.status ?: "-"
        return "$status ${response.code}"
    }

    fun load() {
        // A call made while a fetch is in flight is dropped, so fetches never overlap.
        if (loading) {
            return
        }
        loading = true
        // Rebuilding here shows "Loading…" only when no list is held yet; an existing list stays
        // on screen during a refresh.
        buildReloadTable()
        uiScope.launch {
            val response = FinabaseV2Lane.api.sessions()
            // Cleared before the rebuild below so that `buildSectionList` leaves the loading
            // state.
            loading = false
            if (response.ok) {
                sessions = V2SessionInfo.listFrom(response)
                error = null
            } else {
                sessions = null
                error = describe(response)
            }
            // State is updated even after the view is gone, but the table is rebuilt only while
            // the controller is attached.
            if (isAdded && view != null) {
                buildReloadTable()
            }
        }
    }

    private fun revoke(session: V2SessionInfo) {
        busy = true
        showLoadingView()
        uiScope.launch {
            // For this device, the session is signed out locally and a 204 ok response is built in
            // place, so no `revokeSession` request is sent for it.
            val response = if (session.current) {
                FinabaseV2Lane.session.signOut()
                V2Response.ok(204, null)
            } else {
                FinabaseV2Lane.api.revokeSession(session.id)
            }
            busy = false
            if (isAdded && view != null) {
                hideLoadingView()
                if (!response.ok) {
                    showMessage("Revoke failed: ${describe(response)}")
                }
                // Reloads after failures too, so the list reflects the server's current state.
                load()
            }
        }
    }

    private fun revokeOthers() {
        busy = true
        showLoadingView()
        uiScope.launch {
            val response = FinabaseV2Lane.api.revokeOtherSessions()
            busy = false
            if (isAdded && view != null) {
                hideLoadingView()
                // Reads the count from "revoked" as any Number; a missing or non-numeric value
                // gives 0, and 3.0 gives 3.
                val revoked = response.json["revoked"] as? Number
                val revokedCount = revoked?.toInt() ?: 0
                showMessage(if (response.ok) "Revoked $revokedCount session(s)." else "Failed: ${describe(response)}")
                load()
            }
        }
    }

    private fun confirmRevoke(session: V2SessionInfo) {
        if (busy) {
            return
        }

        // The title and message depend on whether the session is this device; the trailing block
        // hands the chosen session to `revoke`.
        showConfirmAlertMessage(
            if (session.current) "Sign out this device?" else "Revoke this session?",
            if (session.current)
                "This device's v2 session ends; the v1 lane keeps working and the app stays signed in."
            else
                "${label(session)} is signed out of the v2 lane.",
        ) { revoke(session) }
    }

    private fun confirmRevokeOthers() {
        if (busy) {
            return
        }

        showConfirmAlertMessage(
            "Sign out everywhere?",
            "Every other device's v2 session is revoked. This device keeps its session.",
        ) { revokeOthers() }
    }

    override fun shouldShowAd(): Boolean = false

    override fun buildSectionList() {
        super.buildSectionList()
        val list = sessions
        // The loading section appears only when no list is held; a refresh over an old list falls
        // through and keeps showing it.
        if (loading && list == null) {
            addCellSection("Loading…")
            return
        }
        if (error != null) {
            addCellSection("Could not load sessions")
            val cell = CellLabel()
            cell.label.text = "$error · tap to retry"
            // Tapping the error row retries the fetch.
            cell.cellSelectedBlock = { load() }
            addSingleCellSection(cell)
            return
        }
        // A null list and an empty list both show the sign-in hint.
        if (list.isNullOrEmpty()) {
            addCellSection("No v2 sessions")
            val cell = CellTopBottom()
            cell.labelTop.text = "No v2 sessions"
            cell.labelBottom.text = "Sign in to the v2 lane first (API lane → v2 session)."
            cell.labelBottom.ellipsis = true
            addSingleCellSection(cell)
            return
        }
        addCellSection("Signed-in devices")
        for (session in list) {
            val cell = CellTopBottom()
            cell.labelTop.text = label(session) + if (session.current) " · this device" else stringEmpty
            cell.labelBottom.text = details(session)
            cell.labelBottom.ellipsis = true
            // Each row's block captures its own session for the confirmation.
            cell.cellSelectedBlock = { confirmRevoke(session) }
            addSingleCellSection(cell)
        }
        // Offered only when some other device still holds a session.
        if (list.any { !it.current }) {
            addCellSection(stringEmpty)
            val button = CellButton()
            button.button.text = "Sign out everywhere"
            button.separatorBottom.hidden = true
            button.buttonClickedBlock = { confirmRevokeOthers() }
            addSingleCellSection(button)
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle("Devices", "v2 sessions")
    }

    override fun viewForItemInSection(section: TableSection): android.view.View {
        // The cast fails unless the section's first item is a `BaseTableCell`.
        return section.list.first() as BaseTableCell
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        load()
    }

    override fun viewDidUnload() {
        // Only the children are cancelled, so the scope stays usable if the view loads again. The
        // flags are reset because cancelled blocks never reach their own resets.
        uiScope.coroutineContext.cancelChildren()
        loading = false
        busy = false
        super.viewDidUnload()
    }
}
