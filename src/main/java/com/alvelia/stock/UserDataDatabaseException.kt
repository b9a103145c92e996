package com.alvelia.stock

/**
 * A failure opening, migrating or checking `userdata.db`.
 */
class UserDataDatabaseException(
    val code: Code,
    message: String,
    /** The sqlite result code behind the failure, or null when none is
     *  known. */
    val sqliteCode: Int? = null,
) : Exception(message) {
    /**
     * Names the stage that failed. The engine's result code, when known, travels separately in
     * sqliteCode.
     */
    enum class Code {
        /** Couldn't open or create the file, or it is not a database. */
        OPEN_FAILED,
        /** migrations.json, or a migration file it lists, is missing or invalid. */
        MANIFEST,
        /** A migration's bytes do not match its recorded checksum. */
        CHECKSUM,
        /** A migration failed to run; transaction rolled back. */
        MIGRATION_FAILED,
        /** The file is at a higher version than this build knows. */
        NEWER_SCHEMA,
        /** The integrity check found damage. */
        CORRUPT,
    }
}
