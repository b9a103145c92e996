package com.alvelia.stock

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteAbortException
import android.database.sqlite.SQLiteAccessPermException
import android.database.sqlite.SQLiteBindOrColumnIndexOutOfRangeException
import android.database.sqlite.SQLiteBlobTooBigException
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteDatatypeMismatchException
import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteFullException
import android.database.sqlite.SQLiteMisuseException
import android.database.sqlite.SQLiteOutOfMemoryException
import android.database.sqlite.SQLiteReadOnlyDatabaseException
import android.database.sqlite.SQLiteTableLockedException
import android.os.OperationCanceledException
import unnamed.ErrorReporter
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * `userdata.db`, the user's own data, kept in a file of its own.
 *
 * Migrations listed in the bundled `migrations.json` each run inside one
 * transaction that also records a `schemaMigration` row and sets
 * `user_version`, so a failed upgrade is rolled back whole and retried as a
 * unit.
 *
 * All access funnels through one single-thread executor, so the connection is
 * confined to its own thread. [inDatabase] runs `block` synchronously *on*
 * that thread; a nested call from inside a block runs inline through
 * [onExecutor]'s re-entrancy guard.
 *
 * WAL is switched on with `enableWriteAheadLogging()`.
 */
class UserDataDatabase(
    val file: File,
    private val schema: UserDataSchemaSource,
) {

    /** One entry of the bundled `migrations.json`. */
    data class Migration(
        val version: Int,
        val name: String,
        val file: String,
        val sha256: String,
    )

    /**
     * The factory records each thread it creates, so onExecutor can tell when the caller is
     * already the database thread.
     */
    private val executor: ExecutorService =
        Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "userdata-db").also { threadRef = it }
        }

    /**
     * Volatile because onExecutor compares against it from caller threads, while it is written on
     * the thread being created.
     */
    @Volatile
    private var threadRef: Thread? = null

    /**
     * Volatile because isOpen reads it from any thread, but it is only written on the database
     * thread.
     */
    @Volatile
    private var database: SQLiteDatabase? = null

    /** Whether an open is held. */
    val isOpen: Boolean get() = database != null

    /**
     * The number of migrations this build ships. [open] refuses a file at a
     * higher version.
     */
    val headVersion: Int get() = migrations()?.size ?: 0

    /** Open (creating on first run) and migrate. Idempotent. */
    @Throws(UserDataDatabaseException::class)
    fun open() {
        if (isOpen) return
        val plan = migrations()
        // A manifest with zero migrations is rejected too, before any file is touched.
        if (plan.isNullOrEmpty()) {
            throw UserDataDatabaseException(
                UserDataDatabaseException.Code.MANIFEST,
                "migrations.json is missing or invalid",
            )
        }
        onExecutor {
            if (database != null) return@onExecutor
            file.parentFile?.mkdirs()
            val db = try {
                connect()
            } catch (error: Exception) {
                throw UserDataDatabaseException(
                    UserDataDatabaseException.Code.OPEN_FAILED,
                    error.message ?: "userdata.db could not be opened",
                    sqliteCodeOf(error),
                )
            }
            try {
                // Reading user_version is the first real read, so a file that is not a database
                // fails here, not in connect().
                val version = try {
                    db.version
                } catch (error: Exception) {
                    throw UserDataDatabaseException(
                        UserDataDatabaseException.Code.OPEN_FAILED,
                        error.message ?: "userdata.db is not a database",
                        sqliteCodeOf(error),
                    )
                }
                // Versions run 1..n without gaps, so the list size is the highest known version.
                // For example, a file at 5 with 4 shipped migrations is refused.
                if (version > plan.size) {
                    throw UserDataDatabaseException(
                        UserDataDatabaseException.Code.NEWER_SCHEMA,
                        "userdata.db is at version $version; this build knows ${plan.size}",
                    )
                }
                // Each migration commits on its own. From version 2 with 4 shipped, 3 then 4 run,
                // and a failure in 4 leaves the file at 3.
                plan.filter { it.version > version }.forEach { migration ->
                    apply(migration, db)
                }
            } catch (error: Exception) {
                // The handle is closed on any failure, so database stays null and isOpen stays
                // false.
                db.close()
                throw error
            }
            // Published only after every migration committed.
            database = db
        }
    }

    /** The user_version of the open database, 0 when it is not open. */
    val schemaVersion: Int
        get() = if (isOpen) inDatabase { it.version }!! else 0

    /** Run [block] against the open connection, on the single database thread.
     *
     *  `block` runs synchronously *on* the database thread, so a nested
     *  `inDatabase` or [inTransaction] from inside it runs inline. Use the
     *  [SQLiteDatabase] you are handed. When nothing is open this is reported
     *  and null is returned. */
    fun <T> inDatabase(block: (SQLiteDatabase) -> T): T? = onExecutor<T?> {
        val current = database ?: run {
            ErrorReporter.report("userdata.db is not open")
            null
        }
        // When nothing is open this yields null rather than throwing.
        if (current == null) null else block(current)
    }

    /** Run [block] in one all-or-nothing sqlite transaction. */
    @Throws(Exception::class)
    fun <T> inTransaction(block: (SQLiteDatabase) -> T): T? {
        // Null comes back both when nothing is open and for a nested call, the same as a block
        // that returns null.
        return inDatabase { db ->
            // Called inside an open transaction: reported, and the block is
            // not run.
            if (db.inTransaction()) {
                ErrorReporter.report("userdata.db: inTransaction inside a transaction")
                return@inDatabase null
            }
            // Begun outside the try, so a failed begin never reaches endTransaction.
            db.beginTransaction()
            // The block's failure, or else endTransaction's, is rethrown once
            // the transaction has ended.
            var result: T? = null
            var caught: Throwable? = null
            try {
                result = block(db)
                // Marked successful only after the block returns, so a throw makes endTransaction
                // roll back.
                db.setTransactionSuccessful()
            } catch (error: Throwable) {
                caught = error
            }
            try {
                db.endTransaction()
            } catch (error: Throwable) {
                // The connection may still be wrapped in this transaction, so
                // it is replaced.
                reconnect()
                // The block's own error takes precedence over the one from endTransaction.
                if (caught == null) caught = error
            }
            caught?.let { throw it }
            result
        }
    }

    /** Close the connection. */
    fun close() {
        if (!isOpen) return
        onExecutor {
            database?.close()
            database = null
        }
    }

    /** Run sqlite's `PRAGMA quick_check` and throw [UserDataDatabaseException.Code.CORRUPT]
     *  unless it answers `ok`. */
    @Throws(UserDataDatabaseException::class)
    fun quickCheck() {
        val result = try {
            // With nothing open, inDatabase yields null, which ends up reported as CORRUPT with
            // the "returned nothing" message.
            inDatabase { db ->
                db.rawQuery("PRAGMA quick_check", null).use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else "quick_check returned nothing"
                }
            }
        } catch (error: Exception) {
            // Only errors that carry a sqlite code become CORRUPT; anything else propagates
            // unchanged.
            val sqliteCode = sqliteCodeOf(error) ?: throw error
            throw UserDataDatabaseException(
                UserDataDatabaseException.Code.CORRUPT,
                error.message ?: "quick_check failed",
                sqliteCode,
            )
        }
        // Only the first row is read: a healthy database answers with the single row `ok`.
        if (result != "ok") {
            throw UserDataDatabaseException(
                UserDataDatabaseException.Code.CORRUPT,
                result ?: "quick_check returned nothing",
            )
        }
    }

    // region internals

    private fun connect(): SQLiteDatabase {
        // An empty handler: on corruption the file is left in place instead of
        // being deleted by the default handler.
        val db = SQLiteDatabase.openOrCreateDatabase(
            file.path,
            null,
            DatabaseErrorHandler { },
        )
        // The connection is closed if WAL cannot be switched on, so a failed connect leaks no
        // handle.
        try {
            db.enableWriteAheadLogging()
        } catch (error: Exception) {
            db.close()
            throw error
        }
        return db
    }

    /**
     * Any malformed row makes the whole manifest null. Versions must be 1, 2, 3… in order, so [1,
     * 2, 4] is rejected, while an empty list comes back empty, not null.
     */
    private fun migrations(): List<Migration>? {
        val bytes = schema.bytes("migrations.json") ?: return null
        val object_ = UserDataCodec.parseJson(bytes.toString(Charsets.UTF_8))
            as? Map<*, *> ?: return null
        val rows = object_["migrations"] as? List<*> ?: return null

        val result = ArrayList<Migration>()
        var expectedVersion = 1
        rows.forEach { element ->
            val row = element as? Map<*, *> ?: return null
            // Any JSON number is accepted and truncated by toInt, so 1.0 counts as 1.
            val version = (row["version"] as? Number)?.toInt() ?: return null
            val name = row["name"] as? String ?: return null
            val fileName = row["file"] as? String ?: return null
            val sha256 = row["sha256"] as? String ?: return null
            if (version != expectedVersion) return null
            result += Migration(version, name, fileName, sha256)
            expectedVersion += 1
        }
        return result
    }

    @Throws(UserDataDatabaseException::class)
    private fun apply(migration: Migration, db: SQLiteDatabase) {
        val bytes = schema.bytes(migration.file)
            ?: throw UserDataDatabaseException(
                UserDataDatabaseException.Code.MANIFEST,
                "migration ${migration.name} is missing",
            )
        // Checked over the raw bytes before decoding, and before any transaction starts.
        if (UserDataCanonical.sha256Hex(bytes) != migration.sha256) {
            throw UserDataDatabaseException(
                UserDataDatabaseException.Code.CHECKSUM,
                "migration ${migration.name} does not match its checksum",
            )
        }
        // A transactional migration that also stamps `user_version`, so an
        // interrupted upgrade is never half-applied and is retried as a unit.
        try {
            db.beginTransaction()
        } catch (error: Exception) {
            throw migrationFailed(migration, "could not begin", error)
        }
        try {
            // Every `;` ends a statement, including one inside a quoted string or trigger body.
            statementsInSql(bytes.toString(Charsets.UTF_8)).forEach { statement ->
                db.execSQL(statement)
            }
            // The schemaMigration table must exist by this point, so the first migration's
            // statements must create it.
            db.execSQL(
                "INSERT INTO schemaMigration (version, name, checksum, appliedAt) "
                    + "VALUES (?, ?, ?, ?)",
                arrayOf(
                    migration.version,
                    migration.name,
                    UserDataCanonical.sha256Hex(bytes),
                    System.currentTimeMillis(),
                ),
            )
            // Inside the same transaction: the version stamp and the DDL either
            // both land or neither does.
            db.setVersion(migration.version)
            db.setTransactionSuccessful()
        } catch (error: Exception) {
            // A rollback failure is swallowed so the migration's own error is what gets thrown.
            try {
                db.endTransaction()
            } catch (_: Exception) {
            }
            throw migrationFailed(migration, "failed", error)
        }
        try {
            db.endTransaction()
        } catch (error: Exception) {
            // The commit itself failed; the migration did not land.
            throw migrationFailed(migration, "could not commit", error)
        }
    }

    private fun migrationFailed(
        migration: Migration,
        stage: String,
        error: Exception,
    ): UserDataDatabaseException =
        UserDataDatabaseException(
            UserDataDatabaseException.Code.MIGRATION_FAILED,
            "migration ${migration.name} $stage: ${error.message}",
            sqliteCodeOf(error),
        )

    /**
     * Replace a connection that can no longer be trusted with a fresh one on
     * the same file.
     *
     * If the reopen fails, `database` is left `null`, which is what [isOpen]
     * reports, so later calls are reported and refused.
     */
    private fun reconnect() {
        // Nothing to replace when no connection is held.
        val old = database ?: return
        // Nulled before closing, so nothing that gets in during close() sees a
        // connection that is on its way out.
        database = null
        try {
            old.close()
        } catch (_: Exception) {
        }
        try {
            database = connect()
        } catch (_: Exception) {
            // Left closed on purpose.
        }
    }

    /** Run `block` on the database thread; if the caller is already there,
     *  run inline (inTransaction may be reached from inside a block we
     *  issued). */
    private fun <T> onExecutor(block: () -> T): T {
        // Submitting from the database thread and waiting would deadlock, since its only thread is
        // busy running the caller.
        if (Thread.currentThread() === threadRef) return block()
        return try {
            // The caller blocks until the block finishes.
            executor.submit(Callable<T> { block() }).get()
        } catch (error: ExecutionException) {
            // The wrapper is unwrapped so callers see the block's own exception, such as a
            // UserDataDatabaseException from open().
            throw error.cause ?: error
        }
    }

    // endregion

    companion object {

        /** The on-disk file name. */
        const val FILE_NAME: String = "userdata.db"

        /** The default on-disk location. */
        fun defaultFile(context: Context): File =
            context.getDatabasePath(FILE_NAME)

        /** The file name up to its first dot: `userdata.db` -> `userdata`. */
        private fun baseName(file: File): String {
            val name = file.name
            val dot = name.indexOf(".")
            // Cut at the first dot: `my.data.db` gives `my`.
            return if (dot != -1) name.substring(0, dot) else name
        }

        /**
         * Move a corrupt database out of the way, renamed to
         * `<base>.corrupt-<millis>.db`, so a fresh one can be created. Older
         * quarantined copies and the WAL and shm companions are deleted.
         * Returns the quarantined main file, null if there was nothing to move
         * or the rename failed.
         */
        fun quarantine(file: File): File? {
            if (!file.exists()) return null
            val parent = file.parentFile ?: return null
            val base = baseName(file)
            // Older copies go first, so at most one quarantined copy remains after a successful
            // move.
            removeQuarantinedCopies(file)
            // The name starts with the prefix that removeQuarantinedCopies matches.
            val quarantined = File(parent, "$base.corrupt-${System.currentTimeMillis()}.db")
            // The companions are deleted only after the main file has moved, so a failed rename
            // leaves all three files as they were.
            return if (file.renameTo(quarantined)) {
                File(file.path + "-wal").delete()
                File(file.path + "-shm").delete()
                quarantined
            } else null
        }

        /** Delete every quarantined copy of [file]. */
        fun removeQuarantinedCopies(file: File) {
            // Uses the absolute path so a bare relative name still has a parent directory.
            val parent = file.absoluteFile.parentFile ?: return
            val prefix = "${baseName(file)}.corrupt-"
            // listFiles gives null for an unreadable directory, and then nothing is deleted.
            parent.listFiles()?.filter { it.name.startsWith(prefix) }?.forEach {
                it.delete()
            }
        }

        /**
         * Matches messages such as `(code 11 SQLITE_CORRUPT)` or `(code 2067 ...)`. The number may
         * be an extended code.
         */
        private val sqliteCodeInMessage =
            Regex("\\(code (\\d+)")

        /**
         * The sqlite result code behind [exception]: read from a `(code N)` in
         * the message, or else mapped from the android.database exception
         * class, following causes up to 8 deep. Null when none is found.
         */
        fun sqliteCodeOf(exception: Throwable?): Int? {
            var current: Throwable? = exception
            var depth = 0
            // The depth cap stops a cyclic cause chain from looping.
            while (current != null && depth < 8) {
                val message = current.message ?: stringEmpty
                // At each level, a code in the message wins over the class mapping.
                sqliteCodeInMessage.find(message)?.groups?.get(1)?.value
                    ?.toIntOrNull()?.let { return it }
                // Classes map to sqlite primary result codes when the message gives none.
                when (current) {
                    is SQLiteAccessPermException -> return 3
                    is SQLiteAbortException -> return 4
                    is SQLiteDatabaseLockedException -> return 5
                    is SQLiteTableLockedException -> return 6
                    is SQLiteOutOfMemoryException -> return 7
                    is SQLiteReadOnlyDatabaseException -> return 8
                    is OperationCanceledException -> return 9
                    is SQLiteDiskIOException -> return 10
                    is SQLiteDatabaseCorruptException -> return 11
                    is SQLiteFullException -> return 13
                    is SQLiteCantOpenDatabaseException -> return 14
                    is SQLiteBlobTooBigException -> return 18
                    is SQLiteConstraintException -> return 19
                    is SQLiteDatatypeMismatchException -> return 20
                    is SQLiteMisuseException -> return 21
                    is SQLiteBindOrColumnIndexOutOfRangeException -> return 25
                }
                current = current.cause
                depth++
            }
            return null
        }

        /** Whether the primary sqlite result code (`code and 0xFF`) points at
         *  the environment (permissions, busy or locked, memory, read-only,
         *  interrupt, I/O, full disk, cannot open, protocol, auth) rather than
         *  at the data. */
        fun isEnvironmentalSqliteCode(code: Int): Boolean =
            when (code and 0xFF) {
                // Extended codes reduce to their primary code: 261 and 0xFF is 5, busy, so the
                // result is true.
                3, 5, 6, 7, 8, 9, 10, 13, 14, 15, 23 -> true
                else -> false
            }

        /** Split a `.sql` file into its statements: drop `--` comment lines,
         *  split on `;`, trim, discard blanks.
         */
        fun statementsInSql(sql: String): List<String> =
            sql.split("\n")
                .filterNot { it.trim().startsWith("--") }
                .joinToString("\n")
                .split(";")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
    }

}
