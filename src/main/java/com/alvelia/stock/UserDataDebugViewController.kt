/*
 * Builds a debug table screen that shows the user-data (rows) machinery as it stands when the
 * table is built. It reads the UserDataShadow and UserDataSyncCoordinator singletons and the
 * UserDataFlags preferences, then lays each fact out as its own single-cell section. Action rows
 * start work (update check, sync, shadow pass) and schedule a rebuild two seconds later rather
 * than waiting for completion. The baseline measurement runs on a background thread and hands its
 * steps and status back on the main thread, where rebuild redraws them.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.TableSectionViews

/**
 * Debug screen for user data (rows): the stage decided for this launch, the
 * flags, a stage override for this device, the row sync state, the last shadow
 * pass and a synthetic performance baseline.
 */
class UserDataDebugViewController : TableViewController() {

    /**
     * Baseline state survives rebuilds because buildSectionList reads these three fields each
     * time. baselineRunning stops a second run from starting while one is in flight.
     */
    private var baselineRunning = false
    private var baselineSteps: List<UserDataBaselineStep> = emptyList()
    private var baselineStatus: String? = null

    override fun viewForItemInSection(section: TableSection): View {
        return TableSectionViews.viewForSection(section) as View
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle("User data (rows)", "Debug")
    }

    override fun shouldShowAd(): Boolean = false

