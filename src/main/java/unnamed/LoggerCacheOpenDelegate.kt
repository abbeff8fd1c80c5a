/*
 * Creates, drops and validates the cached_logs table for Room at schema version 1, one row per
 * record with an increasing id and its text. On a fresh database, Room calls createAllTables,
 * which also records the identity hash. On open, Room compares that hash and runs
 * onValidateSchema, and a mismatch fails the open. The remaining hooks do nothing except clear
 * full-text sync triggers before a migration.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The schema of LoggerCacheDatabase (version 1): the cached_logs table, one row per record. Nothing
 * observes the table, so the database's invalidation tracker is not started on open.
 */
@Suppress("UNUSED_PARAMETER")
class LoggerCacheOpenDelegate(database: RoomDatabase) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT keeps ids from being reused after deletes, so ids keep the insertion
        // order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cached_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity hash that Room checks to tell whether the schema changed.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `cached_logs`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each column as the entity declares it: both are not null, id is the first key column
        // (1), and data is outside the key (0).
        val columns = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "data" to TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
        )
        val expected = TableInfo("cached_logs", columns, mutableSetOf(), mutableSetOf())
        val existing = read(connection, "cached_logs")
        // The message shows both the expected and the found table, so a schema mismatch can be
        // read straight off it.
        if (!expected.equals(existing)) {
            return ValidationResult(false, "cached_logs(CachedLog).\n Expected:\n$expected\n Found:\n$existing")
        }
        return ValidationResult(true, null)
    }

    private companion object {
        const val IDENTITY_HASH = "5d1c4e0b8f3a4a7c9e2b6d1f0a3c8e71"
    }
}
