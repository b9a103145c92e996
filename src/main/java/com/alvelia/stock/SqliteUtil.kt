/*
 * Wraps one shared writable SQLite database with helpers that log and swallow exceptions. Callers
 * therefore see null, 0, stringEmpty or nothing executed instead of an error. The cache and
 * snapshot classes run all their SQL through it, and resetDatabase runs the statements held by
 * Setting.
 */
package com.alvelia.stock

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.util.Log

class SqliteUtil {

    companion object {

        /**
         * Opened once, when the companion is first used, from UiUtil.ctx, so that context must be
         * ready before any query.
         */
        val sharedSqliteDatabase: SQLiteDatabase = DBHelper(UiUtil.ctx).writableDatabase

        fun execQuery(sql: String): Cursor? {
            return try {
                sharedSqliteDatabase.rawQuery(sql, null)
            } catch(e: Exception) {
                Log.i(" ---------------- ", e.toString())
                null
            }
        }

        fun execQuery(sql: String, vararg selectionArgs: String): Cursor? {
            return try {
                // An empty argument list is passed as null, which rawQuery accepts for SQL that
                // has no placeholders.
                sharedSqliteDatabase.rawQuery(sql, if (selectionArgs.firstOrNull() == null) null else selectionArgs)
            } catch(e: Exception) {
                Log.i(" ---------------- ", e.toString())
                null
            }
        }

        fun execSQL(sql: String) {
            try {
                sharedSqliteDatabase.execSQL(sql)
            } catch(e: Exception) {
                Log.i(" ---------------- ", e.toString())
            }
        }

        fun execSQL(sql: String, vararg selectionArgs: String) {
            // Without bind arguments nothing is executed here
            val args = if (selectionArgs.firstOrNull() == null) null else selectionArgs
            if (args != null) {
                try {
                    sharedSqliteDatabase.execSQL(sql, args)
                } catch(e: Exception) {
                    Log.i(" ---------------- ", e.toString())
                }
            }
        }

        val databaseFilename: String get() {
            return UiUtil.ctx.getDatabasePath("layout326.bin").absolutePath
        }

        /**
         * This is a getter, so each read calls randomString again instead of reusing one id.
         */
        val newId: String get() {
            return TextUtil.randomString(18)
        }

        fun intForQuery(sql: String): Int {
            val query = execQuery(sql)
            if (query == null) {
                return 0
            }
            var value = 0
            // Returns 0 both when the query fails and when it finds no row, so a caller cannot
            // tell either case from a stored 0.
            if (query.moveToFirst() && !query.isAfterLast) {
                value = query.getInt(0)
                query.close()
                return value
            }
            query.close()
            return value
        }

        fun resetDatabase() {
            // Runs each value of initialSettingKeySqlDictionary, ignoring the map key, in the
            // map's iteration order.
            for ((_, key) in Setting.initialSettingKeySqlDictionary) {
                execSQL(key)
            }
        }

        fun sqlEscapeText(text: String): String {
            // Returns the text wrapped in single quotes with any inner quotes doubled, ready to
            // splice into SQL.
            return DatabaseUtils.sqlEscapeString(text)
        }

        fun stringForQuery(sql: String): String {
            val query = execQuery(sql)
            if (query == null) {
                return stringEmpty
            }
            var value: String
            if (query.moveToFirst() && !query.isAfterLast) {
                value = query.getString(0)
                query.close()
                return value
            }
            query.close()
            value = stringEmpty
            return value
        }
    }
}
