/*
 * Rows are written through the insert adapter and read back by id, each Room call running on the
 * database's connection.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Single

/**
 * Room implementation of the profile table's DAO (ProfileTableDao): a horoscope owner's profile feed,
 * stored as JSON with its locale under the owner's id, in the form Room generates.
 */
class ProfileTableDaoImpl(
    private val __db: RoomDatabase,
) : ProfileTableDao {

    /**
     * A row that conflicts with an existing one on a unique key replaces it rather than failing.
     * Parameters bind in column order: id, feed JSON, locale.
     */
    private val __insertAdapterOfFeedQuery: EntityInsertAdapter<FeedQuery> = object : EntityInsertAdapter<FeedQuery>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `profile` (`id`,`feed`,`locale`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: FeedQuery) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.feedJson)
            statement.bindText(3, entity.locale)
        }
    }

    /** Reads the owner's row when subscribed; the list is empty when none is stored. */
    override fun fetch(feedId: String): Single<List<FeedQuery>> = Single.fromCallable {
        // The read runs read-only and outside a transaction.
        performBlocking(__db, true, false) { _connection ->
            _connection.prepare("SELECT * FROM `profile` WHERE `id` = ?").use { _stmt ->
                _stmt.bindText(1, feedId)
                // Each lookup throws if the query's result lacks that column.
                val idIndex = getColumnIndexOrThrow(_stmt, "id")
                val feedIndex = getColumnIndexOrThrow(_stmt, "feed")
                val localeIndex = getColumnIndexOrThrow(_stmt, "locale")
                val result = mutableListOf<FeedQuery>()
                // Each step advances one result row and returns false after the last one.
                while (_stmt.step()) {
                    result += FeedQuery(_stmt.getText(idIndex), _stmt.getText(feedIndex), _stmt.getText(localeIndex))
                }
                result
            }
        }
    }

    /**
     * The insert runs on a writable connection inside a transaction.
     */
    override fun setObserver(observer: FeedQuery) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfFeedQuery.insert(_connection, observer)
        }
    }

    /**
     * Deleting an id that has no row changes nothing and does not fail.
     */
    override fun remove(feedId: String) {
        performBlocking(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM `profile` WHERE `id` = ?").use { _stmt ->
                _stmt.bindText(1, feedId)
                // A single step executes the delete.
                _stmt.step()
            }
        }
    }
}
