/*
 * Puts this device into a read-only view of another user's account and back out. enter checks the
 * signed-in admin, saves the local synced settings to a snapshot file, records a Target marker
 * with the pending cloud-setting journal, resets sync state and down-syncs the viewed user. exit
 * deletes that user's data, restores the snapshot and journal, clears the marker and syncs again.
 * The cached marker behind target is shared state read by isActive, the request gate, the banner
 * and viewedUser. abandonOnSignout is the cleanup path when the operator signs out mid-view, and
 * it restores nothing.
 */
package com.alvelia.stock

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import java.io.File

// Lets an admin view another user's account read-only on this device.
// enter() snapshots the local synced settings to a file, writes a marker
// and reloads the user; exit() restores the snapshot and the admin's own
// account. While the view is active, [isRequestAllowed] gates outbound
// requests.
object ViewAs {

    const val INTENT_ACTION = "viewAs"
    /**
     * Preference slot for the JSON-encoded Target written by writeMarker; clearMarker overwrites
     * it with stringEmpty.
     */
    const val PREFERENCE_KEY = "apponance.internal.view_as"
    /**
     * Lives in the app's filesDir; enter writes it, restoreSnapshot reads and deletes it, and
     * abandonOnSignout deletes it.
     */
    const val SNAPSHOT_FILE_NAME = "view_as_settings_snapshot.json"

    // Accounts allowed to use view-as.
    val ADMIN_EMAILS: Set<String> = setOf("owner@mail.example", "admin@company.example")

    // Modules whose requests are allowed while viewing. Everything else is
    // refused except the explicit READ_ACTIONS allowlist; BLOCKED_ACTIONS
    // are always refused.
    private val READ_MODULES: Set<String> = setOf("stock", "crypto", "app")
    /**
     * Checked before READ_MODULES, so these two stock actions are refused even though stock is a
     * read module.
     */
    private val BLOCKED_ACTIONS: Set<String> = setOf("stock:missingSymbols", "stock:loadYdataUrl")
    private val READ_ACTIONS: Set<String> = setOf(
        "stats:userUpdatedSettings",
        "upload:userUpdatedSettings",
        "sync:userDownSync",
        "sync:appDownSync",
        "fina:getSymbolPostList",
        "user:loadUser",
        "user:loadUserListByIds",
        "user:loadUserListByType",
        "user:leaderboard",
        "user:loadNotificationList",
        "user:loadSentimentTrendingStockList",
        "user:loadStockSentimentStatList",
        "user:loadStockSentimentUserList",
        "user:loadUserStockSentimentList",
        "user:userFollowerStatus",
        "user:userFundList",
        "user:userOrderList",
        "user:userTradingDetail",
        "user:userTradingInfo",
    )

    /**
     * Used to find the banner TextView again, so refreshBanner can reuse it and removeBanner can
     * remove it.
     */
    private const val BANNER_TAG = "view_as_banner"

    /**
     * Marker state for one view session: the viewed uid and email, the operator's uid so sign-out
     * can delete their data, and the dirty keys and journal entries suspended in enter and handed
     * back in exit.
     */
    class Target(
        val uid: String,
        val email: String,
        val operatorUid: String,
        val dirtyKeys: String,
        val pendingSaves: String = "",
        val recoveryCopies: String = "",
    )

    /**
     * Set once the marker has been read or written, so the target getter does not read it again;
     * volatile so other threads see the change.
     */
    @Volatile
    private var loaded = false

    /**
     * In-memory copy of the marker that target returns; writeMarker and clearMarker keep it in
     * step with the stored preference.
     */
    @Volatile
    private var cached: Target? = null

    val isActive: Boolean get() = target != null

    /** True when [email] is on the admin allow-list (case-insensitive). */
    fun isAdminEmail(email: String?): Boolean {
        // Trims and lowercases before the lookup, so surrounding spaces and capital letters don't
        // matter; a null email is never an admin.
        val normalized = email?.trim()?.lowercase() ?: return false
        return normalized in ADMIN_EMAILS
    }