    /**
     * Runs on every rebuild, so every value is a fresh snapshot of the singletons and preferences
     * at that moment.
     */
    override fun buildSectionList() {
        super.buildSectionList()
        val shadow = UserDataShadow.instance
        val preferences = UserDataFlags.preferences(ctx)

        addCellSection("stage (decided once, at cold start)")
        val decision = shadow.decision
        addValueRow("this launch", decision?.toString() ?: "not started")
        addValueRow("flags this launch used", decision?.flags?.summary ?: "-")
        addValueRow("flags cached for the next launch", UserDataFlags.loadFrom(preferences).summary)
        addValueRow("highest stage this build runs", USER_DATA_STAGE_SUPPORTED.wireName)
        addValueRow("device bucket (0–99)", apiLaneBucket(AppUtil.getDeviceUuid()).toString())
        addValueRow("crash-loop guard", if (shadow.isTripped) "TRIPPED (off for this build)" else "clear")
        // The 2-second delay only gives the check a chance to land before redrawing. A slower
        // reply shows up only on a later refresh.
        addActionRow("Refresh app/appSetting (throttled, ≤ 1 per 5 min)") {
            BaseSetting.checkForUpdate()
            UiUtil.delay(2000L) { rebuild() }
        }

        addCellSection("debug override (this device; applies at the next cold start)")
        // A missing key is shown as "flag", matching the first choice in pickOverride.
        val override = preferences.getString("userDataStageOverride", null)
        addValueRow("Stage override", override ?: "flag") { pickOverride() }

        addCellSection("row sync (stage C; runs only when this launch is in sync)")
        val syncCoordinator = UserDataSyncCoordinator.instance
        // Sorting a copy keeps the listed order stable across rebuilds.
        val synced = syncCoordinator.rowSyncedKeys.toList().sorted()
        addValueRow("row-synced families", synced.size.toString())
        // The joined names go in the label, which the LongRight alignment leaves room for, with an
        // empty value.
        if (synced.isNotEmpty()) addValueRow(synced.joinToString(", "), stringEmpty)
        addValueRow(
            "rows waiting to be pushed",
            syncCoordinator.pendingRows.toString()
        )
        val run = syncCoordinator.lastRun
        // An empty or null code adds nothing, so an ok run reads like "ok · internal · ↑3 ↓1 ✕0 ·
        // 42 ms · 14:05:09".
        val runText = if (run == null) "none in this launch" else run.let { result ->
            val time = SimpleDateFormat("HH:mm:ss", Locale.US).format(result.date)
            val code = result.code?.takeIf { it.isNotEmpty() }?.let { " $it" } ?: stringEmpty
            "${result.outcome}$code · ${result.trigger} · ↑${result.pushed} " +
                "↓${result.pulled} ✕${result.refused} · ${result.milliseconds} ms · $time"
        }
        addValueRow("last run", runText)
        val stopped = syncCoordinator.stopped
        val waitingFor = syncCoordinator.waitingFor
        // Branch order sets precedence: running hides a stop reason, and a stop reason hides what
        // it is waiting for.
        val syncState = when {
            syncCoordinator.running -> "running"
            stopped != null -> "stopped: ".plus(stopped)
            waitingFor != null -> "waiting for: ".plus(waitingFor)
            else -> "idle"
        }
        addValueRow("state", syncState)
        addActionRow("Sync now") {
            UserDataSyncCoordinator.instance.requestRun("internal")
            UiUtil.delay(2000L) { rebuild() }
        }

        addCellSection("last shadow pass (the blobs stay the truth; nothing reads the rows)")
        val results = shadow.lastResults
        if (results == null) {
            addValueRow("no pass has run in this launch", "-")
        } else {
            // Outcomes ok, ok, unchanged give "2 ok · 1 unchanged", with keys in alphabetical
            // order.
            val counts = results.groupingBy { it.outcome }.eachCount()
            addValueRow(
                "${results.size} families",
                counts.keys.sorted().joinToString(" · ") { "${counts[it]} $it" }
            )
            for (family in results) {
                // Families that changed nothing, or that succeeded with zero rows, are left out so
                // only notable families get a row.
                if (family.outcome == "unchanged" ||
                    (family.outcome == "ok" && family.rowCount == 0)
                ) continue
                // Without a code, the label shows the row count and timing. With a code, only
                // outcome and code are shown.
                val label = if (family.code.isNullOrEmpty()) {
                    "${family.outcome} · ${family.rowCount} rows · ${family.milliseconds} ms"
                } else "${family.outcome} ${family.code}"
                addValueRow(family.family, label)
            }
        }
        addActionRow("Run a pass now (only when this launch is in shadow)") {
            UserDataShadow.instance.schedulePass("internal")
            UiUtil.delay(2000L) { rebuild() }
        }
        addActionRow("Refresh this screen") { rebuild() }

        addCellSection("performance baseline (synthetic ledger, its own throwaway database)")
        addValueRow("device", deviceLine)
        addValueRow("heap (the pass needs 13 times a blob free)", heapLine)
        addActionRow("Measure 60000 trades (about 11 MB; up to a minute)") {
            runBaseline(BASELINE_TRANSACTIONS)
        }
        addActionRow("Measure 10000 trades (about 2 MB; fits a small heap)") {
            runBaseline(SMALL_BASELINE_TRANSACTIONS)
        }
        addValueRow("status", baselineStatus ?: "not run")
        for (step in baselineSteps) {
            // Units decide formatting: "" shows nothing, "rows" drops the fraction, and anything
            // else gets one decimal, e.g. 12.345 "ms" gives "12.3 ms".
            val value = when (step.unit) {
                "" -> stringEmpty
                "rows" -> step.value.toLong().toString()
                else -> String.format(Locale.US, "%.1f", step.value) + " " + step.unit
            }
            addValueRow(step.label, value)
        }
        // Copying is offered only after a run has produced steps. The clip puts the same device
        // and heap line the log uses before the report.
        if (baselineSteps.isNotEmpty()) {
            addActionRow("Copy the report") {
                val clipboard =
                    ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(
                    ClipData.newPlainText(
                        "User data baseline",
                        "$deviceLine · heap $heapLine\n${UserDataBaseline.report(baselineSteps)}"
                    )
                )
                baselineStatus = "copied"
                rebuild()
            }
        }
    }

    /**
     * Each row is its own section. onSelected is passed straight to cellSelectedBlock, so a row
     * without one gets null.
     */
    private fun addValueRow(
        label: String,
        value: String,
        onSelected: (() -> Unit)? = null
    ) {
        val cell = CellLeftRight()
        cell.accessoryViewType = AccessoryViewType.None
        cell.alignment = LeftRightAlignment.LongRight
        cell.labelLeft.text = label
        cell.labelRight.text = value
        cell.labelRight.setTextColor(Color.gray)
        cell.labelRight.fontSize = 13.0
        cell.cellSelectedBlock = onSelected
        addSingleCellSection(cell)
    }

