/*
 * Decides, family by family, whether user data lives as rows handled by the sync engine or as text
 * blobs written through injected settings hooks. It starts engine runs on the shadow worker and
 * turns the rows that come back into blob text. When a family stops row syncing, it hands that
 * family back to the legacy writer. Most entry points move to the main thread before they touch
 * control state; worker-side state is read and written under workerLock. A generation counter goes
 * up on every user change, and results from callbacks started under an older generation are
 * dropped. The main path is stageDecided, then requestRun, then performRun on the worker, then
 * finishRun on main.
 */
package com.alvelia.stock

import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.util.Log
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Preferences hold the enrolled family keys and the owner id between launches. Until
 * createInstance or a caller replaces them, the hook defaults below keep the coordinator inert.
 */
class UserDataSyncCoordinator(
    private val shadow: UserDataShadow,
    val engine: UserDataSync,
    private val prefs: SharedPreferences
) {
    companion object {
        const val EVENT_STAGE: String = "userdata_stage"
        const val EVENT_RUN: String = "userdata_sync_run"
        const val EVENT_ANSWER: String = "userdata_sync_answer"
        const val ROW_SYNCED_PREFS_KEY: String = "userDataRowSyncedKeys"
        const val ROW_SYNCED_OWNER_PREFS_KEY: String = "userDataRowSyncedOwner"

        /**
         * A snapshot older than 10 minutes (600000 ms) is pruned by baseSnapshotsForFamily. A
         * family keeps at most 4 snapshots, and their summed rows plus the family's stored rows
         * are capped.
         */
        const val SNAPSHOT_LIFE_MS: Long = 10L * 60 * 1000
        const val MAX_SNAPSHOTS: Int = 4
        const val MAX_SNAPSHOT_ROWS: Int = 20000

        /**
         * These Double values are seconds handed to after(), which multiplies by 1000.
         * REQUEST_WAIT is seconds for the transport latch, and the two _MS values are milliseconds
         * compared against nowMs().
         */
        private const val SAVE_DELAY: Double = 2.0
        private const val SIGN_OUT_WAIT: Double = 5.0
        private const val SIGN_OUT_COUNT_WAIT: Double = 1.0
        private const val REQUEST_WAIT: Long = 90
        private const val ONLINE_RUN_SPACING_MS: Long = 5000
        private const val RESET_INTENT_LIFE_MS: Long = 10L * 60 * 1000
        private const val META_OWNER = "sync:owner"
        private const val LOG_TAG = "UserData"
        private const val LOG_PREFIX = "[UserData]"

        // Keys whose writer reloads its in-memory list after a blob write.
        val WRITER_RELOAD_KEYS: Set<String> = setOf(
            "stockWatchlists", "portfolioList",
            "stockNoteList", "stockOptionList",
            "stockScreenList", "backtestingList",
            "marketStockList", "stockComparisonList",
            "symbolNameMappingList", "rssFeedList",
            "tagList", "unlistedSymboldList",
            "stockChartConfigList", "currencyConversions",
            "mortgageAmortizations"
        )
        /**
         * An ineligible lane decision whose reason is in this set becomes "lane_off", and
         * requestRun then leaves every enrolled family. Any other ineligible reason falls through
         * to the per-user check.
         */
        private val LANE_OFF_REASONS: Set<String> =
            setOf("flag off", "bucket", "min version", "group", "override")
        /**
         * Base retry waits in seconds, one per back-off step. The step stops at the last entry, so
         * every retry after the fourth uses 600 s before jitter.
         */
        private val BACK_OFF: DoubleArray = doubleArrayOf(5.0, 30.0, 120.0, 600.0)

        // `org.junit.Test` present means a unit test.
        private val isUnderTests: Boolean by lazy {
            try {
                Class.forName("org.junit.Test"); true
            } catch (t: Throwable) {
                false
            }
        }

        /**
         * The static forwarders below do nothing while this is null, which holds until start()
         * installs a coordinator outside unit tests.
         */
        @Volatile
        var activeCoordinator: UserDataSyncCoordinator? = null

        /** Null (not installed) means not row-synced. */
        fun isRowSynced(key: String?): Boolean = activeCoordinator?.isRowSynced(key) == true

        fun setActive(c: UserDataSyncCoordinator?) {
            activeCoordinator = c
        }

        fun requestRun(trigger: String) {
            activeCoordinator?.requestRun(trigger)
        }

        fun legacySyncDidFinishForUserId(userId: String?) {
            activeCoordinator?.legacySyncDidFinishForUserId(userId)
        }

        fun networkDidReturn() {
            activeCoordinator?.networkDidReturn()
        }

        fun userWillSignOut() {
            activeCoordinator?.userWillSignOut()
        }

        /** Blobs were replaced legitimately; tell observers and the active coordinator. */
        fun syncedBlobsDidReset() {
            // The notification reaches every registered blobDidChange observer as well as this
            // coordinator's reset bookkeeping.
            NotificationCenter.postNotification("userDataBlobDidChange")
            activeCoordinator?.blobsDidReset()
        }

        /**
         * Built on first access; createInstance wires the engine and all hooks to the app's
         * singletons.
         */
        val instance: UserDataSyncCoordinator by lazy { createInstance() }

        /**
         * The engine's transport is set before the coordinator is constructed. The init block
         * wraps whatever transport exists at that moment, so a transport assigned later would
         * bypass the generation guard.
         */
        private fun createInstance(): UserDataSyncCoordinator {
            val shadow = UserDataShadow.instance
            val engine = UserDataSync.withRegistry(shadow.database, lazy { shadow.registry })
            engine.device = AppUtil.getDeviceUuid()
            engine.transport = { method, path, query, body -> send(method, path, query, body) }
            val context = UiUtil.ctx.applicationContext
            val coordinator = UserDataSyncCoordinator(
                shadow = shadow, engine = engine, prefs = UserDataFlags.preferences(context)
            )
            coordinator.accountBlocker = { accountBlockerReason() }
            coordinator.suspended = { ViewAs.isActive }
            coordinator.currentUserId = { User.currentUserId }
            coordinator.legacyDirtyKeys = { User.currentUser.dirtyCloudSettingKeyList() }
            coordinator.pushLegacyPending = { done -> User.currentUser.pushPendingCloudSettings(done) }
            coordinator.markLegacyDirty = { keys ->
                User.currentUser.markCloudSettingKeysDirty(keys, true)
            }
            coordinator.startLegacySync = {
                if (Setting.instance.serverSyncEnabled) {
                    User.currentUser.syncCompleteSettings()
                }
            }
            // Maps each requested key to its current text setting value. writeBlob only saves when
            // a setting item exists for the key and its value actually differs, so writes to
            // unknown keys are ignored.
            coordinator.readBlobs = { keys ->
                val settings = Setting.instance
                keys.associateWith { settings.textSettingValue(it) }
            }
            coordinator.writeBlob = { key, value ->
                val item = Setting.instance.settingItemByKey(key)
                if (item != null && value != item.value) {
                    item.value = value
                    BaseSetting.saveSettingFromSynced(item)
                }
            }
            coordinator.writerReloads = { key -> WRITER_RELOAD_KEYS.contains(key) }
            coordinator.requestPass = { trigger -> UserDataShadow.instance.schedulePass(trigger) }
            // The refresh runs inside a lane launch and reports its Boolean outcome through the
            // callback. finishRun uses that outcome to decide whether to retry with trigger
            // "session".
            coordinator.refreshSession = { callResponse ->
                FinabaseV2Lane.launch {
                    callResponse(FinabaseV2Lane.session.refresh())
                }
            }
            coordinator.requestSession = { callResponse -> FinabaseV2Lane.maybeGrant(callResponse) }
            coordinator.reporter = { eventName, parameters ->
                @Suppress("UNCHECKED_CAST")
                shadow.reporter?.invoke(eventName, parameters as Map<String, Any>)
            }
            return coordinator
        }

        /**
         * Checks run in order and the first match wins; for example, a signed-out demo user gets
         * "signed_out". Null comes back only when every account check passes and the lane allows
         * this user. The "signed_out" value is also what keepsRowsOnUserChange tests for.
         */
        private fun accountBlockerReason(): String? {
            if (ViewAs.isActive) return "view_as"
            if (!User.isLogedIn) return "signed_out"
            if (User.isEmailLoginUser) return "email_login"
            if (User.isDemoUser) return "demo"
            val group = ApiCallGroup.USER_DATA
            return laneBlocker(
                decision = FinabaseV2Lane.decide(group),
                isV2ForUser = FinabaseV2Lane.isV2For(group, User.currentUserId)
            )
        }

        /**
         * These names appear in run summaries and reports. For REFUSED, NOT_ACTIVE and
         * LOCAL_ERROR, finishRun also stores the name as the stop reason.
         */
        private fun outcomeName(outcome: UserDataSyncOutcome): String = when (outcome) {
            UserDataSyncOutcome.DONE -> "done"
            UserDataSyncOutcome.NOT_ACTIVE -> "not_active"
            UserDataSyncOutcome.UNAUTHORIZED -> "unauthorized"
            UserDataSyncOutcome.REFUSED -> "refused"
            UserDataSyncOutcome.RETRY_LATER -> "retry_later"
            UserDataSyncOutcome.MASS_DELETE -> "mass_delete"
            UserDataSyncOutcome.LOCAL_ERROR -> "local_error"
        }

        // Blocking lane send for the engine's synchronous transport; never on the main thread.
        private fun send(
            method: String,
            path: String,
            query: Map<String, String>?,
            body: Map<String, Any?>?
        ): UserDataSyncResponse {
            // Blocking the main thread for up to REQUEST_WAIT is avoided by answering at once with
            // status 0. The engine sees this as a failed request.
            if (Looper.myLooper() == Looper.getMainLooper()) return UserDataSyncResponse.status(0, null)
            // The worker waits on the latch while the lane performs the send. On timeout, status 0
            // is returned, and a response that arrives later only lands in the reference, which
            // nothing reads any more.
            val latch = CountDownLatch(1)
            val reference = AtomicReference<UserDataSyncResponse?>(null)
            FinabaseV2Lane.launch {
                reference.set(FinabaseV2Lane.sendSync(method, path, query, body))
                latch.countDown()
            }
            if (!latch.await(REQUEST_WAIT, TimeUnit.SECONDS)) return UserDataSyncResponse.status(0, null)
            return reference.get() ?: UserDataSyncResponse.status(0, null)
        }

        /**
         * Examples: ineligible with reason "bucket" gives "lane_off"; eligible but not v2 for this
         * user gives "lane"; ineligible for another reason but v2 for the user gives null.
         */
        internal fun laneBlocker(decision: ApiLaneDecision, isV2ForUser: Boolean): String? {
            if (!decision.eligible && decision.reason in LANE_OFF_REASONS) return "lane_off"
            if (!isV2ForUser) return "lane"
            return null
        }

        /** Copies a JSON-like tree into plain maps (string keys only) and lists. */
        internal fun plainJson(value: Any?): Any? {
            // Map entries with non-String keys are dropped at every depth, and lists are copied
            // element by element. For example, {"a":[1,{2:"x"}]} becomes {"a":[1,{}]}. Any other
            // value is returned as the same object.
            if (value is Map<*, *>) {
                val copy = LinkedHashMap<Any?, Any?>(value.size * 2)
                for ((k, v) in value) if (k is String) copy[k] = plainJson(v)
                return copy
            }
            if (value is List<*>) {
                return value.map { plainJson(it) }
            }
            return value
        }
    }

    // MARK: - Injected hooks

    var accountBlocker: () -> String? = { "signed_out" }
    /**
     * With these defaults the account blocker reports "signed_out", so requestRun never starts a
     * run until real hooks are injected.
     */
    var suspended: () -> Boolean = { false }
    var currentUserId: () -> String? = { null }
    var legacyDirtyKeys: () -> List<String> = { emptyList() }
    var pushLegacyPending: (() -> Unit) -> Unit = { done -> done() }
    /**
     * A false return means the legacy writer did not accept the keys. Callers then keep those
     * families enrolled rather than lose unsent work.
     */
    var markLegacyDirty: (List<String>) -> Boolean = { _ -> false }
    var readBlobs: (List<String>) -> Map<String, String?> = { _ -> emptyMap() }
    var writeBlob: (String, String) -> Unit = { _, _ -> }
    /**
     * When null, confirmProjectionOfFamily treats every key as not reloading and keeps its
     * snapshots.
     */
    var writerReloads: ((String) -> Boolean)? = null
    /**
     * When null, an owner wipe or an adopted reimport does not request a new shadow pass.
     */
    var requestPass: ((String) -> Unit)? = null

    var refreshSession: (((Boolean) -> Unit) -> Unit)? = null
    var requestSession: (((Boolean) -> Unit) -> Unit)? = null
    /**
     * These are injectable clock and timer hooks. jitter yields 0.0 to 0.25, so a retry wait is
     * between 1.0 and 1.25 times its base.
     */
    var nowMs: () -> Long = { System.currentTimeMillis() }
    var after: (Double, () -> Unit) -> Unit = { seconds, done -> UiUtil.delay((seconds * 1000.0).toLong(), done) }
    var jitter: () -> Double = { (0..1000).random() / 4000.0 }

    /**
     * Upper bound for the summed rows of a family's retained snapshots plus its stored rows;
     * keepSnapshotOfFamily enforces it.
     */
    @Volatile
    internal var maxSnapshotRows: Int = MAX_SNAPSHOT_ROWS

    var reporter: ((String, Map<String, Any?>) -> Unit)? = null

    /** Bulk-delete asker; calls back with the user's answer. Null means not asked. */
    var massDeleteQuestion: ((String?, String?, Int, Int, (UserDataMassDeleteAnswer) -> Unit) -> Unit)? = null

    /**
     * Invoked after families are handed back, and on foreground for a user without a finished
     * legacy sync.
     */
    var startLegacySync: (() -> Unit)? = null

    /**
     * Id of the user whose legacy sync last finished. Families may be adopted into row sync only
     * while it equals the current user; a user change clears it.
     */
    private var legacySyncedUserId: String? = null

    /**
     * Each blocker or "kept:" code is reported once per coordinator; nothing clears this set.
     */
    private val reportedBlockers = HashSet<String>()
    /**
     * Families skipped for low disk or memory; they stay out of candidates until the next user
     * change.
     */
    private val notOffered = HashSet<String>()
    /**
     * Callbacks run by runEnded once no run is running and no further run is wanted.
     */
    private val runWaiters = ArrayList<() -> Unit>()

    /** Per-blob write counter; a run compares counts to spot blobs changed during it. */
    private val blobWrites = HashMap<String, Long>()

    /**
     * Copied under the lock so a run can later compare a stable before-picture with the live
     * counts.
     */
    private fun blobWriteCounts(): Map<String, Long> =
        synchronized(blobWrites) { HashMap(blobWrites) }

    /**
     * Stage from the latest decision. Runs need SYNC or higher.
     */
    @Volatile
    var stage: UserDataStage = UserDataStage.OFF
        private set
    /**
     * Null until the first decision; with no flags, requestRun finds no family to offer.
     */
    private var flags: UserDataFlags? = null

    /**
     * While non-null, blocker() returns it, so no run starts. It is cleared by a user change or by
     * answering the mass-delete question.
     */
    @Volatile
    var stopped: String? = null
        private set

    /**
     * A mass-delete run kept so its question can be asked again when the app becomes active.
     */
    private var unaskedMassDelete: UserDataSyncRun? = null

    /**
     * Families currently enrolled in row sync. Most changes go through storeRowSynced, which also
     * persists them.
     */
    @Volatile
    var rowSyncedKeys: Set<String> = emptySet()
        private set

    /**
     * User the stored rows belong to; null or empty means unclaimed. It is persisted under
     * ROW_SYNCED_OWNER_PREFS_KEY.
     */
    @Volatile
    var ownerUserId: String? = null
        private set

    /**
     * Pending row count reported by the engine after the latest pass or run.
     */
    @Volatile
    var pendingRows: Int = 0
        private set

    /**
     * Families the user chose to keep after a mass-delete question. They are not offered in runs
     * and are excluded from stop-wide leaves.
     */
    @Volatile
    var heldKeys: Set<String> = emptySet()
        private set

    /**
     * Reason the last request did not run or finish normally; null after a run that started.
     */
    @Volatile
    var waitingFor: String? = null
        private set

    @Volatile
    var lastRun: UserDataSyncRunSummary? = null
        private set

    // MARK: - Control state

    @Volatile
    private var generation: Int = 0

    /**
     * Set by performRun on the worker. The wrapped transport lets requests through only while it
     * equals generation, so a user change during a run turns later sends into status 0.
     */
    @Volatile
    private var runGeneration: Int = 0

    /**
     * User id the current or last run was started for.
     */
    @Volatile
    var runUserId: String? = null

    /**
     * Used by networkDidReturn to space out runs triggered by the network coming back.
     */
    private var lastRunEndedMs: Long = 0
    /**
     * Only the latest trigger requested during a run is kept; runEnded replays it once.
     */
    private var wantedTrigger: String? = null
    /**
     * One-shot intent ("bulkDelete") consumed by the next run; it takes precedence over a reset
     * intent.
     */
    private var nextIntent: String? = null
    /**
     * Token for the delayed save run: each finished pass with a saved result bumps it, so only the
     * latest pass's timer requests a run.
     */
    private var saveTimer: Int = 0
    /**
     * Generation the worker last synchronised with; passDidFinish drops pass results captured
     * under another value.
     */
    private var workerGeneration: Int = 0

    /**
     * True from the start of a worker run until its main-thread completion; requests made
     * meanwhile are deferred.
     */
    @Volatile
    var running = false
        private set

    /**
     * Bumped on every run start and every schedule, so an older retry timer finds a mismatch and
     * does nothing.
     */
    private var retryTimer: Int = 0

    @Volatile
    var retryWaiting = false
        private set
    /**
     * Set when the retry came from an "http_0" failure; only such retries are cut short by
     * networkDidReturn.
     */
    private var retryForNetwork = false
    /**
     * Limits an unauthorized streak to one session refresh; any other outcome resets it.
     */
    private var sessionRefreshed = false
    /**
     * Index into BACK_OFF; reset to 0 by a DONE run or a user change.
     */
    private var backOffStep: Int = 0

    /**
     * Time of the last legitimate blob reset. While set and younger than RESET_INTENT_LIFE_MS,
     * runs carry the "reset" intent and empty blobs count as intended.
     */
    @Volatile
    private var resetAt: Long? = null
    /**
     * Becomes true once a pass shows every enrolled blob matching what the pass saw; only then
     * does a DONE reset run clear resetAt.
     */
    private var resetBecameRows: Boolean = false
    /**
     * Family whose restore was chosen after a mass delete; cleared by a DONE run started with the
     * same key.
     */
    private var restoringKey: String? = null
    /**
     * installed is set by start() outside tests and gates observer registration; observing keeps
     * that registration to one time.
     */
    private var installed = false
    private var observing = false
    private var started = false
    /**
     * Set before sign-out so keepsRowsOnUserChange returns false for the coming user change.
     */
    private var signingOut = false
    /**
     * True while a leave runs on the worker; further leaves are merged into waitingLeave.
     */
    private var leaving = false
    private var waitingLeave: WaitingLeave? = null

    // MARK: - Worker state, guarded by workerLock

    private val workerLock = Any()
    /**
     * Per-family snapshots of stored tables, appended in serial order.
     */
    private val snapshots = HashMap<String, ArrayList<Snapshot>>()
    /**
     * Families whose projection did not commit; every later run retries them.
     */
    private val unprojected = HashSet<String>()
    /**
     * Adopted families that were emptied and must be marked for import again on the next ok pass.
     */
    private val reimporting = HashSet<String>()
    /**
     * Per key, the last blob instance and its hash.
     */
    private val hashes = HashMap<String, Pair<String, String>>()
    /**
     * Increasing counter stamped on each new snapshot and on projections, so endSnapshotsOfFamily
     * can end older ones.
     */
    private var snapshotSerial: Long = 0
    /**
     * Non-null only while a run or leave is active, which is when noteHandbackOfFamily records
     * anything.
     */
    private var handbacks: HashMap<String, Handback>? = null
    /**
     * Blob texts read before the active run or leave; handbacks compare against them.
     */
    private var leaveBlobs: Map<String, String?>? = null
    /**
     * Blob write counts captured when the active run started; null outside runs, which makes
     * stillAdoptable allow every key.
     */
    private var runBlobWrites: Map<String, Long>? = null

    /**
     * The engine calls back into this coordinator before a family changes or leaves, and asks
     * which families may still be adopted.
     */
    init {
        engine.familyWillChange = { key, database -> keepSnapshotOfFamily(key, database) }
        engine.familyWillLeave = { key, database -> noteHandbackOfFamily(key, database) }
        engine.adoptable = { keys -> stillAdoptable(keys) }
        val transport = engine.transport
        // Responses of a run from an older generation are dropped.
        engine.transport = { method, path, query, body ->
            if (transport != null && runGeneration == generation) {
                transport(method, path, query, body)
            } else {
                UserDataSyncResponse.status(0, null)
            }
        }
    }

    /**
     * Starts a legacy sync at most once per user per session (legacySyncedUserId) and only when
     * syncing is unblocked, then always requests a foreground run.
     */
    internal fun applicationWillEnterForeground() {
        if (!isMainThread()) {
            onMain { applicationWillEnterForeground() }
            return
        }
        val owner = currentUserId()
        val legacySync = startLegacySync
        if (stage.value >= UserDataStage.SYNC.value &&
            stopped == null &&
            legacySync != null &&
            accountBlocker() == null &&
            !owner.isNullOrEmpty() &&
            owner != legacySyncedUserId
        ) {
            legacySync()
        }
        requestRun("foreground")
    }

    /** Re-asks a bulk-delete question that went unanswered. */
    fun applicationDidBecomeActive() {
        if (!isMainThread()) {
            onMain { applicationDidBecomeActive() }
            return
        }
        val pending = unaskedMassDelete
        // Re-asks only while the coordinator is still stopped for the mass delete; any other stop
        // means the question is moot.
        if (pending != null && stopped == "mass_delete") {
            askAboutMassDelete(pending)
        }
    }

    /**
     * Idempotent. Under unit tests it marks itself started but installs nothing, so no shadow
     * decisions or notifications reach it.
     */
    fun start() {
        if (started) return
        started = true
        if (isUnderTests) return
        installed = true
        setActive(this)
        shadow.stageDecided = { decision -> stageDecided(decision) }
    }

    /**
     * Reads the saved enrolled keys and owner, reports the stage, and then either leaves all
     * families (stage below SYNC) or installs the shadow hooks and notification observers.
     */
    fun stageDecided(decision: UserDataStageDecision) {
        stage = decision.stage
        flags = decision.flags
        var stored = savedRowSyncedKeys()
        var blocker: String? = null
        ownerUserId = try {
            prefs.getString(ROW_SYNCED_OWNER_PREFS_KEY, null)
        } catch (e: Exception) {
            null
        }
        // Nothing is reported at OFF; the account blocker is only evaluated from SYNC upward.
        if (decision.stage.value > UserDataStage.OFF.value) {
            if (decision.stage.value >= UserDataStage.SYNC.value) {
                blocker = accountBlocker()
            }
            reportEvent(
                EVENT_STAGE,
                mapOf(
                    "stage" to decision.stage.wireName,
                    "reason" to decision.reason,
                    "families" to stored.size,
                    "blocker" to (blocker ?: stringEmpty)
                )
            )
        }
        // rowSyncedKeys must be set before leaveFamilies(null), which leaves whatever is enrolled
        // at that moment.
        if (decision.stage.value < UserDataStage.SYNC.value) {
            if (stored.isNotEmpty()) {
                rowSyncedKeys = stored
                leaveFamilies(null, "flag")
            }
            return
        }
        // A tripped shadow hands enrolled families back to the legacy writer.
        if (stored.isNotEmpty() && shadow.isTripped) {
            // If the legacy writer refuses the keys, they stay enrolled and the hooks are not
            // installed on this decision.
            if (!markLegacyDirty(stored.sorted())) {
                rowSyncedKeys = stored
                return
            }
            stored = emptySet()
            saveRowSyncedKeys(stored)
        }
        rowSyncedKeys = stored
        shadow.passDidFinish = { results, merged -> passDidFinish(results, merged) }
        shadow.keepRowsOnUserChange = { keepsRowsOnUserChange() }
        @Suppress("UNCHECKED_CAST")
        shadow.baseSnapshots = { key -> baseSnapshotsForFamily(key) as List<Map<String, Any>> }
        // Any empty blob is treated as intended while a reset is still remembered.
        shadow.emptyBlobIsIntended = { _ -> resetAt != null }
        shadow.baseSnapshotUsed = { key, index, view ->
            replaceBaseSnapshotForFamily(key = key, index = index, writerView = view)
        }
        // Observers are added once; later decisions reuse them.
        if (installed && !observing) {
            observing = true
            NotificationCenter.addObserver("AppEnterForeground", NotificationObserver {
                applicationWillEnterForeground()
            })
            NotificationCenter.addObserver("userDidChanged", NotificationObserver {
                userDidChange()
            })
            NotificationCenter.addObserver("userDataBlobDidChange", NotificationObserver { notification ->
                blobDidChange(notification.item as? String)
            })
        }
    }

    /**
     * A null key is counted under stringEmpty, which stillAdoptable treats as a change to every
     * family.
     */
    fun blobDidChange(key: String?) {
        val k = key ?: stringEmpty
        synchronized(blobWrites) {
            blobWrites[k] = (blobWrites[k] ?: 0L) + 1L
        }
    }

    // MARK: - Eligibility

    fun isRowSynced(key: String?): Boolean {
        // Example: key enrolled, owner "u1", current user "u2" gives false; with an empty owner,
        // any user gives true. Suspension (view-as) always gives false.
        if (key == null || !rowSyncedKeys.contains(key)) return false
        if (suspended()) return false
        val owner = ownerUserId
        return owner.isNullOrEmpty() || owner == currentUserId()
    }

    /** Whether rows must be kept across a user change. */
    fun keepsRowsOnUserChange(): Boolean {
        // Signing out forces false. Otherwise rows are kept while suspended, while signed out, or
        // when the new user is the owner.
        if (stage.value >= UserDataStage.SYNC.value && !signingOut && rowSyncedKeys.isNotEmpty()) {
            if (suspended()) return true
            if (accountBlocker() == "signed_out") return true
            val owner = ownerUserId
            if (!owner.isNullOrEmpty() && owner == currentUserId()) return true
        }
        return false
    }

    // MARK: - User changes

    fun userDidChange() {
        if (!isMainThread()) {
            onMain { userDidChange() }
            return
        }
        // Must be computed before signingOut is cleared, because it returns false while signing
        // out.
        val keepProtectedShadow = keepsRowsOnUserChange()
        signingOut = false
        // The bump invalidates every pending run, retry, question, leave and session callback
        // captured under the old value.
        generation++
        legacySyncedUserId = null
        stopped = null
        heldKeys = emptySet()
        unaskedMassDelete = null
        notOffered.clear()
        waitingLeave = null
        waitingFor = null
        wantedTrigger = null
        nextIntent = null
        restoringKey = null
        resetAt = null
        resetBecameRows = false
        backOffStep = 0
        sessionRefreshed = false
        retryWaiting = false
        val ownerGeneration = generation
        // Kept rows only move the worker generation forward so later passes are accepted;
        // otherwise everything enrolled is forgotten.
        if (keepProtectedShadow) {
            shadow.runOnWorker {
                synchronized(workerLock) { workerGeneration = ownerGeneration }
            }
            return
        }
        forgetRows()
    }

    fun userWillSignOut() {
        if (!isMainThread()) {
            onMain { userWillSignOut() }
            return
        }
        signingOut = true
    }

    fun legacySyncDidFinishForUserId(userId: String?) {
        if (!isMainThread()) {
            onMain { legacySyncDidFinishForUserId(userId) }
            return
        }
        // A repeat finish for the same user requests nothing; a new user id requests a run that
        // may now adopt families.
        if (stage.value >= UserDataStage.SYNC.value && !userId.isNullOrEmpty()) {
            val same = userId == legacySyncedUserId
            legacySyncedUserId = userId
            if (!same) {
                requestRun("legacy_sync")
            }
        }
    }

    fun networkDidReturn() {
        if (!isMainThread()) {
            onMain { networkDidReturn() }
            return
        }
        // Only a retry waiting because of a network failure is cut short.
        if (stage.value >= UserDataStage.SYNC.value && retryWaiting && retryForNetwork) {
            val sinceLastRun = nowMs() - lastRunEndedMs
            // A negative gap (clock moved back) also allows a run. Example: the last run ended
            // 3000 ms ago, so no run until 5000 ms have passed.
            if (sinceLastRun < 0L || sinceLastRun >= ONLINE_RUN_SPACING_MS) {
                requestRun("online")
            }
        }
    }

    // MARK: - Snapshots

    fun baseSnapshotForFamily(key: String): Map<String, Any?>? = baseSnapshotsForFamily(key).firstOrNull()

    /** Live snapshots of a family, oldest expired ones dropped first. */
    fun baseSnapshotsForFamily(key: String): List<Map<String, Any?>> {
        synchronized(workerLock) {
            val snapshotList = snapshots[key] ?: return emptyList()
            val now = nowMs()
            // Example: a snapshot taken at 0 is dropped at now = 600001 ms.
            snapshotList.removeAll { now - it.at > SNAPSHOT_LIFE_MS }
            if (snapshotList.isEmpty()) {
                snapshots.remove(key)
                return emptyList()
            }
            return snapshotList.map { it.tables }
        }
    }

    /**
     * Drops snapshots with a serial up to and including upTo, and removes the family entry when
     * none remain.
     */
    fun endSnapshotsOfFamily(key: String, upTo: Long) {
        synchronized(workerLock) {
            val snapshotList = snapshots[key] ?: return
            snapshotList.removeAll { it.serial <= upTo }
            if (snapshotList.isEmpty()) {
                snapshots.remove(key)
            }
        }
    }

    /** A null view drops the snapshot at that index; a negative index drops them all. */
    fun replaceBaseSnapshotForFamily(key: String, index: Int, writerView: Map<String, Any?>?) {
        synchronized(workerLock) {
            val snapshotList = snapshots[key]
            if (index < 0 || snapshotList == null) {
                snapshots.remove(key)
                return
            }
            // An out-of-range index is ignored. A replacement keeps the original time and serial
            // and recounts rows from the writer view.
            if (index < snapshotList.size) {
                if (writerView == null) {
                    snapshotList.removeAt(index)
                    return
                }
                snapshotList[index] = Snapshot(
                    tables = writerView,
                    at = snapshotList[index].at,
                    rows = rowsIn(writerView),
                    serial = snapshotList[index].serial
                )
            }
        }
    }

    fun blobsDidReset() {
        if (!isMainThread()) {
            onMain { blobsDidReset() }
            return
        }
        // Remembered only when families are enrolled; requestRun then sends intent "reset" for up
        // to RESET_INTENT_LIFE_MS.
        if (stage.value >= UserDataStage.SYNC.value && rowSyncedKeys.isNotEmpty()) {
            resetAt = nowMs()
            resetBecameRows = false
        }
    }

    /**
     * With dirty legacy keys, it waits for the push or SIGN_OUT_WAIT seconds, whichever comes
     * first. The finished flag makes the count run only once.
     */
    fun prepareSignOut(completion: (Int) -> Unit) {
        if (legacyDirtyKeys().isEmpty()) {
            countForSignOut(completion)
            return
        }
        var finished = false
        val finish: () -> Unit = {
            if (!finished) {
                finished = true
                countForSignOut(completion)
            }
        }
        after(SIGN_OUT_WAIT, finish)
        pushLegacyPending(finish)
    }

    fun reportAnswer(answer: String, question: String) {
        reportEvent(EVENT_ANSWER, mapOf("question" to question, "answer" to answer))
    }

    /**
     * Called after a shadow pass. Engine state is read on the calling thread; everything that
     * touches control state runs on main and is dropped if the user changed.
     */
    fun passDidFinish(results: List<UserDataShadowResult>, blobs: Map<String, String>) {
        if (stage.value < UserDataStage.SYNC.value) return
        var rowFamilies: List<String>? = null
        var pending = 0
        try {
            if (shadow.database.isOpen) {
                rowFamilies = engine.rowFamilies()
                pending = engine.pendingRowCount()
            }
        } catch (e: Exception) {
            rowFamilies = null
        }
        var saved = false
        val merged = LinkedHashMap<String, String>()
        val mergedHashes = HashMap<String, String>()
        val serial = synchronized(workerLock) { snapshotSerial }
        val passFailure = shadow.passFailure
        val skipped = LinkedHashMap<String, String>()
        for (result in results) {
            // Only fresh low-disk or low-memory skips are collected; stale-blob skips are ignored.
            if (result.outcome == "skipped" && !result.staleBlob &&
                (result.code == "low_disk" || result.code == "low_memory")
            ) {
                skipped[result.family] = result.code!!
            }
            if (result.outcome == "ok") {
                saved = true
                // Marked for import only once the engine already row-syncs the family and the
                // marking succeeds; otherwise it stays in reimporting for a later pass.
                val reimport = synchronized(workerLock) { reimporting.contains(result.family) }
                if (reimport) {
                    val families = rowFamilies
                    if (families != null && families.contains(result.family) &&
                        engine.markFamiliesToImport(listOf(result.family))
                    ) {
                        synchronized(workerLock) { reimporting.remove(result.family) }
                    }
                }
            }
            val mergedBlob = result.mergedBlob
            if (mergedBlob != null) {
                merged[result.family] = mergedBlob
                mergedHashes[result.family] = UserDataCanonical.sha256Hex(mergedBlob)
            }
        }
        // Read under the lock so the main block can compare it with generation.
        val passGeneration = synchronized(workerLock) { workerGeneration }
        onMain main@{
            if (passGeneration != generation) return@main
            takeRowSynced(rowFamilies)
            pendingRows = pending
            // While the mass-delete question is open, pass failures and skips neither stop nor
            // leave.
            if (stopped != "mass_delete") {
                if (passFailure != null) {
                    stopped = passFailure
                    // Stops and leaves everything but held families; null (none held) leaves all
                    // enrolled, locally.
                    leaveFamilies(everyFamilyButTheHeld(), passFailure, true)
                } else {
                    // Example: skipped = {a: low_disk}, a enrolled and not held, so a joins
                    // notOffered and is left with reason "low_disk".
                    for (code in listOf("low_disk", "low_memory")) {
                        val families = skipped.filter {
                            it.value == code && rowSyncedKeys.contains(it.key) && !heldKeys.contains(it.key)
                        }.keys.toList()
                        if (families.isNotEmpty()) {
                            notOffered.addAll(families)
                            leaveFamilies(families, code, true)
                        }
                    }
                }
            }
            // A reset became rows once every enrolled blob matches what the pass saw.
            if (resetAt != null && !resetBecameRows) {
                val keys = rowSyncedKeys.toList()
                val current = readBlobs(keys)
                // Missing values compare as stringEmpty. Example: current {a:"x"}, pass saw
                // {a:"x"}, b missing on both sides, so the result is true.
                resetBecameRows = keys.all { (current[it] ?: stringEmpty) == (blobs[it] ?: stringEmpty) }
            }
            if (merged.isNotEmpty()) {
                val current = readBlobs(merged.keys.toList())
                for ((key, value) in merged) {
                    // The merged blob is written only if the blob still equals what the pass read,
                    // so an edit made in between is not overwritten.
                    if ((current[key] ?: stringEmpty) == (blobs[key] ?: stringEmpty)) {
                        writeBlob(key, value)
                        confirmProjectionOfFamily(key, value, mergedHashes[key], serial)
                    }
                }
            }
            if (saved) {
                // Debounce: several ok passes within SAVE_DELAY end in one "save" run from the
                // last of them.
                val timer = ++saveTimer
                after(SAVE_DELAY) {
                    if (timer == saveTimer && passGeneration == generation) {
                        requestRun("save")
                    }
                }
            }
        }
    }

    fun requestRun(trigger: String) {
        if (!isMainThread()) {
            onMain { requestRun(trigger) }
            return
        }
        if (stage.value < UserDataStage.SYNC.value) return
        // The trigger is kept for runEnded to replay after the current run.
        if (running) {
            wantedTrigger = trigger
            return
        }
        if (shadow.isTripped) {
            // A tripped shadow hands every enrolled family back through takeRowSynced.
            takeRowSynced(emptyList())
            waitingFor = "tripped"
            runEnded()
            return
        }
        // While a leave is running, nothing starts, but unsent rows still arm a retry below.
        val blocker = if (leaving) "leaving" else blocker()
        waitingFor = blocker
        if (blocker != null) {
            if (blocker == "lane_off") leaveFamilies(null, "lane_off")
            // Each new blocker is reported once; the current stop reason and "leaving" are never
            // reported here.
            if (blocker != stopped && blocker != "leaving" && reportedBlockers.add(blocker)) {
                report(mapOf("outcome" to "blocked", "code" to blocker, "trigger" to trigger))
            }
            // Unsent rows keep a retry pending while the lane is unavailable.
            val laneWait = blocker == "lane"
            // With unsent rows, a retry is armed (server wait 0, so base 5 s at step 0). For
            // "lane", a session is asked for unless this request itself came from a granted
            // session, which prevents a loop.
            if ((laneWait || blocker == "leaving") && pendingRows > 0) {
                if (!retryWaiting) scheduleRetry(0.0, true)
                val session = requestSession
                if (laneWait && session != null && trigger != "session") {
                    val ownerGeneration = generation
                    session { granted ->
                        onMain {
                            if (granted && ownerGeneration == generation) {
                                requestRun("session")
                            }
                        }
                    }
                }
            }
            runEnded()
            return
        }
        val flags = flags
        // Candidates are registry families enabled by the flags and not skipped for low disk or
        // memory.
        val families = shadow.registry.familyKeys.filter {
            flags != null && flags.enablesFamily(it) && !notOffered.contains(it)
        }
        if (families.isEmpty()) {
            waitingFor = "no_family"
            runEnded()
            return
        }
        // Counted before the blobs are read, so any write after this point makes stillAdoptable
        // refuse that family.
        val countsBefore = blobWriteCounts()
        // Reads candidates and enrolled families together; duplicates are removed by the set.
        val blobs = readBlobs((families + rowSyncedKeys).toMutableSet().toList())
        val legacyDirty = legacyDirtyKeys().toSet()
        val reset = resetAt
        // A reset older than RESET_INTENT_LIFE_MS is forgotten and no longer shapes the intent.
        if (reset != null && nowMs() - reset > RESET_INTENT_LIFE_MS) {
            resetAt = null
            resetBecameRows = false
        }
        val intent = nextIntent ?: if (resetAt != null) "reset" else null
        val restoreKey = restoringKey
        val held = heldKeys
        nextIntent = null
        val ownerGeneration = generation
        val ownerUser = currentUserId() ?: stringEmpty
        // Adoption needs the current user to have finished a legacy sync in this session.
        val adopting = ownerUser.isNotEmpty() && ownerUser == legacySyncedUserId
        running = true
        // Invalidates any armed retry timer, since this run replaces it.
        retryTimer++
        retryWaiting = false
        shadow.runOnWorker {
            // Published before the run so engine callbacks can compare write counts and note
            // handbacks.
            synchronized(workerLock) {
                runBlobWrites = countsBefore
                leaveBlobs = blobs
                handbacks = HashMap()
            }
            val result = try {
                performRun(
                    families, legacyDirty, blobs, intent, restoreKey, held,
                    ownerUser, ownerGeneration, adopting
                )
            } catch (e: Throwable) {
                // A crash becomes a sent LOCAL_ERROR, so finishRun stops and leaves families
                // locally.
                RunResult().apply {
                    run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                    run.code = if (e is OutOfMemoryError) "out_of_memory" else "exception"
                    sent = true
                }
            }
            synchronized(workerLock) {
                // The handbacks noted during the run travel to finishRun, and the worker-side
                // state is cleared.
                result.handbacks = HashMap(handbacks ?: emptyMap())
                runBlobWrites = null
                leaveBlobs = null
                handbacks = null
            }
            result.intent = intent
            onMain {
                running = false
                lastRunEndedMs = nowMs()
                // Results of an older generation are discarded, but runEnded always runs so
                // waiters and wanted triggers are not stranded.
                if (ownerGeneration == generation) {
                    if (restoreKey != null &&
                        result.run.outcome == UserDataSyncOutcome.DONE &&
                        restoreKey == restoringKey
                    ) {
                        restoringKey = null
                    }
                    finishRun(result, trigger, blobs)
                }
                runEnded()
            }
        }
    }

    /** Re-requests a run wanted meanwhile, else releases the run waiters. */
    private fun runEnded() {
        val wanted = wantedTrigger
        // The wanted trigger is replayed before waiters are released; the waiters then run when
        // that run ends.
        if (wanted != null && !running) {
            wantedTrigger = null
            requestRun(wanted)
            return
        }
        if (!running) {
            val pending = ArrayList(runWaiters)
            runWaiters.clear()
            for (waiter in pending) waiter()
        }
    }

    // MARK: - Private helpers

    private fun askAboutMassDelete(run: UserDataSyncRun) {
        // Setting the stop blocks all runs until an answer. With no asker, the run is kept for
        // applicationDidBecomeActive.
        stopped = "mass_delete"
        unaskedMassDelete = null
        val question = massDeleteQuestion
        if (question == null) {
            unaskedMassDelete = run
            return
        }
        // The server family is tried first, then the entity; either can resolve through the
        // registry's table names.
        val key = keyForServerFamily(run.massDeleteFamily) ?: keyForServerFamily(run.massDeleteEntity)
        val askedGeneration = generation
        question(key, run.massDeleteEntity, run.massDeleteCount, run.massDeleteLive) { answer ->
            onMain answered@{
                // An answer that arrives after a user change or after the stop was cleared is
                // ignored.
                if (askedGeneration != generation || stopped != "mass_delete") return@answered
                if (answer == UserDataMassDeleteAnswer.NOT_ASKED) {
                    unaskedMassDelete = run
                    reportAnswer("not_asked", "bulk_delete")
                    return@answered
                }
                reportAnswer(
                    if (answer == UserDataMassDeleteAnswer.DELETE) "delete"
                    else if (answer == UserDataMassDeleteAnswer.RESTORE && key != null) "restore"
                    else "keep",
                    "bulk_delete"
                )
                // The next run carries intent "bulkDelete" to accept the deletion.
                if (answer == UserDataMassDeleteAnswer.DELETE) {
                    stopped = null
                    nextIntent = "bulkDelete"
                    requestRun("bulk_delete")
                    return@answered
                }
                // Restoring needs a resolved local key; the next run passes it as the restore
                // family if it is still enrolled.
                if (answer == UserDataMassDeleteAnswer.RESTORE && key != null) {
                    stopped = null
                    restoringKey = key
                    requestRun("restore")
                    return@answered
                }
                // "Keep" holds the family out of later runs. With no key, the coordinator stays
                // stopped.
                if (key != null) {
                    heldKeys = heldKeys + key
                    stopped = null
                    requestRun("keep")
                }
            }
        }
    }

    /**
     * Stage comes first, then a stop reason, then the account checks.
     */
    private fun blocker(): String? {
        if (stage.value < UserDataStage.SYNC.value) return "stage"
        return stopped ?: accountBlocker()
    }

    /**
     * Any exception from the block, including Rollback, makes this return false.
     */
    private fun commit(block: (SQLiteDatabase) -> Unit): Boolean {
        return try {
            shadow.database.inTransaction(block)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Records the projection's hash as verified once the written blob is the projection. */
    private fun confirmProjectionOfFamily(key: String, projection: String, hash: String?, serial: Long) {
        // Nothing is recorded when there is no hash, or when the blob no longer equals the
        // projection that was written.
        if (hash.isNullOrEmpty()) return
        val current = readBlobs(listOf(key))[key] ?: stringEmpty
        if (current != projection) return
        val reloads = writerReloads?.invoke(key) == true
        val now = nowMs()
        shadow.runOnWorker worker@{
            // A reloading writer now reflects the projection, so snapshots taken up to the
            // projection's serial are ended.
            if (reloads) {
                endSnapshotsOfFamily(key, serial)
            }
            if (!shadow.database.isOpen) return@worker
            commit { database ->
                val expected = shadow.expectedProjectionOfFamily(key, database) ?: return@commit
                // The hash is recorded only when it is still the projection the shadow expects.
                if (expected["hash"] != hash) return@commit
                val state = UserDataStore.familyState(key, database)
                val family = shadow.registry.familyForKey(key)
                val liveRows: Int? = if (family != null) {
                    try {
                        UserDataStore.liveRowCount(UserDataStore.readTablesForFamily(family, database))
                    } catch (e: UserDataStoreException) {
                        null
                    }
                } else {
                    null
                }
                // Live rows are preferred; when the tables cannot be read, the stored state's
                // rowCount is used, defaulting to 0.
                val rowCount = liveRows ?: ((state?.get("rowCount") as? Long)?.toInt() ?: 0)
                val present = rowCount > 0 || (state != null && state["present"] == true)
                val seq = expected["seq"] as? Number
                if (!shadow.recordVerifiedHash(hash, key, present, rowCount, seq?.toLong() ?: 0L, now, database)) {
                    throw Rollback()
                }
            }
        }
    }

    /** Counts unsent work for sign-out, waiting for one run first when rows are enrolled. */
    private fun countForSignOut(completion: (Int) -> Unit) {
        if (stage.value >= UserDataStage.SYNC.value && rowSyncedKeys.isNotEmpty()) {
            val countGeneration = generation
            // afterRun can be reached from the run waiters or from the SIGN_OUT_WAIT timer; only
            // the first call counts.
            var waited = false
            val afterRun: () -> Unit = afterRun@{
                if (waited) return@afterRun
                waited = true
                if (countGeneration != generation) {
                    completion(legacyDirtyKeys().size)
                    return@afterRun
                }
                val keys = rowSyncedKeys
                val blobs = readBlobs(keys.toList())
                var counted = false
                val finish: (Int) -> Unit = { unsent ->
                    if (!counted) {
                        counted = true
                        completion(legacyDirtyKeys().size + unsent)
                    }
                }
                shadow.runOnWorker {
                    // A closed database is counted as at least one unsent item.
                    var unsent = maxOf(pendingRows, 1)
                    try {
                        if (shadow.database.isOpen) {
                            unsent = 0
                            shadow.database.inDatabase { database ->
                                for (key in keys) {
                                    val family = shadow.registry.familyForKey(key)
                                    val unsentRows = if (family != null) {
                                        UserDataStore.unsentRowCountForFamily(family, database)
                                    } else {
                                        -1
                                    }
                                    // An unknown family (-1) counts as 1, and 3 unsent rows add 3.
                                    // A family with no unsent rows still counts 1 if its blob
                                    // differs from what the store knows.
                                    if (unsentRows != 0) {
                                        unsent += maxOf(unsentRows, 1)
                                        continue
                                    }
                                    if (familyHasUnsent(key, blobs[key], database)) {
                                        unsent++
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        unsent = maxOf(unsent, 1)
                    }
                    onMain { finish(unsent) }
                }
                // If the worker count is slow, after SIGN_OUT_COUNT_WAIT the pending rows (at
                // least 1) are reported instead.
                after(SIGN_OUT_COUNT_WAIT) { finish(maxOf(pendingRows, 1)) }
            }
            // The waiter is registered before requestRun, because a blocked request ends
            // synchronously and releases waiters at once.
            runWaiters.add(afterRun)
            after(SIGN_OUT_WAIT, afterRun)
            shadow.schedulePass("signout")
            requestRun("signout")
            return
        }
        completion(legacyDirtyKeys().size)
    }

    private fun everyFamilyButTheHeld(): List<String>? {
        // Null stands for all enrolled families in leaveFamilies.
        if (heldKeys.isEmpty()) return null
        return (rowSyncedKeys - heldKeys).toList()
    }

    /**
     * Unsent means unsent rows, or a blob hash that matches neither the stored source hash nor the
     * expected projection hash.
     */
    private fun familyHasUnsent(key: String, blob: String?, connection: SQLiteDatabase): Boolean {
        val family = shadow.registry.familyForKey(key) ?: return false
        if (UserDataStore.unsentRowCountForFamily(family, connection) != 0) return true
        val hash = UserDataCanonical.sha256Hex(blob ?: stringEmpty)
        val state = UserDataStore.familyState(key, connection)
        if (state?.get("sourceHash") != hash) {
            val expected = shadow.expectedProjectionOfFamily(key, connection)
            if (expected?.get("hash") != hash) return true
        }
        return false
    }

    private fun finishRun(result: RunResult, trigger: String, blobs: Map<String, String?>) {
        val run = result.run
        // Rows owned by another user are wiped, and the generation bump drops everything still
        // pending for them.
        if (result.ownerMismatch) {
            generation++
            forgetRows()
            shadow.runOnWorker { shadow.removeStoredRows() }
            report(mapOf("outcome" to "wiped", "code" to "owner", "trigger" to trigger))
            waitingFor = "owner"
            requestPass?.invoke("owner")
            return
        }
        val owner = result.owner
        // The first run that claims the store persists its owner.
        if (!owner.isNullOrEmpty() && owner != ownerUserId) {
            ownerUserId = owner
            prefs.edit().putString(ROW_SYNCED_OWNER_PREFS_KEY, owner).apply()
        }
        takeRowSynced(result.rowSynced, result.handbacks, blobs)
        pendingRows = result.pending
        if (result.projections.isNotEmpty()) {
            val current = readBlobs(result.projections.keys.toList())
            for ((key, projection) in result.projections) {
                val now = current[key] ?: stringEmpty
                // A projection is written only for families that were current before the run and
                // whose blob is unchanged since the run read it.
                if (result.wasCurrent.contains(key)) {
                    if (now == (blobs[key] ?: stringEmpty)) {
                        writeBlob(key, projection)
                        confirmProjectionOfFamily(
                            key, projection, result.projectionHashes[key],
                            result.projectionSerials[key] ?: 0L
                        )
                    }
                }
            }
        }
        if (result.reimport) {
            requestPass?.invoke("adopt")
        }
        // Nothing was offered: either adoption waits for a legacy sync, or no family qualified.
        if (!result.sent) {
            waitingFor = if (result.adoptionWaits) "legacy_sync" else "no_family"
            return
        }
        // Sorted "reason=count" pairs, joined with commas and cut to 100 characters.
        val invalid = run.invalidReasons.keys.sorted()
            .joinToString(",") { "$it=${run.invalidReasons[it]}" }
            .take(100)
        val summary = UserDataSyncRunSummary(
            outcomeName(run.outcome), run.code, trigger, run.pushed, run.pulled, run.refused,
            result.milliseconds, Date()
        )
        lastRun = summary
        report(
            mapOf(
                "outcome" to summary.outcome,
                "code" to (run.code ?: stringEmpty),
                "trigger" to summary.trigger,
                "pushed" to run.pushed,
                "pulled" to run.pulled,
                "refused" to run.refused,
                "skipped" to run.skipped,
                "invalid" to invalid,
                "changed" to run.changedFamilies.size,
                "adopted" to run.adoptedFamilies.size,
                "pending" to UserDataShadow.rowBucket(result.pending),
                "ms" to result.milliseconds
            )
        )
        val codeSuffix = if (!run.code.isNullOrEmpty()) " ${run.code}" else stringEmpty
        log(
            "sync run (${summary.trigger}): ${summary.outcome}$codeSuffix \u00b7 pushed ${run.pushed}, " +
                "pulled ${run.pulled}, refused ${run.refused}, ${result.milliseconds} ms"
        )
        val finishGeneration = generation
        // Any outcome other than UNAUTHORIZED ends the streak and allows a future refresh.
        if (run.outcome != UserDataSyncOutcome.UNAUTHORIZED) {
            sessionRefreshed = false
        }
        when (run.outcome) {
            UserDataSyncOutcome.DONE -> {
                backOffStep = 0
                if (result.intent == "reset" && resetBecameRows) {
                    resetAt = null
                    resetBecameRows = false
                }
            }
            UserDataSyncOutcome.UNAUTHORIZED -> {
                // One session refresh per unauthorized streak.
                val refresh = refreshSession
                // A refresh that succeeds under the same generation triggers a "session" run.
                if (!sessionRefreshed && refresh != null) {
                    sessionRefreshed = true
                    refresh { refreshed ->
                        onMain {
                            if (refreshed && finishGeneration == generation) {
                                requestRun("session")
                            }
                        }
                    }
                }
            }
            // The server refused or reports the feature inactive: stop and leave all but held
            // families, not locally.
            UserDataSyncOutcome.REFUSED, UserDataSyncOutcome.NOT_ACTIVE -> {
                stopped = summary.outcome
                leaveFamilies(everyFamilyButTheHeld(), summary.outcome)
            }
            // Local leaves keep families enrolled (and stop) when the engine cannot report them.
            UserDataSyncOutcome.LOCAL_ERROR -> {
                stopped = summary.outcome
                leaveFamilies(everyFamilyButTheHeld(), summary.outcome, true)
            }
            // Server wait is the floor. "http_0" marks a network failure, so networkDidReturn can
            // shorten the wait.
            UserDataSyncOutcome.RETRY_LATER -> scheduleRetry(run.retryAfter.toDouble(), run.code == "http_0")
            UserDataSyncOutcome.MASS_DELETE -> askAboutMassDelete(run)
        }
        // Families the engine reports as legacy are left only when no stop is in place.
        if (run.legacyFamilies.isNotEmpty() && stopped == null) {
            leaveFamilies(run.legacyFamilies.toList(), "legacy_mode")
        }
    }

    /**
     * Clears enrolled keys, owner and pending count. The worker then adopts the new generation and
     * drops every cache.
     */
    private fun forgetRows() {
        storeRowSynced(emptySet())
        ownerUserId = null
        prefs.edit().remove(ROW_SYNCED_OWNER_PREFS_KEY).apply()
        pendingRows = 0
        val forgetGeneration = generation
        shadow.runOnWorker {
            synchronized(workerLock) {
                workerGeneration = forgetGeneration
                snapshots.clear()
                unprojected.clear()
                reimporting.clear()
                hashes.clear()
            }
        }
    }

    /** Writes back handed-back projections; returns the keys still owing legacy work. */
    private fun handBack(
        keys: Set<String>,
        handbacks: Map<String, Handback>?,
        blobs: Map<String, String?>?
    ): Set<String> {
        val unsent = HashSet<String>()
        // Blobs are read only when there are handbacks to compare against.
        val current = if (keys.isNotEmpty() && !handbacks.isNullOrEmpty()) readBlobs(keys.toList()) else emptyMap()
        for (key in keys) {
            val handback = handbacks?.get(key)
            if (handback != null) {
                val now = current[key] ?: stringEmpty
                val sent = blobs?.get(key) ?: stringEmpty
                // Projections are written only over unchanged blobs. A handback that is unsent and
                // not behind adds the key; a family without a handback or with a changed blob
                // always owes legacy work.
                if (now == sent) {
                    val projection = handback.projection
                    if (projection != null) {
                        writeBlob(key, projection)
                    }
                    if (handback.unsent && !handback.behind) {
                        unsent.add(key)
                    }
                    continue
                }
            }
            unsent.add(key)
        }
        return unsent
    }

    private fun handBackLeft(
        leavingKeys: Set<String>,
        interrupted: Set<String>,
        noted: Map<String, Handback>,
        known: Boolean,
        journal: Set<String>,
        blobs: Map<String, String?>,
        reason: String,
        local: Boolean
    ) {
        // When the engine state is unknown and the leave is local, the families stay enrolled, the
        // coordinator stops, and "kept" is reported once per reason.
        if (local && !known) {
            if (stopped == null) {
                stopped = reason
            }
            if (reportedBlockers.add("kept:$reason")) {
                report(
                    mapOf(
                        "outcome" to "kept",
                        "code" to reason,
                        "trigger" to "leave",
                        "families" to leavingKeys.size
                    )
                )
            }
            return
        }
        val unsent = HashSet<String>()
        if (known) {
            // Families not in the enrolled set and without a noted handback get an empty handback.
            // Interrupted families always owe legacy work.
            val left = leavingKeys - interrupted
            val handbacks = HashMap(noted)
            for (key in left) {
                if (handbacks[key] == null && !journal.contains(key)) {
                    handbacks[key] = Handback(false)
                }
            }
            unsent.addAll(handBack(left, handbacks, blobs))
            unsent.addAll(interrupted)
        } else {
            unsent.addAll(leavingKeys)
        }
        val pending = unsent.sorted()
        // Enrollment is dropped only if nothing is owed or the legacy writer accepts the owed
        // keys; otherwise the families stay enrolled.
        if (unsent.isEmpty() || markLegacyDirty(unsent.sorted())) {
            storeRowSynced(rowSyncedKeys - leavingKeys)
            report(
                mapOf(
                    "outcome" to "left",
                    "code" to (if (known) reason else "unreadable"),
                    "trigger" to "leave",
                    "families" to leavingKeys.size,
                    "pending" to pending.size
                )
            )
            log("left row sync ($reason): ${leavingKeys.size} families, ${pending.size} with something unsent")
            startLegacySync?.invoke()
        }
    }

    private fun handbackOfFamily(key: String, blob: String?, connection: SQLiteDatabase): Handback {
        val family = shadow.registry.familyForKey(key) ?: return Handback(false)
        val hasUnsent = familyHasUnsent(key, blob, connection)
        val state = UserDataStore.familyState(key, connection)
        // A projection is rebuilt only when it is dirty and the state was sourced from this very
        // blob.
        if (state != null && state["projectionDirty"] == true &&
            state["sourceHash"] == UserDataCanonical.sha256Hex(blob ?: stringEmpty)
        ) {
            val liveRowCount: Int
            val projection: String?
            try {
                val tables = UserDataStore.readTablesForFamily(family, connection)
                liveRowCount = UserDataStore.liveRowCount(tables)
                // With no live rows and no present marker, the projection is stringEmpty.
                projection = if (liveRowCount <= 0 && state["present"] != true) {
                    stringEmpty
                } else {
                    UserDataCodec.projectFamily(
                        mapOf("key" to key, "status" to "present", "tables" to tables),
                        shadow.registry
                    )
                }
            } catch (e: Throwable) {
                return Handback(hasUnsent, behind = true)
            }
            // Example: 3 live rows and an empty projection is treated as behind; 0 rows with an
            // empty projection is accepted.
            if (projection != null && (liveRowCount <= 0 || projection.isNotEmpty())) {
                return Handback(hasUnsent, projection)
            }
            return Handback(hasUnsent, behind = true)
        }
        return Handback(hasUnsent)
    }

    /** Blob hash, cached per key while the same blob instance is seen. */
    private fun hashOfBlob(blob: String?, key: String): String {
        val text = blob ?: stringEmpty
        synchronized(workerLock) {
            val cached = hashes[key]
            // Identity comparison (===): an equal but different string instance is hashed again.
            if (cached != null && cached.first === text) return cached.second
        }
        val hash = UserDataCanonical.sha256Hex(text)
        synchronized(workerLock) {
            hashes[key] = Pair(text, hash)
        }
        return hash
    }

    private fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Keeps a bounded set of recent snapshots of a family before it changes. */
    private fun keepSnapshotOfFamily(key: String, database: SQLiteDatabase) {
        val family = shadow.registry.familyForKey(key) ?: return
        val storedRows = UserDataStore.storedRowCountForFamily(family, database)
        synchronized(workerLock) {
            // Called for its side effect of pruning expired snapshots (the lock is reentrant).
            baseSnapshotsForFamily(key)
            val snapshotList = snapshots[key]
            if (snapshotList != null) {
                // Trims from the end of the list, the most recently added entries, first to stay
                // under MAX_SNAPSHOTS and then to fit the row cap.
                if (snapshotList.size >= MAX_SNAPSHOTS) {
                    snapshotList.removeAt(snapshotList.size - 1)
                }
                while (snapshotList.size > 1 &&
                    snapshotList.sumOf { it.rows } + storedRows > maxSnapshotRows
                ) {
                    snapshotList.removeAt(snapshotList.size - 1)
                }
                // Example: cap 20000, stored 15000, one snapshot of 8000 gives 23000, so no new
                // snapshot is taken. A family with no list skips the cap check.
                if (snapshotList.isNotEmpty() && snapshotList.sumOf { it.rows } + storedRows > maxSnapshotRows) {
                    return
                }
            }
        }
        // Tables are read outside the lock. A read failure skips the snapshot.
        val tables = try {
            UserDataStore.readTablesForFamily(family, database)
        } catch (e: UserDataStoreException) {
            return
        }
        synchronized(workerLock) {
            snapshotSerial += 1L
            snapshots.getOrPut(key) { ArrayList() }
                .add(Snapshot(tables, nowMs(), rowsIn(tables), snapshotSerial))
        }
    }

    private fun keyForServerFamily(family: String?): String? {
        if (family.isNullOrEmpty()) return null
        val registry = shadow.registry
        // A registry key is returned as is; otherwise the family whose "family" field or table
        // list matches is returned.
        if (registry.familyForKey(family) != null) return family
        for (key in registry.familyKeys) {
            val map = registry.familyForKey(key) ?: continue
            if (map["family"] == family || UserDataStore.tablesForFamily(map).contains(family)) {
                return key
            }
        }
        return null
    }

    /** Leaves row sync for the given families (all enrolled when null); queued while another leave runs. */
    private fun leaveFamilies(keys: List<String>?, reason: String, local: Boolean = false) {
        // Keys merge unless either side is null, which means all. The result is local only if both
        // are local; a local request keeps a queued non-local reason.
        if (leaving) {
            val waiting = waitingLeave
            val waitingLocal = waiting == null || waiting.local
            val mergedKeys = if (keys != null && (waiting == null || waiting.keys != null)) {
                (waiting?.keys ?: emptyList()) + keys
            } else {
                null
            }
            var leaveReason = reason
            if (local && !waitingLocal) {
                leaveReason = waiting!!.reason
            }
            waitingLeave = WaitingLeave(mergedKeys, leaveReason, local && waitingLocal)
            return
        }
        val leavingKeys = keys?.toSet() ?: rowSyncedKeys
        // Nothing is enrolled, or an empty list was given: no leave starts.
        if (leavingKeys.isEmpty()) return
        leaving = true
        val blobs = readBlobs(leavingKeys.toList())
        val enrolled = rowSyncedKeys
        val leaveGeneration = generation
        shadow.runOnWorker {
            val interrupted = HashSet<String>()
            var noted: Map<String, Handback> = emptyMap()
            var known = false
            try {
                val database = shadow.database
                // The leave is attempted only when the store file exists and can be opened;
                // otherwise known stays false.
                if (database.file.exists() && (database.isOpen || opens(database))) {
                    val stillRowSynced = engine.rowFamilies().filter { leavingKeys.contains(it) }
                    for (key in leavingKeys) {
                        // Enrolled families the engine no longer row-syncs were interrupted and
                        // always owe legacy work.
                        if (!stillRowSynced.contains(key) && enrolled.contains(key)) {
                            interrupted.add(key)
                        }
                    }
                    synchronized(workerLock) {
                        // Handbacks are made non-null so familyWillLeave callbacks record them
                        // during the leave.
                        leaveBlobs = blobs
                        handbacks = HashMap()
                    }
                    try {
                        known = if (keys != null) {
                            engine.leaveRowSyncForFamilies(stillRowSynced)
                        } else {
                            engine.leaveRowSync()
                        }
                    } finally {
                        synchronized(workerLock) {
                            noted = HashMap(handbacks ?: emptyMap())
                            leaveBlobs = null
                            handbacks = null
                        }
                    }
                    synchronized(workerLock) {
                        for (key in leavingKeys) {
                            snapshots.remove(key)
                            reimporting.remove(key)
                        }
                    }
                }
            } catch (e: Throwable) {
                known = false
            }
            onMain main@{
                leaving = false
                // A user change during the leave discards its outcome and the queued leave.
                if (leaveGeneration != generation) {
                    waitingLeave = null
                    return@main
                }
                handBackLeft(leavingKeys, interrupted, noted, known, enrolled, blobs, reason, local)
                val waiting = waitingLeave
                waitingLeave = null
                if (waiting != null) {
                    // A leave queued meanwhile runs next, against the updated enrollment.
                    leaveFamilies(waiting.keys, waiting.reason, waiting.local)
                }
            }
        }
    }

    private fun log(message: String) {
        try {
            Log.i(LOG_TAG, "$LOG_PREFIX $message")
        } catch (t: Throwable) {
        }
    }

    /**
     * Records a handback only while a run or leave has published leaveBlobs and handbacks.
     */
    private fun noteHandbackOfFamily(key: String, connection: SQLiteDatabase) {
        val blobs = synchronized(workerLock) {
            if (handbacks != null) leaveBlobs else null
        } ?: return
        val handback = handbackOfFamily(key, blobs[key], connection)
        synchronized(workerLock) {
            handbacks?.put(key, handback)
        }
    }

    private fun onMain(block: () -> Unit) {
        UiUtil.runInMainThread(block)
    }

    private fun opens(database: UserDataDatabase): Boolean {
        return try {
            database.open()
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun performRun(
        candidates: List<String>,
        legacyDirty: Set<String>,
        blobs: Map<String, String?>,
        intent: String?,
        restoreKey: String?,
        held: Set<String>,
        userId: String,
        generation: Int,
        adopting: Boolean
    ): RunResult {
        // Set first, so the generation-guarded transport lets this run's requests through.
        runGeneration = generation
        runUserId = userId
        val startedNs = System.nanoTime()
        val result = RunResult()
        val database = shadow.database
        if (!database.isOpen && !opens(database)) {
            result.run.outcome = UserDataSyncOutcome.LOCAL_ERROR
            result.run.code = "open"
            result.sent = true
            return result
        }
        // A store claimed by another user is reported as an owner mismatch, and finishRun wipes
        // it.
        val owner = database.inDatabase { db -> UserDataStore.metaValueForKey(META_OWNER, db) }
        if (!owner.isNullOrEmpty() && owner != userId) {
            result.run.outcome = UserDataSyncOutcome.LOCAL_ERROR
            result.run.code = "owner"
            result.ownerMismatch = true
            return result
        }
        // An unclaimed store is claimed for a non-empty user; if that fails, the run ends as
        // "sql".
        if (!owner.isNullOrEmpty() || (userId.isNotEmpty() && commit { db ->
                if (!UserDataStore.setMetaValue(userId, META_OWNER, db)) throw Rollback()
            })
        ) {
            result.owner = userId
            val enrolled = engine.rowFamilies().toMutableSet()
            // Enrolled families that are no longer candidates but still in the registry are left
            // one by one; a failed leave keeps them.
            for (key in enrolled.toList()) {
                if (candidates.contains(key) || shadow.registry.familyForKey(key) == null ||
                    !engine.leaveRowSyncForFamilies(listOf(key))
                ) {
                    continue
                }
                enrolled.remove(key)
            }
            val offered = ArrayList<String>()
            database.inDatabase { db ->
                for (key in candidates) {
                    if (held.contains(key)) continue
                    if (enrolled.contains(key)) {
                        offered.add(key)
                        continue
                    }
                    if (legacyDirty.contains(key)) continue
                    if (!adopting) {
                        result.adoptionWaits = true
                        continue
                    }
                    val state = UserDataStore.familyState(key, db) ?: continue
                    val familyStage = (state["stage"] as? Long) ?: 0L
                    if (familyStage >= UserDataStage.SHADOW.value &&
                        state["sourceHash"] == hashOfBlob(blobs[key], key)
                    ) {
                        offered.add(key)
                    }
                }
            }
            // A restore is honoured only for a family that is still enrolled.
            val restore = if (restoreKey != null && enrolled.contains(restoreKey)) listOf(restoreKey) else null
            val run = engine.runForFamilies(offered, intent, restore)
            result.run = run
            result.sent = offered.isNotEmpty()
            // Families whose projection failed earlier are retried along with the ones this run
            // changed.
            val changed = LinkedHashSet(run.changedFamilies)
            synchronized(workerLock) {
                changed.addAll(unprojected)
            }
            for (key in changed) {
                val projected = projectFamily(
                    key, blobs[key],
                    run.adoptedFamilies.contains(key) && key != restoreKey
                )
                synchronized(workerLock) {
                    if (projected.reimport) {
                        unprojected.remove(key)
                        reimporting.add(key)
                        result.reimport = true
                    } else {
                        val projection = projected.projection
                        if (projection == null) {
                            unprojected.add(key)
                        } else {
                            unprojected.remove(key)
                            result.projections[key] = projection
                            result.projectionHashes[key] = projected.hash ?: stringEmpty
                            result.projectionSerials[key] = synchronized(workerLock) { snapshotSerial }
                            if (projected.wasCurrent) {
                                result.wasCurrent.add(key)
                            }
                        }
                    }
                }
            }
            result.rowSynced = engine.rowFamilies()
            result.pending = engine.pendingRowCount()
            // Elapsed time in milliseconds, from nanoTime.
            result.milliseconds = ((System.nanoTime() - startedNs) / 1000000L).toInt()
            return result
        }
        // Reached when the store had no owner and none could be claimed.
        result.run.outcome = UserDataSyncOutcome.LOCAL_ERROR
        result.run.code = "sql"
        result.sent = true
        return result
    }

    /** Projects a family's rows into blob text and records the expected hash. */
    private fun projectFamily(key: String, blob: String?, adopted: Boolean): Projected {
        val family = shadow.registry.familyForKey(key) ?: return Projected(null, null, false, false)
        val hash = hashOfBlob(blob, key)
        val now = nowMs()
        var projection: String? = null
        var projectionHash: String? = null
        var wasCurrent = false
        var emptied = false
        var failed = false
        val committed = commit { database ->
            val state = UserDataStore.familyState(key, database)
            val tables = UserDataStore.readTablesForFamily(family, database)
            val liveRowCount = UserDataStore.liveRowCount(tables)
            val current = state != null && state["sourceHash"] == hash
            wasCurrent = current
            // An adopted family with no rows but a non-empty blob needs a reimport.
            if (adopted && liveRowCount == 0 && current && !blob.isNullOrEmpty()) {
                // The empty state is recorded so the family is imported again from its blob.
                if (!shadow.recordVerifiedHash(stringEmpty, key, false, 0, 0L, now, database)) {
                    throw Rollback()
                }
                emptied = true
                return@commit
            }
            // A family with no live rows that is not marked present projects to stringEmpty.
            val text = if (liveRowCount > 0 || (state != null && state["present"] == true)) {
                UserDataCodec.projectFamily(
                    mapOf("key" to key, "status" to "present", "tables" to tables),
                    shadow.registry
                )
            } else {
                stringEmpty
            }
            // A missing text, or empty text for live rows, counts as a failed projection and is
            // reported.
            if (text == null || (liveRowCount > 0 && text.isEmpty())) {
                failed = true
                throw Rollback()
            }
            val textHash = UserDataCanonical.sha256Hex(text)
            // The expected hash is stored with the family's highest server sequence.
            if (!shadow.expectProjectionHash(textHash, UserDataStore.maxServerSeqOfFamily(family, database), key, database)) {
                throw Rollback()
            }
            projection = text
            projectionHash = textHash
        }
        // An emptied family's snapshots no longer describe its rows.
        if (committed && emptied) {
            synchronized(workerLock) {
                snapshots.remove(key)
            }
        }
        if (failed) {
            report(mapOf("outcome" to "project_failed", "code" to key, "trigger" to "run"))
        }
        // Nothing from a rolled-back transaction is returned.
        return Projected(
            if (committed) projection else null,
            if (committed) projectionHash else null,
            wasCurrent,
            committed && emptied
        )
    }

    private fun report(parameters: Map<String, Any?>) {
        reportEvent(EVENT_RUN, parameters)
    }

    private fun reportEvent(event: String, parameters: Map<String, Any?>) {
        try {
            reporter?.invoke(event, parameters)
        } catch (e: Exception) {
        }
    }

    /**
     * Sums the sizes of list values only. Example: {"a":[1,2],"b":[3],"c":"x"} gives 3.
     */
    private fun rowsIn(tables: Map<String, Any?>): Int {
        var rows = 0
        for (value in tables.values) {
            rows += (value as? List<*>)?.size ?: 0
        }
        return rows
    }

    /**
     * An empty set removes the preference; otherwise the keys are stored as a sorted JSON list.
     */
    private fun saveRowSyncedKeys(keys: Set<String>) {
        if (keys.isEmpty()) {
            prefs.edit().remove(ROW_SYNCED_PREFS_KEY).apply()
            return
        }
        prefs.edit().putString(ROW_SYNCED_PREFS_KEY, UserDataCodec.toJson(keys.sorted())).apply()
    }

    private fun savedRowSyncedKeys(): Set<String> {
        val text = try {
            prefs.getString(ROW_SYNCED_PREFS_KEY, null)
        } catch (e: Exception) {
            null
        }
        // A missing or non-list value yields an empty set, and non-string entries are dropped.
        if (text.isNullOrEmpty()) return emptySet()
        val list = UserDataCodec.parseJson(text) as? List<*>
        return (list ?: emptyList<Any?>()).filterIsInstance<String>().toSet()
    }

    /** Backs off with jitter; the server's wait is a floor. */
    private fun scheduleRetry(serverWait: Double, forNetwork: Boolean) {
        // Example: step 0, server wait 0, jitter 0.1 gives 5.5 s. At step 1 a server wait of 60 s
        // raises the base to 60, so the wait is 60 to 75 s.
        val base = maxOf(serverWait, BACK_OFF[minOf(backOffStep, BACK_OFF.size - 1)])
        val wait = (jitter() + 1.0) * base
        backOffStep = minOf(backOffStep + 1, BACK_OFF.size - 1)
        val timer = ++retryTimer
        val retryGeneration = generation
        retryWaiting = true
        retryForNetwork = forNetwork
        after(wait) {
            if (timer == retryTimer && retryGeneration == generation) {
                retryWaiting = false
                requestRun("retry")
            }
        }
    }

    /** Only families whose blobs were not written since the run began stay adoptable. */
    private fun stillAdoptable(keys: List<String>): List<String> {
        // Outside a run every key is allowed; a change under the stringEmpty key refuses them all.
        val before = synchronized(workerLock) { runBlobWrites } ?: return keys
        val now = blobWriteCounts()
        if ((now[stringEmpty] ?: 0L) != (before[stringEmpty] ?: 0L)) return emptyList()
        return keys.filter { (now[it] ?: 0L) == (before[it] ?: 0L) }
    }

    /**
     * Updates memory and preferences together.
     */
    private fun storeRowSynced(keys: Set<String>) {
        rowSyncedKeys = keys
        saveRowSyncedKeys(keys)
    }

    private fun takeRowSynced(
        keys: List<String>?,
        handbacks: Map<String, Handback>? = null,
        blobs: Map<String, String?>? = null
    ) {
        // Null means the engine state is unknown, so enrollment is left unchanged.
        if (keys == null) return
        val taken = keys.toSet()
        val dropped = rowSyncedKeys - taken
        val unsent = if (dropped.isNotEmpty()) handBack(dropped, handbacks, blobs) else emptySet()
        // If the legacy writer refuses the owed keys, the dropped families stay enrolled.
        if (unsent.isNotEmpty() && !markLegacyDirty(unsent.sorted())) {
            storeRowSynced(taken + dropped)
            return
        }
        storeRowSynced(taken)
    }

    // MARK: - Nested types

    class Handback(val unsent: Boolean, val projection: String? = null, val behind: Boolean = false)

    /**
     * reimport is true only when an adopted family was emptied and committed.
     */
    class Projected(val projection: String?, val hash: String?, val wasCurrent: Boolean, val reimport: Boolean)

    /**
     * Thrown inside commit blocks to abandon the transaction; commit then returns false.
     */
    class Rollback : Exception()

    /**
     * Carries the worker run's outcome back to finishRun on the main thread.
     */
    class RunResult {
        var adoptionWaits = false
        var intent: String? = null
        var milliseconds = 0
        var owner: String? = null
        var ownerMismatch = false
        var pending = 0
        var reimport = false
        var rowSynced: List<String>? = null
        var sent = false
        var run = UserDataSyncRun()
        val projections = LinkedHashMap<String, String>()
        val projectionHashes = HashMap<String, String>()
        val projectionSerials = HashMap<String, Long>()
        val wasCurrent = HashSet<String>()
        var handbacks: Map<String, Handback> = emptyMap()
    }

    /**
     * at is nowMs at capture, rows is the summed list sizes, and serial orders snapshots against
     * projections.
     */
    class Snapshot(val tables: Map<String, Any?>, val at: Long, val rows: Int, val serial: Long)

    /**
     * A leave queued while another runs: keys null means all enrolled, and local decides whether
     * unknown engine state keeps the families enrolled.
     */
    class WaitingLeave(val keys: List<String>?, val reason: String, val local: Boolean)
}