    // Waits briefly, then enters the view for [uid].
    private fun handleIntentDelayed(uid: String, email: String?) {
        UiUtil.delay(1200L) { handleIntentDispatch(uid, email) }
    }

    // Already viewing [uid]: only refresh. Viewing someone else: leave
    // that view first, then enter.
    private fun handleIntentDispatch(uid: String, email: String?) {
        // Switching accounts goes through exit first, because entering while still viewing would
        // snapshot the viewed user's settings over the admin's own snapshot.
        val t = target
        if (t != null) {
            if (t.uid == uid) {
                notify("Already viewing ${t.email.ifEmpty { t.uid }}.")
                refreshBanner()
                return
            }
            // enterFromIntent runs as exit's completion, after the admin's snapshot and journal
            // are restored and the marker is cleared.
            exit { enterFromIntent(uid, email) }
            return
        }
        // Normalizes the email the same way isAdminEmail does; a null email is stored as
        // stringEmpty, and messages then fall back to the uid.
        enter(uid, email?.trim()?.lowercase() ?: stringEmpty)
    }

    private fun enterFromIntent(uid: String, email: String?) {
        enter(uid, email?.trim()?.lowercase() ?: stringEmpty)
    }

    fun handleIntent(@Suppress("UNUSED_PARAMETER") uid: String, @Suppress("UNUSED_PARAMETER") email: String) {
    }

    private fun enter(uid: String, email: String) {
        // All three refusals share one message and change nothing, since no snapshot, marker or
        // reset has happened yet.
        val operator = FirebaseAuth.getInstance().currentUser ?: run {
            notify("Sign in as an admin first, then open the link again.")
            return
        }
        if (!isAdminEmail(operator.email)) {
            notify("Sign in as an admin first, then open the link again.")
            return
        }
        if (User.isEmailLoginUser) {
            notify("Sign in as an admin first, then open the link again.")
            return
        }
        if (operator.uid == uid) {
            notify("That is your own account.")
            return
        }
        // The snapshot is written before anything else changes; if the write fails, the method
        // returns and the device keeps the admin's own state.
        val json = Util.jsonEncode(DatabaseUtil.settingToBackupDictionaryList())
        try {
            snapshotFile().writeText(json)
        } catch (e: Exception) {
            notify("View as user: could not save your local data first (${e.message}). Nothing changed.")
            return
        }
        // The dirty-key list and the suspended journal are stored in the marker so that exit can
        // hand them back to resumeCloudSettingJournal.
        val dirty = AppUtil.readPreferenceString("cloudSettingDirtyKeyList")
        val journal = User.suspendCloudSettingJournal()
        // Writing the marker before the resets makes isActive true, so requests made by the reload
        // and the down-sync already pass through isRequestAllowed.
        writeMarker(
            Target(
                uid = uid,
                email = email,
                operatorUid = requireNotNull(operator.uid),
                dirtyKeys = dirty,
                pendingSaves = journal["pendingSaves"] ?: stringEmpty,
                recoveryCopies = journal["recoveryCopies"] ?: stringEmpty,
            )
        )
        DatabaseUtil.resetSyncedSetting()
        DatabaseUtil.resetLastSyncTimestamp()
        User.reloadCurrentUser()
        // The completion refreshes settings, data instances and the banner only after the viewed
        // user's tables arrive; the log line below runs before that.
        DatabaseUtil.downSyncTables {
            User.currentUser.syncCompleteSettings()
            DatabaseUtil.dataInstanceReset()
            NotificationCenter.postNotification("userDidChanged")
            refreshBanner()
            notify("Viewing ${email.ifEmpty { uid }} (read-only).")
        }
        println("[view-as] viewing another account (read-only)")
    }

