package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

// The direct chats' tables as the room DAO (RoomChatDao) reads them.

/** A room's member with the member's card. */
typealias RoomMemberWithUser = MemberEntry

typealias Suggestion = MemberEntry

typealias MemberId = RoomMember

/**
 * Room's reactive queries: a Flowable that reads again each time one of its tables changes, and a
 * Single that reads once when subscribed.
 */
object RoomRx {

    @JvmStatic
    fun <T : Any> createFlowable(
        database: RoomDatabase,
        inTransaction: Boolean,
        tables: Array<String>,
        callable: Callable<T>,
    ): Flowable<T> {
        val scheduler = Schedulers.from(if (inTransaction) database.transactionExecutor else database.queryExecutor)
        val changes = Flowable.create<Unit>({ emitter ->
            val observer = object : InvalidationTracker.Observer(tables) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isCancelled) emitter.onNext(Unit)
                }
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setDisposable(Disposables.fromAction { database.invalidationTracker.removeObserver(observer) })
            // The first read runs at once, before any change.
            emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST)
        val read = Maybe.fromCallable(callable)
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).concatMapMaybe { read }
    }

    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<T>): Single<T> = Single.fromCallable(callable)
}

/** Reads message rows (all columns of nebulatalk_message) with their senders' cards. */
private fun RoomChatDao.readMessages(query: RoomSQLiteQuery): List<UserContext> {
    val rows = ArrayList<RoomMessage>()
    database.query(query).use { cursor ->
        val id = cursor.getColumnIndexOrThrow("id")
        val roomId = cursor.getColumnIndexOrThrow("room_id")
        val userId = cursor.getColumnIndexOrThrow("user_id")
        val text = cursor.getColumnIndexOrThrow("text")
        val createdAt = cursor.getColumnIndexOrThrow("created_at")
        val isOwn = cursor.getColumnIndexOrThrow("is_own")
        val isChecked = cursor.getColumnIndexOrThrow("is_checked")
        while (cursor.moveToNext()) {
            rows += RoomMessage(
                cursor.getString(id), cursor.getString(roomId), cursor.getString(userId), cursor.getString(text),
                cursor.getLong(createdAt), cursor.getInt(isOwn) != 0, cursor.getInt(isChecked) != 0,
            )
        }
    }
    query.release()
    val senders = androidx.collection.ArrayMap<String, UserCard>()
    rows.forEach { senders[it.userId] = null }
    fillMembers(senders)
    // A message whose sender has no card is not shown.
    return rows.mapNotNull { row -> senders[row.userId]?.let { UserContext(row, it) } }
}

private fun RoomChatDao.readStrings(query: RoomSQLiteQuery): List<String> {
    val result = ArrayList<String>()
    database.query(query).use { cursor ->
        while (cursor.moveToNext()) result += cursor.getString(0)
    }
    query.release()
    return result
}

/** A room's newest messages. */
class MessagesByRoomCallable(private val dao: RoomChatDao, private val query: RoomSQLiteQuery) :
    Callable<List<UserContext>> {
    override fun call(): List<UserContext> = dao.readMessages(query)
}

/** The newest message of all rooms. */
class LatestMessageCallable(private val dao: RoomChatDao, private val query: RoomSQLiteQuery) :
    Callable<List<UserContext>> {
    override fun call(): List<UserContext> = dao.readMessages(query)
}

/** The room a message belongs to; an unknown message has none and fails the read. */
class RoomIdByMessageCallable(private val dao: RoomChatDao, private val query: RoomSQLiteQuery) : Callable<String> {
    override fun call(): String = dao.readStrings(query).firstOrNull()
        ?: throw NoSuchElementException("no room for the message")
}

/** The rooms a member is in. */
class RoomIdsByMemberCallable(private val dao: RoomChatDao, private val query: RoomSQLiteQuery) :
    Callable<List<String>> {
    override fun call(): List<String> = dao.readStrings(query)
}

/** Removes the rooms with these ids, with their messages and members, in one transaction. */
class MessagesFlowCallable(private val dao: RoomChatDao, private val roomIds: List<String>) : Callable<Unit> {
    override fun call() {
        if (roomIds.isEmpty()) return
        val database = dao.database
        database.runInTransaction {
            listOf("nebulatalk_room_info" to "id", "nebulatalk_message" to "room_id", "nebulatalk_room_and_members" to "room_id")
                .forEach { (table, column) ->
                    val placeholders = roomIds.joinToString(",") { "?" }
                    val statement = database.compileStatement("DELETE FROM `$table` WHERE `$column` IN ($placeholders)")
                    roomIds.forEachIndexed { index, id -> statement.bindString(index + 1, id) }
                    statement.executeUpdateDelete()
                }
        }
    }
}
