/*
 * Runs a background pass that imports each enabled family's text blob into a local SQLite store,
 * reads the rows back and checks that they match the blob. `schedulePass` gathers the blobs on the
 * main thread and queues `runScheduledPass` on a single worker thread. That worker calls
 * `runPass`, then `pass`, then `processFamily` and `importFamily` for each family, and hands the
 * results to `passDidFinish` and, as analytics events, to `reporter`. `start` must run first,
 * because `schedulePass` does nothing until `decision` is set. The main thread owns `passQueued`,
 * `passWanted` and `saveGeneration`; a count of unfinished passes kept in the preferences trips a
 * per-build breaker after two passes fail to finish.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * The primary constructor takes the registry lazily, so `createInstance` can put off building it
 * from assets until first use; the public constructor wraps an already built registry with
 * `lazyOf`.
 */
class UserDataShadow private constructor(
    val database: UserDataDatabase,
    registryHolder: Lazy<UserDataRegistry>,
    private val prefs: SharedPreferences,
    private val build: String
    ) {

    constructor(
        database: UserDataDatabase,
        registry: UserDataRegistry,
        prefs: SharedPreferences,
        build: String
    ) : this(database, lazyOf(registry), prefs, build)

    /**
     * Resolved on first read; `schedulePass` and `pass` both read it, so the lazy build happens on
     * whichever thread reaches it first.
     */
    val registry: UserDataRegistry by registryHolder

    /**
     * Outcome of `importFamily`. COMMIT and FAILED let the transaction commit; FAILED_ROLLBACK and
     * RETRY make `processFamily` throw `RollbackSignal`. FAILED and FAILED_ROLLBACK store the blob
     * hash as failed, while RETRY does not, so the same blob is tried again on the next pass.
     */
    enum class Step { COMMIT, FAILED, FAILED_ROLLBACK, RETRY }

    // MARK: - Configuration

    var stageDecided: ((UserDataStageDecision) -> Unit)? = null
    /**
     * Called on the main thread with the enabled family keys and returns key to blob text; `pass`
     * treats a missing key as an empty blob. While this is null, `schedulePass` returns without
     * scheduling.
     */
    var blobSource: ((List<String>) -> Map<String, String>)? = null
    /**
     * When null, a user change always queues `removeStoredRows`; otherwise it is called on the
     * main thread, and a false result queues the removal.
     */
    var keepRowsOnUserChange: (() -> Boolean)? = null
    /**
     * Consulted only for sync saves; a null result is treated as an empty list of snapshots.
     */
    var baseSnapshots: ((String) -> List<Map<String, Any>>?)? = null
    /**
     * Returning true lets an absent blob replace a sync family that still holds rows; otherwise
     * that case ends as the "empty" code.
     */
    var emptyBlobIsIntended: ((String) -> Boolean)? = null
    /**
     * Runs on the worker after `runPass` returns, with the same blob map the pass used.
     */
    var passDidFinish: ((List<UserDataShadowResult>, Map<String, String>) -> Unit)? = null
    // Told which base snapshot a save's merged rows were built on (-1 when none).
    var baseSnapshotUsed: ((String, Int, Map<String, Any>?) -> Unit)? = null
    /**
     * Analytics sink; `report` swallows any exception it throws.
     */
    var reporter: ((String, Map<String, Any>) -> Unit)? = null
    /**
     * Called inside the open transaction at the "written", "stored" and "verified" points of
     * `importFamily`.
     */
    internal var tamperForTests: ((String, Map<String, Any>?, SQLiteDatabase) -> Unit)? = null

    // MARK: - Runtime resources (private)
    @Volatile
    var decision: UserDataStageDecision? = null
        /**
         * Set by `start` or `decideForTests`; `schedulePass` and `forgiveUnfinishedPass` read it
         * and do nothing while it is null.
         */
        private set

    /**
     * Walks up from the database's parent folder to the first folder that exists, because the
     * store's own folder may not have been created yet.
     */
    var freeBytes: () -> Long = {
        var probe = database.file.absoluteFile.parentFile
        while (probe != null && !probe.exists()) {
            probe = probe.parentFile
        }
        val freeBytes = probe?.usableSpace ?: Long.MAX_VALUE
        if (freeBytes == 0L && (probe?.totalSpace ?: 0L) == 0L) {
            // Usable and total space both 0: the size could not be read.
            Long.MAX_VALUE
        } else {
            freeBytes
        }
    }

    /**
     * Heap headroom is the maximum heap minus the heap in use, for example 512 MB max, 300 MB
     * total and 100 MB free give 512 − 200 = 312 MB.
     */
    var freeMemory: () -> Long = {
        val rt = Runtime.getRuntime()
        rt.maxMemory() - (rt.totalMemory() - rt.freeMemory())
    }

    /**
     * Replaceable clock; `processFamily` reads it once per family, so all writes of one family
     * share a timestamp.
     */
    var nowMs: () -> Long = { System.currentTimeMillis() }

    /**
     * One thread with an unbounded queue, so passes, row removals and `runOnWorker` blocks run one
     * at a time in submission order; the thread exits after 30 seconds idle and is recreated on
     * the next task.
     */
    private val worker = ThreadPoolExecutor(
        1, 1, 30L, TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>(),
        ThreadFactory { runnable -> newWorkerThread(runnable) }
    ).apply { allowCoreThreadTimeOut(true) }

    /**
     * Lowers the thread to background priority before running the queued task.
     */
    private fun newWorkerThread(runnable: Runnable): Thread {
        return Thread(
            {
                setBackgroundPriority()
                runnable.run()
            },
            "userdata-shadow"
        )
    }

    /**
     * Makes `start` run its setup once; it is set before the test check, so under tests `start`
     * does nothing.
     */
    private var started = false
    /**
     * Written from the lifecycle notifications and read by `pass` on the worker, hence volatile.
     */
    @Volatile private var inBackground = false
    // GENERATION COUNTER:
    // any change bumps saveGeneration,
    // and each closure captures the generation it was scheduled under.
    // Equal at drain time means nothing changed since.
    private var saveGeneration: Int = 0
    /**
     * True when the current pass has added itself to the persisted unfinished count; `pass`
     * (worker) and `forgiveUnfinishedPass` (main) share it under `attemptLock`.
     */
    internal var attemptCounted = false
    private val attemptLock = Any()
    /**
     * Once set for the queued pass, `pass` no longer counts itself as unfinished; `schedulePass`
     * clears it for each new pass.
     */
    internal var passForgiven = false
    /**
     * Sticky for the life of the process: once set by an exception or an unusable store, every
     * later pass returns an empty result list.
     */
    private var unavailable = false
    /**
     * Makes `openDatabase` run `quickCheck` at most once per process, whether or not the check
     * passed.
     */
    private var checked = false
    /**
     * The last pass-level failure code ("exception", "low_disk" or a store code); `pass` clears it
     * once the disk check passes.
     */
    @Volatile
    var passFailure: String? = null
        private set
    /**
     * `flags.stage` clamped to `USER_DATA_STAGE_SUPPORTED`, recomputed at the top of each pass and
     * read by `importFamily`.
     */
    private var passStage: UserDataStage = UserDataStage.SHADOW
    /**
     * Skip codes already reported in this process. The set is shared by the pass-level "low_disk"
     * check and by every family, so a code reported for one family is not reported again for
     * another.
     */
    private val skipsReported = java.util.HashSet<String>()
    /**
     * Main-thread flag, true from scheduling until the worker's finally block posts back, so
     * overlapping requests collapse into one rerun.
     */
    internal var passQueued = false
    /**
     * Set when a request arrives while a pass is queued; any number of such requests yields one
     * rerun.
     */
    private var passWanted = false

    // "family:code" retries already reported.
    private val retriesReported: MutableSet<String> =
        Collections.synchronizedSet(java.util.HashSet())

    // family key → last failed blob hash
    private val failedHashes = HashMap<String, String>()

    // The last pass's results; written on the worker, read from any thread.
    @Volatile
    var lastResults: List<UserDataShadowResult>? = null
        private set

    /**
     * Queues a block behind any pass already waiting, so the block sees that pass's writes.
     */
    fun runOnWorker(block: () -> Unit) {
        worker.execute { block() }
    }

    /**
     * Always continues on the main thread, because `passQueued`, `passWanted` and `blobSource` are
     * touched only there.
     */
    fun schedulePass(trigger: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UiUtil.runInMainThread { schedulePass(trigger) }
            return
        }
        val decision = this.decision
        val blobSource = this.blobSource
        // Needs a decision at SHADOW or above and a blob source; otherwise the request is dropped
        // and not remembered in `passWanted`.
        if (decision == null || decision.stage.value < UserDataStage.SHADOW.value || blobSource == null)
            return
        // The rerun started from `runScheduledPass` uses the trigger of the pass that just
        // finished, not the trigger of this request.
        if (passQueued) {
            passWanted = true
            return
        }
        // While `ViewAs.isActive` is true the request is dropped without setting `passWanted`.
        if (ViewAs.isActive) return

        val flags = decision.flags
        // Only the families the current flags enable are read, in registry order.
        val enabledKeys = registry.familyKeys.filter { flags.enablesFamily(it) }
        val blobs = blobSource(enabledKeys) // UI 스레드에서 blob 수집
        // Set before queuing so that any request arriving while the pass waits or runs is
        // coalesced.
        passQueued = true
        // The worker reads both flags inside `pass`, so they are reset under the same lock before
        // the new pass is queued.
        synchronized(attemptLock) {
            attemptCounted = false; passForgiven = false
        }
        worker.execute { runScheduledPass(blobs, flags, trigger) }
    }

    /**
     * Worker-side wrapper that makes sure the main thread learns the pass has ended, whatever
     * happened.
     */
    private fun runScheduledPass(
        blobs: Map<String, String>,
        flags: UserDataFlags,
        trigger: String
    ) {
        try {
            val results = runPass(blobs, flags, trigger)
            // `runPass` catches its own throwables, so the catch below mainly covers an exception
            // from `passDidFinish`.
            passDidFinish?.invoke(results, blobs)
        } catch (throwable: Throwable) {
            Log.w(LOG_TAG, "$LOG_PREFIX shadow pass ($trigger) stopped: ${throwable.javaClass.simpleName}")
        } finally {
            // try/finally so passQueued is always cleared and a queued pass is always drained.
            UiUtil.runInMainThread {
                passQueued = false
                if (passWanted) {
                    passWanted = false
                    schedulePass(trigger)
                }
            }
        }
    }

    // MARK: - Launch
    /**
     * Reads flags (prefs), registers lifecycle observers and
     * schedules the launch-time pass after a short delay.
     */
    fun start() {
        if (started) return
        started = true
        // Under tests, no flags, decision or observers are set up here; tests use `decideForTests`
        // instead.
        if (isUnderTests) return

        // The stage is decided from the stored flags, the device's lane bucket, the parsed app
        // version and an optional override string.
        val flags = UserDataFlags.loadFrom(prefs)
        val stageOverride: String? =
            try {
                // A stored value of another type makes `getString` throw, and that is treated as
                // no override.
                prefs.getString("userDataStageOverride", null)
            } catch (ex: Exception) {
                null
            }
        val decision = evaluateUserDataStage(
            flags,
            apiLaneBucket(AppUtil.getDeviceUuid()),
            parseLaneVersion(AppUtil.getAppVersion()),
            stageOverride
        )
        // Published before the observers exist, so the first notification already finds a
        // decision.
        this.decision = decision
        Log.i(LOG_TAG, "$LOG_PREFIX stage $decision · flags ${flags.summary}")

        // The hook is told of every decision, including OFF and tripped ones.
        stageDecided?.invoke(decision)
        if (decision.stage.value < UserDataStage.SHADOW.value || isTripped) {
            // While tripped or off, clear the stale file instead (worker queue).
            worker.execute { removeStoredRows() }
            return
        }
        // The background observer is added at SHADOW and above; foreground tracking and
        // save-driven passes are added only from LOCAL.
        NotificationCenter.addObserver(
            "AppEnterBackground",
            NotificationObserver { _ -> onBackground() })
        if (decision.stage.value >= UserDataStage.LOCAL.value) {
            NotificationCenter.addObserver(
                "AppEnterForeground",
                NotificationObserver { _ -> onForeground() })
            NotificationCenter.addObserver(
                "userDataBlobDidChange",
                NotificationObserver { _ -> onDataSaving() })
        }
        // A user change may remove stored rows and then schedules a "user" pass.
        NotificationCenter.addObserver(
            "userDidChanged", NotificationObserver { _ -> userDidChange() })

        // The first pass runs 3 seconds after `start`, on the main-thread delay.
        UiUtil.delay(LAUNCH_DELAY_MS) { launchPass() }
    }

    /**
     * Each blob change restarts the 2-second debounce in `scheduleSaveCheck`.
     */
    private fun onDataSaving() {
        UiUtil.runInMainThread { scheduleSaveCheck() }
    }

    /**
     * Bumping the generation cancels any pending save check, and the "background" pass takes its
     * place.
     */
    private fun onBackground() {
        inBackground = true
        UiUtil.runInMainThread { bumpSaveGeneration() }
        schedulePass("background")
    }

    /**
     * Passes started after this are counted toward the crash-loop breaker again.
     */
    private fun onForeground() { inBackground = false }

    /**
     * Queues the removal on the worker before the pass, so the "user" pass imports into a fresh
     * file.
     */
    internal fun userDidChange() {
        val keep = keepRowsOnUserChange
        if (keep == null) {
            worker.execute { removeStoredRows() }
            schedulePass("user")
            return
        }
        UiUtil.runInMainThread {
            if (!keep()) worker.execute { removeStoredRows() }
            schedulePass("user")
        }
    }

    /**
     * Any pending `checkAfterSave` now finds a stale generation and drops out.
     */
    private fun bumpSaveGeneration() {
        saveGeneration += 1
        forgiveUnfinishedPass()
    }

    /**
     * Undoes, at most once per queued pass, that pass's own increment of the unfinished count, and
     * only from LOCAL. For example, a persisted count of 1 that this pass added becomes max(0, 0)
     * = 0, and the setter then removes both keys.
     */
    fun forgiveUnfinishedPass() {
        val decision = this.decision
        if (passQueued && decision != null && decision.stage.value >= UserDataStage.LOCAL.value) {
            synchronized(attemptLock) {
                if (!passForgiven) {
                    passForgiven = true
                    if (attemptCounted) {
                        attemptCounted = false
                        unfinishedAttempts = max(0, unfinishedAttempts - 1)
                    }
                }
            }
        }
    }

    /**
     * Debounce: three saves within 2 seconds take generations 5, 6 and 7, and only the callback
     * carrying 7 still matches and schedules a pass.
     */
    private fun scheduleSaveCheck() {
        val generation = ++saveGeneration
        UiUtil.delay(SAVE_DELAY_MS) { checkAfterSave(generation) }
    }

    private fun checkAfterSave(generation: Int) {
        if (generation != saveGeneration) return
        schedulePass("save")
    }

    private fun launchPass() {
        schedulePass("launch")
    }

    internal fun decideForTests(decision: UserDataStageDecision) {
        this.decision = decision
    }

    /**
     * True only when the stored tripped value equals this build string, so a different build
     * starts untripped.
     */
    val isTripped: Boolean
        get() = prefs.getString(TRIPPED_KEY, null) == build

    /**
     * Any throwable from `pass` marks the store unavailable for the rest of the process and yields
     * an empty list.
     */
    fun runPass(
        blobs: Map<String, String>,
        flags: UserDataFlags,
        trigger: String
    ): List<UserDataShadowResult> {
        return try {
            pass(blobs, flags, trigger)
        } catch (_: Throwable) {
            unavailable = true
            passFailure = "exception"
            report(EVENT_ERROR, mapOf("family" to "all", "code" to "exception"))
            emptyList()
        }
    }

    // MARK: - Pass (worker thread)
    private fun pass(
        blobs: Map<String, String>,
        flags: UserDataFlags,
        trigger: String
    ): List<UserDataShadowResult> {
        // Results include unchanged and skipped families; the counts below cover only the families
        // that were reported.
        val results = ArrayList<UserDataShadowResult>()
        // Clamps the stage to `USER_DATA_STAGE_SUPPORTED`, so a newer stage in the flags runs with
        // the supported behaviour.
        passStage = if (flags.stage.value > USER_DATA_STAGE_SUPPORTED.value) USER_DATA_STAGE_SUPPORTED else flags.stage
        if (unavailable || isTripped) return results

        // Crash-loop breaker: two unfinished passes in this build trip it.
        if (unfinishedAttempts >= 2) {
            // The culprit is the last family key written to the preferences before its import
            // began, or "none".
            val culprit = prefs.getString(ATTEMPT_FAMILY_KEY, null) ?: "none"
            // `commit` writes synchronously, so the trip survives even if the process dies right
            // after.
            prefs.edit().putString(TRIPPED_KEY, build).commit()
            unfinishedAttempts = 0
            removeStoredRows()
            report(EVENT_SKIPPED, mapOf("family" to "all", "code" to "crash_loop", "during" to culprit))
            Log.i(LOG_TAG, "$LOG_PREFIX shadow disabled for build $build: two passes did not finish (during $culprit)")
            return results
        }

        // Low disk
        if (freeBytes() < FREE_SPACE_RESERVE) {
            // "low_disk" goes into the shared skip set, so later pass-level or family low-disk
            // skips are not reported again in this process.
            if (skipsReported.add("low_disk")) {
                report(EVENT_SKIPPED, mapOf("family" to "all", "code" to "low_disk"))
            }
            passFailure = "low_disk"
            return results
        }
        passFailure = null

        // Count this pass as unfinished until it completes.
        if (!inBackground || passStage.value < UserDataStage.LOCAL.value) {
            // A pass at LOCAL or above that starts in the background is not counted, and neither
            // is a pass already forgiven.
            synchronized(attemptLock) {
                if (!passForgiven) {
                    unfinishedAttempts = unfinishedAttempts + 1
                    attemptCounted = true
                }
            }
        }

        val clock = System.nanoTime()

        // A store that cannot be opened ends the pass on purpose, so the unfinished count is reset
        // rather than left to trip the breaker.
        val failure = openDatabase()
        if (failure != null) {
            unavailable = true
            passFailure = failure
            report(EVENT_ERROR, mapOf("family" to "store", "code" to failure))
            synchronized(attemptLock) {
                unfinishedAttempts = 0
            }
            return results
        }

        var families = 0
        var ok = 0
        var rows = 0
        // Families run in registry order; families the registry does not define, and families the
        // flags disable, are left out of the results.
        for (key in registry.familyKeys) {
            val family = registry.familyForKey(key) ?: continue
            if (!flags.enablesFamily(key)) continue

            val result = processFamily(key, family, blobs[key] ?: stringEmpty)
            results.add(result)
            // Unchanged results and repeated retries are not reported and do not count as
            // imported.
            if (result.outcome == OUTCOME_UNCHANGED || result.repeated)
                continue
            // Skips are reported once per code per process and are not counted in `families`.
            if (result.outcome == OUTCOME_SKIPPED) {
                val code = result.code ?: stringEmpty
                // Reported once per code
                if (skipsReported.add(code)) reportResult(result)
                continue
            }

            reportResult(result)
            families++
            if (result.outcome == OUTCOME_OK) {
                ok++
                rows += result.rowCount
            }
        }
        val ms = ((System.nanoTime() - clock) / 1000000L).toInt()

        // The run event and log line appear only when at least one family was reported.
        if (families > 0) {
            val failed = families - ok
            report(
                EVENT_RUN, mapOf(
                    "trigger" to trigger,
                    "families" to families,
                    "ok" to ok,
                    "failed" to failed,
                    "rows" to rowBucket(rows),
                    "ms" to ms
                )
            )
            Log.i(
                LOG_TAG, LOG_PREFIX + " shadow pass (" + trigger + "): "
                        + families + " of " + results.size + " families imported, "
                        + ok + " verified, "
                        + failed + " failed, " + ms + " ms"
            )
        }
        // Published only by passes that reach this point; early returns leave the previous results
        // in place.
        lastResults = results
        // Resetting the count marks the pass as finished for the crash-loop breaker.
        synchronized(attemptLock) {
            unfinishedAttempts = 0
        }
        return results
    }

    // Opens and checks the store; returns a failure code, or null when usable.
    private fun openDatabase(): String? {
        // Mapping of open failures: NEWER_SCHEMA to "newer_schema", MANIFEST or CHECKSUM to
        // "schema", an undamaged file to "open", and a damaged file to a rebuild, which is
        // reported as "rebuilt" when it succeeds.
        if (!database.isOpen) {
            try {
                database.open()
            } catch (ex: Exception) {
                val code = (ex as? UserDataDatabaseException)?.code
                if (code == UserDataDatabaseException.Code.NEWER_SCHEMA) return "newer_schema"
                if (code == UserDataDatabaseException.Code.MANIFEST || code == UserDataDatabaseException.Code.CHECKSUM) return "schema"
                if (!fileLooksDamaged(ex)) return "open"
                if (!rebuildDatabase()) return "open"
                report(EVENT_ERROR, mapOf("family" to "store", "code" to "rebuilt"))
            }
        }

        // `checked` is set before the check, so a failed check is not repeated on later passes in
        // this process.
        if (!checked) {
            checked = true
            try {
                database.quickCheck()
            } catch (ex: Exception) {
                // The file is rebuilt when the failure is a `UserDataDatabaseException` without an
                // SQLite code, or when it carries a non-environmental SQLite code; any other
                // failure closes the store and returns "open".
                if ((ex !is UserDataDatabaseException || ex.sqliteCode != null) && !fileLooksDamaged(ex)) {
                    database.close()
                    return "open"
                }
                if (!rebuildDatabase()) return "open"
                report(EVENT_ERROR, mapOf("family" to "store", "code" to "corrupt"))
            }
        }
        return null
    }

    /**
     * Damage needs an SQLite code that `isEnvironmentalSqliteCode` does not classify as
     * environmental; a failure with no code is never treated as damage here.
     */
    private fun fileLooksDamaged(failure: Throwable): Boolean {
        val code = (failure as? UserDataDatabaseException)?.sqliteCode
        return code != null && !UserDataDatabase.isEnvironmentalSqliteCode(code)
    }

    /**
     * Persisted as JSON such as {"build": B, "count": 1}. A count saved by another build reads as
     * 0, as does a missing or unparseable value. Setting 0 or less removes the count and the
     * culprit family key.
     */
    private var unfinishedAttempts: Int
        get() {
            val parsed = UserDataCodec.parseJson(prefs.getString(ATTEMPT_KEY, null) ?: stringEmpty)
            val dict = parsed as? Map<*, *> ?: return 0
            if (dict["build"] != build) return 0 // counted by another build
            return (dict["count"] as? Number)?.toInt() ?: 0
        }
        set(attempts) {
            if (attempts <= 0) {
                prefs.edit().remove(ATTEMPT_KEY).remove(ATTEMPT_FAMILY_KEY).commit()
                return
            }
            prefs.edit().putString(
                ATTEMPT_KEY,
                UserDataCodec.toJson(
                    mapOf(
                        "build" to build,
                        "count" to attempts
                    )
                )
            ).commit()
        }

    /**
     * Closes the store, then deletes the main file and its -wal, -shm and -journal sidecars, then
     * any quarantined copies; every error is swallowed.
     */
    fun removeStoredRows() {
        try {
            database.close()
            // File + -wal/-shm/-journal, in this order
            for (suffix in listOf(stringEmpty, "-wal", "-shm", "-journal")) {
                File(database.file.path + suffix).delete()
            }
            UserDataDatabase.removeQuarantinedCopies(database.file)
        } catch (_: Exception) {
        }
    }

    /**
     * Moves the file into quarantine, removes the quarantined copies and reopens an empty store;
     * any failure returns false.
     */
    private fun rebuildDatabase(): Boolean {
        return try {
            database.close()
            UserDataDatabase.quarantine(database.file)
            UserDataDatabase.removeQuarantinedCopies(database.file)
            database.open()
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * If there is not enough headroom, runs one GC and checks once more.
     */
    private fun hasFreeMemory(needed: Long): Boolean {
        if (freeMemory() >= needed) return true
        Runtime.getRuntime().gc()
        return freeMemory() >= needed
    }

    // MARK: - Family (inside the open transaction)

    private fun processFamily(
        key: String,
        family: Map<String, Any?>,
        blob: String
    ): UserDataShadowResult {
        // Hashes the blob, skips a hash that already failed, and otherwise runs `importFamily`
        // inside one transaction at background priority, rolling back when the step calls for it.
        val result = UserDataShadowResult(key)

        // The hash is the SHA-256 of the UTF-8 bytes; running out of memory while encoding or
        // hashing skips the family before any database work.
        val hash: String = try {
            val bytes = blob.toByteArray(Charsets.UTF_8)
            result.blobBytes = bytes.size
            UserDataCanonical.sha256Hex(bytes)
        } catch (outOfMemory: OutOfMemoryError) {
            // Could not allocate for the hash: nothing has been written
            result.outcome = OUTCOME_SKIPPED
            result.code = "low_memory"
            return result
        }

        // `failedHashes` lives only in memory, so after a restart the persisted record in
        // `importFamily` does the same job.
        if (failedHashes[key] == hash) {
            result.outcome = OUTCOME_UNCHANGED
            return result
        }
        val clock = System.nanoTime()
        val now = nowMs()
        var failed = false // the family failed; its hash is remembered below
        try {
            database.inTransaction { db: SQLiteDatabase ->
                val previousPriority = currentThreadPriority()
                setBackgroundPriority()
                val step = try {
                    importFamily(key, family, blob, hash, now, result, db)
                } catch (_: OutOfMemoryError) {
                    result.outcome = OUTCOME_ERROR
                    result.code = "out_of_memory"
                    Step.FAILED_ROLLBACK
                } catch (_: Throwable) {
                    result.outcome = OUTCOME_ERROR
                    result.code = "exception"
                    Step.FAILED_ROLLBACK
                } finally {
                    restoreThreadPriority(previousPriority)
                }
                // Computed before the rollback signal is thrown, so `rememberFailure` still runs
                // after a rolled-back failure.
                failed = step == Step.FAILED || step == Step.FAILED_ROLLBACK
                // The first RETRY with a given code is reported, and later ones with the same
                // family and code are marked repeated so `pass` stays quiet about them.
                if (step == Step.RETRY) {
                    val seen = !retriesReported.add(key + ":" + result.code)
                    result.repeated = seen
                }
                // FAILED commits whatever was written before it; FAILED_ROLLBACK and RETRY throw
                // to leave the transaction.
                if (step ==
                    Step.FAILED_ROLLBACK || step == Step.RETRY
                ) throw RollbackSignal()
            }
        } catch (_: RollbackSignal) {
        } catch (_: Throwable) {
            // Any other throwable out of the transaction, such as from begin or commit, becomes an
            // "sql" error with row data cleared.
            result.outcome = OUTCOME_ERROR
            result.code = "sql"
            result.rowCount = 0
            result.changes = null
            failed = true
        }
        // `rememberFailure` opens its own transaction, so it runs after the family's transaction
        // has closed.
        if (failed) rememberFailure(result, hash)
        result.milliseconds = ((System.nanoTime() - clock) / 1000000L).toInt()
        return result
    }

    // MARK: - Import and verify

    private fun importFamily(
        key: String,
        family: Map<String, Any?>,
        blob: String,
        hash: String,
        nowMs: Long,
        result: UserDataShadowResult,
        db: SQLiteDatabase
    ): Step {
        val store = UserDataStore
        val state = store.familyState(key, db)
        // Sync path: taken only when both the pass stage and the family's stored stage are SYNC or
        // above, and the projection is marked dirty.
        if (passStage.value >= UserDataStage.SYNC.value && state != null
            && (state["stage"] as Long) >= UserDataStage.SYNC.value
        ) {
            val dirty = state["projectionDirty"] == true
            if (dirty) {
                // A blob equal to the expected projection hash means the blob now holds the
                // projected rows, so the hash is recorded as verified without rewriting any rows.
                val expect = expectedProjectionOfFamily(key, db)
                // The family counts as present if this blob has text or the stored state already
                // says present.
                val inletPresent = blob.isNotEmpty() || state["present"] == true
                if (expect != null && expect["hash"] == hash) {
                    if (!recordVerifiedHash(
                            hash, key, inletPresent, (state["rowCount"] as Long).toInt(),
                            seqOf(expect), nowMs, db
                        )
                    ) {
                        result.outcome = OUTCOME_ERROR
                        result.code = "sql"
                        return Step.FAILED_ROLLBACK
                    }
                    result.outcome = OUTCOME_UNCHANGED
                    return Step.COMMIT
                }
                // The blob is the same one last imported, so the stored rows are reprojected and
                // compared with it instead of being re-imported.
                if (state["sourceHash"] == hash) {
                    // For a 1,000,000-byte blob: 13 × 1,000,000 + 67,108,864 = 80,108,864 bytes of
                    // heap needed.
                    val need = result.blobBytes * MEMORY_FACTOR + MEMORY_RESERVE
                    if (!hasFreeMemory(need)) {
                        result.outcome = OUTCOME_SKIPPED
                        result.code = "low_memory"
                        result.staleBlob = true
                        return Step.COMMIT
                    }
                    val tables = try {
                        store.readTablesForFamily(family, db)
                    } catch (_: UserDataStoreException) {
                        result.outcome = OUTCOME_ERROR
                        result.code = "sql"
                        return Step.RETRY
                    }
                    val rowCount = store.liveRowCount(tables)
                    // With no live rows and a family not marked present, the projection is the
                    // empty string.
                    val inletText =
                        if (rowCount <= 0 && state["present"] != true)
                            stringEmpty
                        else
                            UserDataCodec.projectFamily(
                                mapOf(
                                    "key" to key, "status" to "present",
                                    "tables" to tables
                                ), registry
                            )

                    // A null projection, or an empty one while live rows exist, is retried on a
                    // later pass rather than remembered as failed.
                    if (inletText == null || rowCount > 0 && inletText.isEmpty()) {
                        result.outcome = OUTCOME_ERROR
                        result.code = "project"
                        return Step.RETRY
                    }

                    val seq = store.maxServerSeqOfFamily(family, db)
                    val text = UserDataCanonical.sha256Hex(inletText)
                    val written =
                        if (text == hash)
                            recordVerifiedHash(
                                hash, key, inletPresent, rowCount,
                                seq, nowMs, db
                            )
                        else
                            expectProjectionHash(text, seq, key, db)

                    if (!written) {
                        result.outcome = OUTCOME_ERROR
                        result.code = "sql"
                        return Step.FAILED_ROLLBACK
                    }

                    if (text != hash) result.mergedBlob = inletText
                    result.outcome = OUTCOME_UNCHANGED
                    return Step.COMMIT
                }
            }
        }

        // The same hash under the same build is skipped as unchanged if the last outcome was not
        // ok, or if it was ok and the state at SHADOW or above already has this source hash.
        val record = recordForKey(key, db)
        if (record != null && record["hash"] == hash && record["build"] == this.build) {
            if (record["outcome"] != OUTCOME_OK) {
                result.outcome = OUTCOME_UNCHANGED
                return Step.COMMIT
            }
            if (state != null && (state["stage"] as Long) >= UserDataStage.SHADOW.value
                && state["sourceHash"] == hash
            ) {
                result.outcome = OUTCOME_UNCHANGED
                return Step.COMMIT
            }
        }

        // Needs twice the blob size plus 50 MiB of free disk; a 10 MB blob needs about 20 MB plus
        // 52,428,800 bytes.
        if (freeBytes() < result.blobBytes * 2L + FREE_SPACE_RESERVE) {
            result.outcome = OUTCOME_SKIPPED
            result.code = "low_disk"
            return Step.COMMIT
        }

        // `active` means a LOCAL or higher pass on a family that already has stored state;
        // `syncSave` further needs both the pass stage and the family's stored stage to be SYNC or
        // above.
        val active = passStage.value >= UserDataStage.LOCAL.value
                && state != null
        val syncStage = state != null && (state["stage"] as Long) >= UserDataStage.SYNC.value
        val syncSave = passStage.value >= UserDataStage.SYNC.value && syncStage
        val snapshots = baseSnapshots
        val base: List<Map<String, Any>> =
            (if (syncSave && snapshots != null) snapshots(key) else null) ?: emptyList()

        // Heap factor per blob byte by path: a 2,000,000-byte sync save needs 21 × 2,000,000 +
        // 67,108,864 = 109,108,864 bytes.
        val factor = when {
            syncSave -> MEMORY_FACTOR_SYNC
            active -> MEMORY_FACTOR_LOCAL
            else -> MEMORY_FACTOR
        }
        if (!hasFreeMemory(factor * result.blobBytes + MEMORY_RESERVE)) {
            result.outcome = OUTCOME_SKIPPED
            result.code = "low_memory"
            return Step.COMMIT
        }

        // Marks a re-import when the family already had stored state; `reportResult` sends it as 0
        // or 1.
        result.reimport = state != null

        if (blob.isNotEmpty()) {
            // Names the family if this pass does not finish.
            prefs.edit().putString(ATTEMPT_FAMILY_KEY, key).commit()
        }
        // A null decode counts as "malformed"; the decoder's reason, if any, becomes the code.
        val inlet = UserDataCodec.importFamily(key, blob, registry)
        var status = (inlet?.get("status") as? String) ?: "malformed"
        result.status = status
        if (status == "malformed") {
            result.outcome = OUTCOME_MALFORMED
            result.code = inlet?.get("reason") as? String
            return Step.FAILED
        }

        // An absent blob for a sync family that still holds rows is not written unless
        // `emptyBlobIsIntended` says so.
        if (status == "absent" && syncSave && ((state?.get("rowCount") as? Number)?.toLong() ?: 0L) > 0L) {
            val intended = emptyBlobIsIntended
            if (!(intended != null && intended(key))) {
                // Reported as an error once per family, unchanged afterwards
                val seen = !retriesReported.add(key + ":empty")
                result.outcome = if (seen) OUTCOME_UNCHANGED else OUTCOME_ERROR
                result.code = "empty"
                return Step.COMMIT
            }
        }

        // A missing or mistyped tables entry counts as no tables.
        var inletTables: Map<String, Any> = inlet?.get("tables") as? Map<String, Any>
            ?: emptyMap()

        val rootTables = store.tablesForFamily(family)
        var staged: Map<String, Any> = inletTables
        var stored: UserDataStoredRows? = null
        var mergedFromBlob = false
        try {
            // Not active: the decoded tables are written as they are. Active but absent and not a
            // sync save: the same. Otherwise stored rows are read and the blob is rebased onto
            // them.
            if (active) {
                if (status != "present" && !syncSave) {
                    staged = inletTables
                } else {
                    val storedRows = store.readStoredRowsForFamily(family, db)
                    stored = storedRows
                    val storedTables = storedRows.tables
                    if (storedTables.isEmpty()) {
                        staged = inletTables
                    } else {
                        // Rebasing the blob's tables onto the stored rows keeps local row state;
                        // its tables are staged only when the blob is present.
                        val onStored = UserDataRebase.rebase(storedTables, inletTables, nowMs)
                        staged = if (status == "present") onStored.tables else inletTables

                        // A sync save may replace the blob's rows with a merge that keeps rows the
                        // server changed after the blob.
                        if (syncSave) {
                            val verdict = state != null && state["projectionDirty"] == true
                            val merged = try {
                                mergedRowsOfSave(
                                    inletTables, key, family, onStored, storedTables as Map<String, Any>, rootTables,
                                    base, verdict, nowMs, db
                                )
                            } catch (_: NewerRowsUnreadable) {
                                result.outcome = OUTCOME_ERROR
                                result.code = "sql"
                                return Step.RETRY
                            }

                            // The merge is projected and imported again, so the staged rows are
                            // exactly what a blob with this text would produce.
                            if (merged != null) {
                                val mergedText = UserDataCodec.projectFamily(
                                    mapOf(
                                        "key" to key, "status" to "present", "tables" to merged
                                    ), registry
                                )
                                val mergedImport = if (mergedText != null)
                                    UserDataCodec.importFamily(key, mergedText, registry)
                                else
                                    null

                                if (mergedText == null ||
                                    mergedImport?.get("status") != "present"
                                ) {
                                    result.outcome = OUTCOME_ERROR
                                    result.code = "project"
                                    return Step.FAILED // local rows never see garbage
                                }
                                // From here the merged rows take the place of the blob's rows for
                                // the write and for both checks.
                                inletTables = mergedImport?.get("tables") as? Map<String, Any> ?: emptyMap()
                                staged = UserDataRebase.rebase(
                                    storedTables, inletTables, nowMs
                                ).tables
                                result.mergedBlob = mergedText
                                status = "present"
                                mergedFromBlob = true
                            }
                        }
                    }
                }
            } else {
                staged = inletTables
            }
            // Stored rows are also read when not active, so `replaceTables` can diff against them.
            if (stored == null && state != null) {
                stored = store.readStoredRowsForFamily(family, db)
            }
        } catch (ex: UserDataStoreException) {
            result.outcome = OUTCOME_ERROR
            // A ROW store error gives "row"; any other store error gives "sql"; both roll back.
            result.code = if (ex.code == UserDataStoreException.Code.ROW) "row" else "sql"
            return Step.FAILED_ROLLBACK
        }

        val changes: UserDataStoreChanges
        val after: Map<String, Any>
        try {
            changes = store.replaceTables(staged, family, db, nowMs, stored)
            tamperForTests?.invoke("written", null, db)
            // Prefers the stored rows patched with the changes just written, and reads the tables
            // back from the database when that is not available.
            after = ((if (stored != null) store.storedRowsAfterWrite(stored, changes, family, db) else null)
                ?: store.readTablesForFamily(family, db)) as Map<String, Any>
            tamperForTests?.invoke("stored", after, db)
        } catch (ex: UserDataStoreException) {
            result.outcome = OUTCOME_ERROR
            result.code = if (ex.code == UserDataStoreException.Code.ROW) "row" else "sql"
            return Step.FAILED_ROLLBACK
        }

        // First check: the rows read back must equal the staged rows in the family's tables.
        var mismatch = store.firstDifferenceBetween(staged, after, rootTables)
        if (mismatch == null) {
            tamperForTests?.invoke("verified", after, db)
        }
        val rowCount = store.liveRowCount(after)

        // The stage label goes into the mismatch code, for example "reproject:status".
        var stage = "readback"
        // Second check, for present blobs only: project the stored rows, import that text and
        // compare it with the blob's tables, which differ from the staged rows when a rebase added
        // local state.
        if (mismatch == null && status == "present") {
            val projectedText = UserDataCodec.projectFamily(
                mapOf(
                    "key" to key, "status" to "present",
                    "tables" to after
                ), registry
            )
            val reread =
                if (projectedText != null)
                    UserDataCodec.importFamily(key, projectedText, registry)
                else
                    null
            stage = "reproject"

            if (projectedText == null) mismatch = "project"
            else if (reread?.get("status") != "present") mismatch = "status"
            else {
                val again = reread?.get("tables") as? Map<String, Any> ?: emptyMap()
                mismatch = store.firstDifferenceBetween(inletTables, again, rootTables)
            }
        }

        if (mismatch != null) {
            result.outcome = OUTCOME_MISMATCH
            result.code = stage + ":" + mismatch
            return Step.FAILED_ROLLBACK
        }

        // A sync family stays at SYNC; otherwise the pass stage is clamped between SHADOW and
        // LOCAL, so a SYNC pass on a non-sync family records LOCAL.
        val stageValue = if (syncStage) UserDataStage.SYNC.value
        else max(UserDataStage.SHADOW.value, min(passStage.value, UserDataStage.LOCAL.value))
        // The state and the ok record are written together, and the short-circuit stops at the
        // first write that fails.
        var settled = store.saveFamilyState(key, stageValue, status == "present", hash, rowCount, nowMs, db)
                && store.setMetaValue(recordText(hash, OUTCOME_OK, null), RECORD_META_PREFIX + key, db)
        // A merged sync save records the merge's hash as expected and leaves the projection dirty;
        // a plain one clears the flag and the expectation and records the family's current maximum
        // server sequence.
        if (settled && syncSave) {
            val seq = store.maxServerSeqOfFamily(family, db)
            val mergedBlob = result.mergedBlob
            settled = if (mergedFromBlob && mergedBlob != null) {
                expectProjectionHash(UserDataCanonical.sha256Hex(mergedBlob), seq, key, db)
            } else {
                store.setProjectionDirty(false, key, db)
                        && store.setMetaValue(null, "sync:expect:" + key, db)
                        && store.setMetaValue(seq.toString(), "sync:blobseq:" + key, db)
            }
        }
        if (!settled) {
            result.outcome = OUTCOME_ERROR
            result.code = "sql"
            return Step.FAILED_ROLLBACK
        }

        // Row count and changes are filled in only on success; failures leave them at their
        // defaults.
        result.outcome = OUTCOME_OK
        result.rowCount = rowCount
        result.changes = changes
        return Step.COMMIT
    }

    /**
     * Returns the tables to stage for a sync save: a merge built on the best base snapshot, or the
     * stored rebase with unsafe changes trimmed, or null when neither differs from the plain
     * rebase.
     */
    @Throws(NewerRowsUnreadable::class)
    private fun mergedRowsOfSave(
        tables: Map<String, Any>,
        key: String,
        definition: Map<String, Any?>,
        onStored: UserDataRebaseResult,
        before: Map<String, Any>,
        tableNames: List<String>,
        snapshots: List<Map<String, Any>>,
        unseen: Boolean,
        nowMs: Long,
        database: SQLiteDatabase
    ): Map<String, Any>? {
        // Rows with a server sequence above the last blob sequence, which is -1 when none is
        // recorded; a null lookup throws, and the family is retried.
        val newer = UserDataStore.rowIdsOfFamilyWithServerSeqAbove(
            definition, blobSeqOfFamily(key, database), database
        ) ?: throw NewerRowsUnreadable()
        // Deletes that would remove rows the server changed after the blob are dropped.
        val kept = changesWithoutNewerDeletes(onStored.changes, newer, before)
        // Upserts of unseen rows are trimmed only when the projection is dirty and there are no
        // snapshots.
        val trimmed = if (unseen && snapshots.isEmpty()) changesWithoutUnseenRows(kept, newer, before) else kept
        // Left null when nothing was dropped, so the caller falls back to the plain rebase.
        val trimmedTables: Map<String, Any>? =
            if (trimmed.size != onStored.changes.size)
                UserDataRebase.applyChanges(trimmed, before, before, nowMs)
            else
                null

        // Each snapshot is a candidate base: the blob is rebased onto it, and the new row ids it
        // creates are kept so the pick can be rebuilt later.
        val counts = IntArray(snapshots.size)
        var best = -1
        var bestChanges: List<UserDataRowChange> = emptyList()
        var bestIds: List<String> = emptyList()
        var bestTables: Map<String, Any>? = null
        var bestSymbols = 0
        for (index in snapshots.indices) {
            val ids = ArrayList<String>()
            val rebased = UserDataRebase.rebase(snapshots[index], tables, nowMs) {
                val id = UserDataCanonical.newRowId()
                ids.add(id)
                id
            }
            val changes = changesWithoutNewerDeletes(rebased.changes, newer, before)
            counts[index] = changes.size
            // A candidate must not touch a snapshot row that is gone from storage. The fewest
            // changes wins, ties go to fewer symbol changes, and on a full tie the earlier
            // snapshot stays.
            if (changesTouchStoredRows(changes, snapshots[index], before)) {
                val symbols = symbolsChanged(changes, snapshots[index])
                if (best < 0 || changes.size < bestChanges.size
                    || changes.size == bestChanges.size && symbols < bestSymbols
                ) {
                    bestTables = rebased.tables
                    bestChanges = changes
                    best = index
                    bestIds = ids
                    bestSymbols = symbols
                    continue
                }
            }
            // Only the latest pick keeps its tables; an earlier pick is rebuilt below from its ids.
            bestTables = null
        }

        var merged: Map<String, Any>? = null
        // The snapshot merge is used only if it needs no more changes than the trimmed rebase.
        // With an equal count it is dropped when nothing changes, when the rebase changes fewer
        // symbols, when the save carries a newer stored row, or when both give the same tables.
        if (best >= 0 && bestChanges.size <= trimmed.size) {
            val snapshot = snapshots[best]
            val applied = UserDataRebase.applyChanges(bestChanges, before, snapshot, nowMs)
            merged = applied
            if (bestChanges.size == trimmed.size && (trimmed.isEmpty()
                        || symbolsChanged(trimmed, before) < bestSymbols
                        || saveCarriesNewerRow(tables, snapshot, before)
                        || UserDataStore.firstDifferenceBetween(
                    trimmedTables ?: onStored.tables, applied, tableNames
                ) == null)
            ) {
                merged = null
            }
        }

        // Reports to the hook which base was used: the pick with its tables, every zero-change
        // snapshot from last to first, or -1.
        val used = baseSnapshotUsed
        if (snapshots.isNotEmpty() && used != null) {
            if (merged != null && bestChanges.isNotEmpty()) {
                // An earlier pick's tables are rebuilt by replaying its saved ids in order, so the
                // reported rows carry the same ids.
                val usedTables = bestTables ?: run {
                    val replay = bestIds.iterator()
                    UserDataRebase.rebase(snapshots[best], tables, nowMs) {
                        if (replay.hasNext()) replay.next() else UserDataCanonical.newRowId()
                    }.tables
                }
                used(key, best, usedTables)
            } else if (merged != null) {
                for (index in snapshots.size - 1 downTo 0) {
                    if (counts[index] == 0) used(key, index, null)
                }
            } else {
                used(key, -1, null)
            }
        }
        // Null here means the caller stages the plain rebase of the blob onto the stored rows.
        return merged ?: trimmedTables
    }

    /**
     * -1 when no blob sequence is stored, so every row with a server sequence above it counts as
     * newer.
     */
    private fun blobSeqOfFamily(key: String, database: SQLiteDatabase): Long {
        val text = UserDataStore.metaValueForKey("sync:blobseq:" + key, database) ?: return -1L
        return UserDataCodec.nsStringIntegerValue(text)
    }

    // False when a change touches a snapshot row that is no longer stored.
    private fun changesTouchStoredRows(
        changes: List<UserDataRowChange>,
        snapshot: Map<String, Any>,
        stored: Map<String, Any>
    ): Boolean {
        // Id sets are built once per table, the first time a change names it.
        val snapshotIds = HashMap<String, Set<String>>()
        val storedIds = HashMap<String, Set<String>>()
        for (change in changes) {
            val table = change.table
            if (!snapshotIds.containsKey(table)) {
                snapshotIds[table] = idsOf(snapshot, table)
                storedIds[table] = idsOf(stored, table)
            }
            if (snapshotIds[table]!!.contains(change.id) && !storedIds[table]!!.contains(change.id)) {
                return false
            }
        }
        return true
    }

    // Drops deletes of rows (and their parents) that the server changed after the blob.
    private fun changesWithoutNewerDeletes(
        changes: List<UserDataRowChange>,
        newer: Map<String, Set<String>>,
        stored: Map<String, Any>
    ): List<UserDataRowChange> {
        // Only deletes (a null row) can be dropped. A delete goes when its row is newer, or when
        // it targets a portfolio or position that a newer row points to through `portfolioId` or
        // `positionId`.
        if (newer.isEmpty()) return changes
        val parents = HashSet<String>()
        // Newer positions are seeded into `positions`, so the portfolio that owns each of them is
        // protected too.
        val positions = HashSet<String>(newer["portfolioPosition"] ?: emptySet())
        for ((table, ids) in newer) {
            for (row in (stored[table] as? List<*>) ?: emptyList<Any>()) {
                val map = row as? Map<*, *> ?: continue
                if (map["id"] !in ids) continue
                for (field in PARENT_FIELDS) {
                    val parent = map[field] as? String ?: continue
                    parents.add(parent)
                    if (field == "positionId") positions.add(parent)
                }
            }
        }
        // Walks the stored positions to add the portfolio of every protected position to the
        // parents.
        for (row in (stored["portfolioPosition"] as? List<*>) ?: emptyList<Any>()) {
            val map = row as? Map<*, *> ?: continue
            val portfolio = map["portfolioId"] as? String
            if (portfolio != null && map["id"] in positions) parents.add(portfolio)
        }
        return changes.filter { change ->
            val dropped = change.row == null && (newer[change.table]?.contains(change.id) == true
                    || ((change.table == "portfolio" || change.table == "portfolioPosition")
                    && parents.contains(change.id)))
            !dropped
        }
    }

    // Drops upserts of rows the pass has not seen: newer on the server, deleted there, or children of such rows.
    private fun changesWithoutUnseenRows(
        changes: List<UserDataRowChange>,
        newer: Map<String, Set<String>>,
        stored: Map<String, Any>
    ): List<UserDataRowChange> {
        // Only upserts can be dropped; deletes are always kept.
        if (newer.isEmpty()) return changes
        val liveIds = HashMap<String, Set<String>>()
        val deletedContents = HashMap<String, Set<String>>()
        // Per table: ids of live stored rows, and the content of stored rows that are deleted and
        // also newer on the server.
        for ((table, value) in stored) {
            val live = HashSet<String>()
            val deleted = HashSet<String>()
            for (row in (value as? List<*>) ?: emptyList<Any>()) {
                val map = row as? Map<String, Any?> ?: continue
                if (map["deletedAt"] == null) {
                    val id = map["id"] as? String
                    if (id != null) live.add(id)
                    continue
                }
                val ids = newer[table]
                if (ids != null && map["id"] in ids) {
                    deleted.add(UserDataRebase.rowContent(map))
                }
            }
            liveIds[table] = live
            deletedContents[table] = deleted
        }
        val droppedIds = HashSet<String>()
        val kept = ArrayList<UserDataRowChange>(changes.size)
        for (change in changes) {
            val row = change.row
            if (row == null) {
                kept.add(change)
                continue
            }
            val isLive = liveIds[change.table]?.contains(change.id) == true
            var keep = false
            // An upsert of a newer row is dropped. An upsert of a live row is kept. Any other
            // upsert is kept unless its parent was dropped or its content equals a newer deleted
            // row.
            if (newer[change.table]?.contains(change.id) != true) {
                if (isLive) {
                    keep = true
                } else {
                    var parentKept = true
                    for (field in PARENT_FIELDS) {
                        val parent = row[field] as? String
                        if (parent != null && droppedIds.contains(parent)) parentKept = false
                    }
                    if (parentKept) {
                        keep = deletedContents[change.table]?.contains(UserDataRebase.rowContent(row)) != true
                    }
                }
            }
            if (keep) {
                kept.add(change)
                continue
            }
            // Only dropped rows that are not live are recorded, so their children are dropped when
            // they come later in the list.
            if (!isLive) droppedIds.add(change.id)
        }
        return kept
    }

    /**
     * Ids of the rows of one table; entries that are not maps, or have no string id, are left out.
     */
    private fun idsOf(tables: Map<String, Any>, table: String): Set<String> {
        val rows = (tables[table] as? List<*>) ?: emptyList<Any>()
        return rows.mapNotNull { (it as? Map<*, *>)?.get("id") as? String }.toSet()
    }

    /**
     * True when the save contains a row whose content is live in storage but missing from the
     * snapshot, meaning the save already holds something newer than that base.
     */
    private fun saveCarriesNewerRow(
        incoming: Map<String, Any>,
        snapshot: Map<String, Any>,
        stored: Map<String, Any>
    ): Boolean {
        for (table in stored.keys) {
            val contents = HashSet<String>()
            for (row in (stored[table] as? List<*>) ?: emptyList<Any>()) {
                val map = row as? Map<String, Any?> ?: continue
                if (map["deletedAt"] != null) continue
                contents.add(UserDataRebase.rowContent(map))
            }
            for (row in (snapshot[table] as? List<*>) ?: emptyList<Any>()) {
                val map = row as? Map<String, Any?> ?: continue
                contents.remove(UserDataRebase.rowContent(map))
            }
            if (contents.isEmpty()) continue
            for (row in (incoming[table] as? List<*>) ?: emptyList<Any>()) {
                val map = row as? Map<String, Any?> ?: continue
                if (contents.contains(UserDataRebase.rowContent(map))) return true
            }
        }
        return false
    }

    /**
     * Counts symbols added plus symbols removed per symbol-list change, against the live base row;
     * old [A, B] and new [B, C] count 2.
     */
    private fun symbolsChanged(changes: List<UserDataRowChange>, base: Map<String, Any>): Int {
        var count = 0
        for (change in changes) {
            if (!UserDataRebase.isSymbolListTable(change.table)) continue
            val rows = (base[change.table] as? List<*>) ?: emptyList<Any>()
            val baseRow = rows.firstOrNull { row ->
                val map = row as? Map<*, *>
                map != null && map["id"] == change.id && map["deletedAt"] == null
            } as? Map<*, *>
            val oldSymbols = (baseRow?.get("symbols") as? List<*>) ?: emptyList<Any>()
            val newSymbols = (change.row?.get("symbols") as? List<*>) ?: emptyList<Any>()
            val oldSet = oldSymbols.toSet()
            val newSet = newSymbols.toSet()
            count += (oldSet - newSet).size + (newSet - oldSet).size
        }
        return count
    }

    /**
     * 0 when the expectation has no numeric "seq", so a blob sequence of 0 is recorded.
     */
    private fun seqOf(expect: Map<String, Any>?): Long {
        return (expect?.get("seq") as? Number)?.toLong() ?: 0L
    }

    /**
     * Marks the projection dirty and stores the expected hash and sequence as JSON under
     * "sync:expect:" plus the key.
     */
    fun expectProjectionHash(hash: String, seq: Long, key: String, database: SQLiteDatabase): Boolean {
        val store = UserDataStore
        return store.setProjectionDirty(true, key, database)
                && store.setMetaValue(
            UserDataCodec.toJson(mapOf("hash" to hash, "seq" to seq)),
            "sync:expect:" + key,
            database
        )
    }

    /**
     * Null when nothing is stored, the text is empty, the JSON is not a map, or the map has no
     * string hash.
     */
    fun expectedProjectionOfFamily(key: String, database: SQLiteDatabase): Map<String, Any>? {
        val text = UserDataStore.metaValueForKey("sync:expect:" + key, database)
        val parsed = if (text != null && text.isNotEmpty()) UserDataCodec.parseJson(text) else null
        val map = parsed as? Map<String, Any>
        return if (map != null && map["hash"] is String) map else null
    }

    /**
     * Keeps the family's stored stage, or SHADOW when there is none. It clears the dirty flag and
     * the expectation, stores the blob sequence unless it is negative, and writes an ok record; it
     * stops at the first failed write.
     */
    fun recordVerifiedHash(
        hash: String,
        key: String,
        present: Boolean,
        rowCount: Int,
        blobSeq: Long,
        nowMs: Long,
        database: SQLiteDatabase
    ): Boolean {
        val store = UserDataStore
        val stage = store.familyState(key, database)?.get("stage") as? Long
        return store.saveFamilyState(
            key, stage?.toInt() ?: UserDataStage.SHADOW.value, present,
            hash, rowCount, nowMs, database
        ) && store.setProjectionDirty(false, key, database)
                && store.setMetaValue(null, "sync:expect:" + key, database)
                && (blobSeq < 0L || store.setMetaValue(blobSeq.toString(), "sync:blobseq:" + key, database))
                && store.setMetaValue(recordText(hash, OUTCOME_OK, null), RECORD_META_PREFIX + key, database)
    }

    /**
     * Null for a missing or empty record, or one that does not parse to a map.
     */
    private fun recordForKey(key: String, database: SQLiteDatabase): Map<*, *>? {
        val text = UserDataStore.metaValueForKey(RECORD_META_PREFIX + key, database)
        if (text != null && text.isNotEmpty()) {
            return UserDataCodec.parseJson(text) as? Map<*, *>
        }
        return null
    }

    /**
     * The record carries the build, so `importFamily` treats a record from another build as
     * absent.
     */
    private fun recordText(hash: String, outcome: String, code: String?): String {
        return UserDataCodec.toJson(
            mapOf(
                "hash" to hash,
                "outcome" to outcome,
                "code" to (code ?: stringEmpty),
                "build" to build
            )
        )
    }

    /**
     * The in-memory hash is set first, so it still applies if the write fails. The persisted
     * record and the family's stage set to OFF are written in one transaction, and errors are
     * swallowed.
     */
    private fun rememberFailure(result: UserDataShadowResult, hash: String) {
        failedHashes[result.family] = hash
        val text = recordText(hash, result.outcome, result.code)
        try {
            database.inTransaction { db: SQLiteDatabase ->
                UserDataStore.setMetaValue(text, RECORD_META_PREFIX + result.family, db)
                UserDataStore.setFamilyStage(UserDataStage.OFF.value, result.family, db)
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Reporting never breaks a pass; exceptions from the hook are dropped.
     */
    private fun report(event: String, parameters: Map<String, Any>) {
        try {
            reporter?.invoke(event, parameters)
        } catch (_: Exception) {
        }
    }

    /**
     * OK is reported only for present blobs; UNCHANGED and any other outcome send nothing.
     */
    private fun reportResult(result: UserDataShadowResult) {
        when (result.outcome) {
            OUTCOME_MALFORMED -> report(
                EVENT_MALFORMED, mapOf(
                    "family" to result.family,
                    "code" to (result.code ?: stringEmpty),
                    "size" to sizeBucket(result.blobBytes)
                )
            )
            OUTCOME_MISMATCH -> report(
                EVENT_MISMATCH, mapOf(
                    "family" to result.family,
                    "code" to (result.code ?: stringEmpty),
                    "size" to sizeBucket(result.blobBytes)
                )
            )
            OUTCOME_OK -> if (result.status == "present") {
                report(
                    EVENT_OK, mapOf(
                        "family" to result.family,
                        "rows" to rowBucket(result.rowCount),
                        "size" to sizeBucket(result.blobBytes),
                        "ms" to result.milliseconds,
                        "reimport" to (if (result.reimport) 1 else 0)
                    )
                )
            }
            OUTCOME_ERROR -> report(
                EVENT_ERROR, mapOf(
                    "family" to result.family,
                    "code" to (result.code ?: stringEmpty)
                )
            )
            OUTCOME_SKIPPED -> report(
                EVENT_SKIPPED, mapOf(
                    "family" to result.family,
                    "code" to (result.code ?: stringEmpty)
                )
            )
        }
    }

    /**
     * Thrown from the transaction block to stop a FAILED_ROLLBACK or RETRY step, and caught
     * without action in `processFamily`.
     */
    class RollbackSignal : RuntimeException() {
        // no stack trace for signals
        override fun fillInStackTrace(): Throwable {
            return this
        }
    }

    /**
     * Signals that newer server rows could not be read; `importFamily` turns it into a RETRY.
     */
    class NewerRowsUnreadable : Exception()

    companion object {
        private const val LOG_TAG: String = "UserData"
        private const val LOG_PREFIX: String = "[UserData]"

        private const val LAUNCH_DELAY_MS = 3000L // 3s
        private const val SAVE_DELAY_MS = 2000L // 2s
        const val ATTEMPT_KEY = "userDataShadowAttempt"
        const val ATTEMPT_FAMILY_KEY = "userDataShadowAttemptFamily"
        const val TRIPPED_KEY = "userDataShadowTripped"

        const val OUTCOME_OK: String = "ok"
        const val OUTCOME_SKIPPED: String = "skipped"
        const val OUTCOME_ERROR: String = "error"
        const val OUTCOME_MALFORMED: String = "malformed"
        const val OUTCOME_MISMATCH: String = "mismatch"
        const val OUTCOME_UNCHANGED: String = "unchanged"

        private val PARENT_FIELDS = listOf("portfolioId", "positionId")

        const val EVENT_OK: String = "userdata_shadow_ok"
        const val EVENT_RUN: String = "userdata_shadow_run"
        const val EVENT_MISMATCH: String = "userdata_shadow_mismatch"
        const val EVENT_SKIPPED: String = "userdata_shadow_skipped"
        const val EVENT_ERROR: String = "userdata_shadow_error"
        const val EVENT_MALFORMED: String = "userdata_shadow_malformed"
        private const val RECORD_META_PREFIX: String = "shadow:"

        /**
         * 64 MiB (67,108,864 bytes) of heap kept free on top of the per-byte factors below.
         */
        const val MEMORY_RESERVE: Long = 64L * 1024 * 1024
        const val MEMORY_FACTOR: Long = 13 // per blob byte
        const val MEMORY_FACTOR_LOCAL: Long = 16
        const val MEMORY_FACTOR_SYNC: Long = 21
        /**
         * 50 MiB (52,428,800 bytes) of disk that must stay free before a pass or a family import
         * runs.
         */
        const val FREE_SPACE_RESERVE: Long = 50L * 1024 * 1024

        /**
         * Upper bounds are exclusive: 999 bytes is "<1k", 1,000 is "1k-9k" and 9,999,999 is
         * "1m-9m".
         */
        fun sizeBucket(bytes: Int): String = when {
            bytes <= 0 -> "0"
            bytes < 1_000 -> "<1k"
            bytes < 10_000 -> "1k-9k"
            bytes < 100_000 -> "10k-99k"
            bytes < 1_000_000 -> "100k-999k"
            bytes < 10_000_000 -> "1m-9m"
            else -> "10m+"
        }

        /**
         * 9 rows is "1-9", 100 is "100-999" and a negative count is "0".
         */
        fun rowBucket(rows: Int): String = when {
            rows <= 0 -> "0"
            rows < 10 -> "1-9"
            rows < 100 -> "10-99"
            rows < 1000 -> "100-999"
            rows < 10000 -> "1k-9k"
            else -> "10k+"
        }

        /**
         * True when the JUnit `Test` class can be loaded, meaning the JUnit library is on the
         * classpath.
         */
        private val isUnderTests: Boolean by lazy {
            runCatching {
                Class.forName("org.junit.Test")
                true
            }
                .getOrDefault(false)
        }

        /**
         * The shared instance is built on first access.
         */
        val instance: UserDataShadow by lazy { createInstance() }

        /**
         * Sets only the blob source and the reporter; the other hooks stay null until a caller
         * sets them.
         */
        private fun createInstance(): UserDataShadow {
            val context: Context = UiUtil.ctx.applicationContext
            val dbFile = UserDataDatabase.defaultFile(context)
            val dbSource = UserDataAssetSchemaSource(context)
            val database = UserDataDatabase(dbFile, dbSource)
            val registry = lazy { registryFromAssets(context) }
            val prefs = UserDataFlags.preferences(context)
            val shadow = UserDataShadow(
                database, registry, prefs, "7.95 (7951)",
            )
            shadow.blobSource = { keys: List<String> ->
                settingValues(keys)
            }
            shadow.reporter = { event: String, parameters: Map<String, Any> ->
                logAnalyticsEvent(context, event, parameters)
            }
            return shadow
        }

        /**
         * Numbers are sent as longs, so fractional values are cut to whole numbers; everything
         * else is sent as its string form.
         */
        private fun logAnalyticsEvent(
            context: Context,
            event: String,
            parameters: Map<String, Any>
        ) {
            val bundle = Bundle()
            parameters.forEach { (key, value) ->
                if (value is Number) bundle.putLong(key, value.toLong())
                else bundle.putString(key, value.toString())
            }
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        }

        /**
         * Reads each key's text setting, in key order.
         */
        private fun settingValues(keys: List<String>): Map<String, String> {
            val setting = Setting.instance
            return keys.associateWith { key -> setting.textSettingValue(key) }
        }

        private fun registryFromAssets(context: Context): UserDataRegistry =
            UserDataRegistry.fromAssets(context)

        /**
         * Falls back to the default priority if the lookup throws.
         */
        private fun currentThreadPriority(): Int {
            return runCatching { Process.getThreadPriority(Process.myTid()) }.getOrDefault(Process.THREAD_PRIORITY_DEFAULT)
        }

        private fun restoreThreadPriority(priority: Int) {
            runCatching { Process.setThreadPriority(priority) }
        }

        /**
         * Applies to the calling thread, which is how both the worker thread and `processFamily`
         * use it.
         */
        private fun setBackgroundPriority() =
            restoreThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
    }
}