    /** Leave view-as: restore the snapshot, remove the marker, re-sync. */
    fun exit(completionBlock: () -> Unit = {}) {
        // With no active view the completion still runs, so callers that chain enter after exit go
        // ahead either way.
        val t = target ?: run { completionBlock(); return }
        // Deletes the viewed user's local data before the snapshot puts the admin's settings back.
        DatabaseUtil.deleteUserData(t.uid)
        restoreSnapshot()
        User.resumeCloudSettingJournal(
            mapOf(
                "dirtyKeys" to t.dirtyKeys,
                "pendingSaves" to t.pendingSaves,
                "recoveryCopies" to t.recoveryCopies,
            )
        )
        // The marker is cleared before the reload and syncTables, so isActive is false and those
        // requests are no longer gated.
        clearMarker()
        removeBanner()
        DatabaseUtil.resetLastSyncTimestamp()
        User.reloadCurrentUser()
        DatabaseUtil.dataInstanceReset()
        NotificationCenter.postNotification("userDidChanged")
        DatabaseUtil.syncTables(null)
        notify("Back to your own account.")
        completionBlock()
    }

    /** On sign-out mid-view: drops the operator's local data, the snapshot and the marker. */
    fun abandonOnSignout() {
        // Unlike exit, nothing is restored here: the operator's local data and the snapshot are
        // discarded, and the saved journal is not resumed.
        val t = target ?: return
        DatabaseUtil.deleteUserData(t.operatorUid)
        snapshotFile().delete()
        clearMarker()
        removeBanner()
    }

    /**
     * Outbound-request gate. Returns true when the request may proceed.
     * While viewing, requests in READ_MODULES or READ_ACTIONS pass unless
     * listed in BLOCKED_ACTIONS; everything else is refused.
     */
    fun isRequestAllowed(controller: Any?, action: Any?): Boolean {
        // Outside a view every request passes. Inside one, stock/missingSymbols is refused by
        // BLOCKED_ACTIONS, any crypto action passes by module, user/loadUser passes by
        // READ_ACTIONS, and any other user action is refused.
        if (!isActive) return true
        val ctrl = controller?.toString() ?: stringEmpty
        val act = action?.toString() ?: stringEmpty
        val allow = isReadOnlyRequest(ctrl, act)
        // Refusals are logged only when DEVELOPMENT is set; the refusal itself does not depend on
        // it.
        if (!allow && DEVELOPMENT) {
            println("[view-as] refused $controller/$action (read-only view)")
        }
        return allow
    }

    fun isReadOnlyRequest(controller: String, action: String): Boolean {
        // The order matters: the blocklist is checked first so that it overrides READ_MODULES,
        // then whole modules are checked, then single controller:action keys.
        val key = "$controller:$action"
        if (key in BLOCKED_ACTIONS) return false
        if (controller in READ_MODULES) return true
        return key in READ_ACTIONS
    }

    fun isPlausibleUid(value: String): Boolean {
        // Accepts 1 to 128 characters with no slash and no ISO control character; a 129-character
        // value or one containing a newline is rejected.
        if (value.isEmpty() || value.length > 128) return false
        if (value.contains('/')) return false
        return value.none { it.isISOControl() }
    }

    // The viewed account as a User, or null when not viewing.
    fun viewedUser(): User? {
        // Returns a new User that carries only the viewed uid and email, not the loaded account.
        val t = target ?: return null
        return User().apply {
            userId = t.uid
            email = t.email
        }
    }

    private fun readMarker(): Target? = null

    val target: Target?
        get() {
            // The marker is loaded at most once, and only after UiUtil is initialized; earlier
            // calls return cached, which stays null unless writeMarker has run.
            if (!loaded && UiUtil.isInitialized) {
                cached = readMarker()
                loaded = true
            }
            return cached
        }

    private fun writeMarker(t: Target) {
        val map = mapOf(
            "uid" to t.uid,
            "email" to t.email,
            "operatorUid" to t.operatorUid,
            "dirtyKeys" to t.dirtyKeys,
            "pendingSaves" to t.pendingSaves,
            "recoveryCopies" to t.recoveryCopies,
        )
        // Updating cached and loaded here makes target reflect the new marker at once, without
        // reading the preference back.
        AppUtil.writePreferenceString(PREFERENCE_KEY, Util.jsonEncode(map))
        cached = t
        loaded = true
    }

