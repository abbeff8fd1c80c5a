/*
 * Keeps UserOrm rows in the user table: an id, the user stored as Gson JSON, and an is_me flag
 * written as 1 or 0. Every read goes through users, which runs the given SQL and rebuilds each
 * row. observeFriends runs the query again whenever Room reports a change to the user table.
 */
package unnamed

import androidx.room.RoomDatabase
import com.google.gson.Gson
import genesis.nebula.data.source.database.api.model.horoscope.UserOrm
import genesis.nebula.data.source.database.api.model.horoscope.UserOrmTypeToken
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Room implementation of the user table's DAO (UserOrmDao), in the form Room generates: each row
 * keeps the user entity as JSON and whether it is the app's user.
 */
class UserOrmDao_Impl(private val __db: RoomDatabase) : UserOrmDao {

    private val gson = Gson()

    override fun observeFriends(): Flowable<List<UserOrm>> =
        RoomRx.createFlowable(__db, false, arrayOf("user")) { users("SELECT * FROM `user` WHERE `is_me` = 0") }

    override fun getUsers(): Single<List<UserOrm>> = Single.fromCallable { users("SELECT * FROM `user`") }

    override fun getProfile(): Single<UserOrm> = Single.fromCallable {
        // An empty result becomes NoSuchElementException, which the Single delivers as its error.
        users("SELECT * FROM `user` WHERE `is_me` = 1").firstOrNull() ?: throw NoSuchElementException("The app's user is not stored")
    }

    override fun insert(user: UserOrm) {
        __db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `user` (`id`,`user`,`is_me`) VALUES (?,?,?)",
            arrayOf<Any>(user.id, gson.toJson(user.user), if (user.isMe) 1 else 0),
        )
    }

    private fun users(sql: String): List<UserOrm> = __db.query(sql, null).use { cursor ->
        val id = cursor.getColumnIndexOrThrow("id")
        val user = cursor.getColumnIndexOrThrow("user")
        val isMe = cursor.getColumnIndexOrThrow("is_me")
        val result = ArrayList<UserOrm>()
        while (cursor.moveToNext()) {
            // Any non-zero is_me reads as true, which matches the 1 that insert writes.
            result += UserOrm(cursor.getString(id), gson.fromJson(cursor.getString(user), UserOrmTypeToken().type), cursor.getInt(isMe) != 0)
        }
        result
    }
}
