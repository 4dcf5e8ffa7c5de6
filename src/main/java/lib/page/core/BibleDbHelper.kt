/*
 * Creates and resets a bible database from a raw SQL schema. onCreate, onUpgrade and resetDatabase
 * all go through createSchema, and the last two first drop every user table. As a result, any
 * version change discards all stored rows.
 */
package lib.page.core

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * One bible's database file. Its schema is res/raw/lock_bible_schema.sql plus one version row.
 */
class BibleDbHelper(private val context: Context, name: String) :
    SQLiteOpenHelper(context, name, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        createSchema(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        dropTables(db)
        createSchema(db)
    }

    fun getCursorDbVersion(): Cursor {
        // The caller owns the returned cursor and must close it.
        return readableDatabase.rawQuery("SELECT * FROM version", null)
    }

    /**
     * Drops every table and creates the schema and its version row again.
     */
    fun resetDatabase() {
        val db = writableDatabase
        // Runs in one transaction, so a failure part way keeps the old tables: endTransaction
        // without setTransactionSuccessful rolls back.
        db.beginTransaction()
        try {
            dropTables(db)
            createSchema(db)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun createSchema(db: SQLiteDatabase) {
        val schema = context.resources.openRawResource(R.raw.lock_bible_schema).bufferedReader().use { it.readText() }
        // Statements are split on every ';', so the schema file may use ';' only between
        // statements.
        schema.split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { db.execSQL(it) }
        db.execSQL("INSERT INTO version (version) VALUES (?)", arrayOf<Any>(DB_VERSION))
    }

    private fun dropTables(db: SQLiteDatabase) {
        // Leaves out SQLite's internal tables and android_metadata, which the framework keeps.
        val tables = db.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name <> ?",
            arrayOf("table", "sqlite_%", "android_metadata")
        ).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
        // Names are collected into a list first, so the cursor is closed before any DROP runs.
        // Inner quotes are doubled, e.g. my"t becomes "my""t".
        tables.forEach { db.execSQL("DROP TABLE IF EXISTS \"${it.replace("\"", "\"\"")}\"") }
    }

    companion object {
        const val DB_VERSION = 1
    }
}
