package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

/**
 * Room implementation of the info table's DAO (TextListener): a member's header info, stored as
 * JSON under the member's id, in the form Room generates.
 */
class TextListenerImpl(
    private val __db: RoomDatabase,
) : TextListener {

    private val __insertAdapterOfSessionHeader: EntityInsertAdapter<SessionHeader> = object : EntityInsertAdapter<SessionHeader>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `info` (`id`,`header_info`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: SessionHeader) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.headerInfoJson)
        }
    }

    override fun setListener(sessionHeader: SessionHeader) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfSessionHeader.insert(_connection, sessionHeader)
        }
    }

    /** Removes the header info stored under the id given as text. */
    override fun showText(text: String) {
        performBlocking(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM `info` WHERE `id` = ?").use { _stmt ->
                _stmt.bindText(1, text)
                _stmt.step()
            }
        }
    }
}