    private fun addActionRow(title: String, onSelected: () -> Unit) {
        val cell = CellLeftRight()
        cell.accessoryViewType = AccessoryViewType.None
        cell.alignment = LeftRightAlignment.LongLeft
        cell.labelLeft.text = title
        cell.labelRight.text = stringEmpty
        cell.cellSelectedBlock = onSelected
        addSingleCellSection(cell)
    }

    private val deviceLine: String
        get() {
            return "${Build.MODEL} · Android ${Build.VERSION.RELEASE} · 7.98 (7982)"
        }

    /**
     * Free means headroom to the heap ceiling, not the runtime's current free memory. For example,
     * max 256 MB, total 100 MB and freeMemory 20 MB give used 80 and free 176 MB. Integer division
     * rounds down to whole MB.
     */
    private val heapLine: String
        get() {
            val runtime = Runtime.getRuntime()
            val used = runtime.totalMemory() - runtime.freeMemory()
            val free = runtime.maxMemory() - used
            return "${runtime.maxMemory() / (1024 * 1024)} MB max · ${free / (1024 * 1024)} MB free"
        }

    private fun pickOverride() {
        // The entries line up by index with the dialog items below. Index 0 (null) stands for
        // "flag" and clears the key.
        val values = arrayOf<String?>(
            null,
            UserDataStage.OFF.wireName,
            UserDataStage.SHADOW.wireName,
            UserDataStage.LOCAL.wireName,
            UserDataStage.SYNC.wireName
        )
        AlertDialog.Builder(ctx)
            .setTitle("Stage override")
            .setItems(
                arrayOf(
                    "flag — app/appSetting decides (absent = off)",
                    "off — never run the shadow pass on this device",
                    "shadow — run the shadow pass for every family",
                    "local — the rows follow every save and keep their identity",
                    "sync — the rows sync through /v2 for the families the server serves by rows"
                )
            ) { _, which ->
                val editor = UserDataFlags.preferences(ctx).edit()
                val value = values[which]
                if (value == null) editor.remove("userDataStageOverride")
                else editor.putString("userDataStageOverride", value)
                // The override is only stored here. The stage is decided at cold start, so the
                // choice takes effect on the next launch.
                editor.apply()
                rebuild()
            }
            .setNegativeButton(Language.cancel, { _, _ -> })
            .show()
    }

    /**
     * Delayed callbacks and the baseline thread can finish after the screen is gone. This check
     * skips redrawing a detached or view-less screen.
     */
    private fun rebuild() {
        if (isAdded && view != null) buildReloadTable()
    }

    private fun runBaseline(transactionCount: Int) {
        // The flag is set before the thread starts, so a second tap during a run is ignored.
        if (baselineRunning) return
        baselineRunning = true
        baselineStatus = "running $transactionCount trades…"
        rebuild()
        // Only the application context and precomputed strings go into the thread, so it reads no
        // screen state while running.
        val context = ctx.applicationContext
        val path = File(context.cacheDir, "userdata-baseline")
        val device = deviceLine + " · heap " + heapLine
        Thread({
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            var steps: List<UserDataBaselineStep> = emptyList()
            var status: String
            try {
                val blob = UserDataBaseline.syntheticPortfolioBlob(transactionCount)
                steps = UserDataBaseline.measurePortfolioBlob(blob, path, context)
                Log.i("UserData", "[UserData baseline] $device\n${UserDataBaseline.report(steps)}")
                status = "done ($transactionCount trades)"
            } catch (out: Throwable) {
                path.deleteRecursively()
                status = "failed: ${out::class.java.simpleName}"
            }
            // All three fields change together on the main thread, so baselineRunning clears only
            // once the new results are in place.
            UiUtil.runInMainThread {
                baselineSteps = steps
                baselineStatus = status
                baselineRunning = false
                rebuild()
            }
        }, "userdata-baseline-run").start()
    }

    companion object {
        /**
         * Trade counts for the two baseline buttons. The buttons' MB and time figures are
         * estimates written into their titles.
         */
        const val BASELINE_TRANSACTIONS = 60_000
        const val SMALL_BASELINE_TRANSACTIONS = 10_000
    }

}