    private fun clearMarker() {
        // Sets loaded so that a later target read keeps null instead of loading the marker again.
        AppUtil.writePreferenceString(PREFERENCE_KEY, stringEmpty)
        cached = null
        loaded = true
    }

    private fun snapshotFile(): File = File(UiUtil.ctx.filesDir, SNAPSHOT_FILE_NAME)

    private fun restoreSnapshot() {
        val file = snapshotFile()
        // A missing or unreadable snapshot falls back to stringEmpty instead of throwing, so exit
        // carries on.
        val json = try {
            if (file.exists()) file.readText(Charsets.UTF_8) else stringEmpty
        } catch (e: Exception) {
            stringEmpty
        }
        Util.jsonListDecode(json).forEach { item ->
            val key = Util.dictionaryString(item, "key")
            // Entries without a key, or whose key names no current setting, are skipped; the
            // others are saved as if they came from a sync.
            if (key.isEmpty()) return@forEach
            val value = Util.dictionaryString(item, "value")
            val setting = Setting.instance.settingItemByKey(key) ?: return@forEach
            setting.value = value
            BaseSetting.saveSettingFromSynced(setting)
        }
        // Settings are reloaded once after all entries, then the snapshot is deleted so that a
        // later enter writes a fresh one.
        Setting.reloadSetting()
        file.delete()
    }

    fun refreshBanner() {
        val act = UiUtil.mainActivity ?: return
        // Needs the activity's content FrameLayout; without an activity or that layout, the banner
        // is left as it is.
        val container = act.findViewById<View>(android.R.id.content) as? FrameLayout ?: return
        val t = target
        val existing: TextView? = container.findViewWithTag(BANNER_TAG)
        // When not viewing, any leftover banner is removed.
        if (t == null) {
            existing?.let { container.removeView(it) }
            return
        }
        // Reuses the tagged banner if it exists, so repeated calls update one view instead of
        // adding more.
        val banner = existing ?: TextView(act).apply {
            tag = BANNER_TAG
            setBackgroundColor(Color.rgb(185, 28, 28))
            setTextColor(Color.WHITE)
            typeface = Typeface.DEFAULT_BOLD
            textSize = 13f
            gravity = Gravity.CENTER
            // Converts 8 dp to pixels; for example, a density of 2.0 gives 16 px.
            val pad = (8 * act.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setOnClickListener { confirmExit() }
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM,
            )
            container.addView(this, lp)
        }
        banner.text = "Viewing ${t.email.ifEmpty { t.uid }} · read only · tap to exit"
        // Keeps the banner above views added to the content frame after it.
        banner.bringToFront()
    }

    private fun removeBanner() {
        val act = UiUtil.mainActivity ?: return
        // Finds the frame as a plain ViewGroup, so removal works without the FrameLayout check
        // that refreshBanner makes.
        act.findViewById<ViewGroup>(android.R.id.content)?.let { container ->
            container.findViewWithTag<TextView>(BANNER_TAG)?.let { container.removeView(it) }
        }
    }

    private fun confirmExit() {
        val act = UiUtil.mainActivity ?: return
        val t = target ?: return
        // The Exit button calls exit with an empty completion; cancel just closes the dialog.
        android.app.AlertDialog.Builder(act)
            .setTitle("View as user")
            .setMessage("Stop viewing ${t.email.ifEmpty { t.uid }} and restore your own account on this device?")
            .setPositiveButton("Exit") { _, _ -> exit { } }
            .setNegativeButton(Language.cancel, null)
            .show()
    }

    private fun notify(message: String) {
        println("[view-as] $message")
        val act = UiUtil.mainActivity ?: return
        // Always logs. The toast is posted to the main thread so that callers such as the
        // down-sync completion can notify, and it is skipped when no activity exists.
        UiUtil.runInMainThread { Toast.makeText(act, message, Toast.LENGTH_LONG).show() }
    }

}
