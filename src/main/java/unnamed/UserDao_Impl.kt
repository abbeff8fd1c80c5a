/*
 * Reads and writes Member rows of the user table through Room's connection API. getUsers wraps a
 * blocking query in a Single, so the read runs only when subscribed, on the subscribing thread.
 * insert and delete run at once on the caller's thread, as blocking writes. Inserts go through one
 * prepared insert adapter, whose bind order must follow the column list in its query.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import io.reactivex.Single

/**
 * Room implementation of UserDao over the user table of LegacyDatabase.
 */
class UserDao_Impl(
    private val __db: RoomDatabase,
) : UserDao {

    /**
     * The twelve placeholders are filled by bind in the query's column order, so adding or moving
     * a column means changing both the query and bind.
     */
    private val __insertAdapterOfMember: EntityInsertAdapter<Member> = object : EntityInsertAdapter<Member>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `user` (`id`,`firstName`,`avatar`,`fcm`,`variant`,`role`,`status`,`lastName`,`transmittingUserId`,`publicKey`,`email`,`pin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Member) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.firstName)
            // A null field is written as SQL NULL rather than as text.
            statement.bindTextOrNull(3, entity.avatar)
            statement.bindTextOrNull(4, entity.fcm)
            // variant and pin are Ints widened to Long because statements bind integers as 64-bit
            // values; getUsers narrows them back with toInt.
            statement.bindLong(5, entity.variant.toLong())
            statement.bindText(6, entity.role)
            statement.bindText(7, entity.status)
            statement.bindTextOrNull(8, entity.lastName)
            statement.bindTextOrNull(9, entity.transmittingUserId)
            statement.bindTextOrNull(10, entity.publicKey)
            statement.bindTextOrNull(11, entity.email)
            statement.bindLong(12, entity.pin.toLong())
        }
    }

    /**
     * Reads every stored user when subscribed, not when called.
     */
    override fun getUsers(): Single<List<Member>> = Single.fromCallable {
        // Room's performBlocking flags here mean a read-only connection used outside a
        // transaction.
        performBlocking(__db, true, false) { _connection ->
            _connection.prepare("SELECT * FROM `user`").use { _stmt ->
                val id = getColumnIndexOrThrow(_stmt, "id")
                // Indexes are looked up by column name once, before the loop, so the column order
                // of SELECT * does not matter, and a missing column throws.
                val firstName = getColumnIndexOrThrow(_stmt, "firstName")
                val avatar = getColumnIndexOrThrow(_stmt, "avatar")
                val fcm = getColumnIndexOrThrow(_stmt, "fcm")
                val variant = getColumnIndexOrThrow(_stmt, "variant")
                val role = getColumnIndexOrThrow(_stmt, "role")
                val status = getColumnIndexOrThrow(_stmt, "status")
                val lastName = getColumnIndexOrThrow(_stmt, "lastName")
                val transmittingUserId = getColumnIndexOrThrow(_stmt, "transmittingUserId")
                val publicKey = getColumnIndexOrThrow(_stmt, "publicKey")
                val email = getColumnIndexOrThrow(_stmt, "email")
                val pin = getColumnIndexOrThrow(_stmt, "pin")
                val result = mutableListOf<Member>()
                // step returns false after the last row, so an empty table gives an empty list
                // rather than an error.
                while (_stmt.step()) {
                    result += Member(
                        id = _stmt.getText(id),
                        firstName = _stmt.getText(firstName),
                        avatar = _stmt.getTextOrNull(avatar),
                        fcm = _stmt.getTextOrNull(fcm),
                        variant = _stmt.getLong(variant).toInt(),
                        role = _stmt.getText(role),
                        status = _stmt.getText(status),
                        lastName = _stmt.getTextOrNull(lastName),
                        transmittingUserId = _stmt.getTextOrNull(transmittingUserId),
                        publicKey = _stmt.getTextOrNull(publicKey),
                        email = _stmt.getTextOrNull(email),
                        pin = _stmt.getLong(pin).toInt(),
                    )
                }
                result
            }
        }
    }

    override fun insert(member: Member) {
        // A writable connection inside a transaction, so a failed insert leaves the table
        // unchanged.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfMember.insert(_connection, member)
        }
    }

    override fun delete(id: String) {
        performBlocking(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM `user` WHERE `id` = ?").use { _stmt ->
                _stmt.bindText(1, id)
                // One step runs the delete; an id with no row deletes nothing and raises no error.
                _stmt.step()
            }
        }
    }

    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindText(index, value)
    }

    /**
     * A NULL column is checked for first and reported as null instead of being read as text.
     */
    private fun SQLiteStatement.getTextOrNull(index: Int): String? = if (isNull(index)) null else getText(index)
}
