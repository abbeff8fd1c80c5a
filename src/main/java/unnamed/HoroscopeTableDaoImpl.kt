/*
 * Keeps horoscope rows in the horoscope table, each an id and a JSON text, through Room's blocking
 * connection helpers. setConfig writes or replaces a row, fetchChat reads the rows with an id, and
 * removeChat deletes them.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import genesis.nebula.data.source.database.api.model.horoscope.HoroscopeOrm
import io.reactivex.Single

/**
 * Room implementation of the horoscope table's DAO (HoroscopeTableDao), in the form Room generates.
 */
class HoroscopeTableDaoImpl(
    private val __db: RoomDatabase,
) : HoroscopeTableDao {

    /**
     * INSERT OR REPLACE makes a write with an existing id overwrite its horoscope instead of
     * failing; the binds fill the placeholders in column order, id then json.
     */
    private val __insertAdapterOfHoroscopeOrm: EntityInsertAdapter<HoroscopeOrm> = object : EntityInsertAdapter<HoroscopeOrm>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `horoscope` (`id`,`horoscope`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: HoroscopeOrm) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.json)
        }
    }

    override fun setConfig(config: HoroscopeOrm) {
        // Not read-only and in a transaction: the insert runs as a write transaction on the
        // calling thread.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfHoroscopeOrm.insert(_connection, config)
        }
    }

    /**
     * Reads the owner's row when subscribed, not when called; the list is empty when none is
     * stored.
     */
    override fun fetchChat(id: String): Single<List<HoroscopeOrm>> = Single.fromCallable {
        // Read-only and without a transaction. Column indices are looked up by name, and the
        // lookup throws if either column is missing.
        performBlocking(__db, true, false) { _connection ->
            _connection.prepare("SELECT * FROM `horoscope` WHERE `id` = ?").use { _stmt ->
                _stmt.bindText(1, id)
                val idIndex = getColumnIndexOrThrow(_stmt, "id")
                val horoscopeIndex = getColumnIndexOrThrow(_stmt, "horoscope")
                val result = mutableListOf<HoroscopeOrm>()
                // step is true once per matching row, so the list holds every row stored under
                // that id.
                while (_stmt.step()) {
                    result += HoroscopeOrm(_stmt.getText(idIndex), _stmt.getText(horoscopeIndex))
                }
                result
            }
        }
    }

    override fun removeChat(id: String) {
        performBlocking(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM `horoscope` WHERE `id` = ?").use { _stmt ->
                _stmt.bindText(1, id)
                // A single step runs the delete; an id with no row deletes nothing and does not
                // fail.
                _stmt.step()
            }
        }
    }
}
