/*
 * Stores, reads and deletes rows of the cached_logs table through blocking Room connections.
 * Inserts and deletes run as write transactions; reads use a read-only connection.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking

/**
 * Room implementation of LoggerCacheDao over the cached_logs table of LoggerCacheDatabase.
 */
class LoggerCacheDao_Impl(
    private val __db: RoomDatabase,
) : LoggerCacheDao {

    override fun insert(data: String) {
        performBlocking(__db, false, true) { _connection ->
            _connection.prepare("INSERT INTO `cached_logs` (`data`) VALUES (?)").use { _stmt ->
                _stmt.bindText(1, data)
                _stmt.step()
            }
        }
    }

    /**
     * Ids grow with each insert, so ordering by id and limiting returns the oldest records. Fewer
     * than limit come back when the table holds fewer, and none when it is empty.
     */
    override fun getLogs(limit: Int): List<CachedLog> = performBlocking(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM `cached_logs` ORDER BY `id` LIMIT ?").use { _stmt ->
            _stmt.bindLong(1, limit.toLong())
            val id = getColumnIndexOrThrow(_stmt, "id")
            val data = getColumnIndexOrThrow(_stmt, "data")
            val result = mutableListOf<CachedLog>()
            while (_stmt.step()) {
                result += CachedLog(_stmt.getLong(id), _stmt.getText(data))
            }
            result
        }
    }

    override fun delete(ids: List<Long>) {
        // An empty list opens no connection at all.
        if (ids.isEmpty()) return
        performBlocking(__db, false, true) { _connection ->
            val marks = ids.joinToString(",") { "?" }
            _connection.prepare("DELETE FROM `cached_logs` WHERE `id` IN ($marks)").use { _stmt ->
                ids.forEachIndexed { i, value -> _stmt.bindLong(i + 1, value) }
                _stmt.step()
            }
        }
    }
}
