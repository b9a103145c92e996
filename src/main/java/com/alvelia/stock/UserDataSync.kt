/*
 * Keeps local SQLite rows of user-data families in step with a server change feed. A run activates
 * the families to learn their modes, limits and epoch, pulls the whole live set where there is no
 * cursor or where families are adopted, pushes dirty rows in size-limited batches, then pulls
 * pages from the stored cursor. Shared state lives in sync meta values (modes, epoch, cursor,
 * batch ledger, import list) and in per-run fields reset by runForFamilies. Each step records its
 * failure on the UserDataSyncRun it is given and returns false, so run stops at the first failing
 * step. Non-200 responses go through stopRun, and an epoch change or 410 leads to epochChanged or
 * resync, which pull the live set again, at most twice per run.
 */
package com.alvelia.stock

import android.database.sqlite.SQLiteDatabase
import java.util.Locale
import java.util.UUID

/**
 * The primary constructor takes the registry as a Lazy and is private, so only withRegistry can
 * pass one. The public constructor below wraps an already built registry with lazyOf.
 */
class UserDataSync private constructor(
    private val database: UserDataDatabase, registryHolder: Lazy<UserDataRegistry>) {
    /**
     * Delegating to the holder resolves the registry on its first use, not when the object is
     * built.
     */
    private val registry: UserDataRegistry by registryHolder

    constructor(database: UserDataDatabase, registry: UserDataRegistry) :
        this(database, lazyOf(registry))

    /**
     * The verdict of stopRun on one response. OK comes only from status 200. RESYNC comes from a
     * 410, or from a 409 with code userdata_epoch_changed. STOP comes from every other status.
     * pull and push branch on all three values, while the other callers only test for OK.
     */
    enum class Answer {
        OK,
        STOP,
        RESYNC
    }

    /**
     * Thrown inside a transaction block to abandon it. transaction catches it like any other
     * exception and returns false, and callers turn that into LOCAL_ERROR with code sql.
     */
    class Rollback : Exception() {
    }

    /**
     * The injected network call, taking method, path, query and JSON body. While it is null,
     * request answers with status 0, which stopRun maps to RETRY_LATER.
     */
    var transport: ((String, String, Map<String, String>?, Map<String, Any?>?) -> UserDataSyncResponse)? = null
    /**
     * Sent as the device field of the activate body and of every push and replay body.
     */
    var device: String = stringEmpty
    /**
     * Gives the tombstone time for rows that a push answer marks deleted. It also stamps the
     * family state that livePull saves for a newly adopted family.
     */
    var nowMs: () -> Long = { System.currentTimeMillis() }
    /**
     * Makes the id of a new push batch. The lowercase UUID is kept in the sync:batch ledger and
     * reused while the batch digest stays the same.
     */
    var newBatchId: () -> String = { UUID.randomUUID().toString().lowercase(Locale.ROOT) }
    /**
     * Set after a successful activate and held only in memory. A new instance therefore activates
     * again on its first run, even when modes are already stored.
     */
    private var activated: Boolean = false
    /**
     * The intent of the current runForFamilies call, which its finally block clears. A non-empty
     * intent skips the mass-delete check and is sent with each push and replay.
     */
    private var runIntent: String? = null
    /**
     * Invoked from willChange at most once per family per run, right after that family's
     * projection is marked dirty, inside the caller's transaction.
     */
    var familyWillChange: ((String, SQLiteDatabase) -> Unit)? = null  // called before a family's rows change
    /**
     * Given the families that would join row sync by adoption. Any family it leaves out of the
     * returned list is dropped from the run.
     */
    var adoptable: ((List<String>) -> List<String>)? = null  // families that may adopt their existing rows
    /**
     * Invoked with the open transaction before a leaving family's server state is forgotten. This
     * happens in leaveRowSync, in leaveRowSyncForFamilies, and when a push answers a family as
     * legacy.
     */
    var familyWillLeave: ((String, SQLiteDatabase) -> Unit)? = null
    /**
     * Null outside runForFamilies, which makes willChange do nothing there.
     */
    private var announced: MutableSet<String>? = null      // families announced this run
    private var epochChangedInRun = false                  // the epoch changed this run: push again
    /**
     * Compared with MAX_RESYNCS_IN_RUN by mayResync and reset to zero at the start of each
     * runForFamilies.
     */
    private var resyncsInRun = 0                           // re-baselines spent this run
    /**
     * A positive limit from an activate answer replaces these defaults and stays on the instance
     * across runs, capped at Int.MAX_VALUE. For example, a maxPushChanges of 1000 becomes 1000. A
     * non-positive or missing limit keeps the current value.
     */
    private var maxPushChanges = DEFAULT_PUSH_CHANGES
    private var maxPushBytes = DEFAULT_PUSH_BYTES

    /**
     * Takes every family whose stage is at least sync out of row sync, in one transaction. For
     * each family, familyWillLeave runs first, then its server state, stage and projection marks
     * are reset. Afterwards all five sync meta keys are cleared. Families the registry does not
     * know are skipped. Any failing step throws Rollback, so the method returns false.
     */
    fun leaveRowSync(): Boolean {
        // Read in its own database access before the transaction opens.
        val families = rowFamilies()
        return transaction { db ->
            for (family in families) {
                val definition = registry.familyForKey(family) ?: continue
                familyWillLeave?.invoke(family, db)
                if (!UserDataStore.forgetServerStateOfFamily(definition, db)
                    || !UserDataStore.setFamilyStage(UserDataStage.LOCAL.value, family, db)
                    || !forgetProjectionOfFamily(family, db)) {
                    throw Rollback()
                }
            }
            // With modes, epoch and cursor gone, the next run activates again, takes the server
            // epoch as a new baseline and starts the feed from a live pull.
            for (key in listOf(META_EPOCH, META_CURSOR, META_MODES, META_BATCH, META_IMPORT)) {
                if (!UserDataStore.setMetaValue(null, key, db)) {
                    throw Rollback()
                }
            }
        }
    }

    /**
     * Stops row sync for the given families and forgets their server state;
     * the named families are also dropped from the import list. Returns false
     * when the local state could not be committed.
     */
    fun leaveRowSyncForFamilies(keys: List<String>?): Boolean {
        // A null list processes no family, but the import list below is still rewritten with its
        // current entries.
        val toImport = keys ?: emptyList()
        // The remaining import list is computed before the transaction, from a separate read of
        // sync:import.
        val remaining: MutableSet<String> = HashSet<String>(familiesToImport())
        remaining.removeAll(toImport.toSet())
        // An empty remainder stores null rather than an empty JSON array.
        val remainingJson = if (remaining.isNotEmpty())
            jsonText(remaining.toList()) else null
        return transaction { db ->
            for (family in toImport) {
                // Families absent from the registry are skipped without error, but they still
                // leave the import list.
                val definition = registry.familyForKey(family) ?: continue
                familyWillLeave?.invoke(family, db)
                if (!UserDataStore.forgetServerStateOfFamily(definition, db)
                    || !UserDataStore.setFamilyStage(UserDataStage.LOCAL.value, family, db)
                    || !forgetProjectionOfFamily(family, db)) {
                    throw Rollback()
                }
            }
            if (!UserDataStore.setMetaValue(remainingJson, META_IMPORT, db)) {
                throw Rollback()
            }
        }
    }

    /** Adds families whose never-synced rows the next push uploads as imports. */
    fun markFamiliesToImport(keys: List<String>?): Boolean {
        // Takes the union with the families already listed, so duplicates and repeated calls leave
        // one entry each. Order is not kept, and a null list just rewrites the current set.
        val families: MutableSet<String> = HashSet<String>(familiesToImport())
        families.addAll(keys ?: emptyList<String>())
        return this@UserDataSync.setMeta(jsonText(families.toList()), META_IMPORT)
    }

    fun pendingRowCount(): Int {
        val families = rowFamilies()
        if (!database.isOpen) {
            return 0
        }
        // Sums dirtyRowCountForFamily over the row families and skips unknown ones. A null result
        // from inDatabase gives 0, the same as a closed database.
        return database.inDatabase { db ->
            var count = 0
            for (family in families) {
                val definition = registry.familyForKey(family) ?: continue
                count += UserDataStore.dirtyRowCountForFamily(definition, db)
            }
            count
        } ?: 0
    }

    /** Families whose stored stage is at least sync. */
    fun rowFamilies(): List<String> {
        if (!database.isOpen) {
            return emptyList<String>()
        }
        // Keeps the registry's order of familyKeys. A missing state or stage reads as 0 through
        // longValue, so such a family is left out. A null from inDatabase becomes an empty list.
        return database.inDatabase { db ->
            registry.familyKeys.filter { key ->
                longValue(UserDataStore.familyState(key, db)?.get("stage")) >= UserDataStage.SYNC.value
            }
        } ?: emptyList()
    }

    /**
     * Runs one pass for the given families. Families whose mode is not rows
     * stay out of row sync.
     */
    fun runForFamilies(families: List<String>, intent: String?,
                       readopting: List<String>? = null): UserDataSyncRun {
        // Per-run fields are reset here and cleared in finally, even when run throws. willChange
        // and the push intent are therefore active only inside this call.
        runIntent = intent
        epochChangedInRun = false
        resyncsInRun = 0
        // A fresh set lets each family announce its change once per call.
        announced = HashSet<String>()
        try {
            return run(families, readopting ?: emptyList())
        } finally {
            runIntent = null
            announced = null
        }
    }

    /**
     * Runs without an intent and without readopted families, so the mass-delete check applies to
     * the push.
     */
    fun runForFamilies(families: List<String>): UserDataSyncRun {
        return runForFamilies(families, null)
    }

    /** How many rows of the row families have not been sent yet; -1 when a count failed. */
    fun unsentRowCount(): Int {
        val families = rowFamilies()
        if (!database.isOpen) {
            return 0
        }
        // Stops at the first negative count and returns -1 for the whole sum. Unknown families are
        // skipped, and a closed database or a null from inDatabase gives 0.
        return database.inDatabase { db ->
            var count = 0
            for (family in families) {
                val definition = registry.familyForKey(family) ?: continue
                val unsent = UserDataStore.unsentRowCountForFamily(definition, db)
                if (unsent < 0) {
                    return@inDatabase -1
                }
                count += unsent
            }
            count
        } ?: 0
    }

    /** Asks the server for the families' modes and limits and stores them with the epoch. */
    private fun activate(families: List<String>, run: UserDataSyncRun): Boolean {
        // The request names every requested family, not only the row families.
        val body: MutableMap<String, Any?> = mutableMapOf(
            "schemaVersion" to WIRE_SCHEMA_VERSION,
            "device" to device,
            "families" to families)
        val response = this@UserDataSync.request("POST", "activate", null, body)
        // For any non-200 status, stopRun has already recorded the outcome on the run.
        if (this@UserDataSync.stopRun(run, response) != UserDataSync.Answer.OK) {
            return false
        }
        val answer: Map<String, Any?> = response.body ?: emptyMap()
        val modes = answer.get("families") as? Map<*, *>
        // The answer must carry a string stage and a families map. Otherwise the run ends as
        // malformed and nothing is stored.
        if (!(answer.get("stage") is String) || modes == null) {
            return this@UserDataSync.malformed(run)
        }
        // Any stage other than on clears the stored modes, so the next run activates again before
        // doing anything.
        if (answer.get("stage") != "on") {
            setMeta(null, META_MODES)
            run.outcome = UserDataSyncOutcome.NOT_ACTIVE
            return false
        }
        if (!isPositiveNumber(answer.get("epoch"))) {
            return this@UserDataSync.malformed(run)
        }
        // Limits that are absent or are not a map leave both values unchanged.
        val limits = answer.get("limits") as? Map<*, *> ?: emptyMap<String, Any?>()
        if (longValue(limits.get("maxPushChanges")) > 0) {
            maxPushChanges = Math.min(
                longValue(limits.get("maxPushChanges")), Int.MAX_VALUE.toLong()).toInt()
        }
        if (longValue(limits.get("maxPushBytes")) > 0) {
            maxPushBytes = Math.min(
                longValue(limits.get("maxPushBytes")), Int.MAX_VALUE.toLong()).toInt()
        }
        val epoch = longValue(answer.get("epoch"))
        val known = this@UserDataSync.epoch()
        // Modes are stored as JSON, with the empty object written when jsonText gives null. They
        // are written before the epoch comparison, so a rebaseline that follows sees the new
        // modes.
        if (!transaction { db ->
                if (!UserDataStore.setMetaValue(
                        jsonText(modes) ?: "{}",
                        META_MODES, db)) {
                    throw Rollback()
                }
                if (known == 0L) {
                    // The first activation takes the server's epoch as the baseline.
                    if (!UserDataStore.setMetaValue(epoch.toString(), META_EPOCH, db)) {
                        throw Rollback()
                    }
                }
            }) {
            run.outcome = UserDataSyncOutcome.LOCAL_ERROR
            run.code = "sql"
            return false
        }
        // A stored non-zero epoch that differs from the server's makes the local baseline stale.
        // For example, stored 7 with server 8 goes to epochChanged, while stored 0 just took 8
        // above and returns true.
        if (known != 0L && known != epoch) {
            return this@UserDataSync.epochChanged(run, epoch)
        }
        return true
    }

    /**
     * Stores one page of server rows in a transaction, together with the
     * cursor when storeCursor is set. Rows of families outside rowFamilies
     * and adopting are left alone.
     */
    private fun applyPage(changes: List<*>, nextSince: Long, storeCursor: Boolean, adopting: Set<String>,
                          rowFamilies: Set<String>,
                          seen: MutableMap<String, MutableSet<String>>?, run: UserDataSyncRun): Boolean {
        // skipped counts unreadable changes and rows rejected with a ROW error, and imported
        // counts rows written locally. Both reach the run only after the transaction succeeds.
        var skipped = 0
        var imported = 0
        val changed: MutableSet<String> = HashSet<String>()
        val ok = transaction { db ->
            for (raw in changes) {
                val row = UserDataWire.rowFromServerRow(raw)
                if (row == null) {
                    // A row this build cannot read still counts as seen for its table.
                    val map = raw as? Map<*, *>
                    val entity = map?.get("entity") as? String
                    val changeId = map?.get("id") as? String
                    val deleted = map?.get("deleted")
                    // A deleted flag that is absent or of another type counts as not deleted, so
                    // the id still joins seen. Only a true boolean or a non-zero number keeps it
                    // out.
                    val active = deleted is Boolean || deleted is Number
                    if (seen != null && entity != null && changeId != null
                        && (!active || !boolValue(deleted))) {
                        val set = seen.getOrPut(entity) { HashSet<String>() }
                        set.add(changeId)
                    }
                    skipped += 1
                    continue
                }
                val table = row.table
                val seq = row.seq
                val values = row.row
                val rowId = values.get("id") as String
                // A set deletedAt marks a server delete. Its family comes from the locally stored
                // row (the family column for listItem), not from the incoming values.
                val isDeleted = values.get("deletedAt") != null
                val family = if (isDeleted) familyKeyForStoredRowId(rowId, table, db)
                    else this@UserDataSync.familyKeyForRow(values, table)
                // Only live ids join seen. livePull later removes local synced rows whose ids no
                // page listed.
                if (seen != null && !isDeleted) {
                    val set = seen.getOrPut(table) { HashSet<String>() }
                    set.add(rowId)
                }
                // Rows of an unknown family, or of a family neither in row sync nor being adopted,
                // are not written. Their ids were already recorded in seen.
                if (family == null || !rowFamilies.contains(family) && !adopting.contains(family)) {
                    continue
                }
                if (isDeleted) {
                    var exists = false
                    var localDirty = false
                    // Only a row that exists locally is touched. A delete for a row never stored
                    // here is ignored and not counted.
                    db.rawQuery("SELECT dirty FROM $table WHERE id = ?", arrayOf(rowId)).use { cursor ->
                        exists = cursor.moveToFirst()
                        localDirty = exists && cursor.getLong(0) != 0L
                    }
                    // A local edit outranks the server's delete unless the family is being adopted.
                    if (exists && (!localDirty || adopting.contains(family))) {
                        this@UserDataSync.willChange(family, db)
                        // COALESCE keeps an earlier local deletedAt. The server seq is recorded
                        // and the dirty mark cleared, so the row is not pushed again.
                        db.execSQL(
                            "UPDATE $table SET deletedAt = COALESCE(deletedAt, ?), serverSeq = ?, dirty = 0 WHERE id = ?",
                            arrayOf<Any>(values.get("deletedAt")!!, seq, rowId))
                        imported += 1
                        changed.add(family)
                    }
                    continue
                }
                var stale = true
                var rejectedUnchanged = false
                db.rawQuery(
                    "SELECT serverSeq, dirty, deletedAt FROM $table WHERE id = ?",
                    arrayOf(rowId)).use { cursor ->
                    if (cursor.moveToFirst()) {
                        // alreadyHas means the stored serverSeq equals this change's seq.
                        // rejectedSame means the local row is dirty and the family is not
                        // adopting, so the local edit is kept. Either one makes the row not stale.
                        val alreadyHas = !cursor.isNull(0) && cursor.getLong(0) == seq
                        val rejectedSame = cursor.getLong(1) != 0L && !adopting.contains(family)
                        stale = !alreadyHas && !rejectedSame
                        // rejectedUnchanged is a locally dirty row that never had a server seq and
                        // is deleted locally. It only takes the server seq, is not overwritten,
                        // and is not counted as imported.
                        rejectedUnchanged = rejectedSame && cursor.isNull(0) && !cursor.isNull(2)
                    }
                }
                if (rejectedUnchanged) {
                    db.execSQL("UPDATE $table SET serverSeq = ? WHERE id = ?",
                        arrayOf<Any>(seq, rowId))
                    continue
                }
                // A row that is not stale still goes to storeServerRow with the adopting flag.
                // Only stale rows announce the family change.
                if (stale) {
                    this@UserDataSync.willChange(family, db)
                }
                try {
                    // A false result skips the row without counting it as skipped or imported.
                    if (!UserDataStore.storeServerRow(values, table, seq, adopting.contains(family), db)) {
                        continue
                    }
                } catch (error: UserDataStoreException) {
                    // Only ROW errors are handled per row. Any other code is rethrown, which makes
                    // transaction return false and turns the whole page into LOCAL_ERROR.
                    if (error.code != UserDataStoreException.Code.ROW) {
                        throw error
                    }
                    skipped += 1
                    continue
                }
                imported += 1
                changed.add(family)
            }
            // Writing the cursor in the same block ties it to the page's rows. If any step throws,
            // the method returns false before the run counts anything.
            if (storeCursor) {
                if (!UserDataStore.setMetaValue(nextSince.toString(), META_CURSOR, db)) {
                    throw Rollback()
                }
            }
        }
        if (!ok) {
            run.outcome = UserDataSyncOutcome.LOCAL_ERROR
            run.code = "sql"
            return false
        }
        run.pulled += imported
        run.skipped += skipped
        run.changedFamilies.addAll(changed)
        return true
    }

    /**
     * Refuses a push whose pending deletes look like a mass delete, unless
     * the run carries an intent. Returns null when the counts could not be read.
     */
    private fun checkMassDelete(run: UserDataSyncRun, families: List<String>): Boolean? {
        // Any non-empty intent skips the check, so such a push is never refused here.
        val intent = runIntent
        if (!intent.isNullOrEmpty()) {
            return false
        }
        var overflow = false
        var found: UserDataSync.Companion.MassDelete? = null
        var blamed: String? = null
        // Stops at the first family whose counts make a mass delete, so the run blames that family
        // alone. A null count list aborts the scan, and the method returns null, which push
        // reports as LOCAL_ERROR.
        database.inDatabase { db ->
            for (family in families) {
                val definition = registry.familyForKey(family) ?: continue
                val counts = UserDataStore.pendingDeleteCountsForFamily(definition, db)
                if (counts == null) {
                    overflow = true
                    return@inDatabase
                }
                found = massDeleteOfCounts(counts)
                if (found != null) {
                    blamed = family
                    break
                }
            }
        }
        if (overflow) {
            return null
        }
        val result = found
        if (result == null) {
            return false
        }
        // The run carries the blamed family and the entity and counts from massDeleteOfCounts.
        // entity is null when only the totals met the rule.
        run.outcome = UserDataSyncOutcome.MASS_DELETE
        run.code = "userdata_mass_delete"
        run.massDeleteFamily = blamed
        run.massDeleteEntity = result.entity
        run.massDeleteCount = result.deleted
        run.massDeleteLive = result.live
        return true
    }

    private fun cursor(): Long {
        // pull reads this before every page, so each page whose cursor was committed moves the
        // next request forward.
        return UserDataCodec.nsStringIntegerValue(this@UserDataSync.meta(META_CURSOR) ?: stringEmpty)
    }

    private fun epoch(): Long {
        // Read fresh on each call, so a value stored by activate or epochChanged earlier in the
        // run is what pull, livePull and push compare against or send.
        return UserDataCodec.nsStringIntegerValue(this@UserDataSync.meta(META_EPOCH) ?: stringEmpty)
    }

    /**
     * The server's epoch is not ours: forget the server state of every row
     * family, mark them for import and pull the live set again.
     */
    private fun epochChanged(run: UserDataSyncRun, epoch: Long): Boolean {
        // Guards against a missing epoch. startOver passes longValue of an absent field, which is
        // 0, and that ends the run as malformed.
        if (epoch <= 0L) {
            return this@UserDataSync.malformed(run)
        }
        // Counts against the two re-baselines allowed per run. The third ends the run as
        // RETRY_LATER with code resyncs.
        if (!this@UserDataSync.mayResync(run)) {
            return false
        }
        val families = rowFamilies()
        // Every row family joins the import list. Once its server state is forgotten, push sends
        // its never-synced live rows with the first flag.
        val retained: MutableSet<String> = HashSet<String>(this@UserDataSync.familiesToImport())
        retained.addAll(families)
        val retainedImport = jsonText(retained.toList())
        if (!transaction { db ->
                for (family in families) {
                    val definition = registry.familyForKey(family) ?: continue
                    willChange(family, db)
                    // The family's blobseq is cleared too, so push does not advance it again until
                    // some value is stored for that key.
                    if (!UserDataStore.forgetServerStateOfFamily(definition, db, true)
                        || !UserDataStore.setMetaValue(null, "sync:blobseq:" + family, db)) {
                        throw Rollback()
                    }
                }
                // The new epoch becomes the baseline, and the batch ledger and cursor are cleared.
                // No old batch is replayed, and the following live pull stores a new cursor.
                if (!UserDataStore.setMetaValue(epoch.toString(), META_EPOCH, db)
                    || !UserDataStore.setMetaValue(null, META_BATCH, db)
                    || !UserDataStore.setMetaValue(null, META_CURSOR, db)
                    || !UserDataStore.setMetaValue(retainedImport, META_IMPORT, db)) {
                    throw Rollback()
                }
            }) {
            run.outcome = UserDataSyncOutcome.LOCAL_ERROR
            run.code = "sql"
            return false
        }
        // Tells run to push once more after its pull, so rows reset here are sent within the same
        // run.
        epochChangedInRun = true
        run.changedFamilies.addAll(families)
        // Clears the RETRY_LATER that stopRun set for the 409 or 410 that led here, so a
        // successful live pull leaves the run marked DONE.
        run.outcome = UserDataSyncOutcome.DONE
        run.code = null
        // The live pull runs without removal, so only unanswered deletes are cleared and the new
        // cursor is stored. It does not check the epoch again, so it cannot come back here.
        return this@UserDataSync.livePull(run, emptyList(), families, false)
    }

    private fun familiesToImport(): Set<String> {
        // Anything other than a JSON array in sync:import reads as empty. Non-string entries are
        // dropped and duplicates collapse.
        val list = jsonObject(this@UserDataSync.meta(META_IMPORT)) as? List<*>
        return (list?.filterIsInstance<String>() ?: emptyList<String>()).toSet()
    }

    /**
     * The family a row belongs to in the registry, or null when this build's
     * registry knows no family for it.
     */
    private fun familyKeyForRow(row: Map<String, *>, table: String): String? {
        // Checks definitions in registry order and returns the first match. symbolList matches by
        // its table, portfolio by any of its tables, list and map by the row's family field on
        // listItem rows, and setting by a setting row whose id equals the family key. Other shapes
        // never match.
        for (definition in registry.families) {
            val key = definition.get("key") as? String
            if (definition.get("shape") == "symbolList") {
                if (definition.get("table") == table) {
                    return key
                }
            } else if (definition.get("shape") == "portfolio") {
                val tables = UserDataStore.tablesForFamily(definition)
                if (tables.contains(table)) {
                    return key
                }
            } else if (definition.get("shape") == "list" || definition.get("shape") == "map") {
                if (table == "listItem" && (definition.get("family") != null)) {
                    if (definition.get("family") == row.get("family")) {
                        return key
                    }
                }
            } else if (definition.get("shape") == "setting") {
                if (table == "setting" && key != null) {
                    if (key == row.get("id")) {
                        return key
                    }
                }
            }
        }
        return null
    }

    /** Maps a family key, family name or table name from the server to a family key. */
    private fun familyKeyForServerName(name: String?): String? {
        // Null and empty names map to no family.
        if (name == null) {
            return null
        }
        if (name.isEmpty()) {
            return null
        }
        if (registry.familyForKey(name) != null) {
            return name
        }
        // When the name is not a registry key, the first definition whose family name equals it,
        // or whose tables include it, supplies its key.
        for (definition in registry.families) {
            if (definition.get("family") == name ||
                UserDataStore.tablesForFamily(definition).contains(name)) {
                return definition.get("key") as? String
            }
        }
        return null
    }

    private fun familyKeyForStoredRowId(
        rowId: String,
        table: String,
        database: SQLiteDatabase,
    ): String? {
        // A listItem row belongs to a family by its stored family column, so a listItem row
        // missing locally has no family. For other tables a row holding only the id is matched,
        // which covers table-based shapes and settings keyed by id.
        if (table == "listItem") {
            val list_family = database.rawQuery(
                "SELECT family FROM listItem WHERE id = ?", arrayOf(rowId)).use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
            if (list_family == null) {
                return null
            }
            return familyKeyForRow(mapOf("family" to list_family), table)
        }
        return familyKeyForRow(mapOf("id" to rowId), table)
    }

    private fun forgetProjectionOfFamily(key: String, database: SQLiteDatabase): Boolean {
        // Clears the projection dirty mark and the family's expect and blobseq meta values. The
        // calls short-circuit, so the first failure skips the rest and returns false for the
        // caller to roll back.
        return UserDataStore.setProjectionDirty(false, key, database)
                && UserDataStore.setMetaValue(null, "sync:expect:" + key, database)
                && UserDataStore.setMetaValue(null, "sync:blobseq:" + key, database)
    }

    /**
     * Reads the whole live feed from since 0 with live=1, applying each page without storing the
     * cursor. One final transaction then does three things. It removes local rows of adopting
     * families that no page listed and raises those families to the sync stage. It clears
     * unanswered deletes for other row families, or with removeMissing removes their synced rows
     * the feed no longer holds. It stores the last nextSince as the cursor.
     */
    private fun livePull(run: UserDataSyncRun, adopting: List<String>, rowFamilies: List<String>,
                         removeMissing: Boolean): Boolean {
        // Row ids every page showed, per table: rows missing from them are gone on the server.
        val localVoteRows: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>()
        val adoptingSet = adopting.toSet()
        val rowFamilySet = rowFamilies.toSet()
        var since = 0L
        var maxSince = 0L
        var done = false
        var page = 0
        // At most MAX_PULL_PAGES pages are read. A longer feed ends as RETRY_LATER with code
        // pull_pages before the final transaction, though pages already applied stay applied.
        while (page < MAX_PULL_PAGES && !done) {
            val response = this@UserDataSync.request("GET", "changes",
                mapOf("since" to since.toString(), "live" to "1"), null)
            if (this@UserDataSync.stopRun(run, response) != UserDataSync.Answer.OK) {
                return false
            }
            val answer: Map<String, Any?> = response.body ?: emptyMap()
            // Each page needs a positive epoch, a changes list and hasMore, and while hasMore is
            // set it must move nextSince past since. Otherwise the run ends as malformed.
            if (!isPullAnswer(answer) || !pullAnswerAdvances(answer, since)) {
                return this@UserDataSync.malformed(run)
            }
            // Only a removing pull lets a different epoch interrupt it. epochChanged then runs its
            // own pull without removal, so this check cannot recurse.
            if (removeMissing && longValue(answer.get("epoch")) != epoch()) {
                if (!this@UserDataSync.epochChanged(run, longValue(answer.get("epoch")))) {
                    return false
                }
                // An interrupted adoption is not finished here. The run ends as RETRY_LATER with
                // code epoch_adopting and retryAfter 0.
                if (adopting.isEmpty()) {
                    return true
                }
                run.outcome = UserDataSyncOutcome.RETRY_LATER
                run.code = "epoch_adopting"
                run.retryAfter = 0
                return false
            }
            val nextSince = longValue(answer.get("nextSince"))
            if (!this@UserDataSync.applyPage(answer.get("changes") as List<*>,
                    nextSince, false, adoptingSet, rowFamilySet, localVoteRows, run)) {
                return false
            }
            // Math.max keeps since from moving back when the final page reports a smaller
            // nextSince. For example, since 120 and a last nextSince of 90 keep 120.
            since = Math.max(nextSince, since)
            maxSince = since
            done = !boolValue(answer.get("hasMore"))
            page += 1
        }
        if (!done) {
            run.outcome = UserDataSyncOutcome.RETRY_LATER
            run.code = "pull_pages"
            return false
        }
        if (!transaction { db ->
                for (family in adopting) {
                    val definition = registry.familyForKey(family) ?: continue
                    willChange(family, db)
                    // Every local row of an adopting family whose id no page listed for its table
                    // is removed. The family's local set then matches the rows the feed showed.
                    for ((tableName, rawRows) in UserDataStore.readTablesForFamily(definition, db)) {
                        val tableRows = rawRows as? List<*> ?: emptyList<Any?>()
                        for (rawRow in tableRows) {
                            val id = (rawRow as? Map<*, *>)?.get("id") as? String ?: continue
                            val voted = localVoteRows.get(tableName)
                            if ((voted == null || !voted.contains(id))
                                && !UserDataStore.removeRow(id, tableName, db)) {
                                throw Rollback()
                            }
                        }
                    }
                    // A family with stored state only has its stage raised to sync. A family
                    // without state gets a new state at the sync stage, stamped with nowMs.
                    val changedState = if (UserDataStore.familyState(family, db) != null) {
                        UserDataStore.setFamilyStage(UserDataStage.SYNC.value, family, db)
                    } else {
                        UserDataStore.saveFamilyState(family, UserDataStage.SYNC.value, true, stringEmpty,
                            0, nowMs(), db)
                    }
                    // The projection is marked dirty even when no row was removed. Any failure
                    // rolls the whole step back.
                    if (!changedState || !UserDataStore.setProjectionDirty(true, family, db)) {
                        throw Rollback()
                    }
                }
                for (family in rowFamilies) {
                    if (adoptingSet.contains(family)) {
                        continue
                    }
                    // Without removeMissing, no live row is removed. Only the family's unanswered
                    // deletes are cleared.
                    if (!removeMissing) {
                        val definition = registry.familyForKey(family)
                        if (definition != null && !UserDataStore.removeUnansweredDeletesOfFamily(definition, db)) {
                            throw Rollback()
                        }
                        continue
                    }
                    willChange(family, db)
                    val definition = registry.familyForKey(family) ?: continue
                    // A negative count is a failure and throws Rollback. A positive count adds the
                    // family to the run's changed families.
                    val removed = UserDataStore.removeSyncedRowsOfFamily(definition, localVoteRows, db)
                    if (removed < 0) {
                        throw Rollback()
                    }
                    if (removed > 0) {
                        run.changedFamilies.add(family)
                    }
                }
                // The cursor becomes the last nextSince, so the incremental pull that follows
                // continues from the end of the live set.
                if (!UserDataStore.setMetaValue(maxSince.toString(), META_CURSOR, db)) {
                    throw Rollback()
                }
            }) {
            run.outcome = UserDataSyncOutcome.LOCAL_ERROR
            run.code = "sql"
            return false
        }
        run.changedFamilies.addAll(adopting)
        run.adoptedFamilies.addAll(adopting)
        return true
    }

    /**
     * Always returns false, so callers can end with return malformed(run). retryAfter is set to 0.
     */
    private fun malformed(run: UserDataSyncRun): Boolean {
        run.outcome = UserDataSyncOutcome.RETRY_LATER
        run.code = "malformed"
        run.retryAfter = 0
        return false
    }

    /**
     * Allows MAX_RESYNCS_IN_RUN (2) re-baselines per runForFamilies call, counting each one before
     * it runs.
     */
    private fun mayResync(run: UserDataSyncRun): Boolean {
        if (resyncsInRun >= MAX_RESYNCS_IN_RUN) {
            run.outcome = UserDataSyncOutcome.RETRY_LATER
            run.code = "resyncs"
            run.retryAfter = 0
            return false
        }
        resyncsInRun += 1
        return true
    }

    private fun meta(key: String): String? {
        // A null from inDatabase and a missing key both read as null.
        return database.inDatabase { db -> UserDataStore.metaValueForKey(key, db) }
    }

    private fun modes(): Map<String, Any?> {
        // Anything other than a JSON object in sync:modes reads as an empty map, which makes run
        // activate again.
        return ((jsonObject(this@UserDataSync.meta(META_MODES)) as? Map<String, Any?>)
            ?: emptyMap())
    }

    /** Walks the feed page by page. */
    private fun pull(run: UserDataSyncRun, rowFamilies: Set<String>): Boolean {
        var page = 0
        while (page < MAX_PULL_PAGES) {
            // The cursor is read afresh on each page, because applyPage stores the next one with
            // the page's rows.
            val since = this@UserDataSync.cursor()
            val response = this@UserDataSync.request("GET", "changes",
                mapOf("since" to since.toString()), null)
            val answer = this@UserDataSync.stopRun(run, response)
            if (answer == UserDataSync.Answer.STOP) {
                return false
            }
            // A 410 or an epoch-changed 409 goes to startOver, whose result ends this pull step.
            if (answer == UserDataSync.Answer.RESYNC) {
                return this@UserDataSync.startOver(run, response)
            }
            val body: Map<String, Any?> = response.body ?: emptyMap()
            if (!isPullAnswer(body) || !pullAnswerAdvances(body, since)) {
                return this@UserDataSync.malformed(run)
            }
            // A page from another epoch is not applied. epochChanged re-baselines, and its result
            // ends the pull.
            if (longValue(body.get("epoch")) != epoch()) {
                return this@UserDataSync.epochChanged(run, longValue(body.get("epoch")))
            }
            // The stored cursor never moves back, since it is the larger of nextSince and since.
            // Adopting is empty here, so locally dirty rows keep their edits.
            if (!this@UserDataSync.applyPage(body.get("changes") as List<*>,
                    Math.max(longValue(body.get("nextSince")), since), true,
                    emptySet<String>(), rowFamilies, null, run)) {
                return false
            }
            if (!boolValue(body.get("hasMore"))) {
                return true
            }
            page += 1
        }
        // After 2000 pages that all report hasMore, the run is told to retry later. Pages applied
        // so far stay, and their stored cursor lets the next run continue.
        run.outcome = UserDataSyncOutcome.RETRY_LATER
        run.code = "pull_pages"
        return false
    }

    /**
     * Sends dirty rows in batches. A 413 halves the batch, or sets the
     * oversized row or family aside. A batch keeps its id while its content
     * digest is unchanged.
     */
    private fun push(run: UserDataSyncRun, families: List<String>): Boolean {
        // Null means the pending delete counts could not be read. True means the run already
        // carries MASS_DELETE.
        when (this@UserDataSync.checkMassDelete(run, families)) {
            null -> {
                run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                run.code = "sql"
                return false
            }
            true -> return false  // the run already carries the mass delete data
            false -> {}
        }
        // Starts from the activated limit and only shrinks within this call, when a 413 halves it.
        var maxChanges = maxPushChanges
        // Holds the families answered legacy, which are skipped for the rest of this push.
        val pendingIds: HashSet<String> = HashSet<String>()
        // When set, only this family is read into the next batch.
        var familyTurn: String? = null
        // Each attempt reads a fresh batch from the dirty rows. The loop returns true as soon as
        // an attempt with no family turn finds none.
        attempts@ for (attempt in 0 until 10000) {
            // The import list is pruned on every attempt, so a family leaves it once it has no
            // never-synced dirty rows.
            val settledImport = this@UserDataSync.settledImportMarks()
            if (settledImport == null) {
                run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                run.code = "sql"
                return false
            }
            val rows = ArrayList<UserDataOutboxRow>()
            val changes = ArrayList<Map<String, Any?>>()
            var queueFailed = false
            var usedBytes = 0
            database.inDatabase { db ->
                for (family in families) {
                    // A full batch skips the remaining families, and each family is asked only for
                    // the space left. For example, maxChanges 500 with 320 rows taken asks the
                    // next family for 180.
                    if (pendingIds.contains(family) || rows.size >= maxChanges) {
                        continue
                    }
                    val turn = familyTurn
                    if (turn != null && turn != family) {
                        continue
                    }
                    val definition = registry.familyForKey(family) ?: continue
                    val dirty: List<UserDataOutboxRow>
                    try {
                        dirty = UserDataStore.dirtyRowsForFamily(definition,
                            maxChanges - rows.size, db)
                    } catch (e: UserDataStoreException) {
                        queueFailed = true
                        return@inDatabase
                    }
                    for (row in dirty) {
                        // first marks a row that is not deleted, has no server seq, and belongs to
                        // a family still listed for import. changeForRow builds the wire change
                        // with that flag.
                        val first = row.serverSeq == 0L &&
                            settledImport.contains(family) && (row.row["deletedAt"] == null)
                        val change = UserDataWire.changeForRow(row.row, row.table, row.serverSeq, first)
                        if (change == null) {
                            continue
                        }
                        // Rows whose change or JSON cannot be built are left out of the batch.
                        val text = jsonText(change) ?: continue
                        // Each change costs its UTF-8 size plus ROW_OVERHEAD_BYTES. For example,
                        // 300 bytes of JSON count as 556.
                        val size = text.toByteArray(Charsets.UTF_8).size + ROW_OVERHEAD_BYTES
                        // The batch is capped at half of maxPushBytes, which is 4,194,304 bytes
                        // with the default. The first row is always taken, so even an oversized
                        // row is sent and can meet a 413. Reaching the cap stops reading for every
                        // family, not only the current one.
                        if (rows.size > 0 && usedBytes + size > maxPushBytes / 2) {
                            return@inDatabase
                        }
                        usedBytes += size
                        rows.add(row)
                        changes.add(change)
                    }
                }
            }
            if (queueFailed) {
                run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                run.code = "sql"
                return false
            }
            // With no rows, the push is done unless a family turn was active. In that case the
            // turn is cleared and all families are read again.
            if (rows.isEmpty()) {
                if (familyTurn == null) {
                    return true
                }
                familyTurn = null
                continue@attempts
            }
            // The digest covers the exact list of changes, so the same changes in the same order
            // give the same digest and can reuse the same batch id.
            val digest = UserDataCanonical.sha256Hex(
                jsonText(changes) ?: stringEmpty)
            var saved = jsonObject(this@UserDataSync.meta(META_BATCH)) as? Map<*, *>
            // A ledger with a different digest that still holds its changes is replayed before a
            // new batch is formed. A ledger without changes is simply replaced.
            if (saved != null && saved.get("digest") != digest && saved.get("changes") is List<*>) {
                // An earlier batch is still unsettled: replay it first.
                val replayed = this.replayPendingBatch(saved, run)
                // -1 ends the push with the run already set. 1 starts over with a fresh read. 0
                // means the ledger was dropped, so a new batch id follows.
                if (replayed < 0) {
                    return false
                }
                if (replayed > 0) {
                    continue@attempts
                }
                saved = null
            }
            var id: String? = null
            if (saved != null && saved.get("digest") == digest) {
                id = saved.get("id") as? String
            }
            // The id is reused only for an identical digest, so a resend of the same changes
            // carries the same batchId.
            if (id.isNullOrEmpty()) {
                id = newBatchId()
                // The ledger keeps the changes only while they fit the replay budget.
                var saved2 = jsonText(
                    mapOf("id" to id, "digest" to digest, "changes" to changes))
                // For example, a ledger whose JSON would exceed 512 KB stores only id and digest,
                // so that batch cannot be replayed later.
                if (saved2 == null || saved2.toByteArray(Charsets.UTF_8).size > REPLAY_BYTES) {
                    saved2 = jsonText(mapOf("id" to id, "digest" to digest))
                }
                if (!this@UserDataSync.setMeta(saved2, META_BATCH)) {
                    run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                    run.code = "sql"
                    return false
                }
            }
            val body: MutableMap<String, Any?> = mutableMapOf()
            body.put("batchId", id)
            body.put("device", device)
            body.put("epoch", this@UserDataSync.epoch())
            body.put("changes", changes)
            val intent = runIntent
            if (!intent.isNullOrEmpty()) {
                body.put("intent", intent)
            }
            val response = this@UserDataSync.request("POST", "changes", null, body)
            // For any status other than those pushMayBeStored lists, the ledger keeps only id and
            // digest. The batch is then never replayed and is rebuilt from the dirty rows instead.
            if (!pushMayBeStored(response.status)) {
                this@UserDataSync.setMeta(
                    jsonText(mapOf("id" to id, "digest" to digest)), META_BATCH)
            }
            // A 413 naming familyBytes blames a family rather than the batch size.
            if (response.status == 413 && (response.body?.get("limit") == "familyBytes")) {
                // Collects the families of the live rows in this batch, in order and without
                // duplicates. A server-named family among them narrows the list to that one.
                var limitedFamilies = rows.filter { it.row["deletedAt"] == null }
                    .mapNotNull { familyKeyForRow(it.row, it.table) }.toMutableSet().toList()
                val named = familyKeyForServerName(response.body?.get("family") as? String)
                if (named != null && limitedFamilies.contains(named)) {
                    limitedFamilies = listOf(named)
                }
                if (limitedFamilies.size > 1) {
                    // No single family is to blame: push them one at a time.
                    familyTurn = limitedFamilies[0]
                    continue@attempts
                }
                val limitedFamily = limitedFamilies.firstOrNull()
                val definition = if (limitedFamily != null) registry.familyForKey(limitedFamily) else null
                // A single blamed family has its rows marked refused and the ledger cleared in one
                // transaction. The refused count is added to the run under the size reason.
                if (definition != null) {
                    var finished = -1
                    if (!transaction { db ->
                            finished = UserDataStore.markFamilyRowsRefused(definition, db)
                            if (finished < 0 || !UserDataStore.setMetaValue(null, META_BATCH, db)) {
                                throw Rollback()
                            }
                        }) {
                        run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                        run.code = "sql"
                        return false
                    }
                    run.refused += finished
                    run.invalidReasons["size"] = (run.invalidReasons["size"] ?: 0) + finished
                    // The turn ends once the family it named is refused, so the next attempt reads
                    // all families again.
                    if (familyTurn == limitedFamilies[0]) {
                        familyTurn = null
                    }
                    continue@attempts
                }
                // With no known family to blame, stopRun records the 413 as RETRY_LATER and the
                // push ends.
                this@UserDataSync.stopRun(run, response)
                return false
            }
            if (response.status == 413) {
                // Halve the batch; a single row that is still too large is set aside.
                if (rows.size > 1) {
                    // For example, 500 rows give maxChanges 250, then 125, down to 1. At one row
                    // the row itself is set aside as refused.
                    maxChanges = maxOf(1, rows.size / 2)
                } else {
                    val row = rows[0]
                    // error() throws inside the block, so transaction returns false just as it
                    // does for Rollback.
                    if (!transaction { db ->
                            val rowId = row.row["id"] as String
                            if (!(UserDataStore.markRowRefused(rowId, row.table, row.dirtyGen, db)
                                    && UserDataStore.setMetaValue(null, META_BATCH, db))) {
                                error("the row could not be set aside")
                            }
                        }) {
                        run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                        run.code = "sql"
                        return false
                    }
                    run.refused += 1
                    run.invalidReasons["size"] = (run.invalidReasons["size"] ?: 0) + 1
                }
                continue@attempts
            }
            if (response.status == 409 &&
                problemCode(response) == "userdata_batch_mismatch") {
                // The server holds another digest for this id: drop the ledger and retry.
                this@UserDataSync.setMeta(null, META_BATCH)
                // Compared with the attempt counter of the whole push, so mismatches after several
                // earlier retries end the run sooner.
                if (attempt > 3) {
                    run.outcome = UserDataSyncOutcome.RETRY_LATER
                    run.code = "userdata_batch_mismatch"
                    return false
                }
                continue@attempts
            }
            // Other non-200 statuses end the push, except RESYNC. That one re-baselines through
            // startOver and then reads a new batch.
            val responseAnswer = this@UserDataSync.stopRun(run, response)
            if (responseAnswer == UserDataSync.Answer.STOP) {
                return false
            }
            if (responseAnswer == UserDataSync.Answer.RESYNC) {
                if (!this@UserDataSync.startOver(run, response)) {
                    return false
                }
                continue@attempts
            }
            // Results must be a list with one entry per sent row, matched by index. A count
            // mismatch ends as RETRY_LATER with code results.
            val results = response.body?.get("results") as? List<*>
            if (results == null) {
                return this@UserDataSync.malformed(run)
            }
            if (results.size != rows.size) {
                run.outcome = UserDataSyncOutcome.RETRY_LATER
                run.code = "results"
                return false
            }
            // One timestamp is used for every row tombstoned while settling this batch.
            val termination = nowMs()
            var appliedRows = 0
            var refusedRows = 0
            val skipReasons = LinkedHashMap<String, Int>()
            val changed = HashSet<String>()
            val highestSeqs = HashMap<String, Long>()
            val legacyFamilies = LinkedHashSet<String>()
            // All results of this batch commit together.
            if (!transaction { db ->
                    for (index in rows.indices) {
                        val row = rows[index]
                        val result = results[index] as? Map<*, *> ?: emptyMap<String, Any?>()
                        val status = (result.get("status") as? String) ?: stringEmpty
                        val rowId = row.row["id"] as String
                        val family = familyKeyForRow(row.row, row.table)
                        var ok = true
                        // gone removes the row locally. deleted tombstones it at the batch
                        // timestamp. Both announce the family and mark it changed.
                        if (status == "gone") {
                            willChange(family, db)
                            ok = UserDataStore.removeRow(rowId, row.table, db)
                            if (family != null) {
                                changed.add(family)
                            }
                        } else if (status == "deleted") {
                            willChange(family, db)
                            ok = UserDataStore.tombstoneRow(rowId, row.table, termination, db)
                            if (family != null) {
                                changed.add(family)
                            }
                        } else if ((status == "applied") || (status == "unchanged")) {
                            ok = UserDataStore.acknowledgeRow(rowId, row.table,
                                longValue(result.get("seq")), row.dirtyGen, db)
                            if (family != null) {
                                val seq = longValue(result.get("seq"))
                                if (seq > (highestSeqs.get(family) ?: 0L)) {
                                    highestSeqs.put(family, longValue(result.get("seq")))
                                }
                            }
                            appliedRows += 1
                        } else if ((status == "merged") || (status == "superseded")) {
                            val serverRow = UserDataWire.rowFromServerRow(result.get("row"))
                            var localChanged = false
                            db.rawQuery("SELECT dirtyGen FROM ${row.table} WHERE id = ?",
                                arrayOf(rowId)).use { cursor ->
                                localChanged = cursor.moveToFirst() && cursor.getLong(0) != row.dirtyGen
                            }
                            if (serverRow != null && serverRow.table == row.table) {
                                if (localChanged) {
                                    // The row was edited meanwhile: keep the edit, take the server seq.
                                    db.execSQL("UPDATE ${row.table} SET serverSeq = ? WHERE id = ?",
                                        arrayOf<Any>(serverRow.seq, rowId))
                                    ok = true
                                } else if (serverRow.row["deletedAt"] != null) {
                                    willChange(family, db)
                                    ok = UserDataStore.tombstoneRow(rowId, row.table, termination, db)
                                    if (ok) {
                                        db.execSQL("UPDATE ${row.table} SET serverSeq = ? WHERE id = ?",
                                            arrayOf<Any>(serverRow.seq, rowId))
                                    }
                                    if (family != null) {
                                        changed.add(family)
                                    }
                                } else {
                                    willChange(family, db)
                                    ok = UserDataStore.storeServerRow(serverRow.row, serverRow.table, serverRow.seq,
                                        true, db)
                                    if (family != null) {
                                        changed.add(family)
                                    }
                                }
                            } else {
                                ok = UserDataStore.acknowledgeRow(rowId, row.table,
                                    longValue(result.get("seq")), row.dirtyGen, db)
                            }
                            appliedRows += 1
                        } else if (status == "legacy") {
                            if (family != null) {
                                pendingIds.add(family)
                                legacyFamilies.add(family)
                            }
                        } else {
                            ok = UserDataStore.markRowRefused(rowId, row.table, row.dirtyGen, db)
                            refusedRows += 1
                            val reason = invalidReason(result, row.table)
                            skipReasons.put(reason, (skipReasons.get(reason) ?: 0) + 1)
                        }
                        if (!ok) {
                            throw Rollback()
                        }
                    }
                    // A family's blobseq only moves forward, only when a value is already stored,
                    // and only when its projection is not dirty. For example, stored 40 and a
                    // highest seq of 52 store 52, while stored 60 stays 60.
                    for ((family, seq) in highestSeqs) {
                        val state = UserDataStore.familyState(family, db)
                        if (state?.get("projectionDirty") == true) {
                            continue
                        }
                        val key = "sync:blobseq:" + family
                        val stored = UserDataStore.metaValueForKey(key, db) ?: continue
                        if ((stored.toLongOrNull() ?: 0L) < seq
                            && !UserDataStore.setMetaValue(seq.toString(), key, db)) {
                            throw Rollback()
                        }
                    }
                    if (legacyFamilies.isNotEmpty()) {
                        // Families the server answers as legacy leave row sync.
                        val modes = LinkedHashMap<String, Any?>()
                        // The stored modes are copied with each legacy family set to legacy, so
                        // run no longer counts those families as runnable.
                        val savedModes = jsonObject(UserDataStore.metaValueForKey(META_MODES, db)) as? Map<*, *>
                        if (savedModes != null) {
                            for ((key, value) in savedModes) {
                                if (key is String) {
                                    modes.put(key, value)
                                }
                            }
                        }
                        val imports = (jsonObject(UserDataStore.metaValueForKey(META_IMPORT, db)) as? List<*>)
                            ?.filterIsInstance<String>() ?: emptyList<String>()
                        // Legacy families also leave the import list, and an empty remainder is
                        // stored as null.
                        val remaining = imports.filter { !legacyFamilies.contains(it) }
                        for (family in legacyFamilies) {
                            val definition = registry.familyForKey(family) ?: continue
                            modes.put(family, "legacy")
                            familyWillLeave?.invoke(family, db)
                            if (!UserDataStore.forgetServerStateOfFamily(definition, db)
                                || !UserDataStore.setFamilyStage(UserDataStage.LOCAL.value, family, db)
                                || !forgetProjectionOfFamily(family, db)) {
                                throw Rollback()
                            }
                        }
                        if (!UserDataStore.setMetaValue(jsonText(modes), META_MODES, db)
                            || !UserDataStore.setMetaValue(
                                if (remaining.isNotEmpty()) jsonText(remaining.toList()) else null,
                                META_IMPORT, db)) {
                            throw Rollback()
                        }
                    }
                    // Clearing the ledger in the same block as the results means a throw anywhere
                    // makes transaction return false, and the push ends as LOCAL_ERROR.
                    if (!UserDataStore.setMetaValue(null, META_BATCH, db)) {
                        throw Rollback()
                    }
                }) {
                run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                run.code = "sql"
                return false
            }
            // The run's counts change only after the block succeeded.
            run.pushed += appliedRows
            run.refused += refusedRows
            for ((key, value) in skipReasons) {
                run.invalidReasons[key] = (run.invalidReasons[key] ?: 0) + value
            }
            run.changedFamilies.addAll(changed)
            run.legacyFamilies.addAll(legacyFamilies)
        }
        return true
    }

    private fun pushMayBeStored(status: Int): Boolean {
        // Covers status 0 (what request returns without a transport), 200, 202 and any 5xx. After
        // these, the ledger keeps its changes for a later replay.
        return status == 0 || status == 202 || status == 200 || status >= 500
    }

    private fun settledImportMarks(): Set<String>? {
        // Keeps only import families that still have never-synced dirty rows, and stores the
        // pruned list when it shrank. Null means the read or the store failed. For example, a list
        // of a and b where only a has such rows stores a and returns it.
        val pending = this@UserDataSync.familiesToImport()
        if (!pending.isEmpty()) {
            val retained = database.inDatabase { db ->
                pending.filter { family ->
                    val definition = registry.familyForKey(family)
                    definition != null && UserDataStore.neverSyncedDirtyRowCountForFamily(definition, db) > 0
                }
            } ?: return null
            if (retained.size != pending.size) {
                if (!this@UserDataSync.setMeta(if (retained.isNotEmpty()) jsonText(retained.toList()) else null,
                    META_IMPORT)) {
                    return null
                }
                return retained.toSet()
            }
        }
        return pending
    }

    /**
     * Replays an unsettled batch. Returns 1 when it was settled, 0 when it
     * was dropped and -1 when the run has to stop.
     */
    private fun replayPendingBatch(pending: Map<*, *>, run: UserDataSyncRun): Int {
        val replayedChanges = pending.get("changes") as? List<*> ?: emptyList<Any?>()
        val replayedId = pending.get("id") as? String
        // A ledger without an id or without changes cannot be replayed and is dropped.
        if (replayedId.isNullOrEmpty() || replayedChanges.isEmpty()) {
            if (!this@UserDataSync.setMeta(null, META_BATCH)) {
                return -1
            }
            return 0
        }
        // The replay resends the ledger's id and changes unchanged, together with the current
        // epoch and intent.
        val body: MutableMap<String, Any?> = mutableMapOf()
        body.put("batchId", replayedId)
        body.put("device", device)
        body.put("epoch", this@UserDataSync.epoch())
        body.put("changes", replayedChanges)
        val intent = runIntent
        if (!intent.isNullOrEmpty()) {
            body.put("intent", intent)
        }
        val response = this@UserDataSync.request("POST", "changes", null, body)
        val status = response.status
        // Results count only on status 200 and must match the replayed changes one to one.
        val results = if (status == 200) (response.body?.get("results") as? List<*>) else null
        if (results != null) {
            if (results.size != replayedChanges.size) {
                run.outcome = UserDataSyncOutcome.RETRY_LATER
                run.code = "results"
                return -1
            }
            if (!transaction { db ->
                    // Only rows still dirty take the replayed server seq.
                    for (index in 0 until replayedChanges.size) {
                        val change = replayedChanges[index] as? Map<*, *> ?: continue
                        val result = results[index] as? Map<*, *> ?: continue
                        val table = change["entity"] as? String ?: continue
                        val rowId = change["id"] as? String ?: continue
                        val seq = longValue(result.get("seq"))
                        // Results with no positive seq or with another status are skipped, and so
                        // are tables with no known own columns.
                        if (seq > 0L && UserDataStore.ownColumnsOfTable(table) != null
                            && listOf("applied", "unchanged", "merged", "superseded").contains(result.get("status"))) {
                            db.execSQL(
                                "UPDATE $table SET serverSeq = ? WHERE id = ? AND dirty <> 0",
                                arrayOf<Any>(seq, rowId))
                        }
                    }
                    if (!UserDataStore.setMetaValue(null, META_BATCH, db)) {
                        throw Rollback()
                    }
                }) {
                run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                run.code = "sql"
                return -1
            }
            return 1
        }
        // A 200 without a results list ends the run as malformed.
        if (status == 200) {
            this@UserDataSync.malformed(run)
            return -1
        }
        // For these statuses stopRun records the outcome and the ledger is kept for the next
        // attempt.
        if (status == 0 || status == 202 || status == 401 || status == 429 || status >= 500) {
            this@UserDataSync.stopRun(run, response)
            return -1
        }
        // Any other rejection will not change: stop resending this batch.
        if (!this@UserDataSync.setMeta(null, META_BATCH)) {
            return -1
        }
        return 0
    }

    /** Sends one request through the injected transport. */
    private fun request(method: String, path: String, query: Map<String, String>?,
                        body: Map<String, Any?>?): UserDataSyncResponse {
        val transport = this.transport
        if (transport == null) {
            return UserDataSyncResponse.status(0, null)
        }
        return transport(method, path, query, body)
    }

    /** Forgets the pending batch and pulls the live set of every row family again. */
    private fun resync(run: UserDataSyncRun): Boolean {
        // Unlike epochChanged, this keeps the epoch and the import list. It only clears the ledger
        // before a removing live pull of the non-legacy row families.
        if (!this@UserDataSync.mayResync(run)) {
            return false
        }
        setMeta(null, META_BATCH)
        // Resets the outcome left by stopRun, so a completed live pull leaves the run marked DONE.
        run.outcome = UserDataSyncOutcome.DONE
        run.code = null
        val baseline: MutableList<String> = mutableListOf()
        for (family in rowFamilies()) {
            if (!run.legacyFamilies.contains(family)) {
                baseline += family
            }
        }
        return this@UserDataSync.livePull(run, emptyList(), baseline, true)
    }

    /**
     * One sync cycle: activate when needed, pull the live set for row
     * families without a cursor and for adopting families, push, then pull.
     * After an epoch change the run pushes again.
     */
    private fun run(families: List<String>, readopting: List<String>): UserDataSyncRun {
        // An empty family list returns a run with its initial values and makes no request.
        val run = UserDataSyncRun()
        if (families.isEmpty()) {
            return run
        }
        if (!database.isOpen) {
            // A failed open ends the run with LOCAL_ERROR and code open.
            try {
                database.open()
            } catch (e: Exception) {
                run.outcome = UserDataSyncOutcome.LOCAL_ERROR
                run.code = "open"
                return run
            }
        }
        var modes = this@UserDataSync.modes()
        // Activation is skipped only when modes are stored, this instance activated before, and
        // every requested family has a mode.
        var activationNeeded = true
        if (modes.isNotEmpty() && activated) {
            activationNeeded = false
        }
        for (family in families) {
            if (modes.get(family) == null) {
                activationNeeded = true
            }
        }
        if (activationNeeded) {
            if (!this@UserDataSync.activate(families, run)) {
                return run
            }
            activated = true
            modes = this@UserDataSync.modes()
        }
        val rowFamilies = rowFamilies()
        val missing = mutableListOf<String>()
        val runnable = mutableListOf<String>()
        for (family in families) {
            // A family is runnable when the server syncs it by rows and the registry knows it. It
            // is missing when it is runnable but not yet a row family, or when it is asked to be
            // readopted.
            if (modes.get(family) == "rows" && registry.familyForKey(family) != null) {
                runnable += family
                if (!rowFamilies.contains(family) || readopting.contains(family)) {
                    missing += family
                }
            } else if (rowFamilies.contains(family)) {
                // A row family the server no longer syncs by rows.
                run.legacyFamilies.add(family)
            }
        }
        if (runnable.isEmpty()) {
            run.outcome = UserDataSyncOutcome.NOT_ACTIVE
            return run
        }
        // Only families missing because they are not yet row families are offered to adoptable.
        // Readopted row families skip that question.
        val adoptionFamilies = mutableListOf<String>()
        for (family in missing) {
            if (!rowFamilies.contains(family)) {
                adoptionFamilies += family
            }
        }
        val adoptable = this.adoptable
        // Candidates the callback does not return are dropped from this run. If none remain
        // runnable, the run ends DONE without pushing.
        if (!adoptionFamilies.isEmpty() && adoptable != null) {
            val opted = adoptable(adoptionFamilies).toSet()
            for (family in adoptionFamilies) {
                if (!opted.contains(family)) {
                    missing.remove(family)
                    runnable.remove(family)
                }
            }
            if (runnable.isEmpty()) {
                run.outcome = UserDataSyncOutcome.DONE
                return run
            }
        }
        // The pulls cover every row family not found legacy, whether or not it was requested.
        val pullFamilies = mutableListOf<String>()
        for (family in rowFamilies) {
            if (!run.legacyFamilies.contains(family)) {
                pullFamilies += family
            }
        }
        if (!pullFamilies.isEmpty()) {
            // Without a cursor the feed starts from the live set.
            if ((this@UserDataSync.meta(META_CURSOR) == null)) {
                if (!this@UserDataSync.livePull(run, emptyList(), pullFamilies, false)) {
                    return run
                }
            }
        }
        if (missing.isNotEmpty()) {
            // Missing families are adopted through a removing live pull, which also checks the
            // epoch.
            if (!this@UserDataSync.livePull(run, missing, pullFamilies, true)) {
                return run
            }
        }
        if (!this@UserDataSync.push(run, runnable)) {
            return run
        }
        // Row families are read again here, since adoption may have added some.
        if (!this@UserDataSync.pull(run, rowFamilies().toSet() - run.legacyFamilies)) {
            return run
        }
        // A re-baseline during this run left rows to send, so push runs once more.
        if (epochChangedInRun) {
            if (!this@UserDataSync.push(run, runnable)) {
                return run
            }
        }
        run.outcome = UserDataSyncOutcome.DONE
        run.code = null
        return run
    }

    private fun setMeta(value: String?, key: String): Boolean {
        // One meta write in its own transaction, returning false when it failed.
        return transaction { db ->
            if (!UserDataStore.setMetaValue(value, key, db)) {
                throw Rollback()
            }
        }
    }

    private fun startOver(run: UserDataSyncRun, response: UserDataSyncResponse): Boolean {
        // A 410 whose body carries a positive epoch different from the stored one re-baselines.
        // Any other 410 pulls the live set again on the same epoch. A 409 epoch change always goes
        // to epochChanged, which treats a missing epoch as malformed.
        val known = response.body?.get("epoch")
        val gone = response.status == 410
        if (gone) {
            if (isPositiveNumber(known) && longValue(known) != this@UserDataSync.epoch()) {
                return this@UserDataSync.epochChanged(run, longValue(known))
            }
            return this@UserDataSync.resync(run)
        }
        return this@UserDataSync.epochChanged(run, longValue(known))
    }

    /** Maps a non-200 response onto the run's outcome. */
    private fun stopRun(run: UserDataSyncRun, response: UserDataSyncResponse): UserDataSync.Answer {
        if (response.status == 200) {
            return UserDataSync.Answer.OK
        }
        // The run code is the problem type's last path segment, or http_ plus the status when
        // there is none, for example http_503.
        val code = problemCode(response)
        run.code = if (code.isNotEmpty()) code else "http_${response.status}"
        if (response.status == 401) {
            run.outcome = UserDataSyncOutcome.UNAUTHORIZED
        } else if ((response.status == 400) || (response.status == 403)) {
            run.outcome = UserDataSyncOutcome.REFUSED
        } else if ((response.status == 409) && (code == "userdata_not_active")) {
            run.outcome = UserDataSyncOutcome.NOT_ACTIVE
        } else if ((response.status == 409) && (code == "userdata_mass_delete")) {
            run.outcome = UserDataSyncOutcome.MASS_DELETE
            run.massDeleteFamily = response.body?.get("family") as? String
            run.massDeleteEntity = response.body?.get("entity") as? String
            run.massDeleteCount = (response.body?.get("deleted") as? Number)?.toInt() ?: 0
            run.massDeleteLive = (response.body?.get("live") as? Number)?.toInt() ?: 0
        } else if (((response.status == 409) && (code == "userdata_epoch_changed")) || (response.status == 410)) {
            run.outcome = UserDataSyncOutcome.RETRY_LATER
            return UserDataSync.Answer.RESYNC
        } else {
            run.outcome = UserDataSyncOutcome.RETRY_LATER
            // A Retry-After below 5 is recorded as 0. For example, 3 gives 0 and 30 gives 30.
            run.retryAfter = if (response.retryAfter >= 5) response.retryAfter else 0
        }
        return UserDataSync.Answer.STOP
    }

    private fun transaction(block: (SQLiteDatabase) -> Unit): Boolean {
        // Any exception from the block or from inTransaction, Rollback or not, becomes false.
        // Callers set LOCAL_ERROR themselves.
        try {
            database.inTransaction(block)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun willChange(key: String?, database: SQLiteDatabase) {
        // Announces a family once per run, because the set's add succeeds only the first time. The
        // projection is then marked dirty and familyWillChange runs inside the caller's
        // transaction. A null key or no active run does nothing, and a failed mark throws
        // Rollback.
        val announced = this.announced
        if (key != null && announced != null && announced.add(key)) {
            if (!UserDataStore.setProjectionDirty(true, key, database)) {
                throw Rollback()
            }
            familyWillChange?.invoke(key, database)
        }
    }

    companion object {
        /**
         * Values a caller can pass as the intent of runForFamilies. Any non-empty intent skips the
         * mass-delete check.
         */
        const val INTENT_BULK_DELETE = "bulkDelete"
        const val INTENT_RESET = "reset"
        /**
         * Sent as schemaVersion in the activate body.
         */
        const val WIRE_SCHEMA_VERSION = 1
        // Sync meta keys:
        //   sync:modes  - the family modes of the last activation
        //   sync:epoch  - the epoch the row baseline belongs to
        //   sync:cursor - the feed cursor, advanced after each committed page
        //   sync:batch  - the last push batch {id, digest, changes} for replay
        private const val META_MODES = "sync:modes"
        private const val META_EPOCH = "sync:epoch"
        private const val META_CURSOR = "sync:cursor"
        private const val META_BATCH = "sync:batch"
        // sync:import - JSON string array of families whose never-synced rows are imports.
        private const val META_IMPORT = "sync:import"
        /**
         * The page cap shared by livePull and pull.
         */
        private const val MAX_PULL_PAGES = 2000
        /**
         * The number of re-baselines mayResync allows in one run.
         */
        private const val MAX_RESYNCS_IN_RUN = 2
        /**
         * These apply until an activate answer carries positive limits.
         */
        private const val DEFAULT_PUSH_CHANGES = 500
        private const val DEFAULT_PUSH_BYTES = 8_388_608
        // Bytes added per change when sizing a batch.
        private const val ROW_OVERHEAD_BYTES: Int = 256

        // Largest ledger in sync:batch that still keeps its changes for replay.
        private const val REPLAY_BYTES: Int = 512 * 1024

        /**
         * Thresholds for massDeleteOfCounts: more than 20 deleted rows and more than 0.3 of the
         * live count, or more than 1000 deleted in total.
         */
        private const val MASS_DELETE_MIN_ROWS: Int = 20
        private const val MASS_DELETE_MAX_ROWS: Int = 1000
        private const val MASS_DELETE_SHARE: Double = 0.3

        /**
         * Fields that invalidReason may append without checking the table's own columns.
         */
        private val COMMON_FIELD_NAMES: List<String> = listOf(
            "id", "baseSeq", "createdAt", "updatedAt",
            "sortIndex", "extra", "data", "deleted", "entity")

        private fun boolValue(value: Any?): Boolean {
            // Numbers are true when non-zero, and strings go through nsStringBoolValue. Anything
            // else, null included, is false.
            if (value is Boolean) return value
            if (value is Number) return value.toDouble() != 0.0
            if (value is String) return UserDataCodec.nsStringBoolValue(value)
            return false
        }

        private fun invalidReason(result: Map<*, *>, table: String): String {
            // A reason survives only as 1 to 24 ASCII letters or underscores. Otherwise it becomes
            // other for status invalid and status for anything else. A field is appended after a
            // colon when it is common or one of the table's own columns. For example, bad_value
            // with field id gives bad_value:id, and bad-value with status invalid gives other.
            var reason = (result.get("reason") as? String)
            if (reason == null) {
                reason = stringEmpty
            }
            var known = !reason.isEmpty() && reason.length <= 24
            if (known) {
                for (ch in reason) {
                    if (!((ch >= 'a') && (ch <= 'z') || (ch >= 'A') && (ch <= 'Z') || (ch == '_'))) {
                        known = false
                        break
                    }
                }
            }
            if (!known) {
                reason = if (result.get("status") == "invalid") "other" else "status"
            }
            val field = result.get("field") as? String
            if (field != null) {
                if (!COMMON_FIELD_NAMES.contains(field)) {
                    val own = UserDataStore.ownColumnsOfTable(table) ?: return reason
                    if (own.none { entry -> entry.first == field }) {
                        return reason
                    }
                }
                reason += ":${field}"
            }
            return reason
        }

        private fun isPositiveNumber(value: Any?): Boolean {
            // Strings and other types fail even when they hold a number. A Boolean true passes as
            // 1.
            if (!((value is Number) || (value is Boolean))) {
                return false
            }
            return longValue(value) > 0
        }

        private fun isPullAnswer(answer: Map<String, *>): Boolean {
            // hasMore may be a boolean or a number. nextSince is checked only by
            // pullAnswerAdvances.
            if (!isPositiveNumber(answer.get("epoch"))) {
                return false
            }
            if (!(answer.get("changes") is List<*>)) {
                return false
            }
            if (!((answer.get("hasMore") is Boolean) || (answer.get("hasMore") is Number))) {
                return false
            }
            return true
        }

        private fun jsonObject(text: String?): Any? {
            // Null and empty text read as null without parsing.
            if (text == null) return null
            if (text.isNotEmpty()) {
                return UserDataCodec.parseJson(text)
            }
            return null
        }

        private fun jsonText(value: Any?): String? {
            return UserDataStore.jsonText(value)
        }

        private fun longValue(value: Any?): Long {
            // Other numbers truncate toward zero, and NaN gives 0. For example, 3.9 gives 3 and
            // -2.5 gives -2. true gives 1, strings go through nsStringIntegerValue, and anything
            // else is 0.
            if (value is Long) return value
            if (value is Int) return value.toLong()
            if (value is Number) {
                val doubleValue = value.toDouble()
                return if (doubleValue.isNaN()) 0L else doubleValue.toLong()
            }
            if (value is Boolean) return if (value) 1L else 0L
            if (value is String) return UserDataCodec.nsStringIntegerValue(value)
            return 0L
        }

        private fun problemCode(response: UserDataSyncResponse): String {
            // Strips leading slashes, then keeps the part after the last slash. For example,
            // /problems/userdata_mass_delete gives userdata_mass_delete. A type of at most one
            // character is returned as it is.
            var type = (response.body?.get("type") as? String) ?: stringEmpty
            while (type.length > 1) {
                if (type.startsWith("/")) {
                    type = type.drop(1)
                } else {
                    break
                }
            }
            if (type.length > 1) {
                return type.substringAfterLast('/')
            }
            return type
        }

        /** An empty page still has to carry the cursor forward, or the loop has nowhere to stop. */
        private fun pullAnswerAdvances(answer: Map<String, *>, since: Long): Boolean {
            // A last page may repeat the cursor. While hasMore is set, since 40 needs a nextSince
            // of 41 or more.
            if (!boolValue(answer.get("hasMore"))) {
                return true
            }
            return longValue(answer.get("nextSince")) > since
        }

        /**
         * One entity above the row floor and the share of its live rows, or
         * a total above the cap or above the floor and the share, is a mass delete.
         */
        fun massDeleteOfCounts(counts: List<Triple<String?, Int, Int>>): MassDelete? {
            // The first entity that meets the rule is returned, and later entities are not
            // counted. For example, 25 deleted with 50 live trips on its own, since 25 > 20 and 25
            // > 15. Two entities of 15 deleted and 10 live each pass alone, but their totals of 30
            // over 20 live give 30 > 6, a mass delete with a null entity. More than 1000 deletes
            // trip whatever the live count.
            var deleted = 0
            var live = 0
            for ((entity, deletedCount, liveCount) in counts) {
                deleted += deletedCount
                live += liveCount
                if (deletedCount > MASS_DELETE_MIN_ROWS &&
                    deletedCount > liveCount * MASS_DELETE_SHARE
                ) {
                    return MassDelete(entity = entity, deleted = deletedCount, live = liveCount)
                }
            }
            if (deleted > MASS_DELETE_MAX_ROWS) {
                return MassDelete(entity = null, deleted = deleted, live = live)
            }
            if (!(deleted > MASS_DELETE_MIN_ROWS) ||
                !(deleted > live * MASS_DELETE_SHARE)) {
                return null
            }
            return MassDelete(entity = null, deleted = deleted, live = live)
        }

        fun withRegistry(database: UserDataDatabase, registry: Lazy<UserDataRegistry>): UserDataSync {
            // The only way to pass a Lazy registry, since the constructor that takes one is
            // private.
            return UserDataSync(database, registry)
        }

        /**
         * entity is null when the totals, rather than one entity, made the mass delete.
         */
        data class MassDelete(
            val entity: String?,
            val deleted: Int,
            val live: Int)
    }
}
