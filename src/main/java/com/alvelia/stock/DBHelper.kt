/*
 * Opens a SQLite file holding a settings key/value table, creating the table and its first row
 * when the database is created.
 */
package com.alvelia.stock

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DBHelper(context: Context) : SQLiteOpenHelper(context, "layout326.bin", null, 1) {
    /**
     * Calling writableDatabase in the constructor opens the file at once, so onCreate or onUpgrade
     * runs while DBHelper is built.
     */
    val db = writableDatabase

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(SQL_CREATE_ENTRIES)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }

    /**
     * Every version change, including a downgrade, reruns onCreate, and IF NOT EXISTS keeps an
     * existing table.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    companion object {
        val SQL_CREATE_ENTRIES = "\n" +
                "CREATE TABLE IF NOT EXISTS `settings` (\n" +
                "  `key` VARCHAR PRIMARY KEY NOT NULL ,\n" +
                "  `value` TEXT,\n" +
                "  `cloud` VARCHAR\n" +
                ");\n" +
                "\n" +
                "INSERT INTO settings(key, value, cloud) VALUES('sk9FQL9Frht+/39+/fnpWfS0', 'Q4neWS00', '');\n"
    }
}
