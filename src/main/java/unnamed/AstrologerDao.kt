/*
 * Each write runs its statements on the writable database inside runInTransaction, so a batch is
 * stored all or nothing, and INSERT OR REPLACE lets a row with an id already stored replace the
 * old one. Reads go through the private chats and messages helpers, which map every cursor row
 * into ORM objects by column name and close the cursor through use. Single reads run their query
 * only when subscribed. Flowable reads are built over their table name, which is what makes them
 * emit again. Booleans are stored as 1 or 0 and read back as non-zero.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatInfoOrm
import genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatMessageOrm
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The DAO of the chats with astrologers and their messages (tables astrologer_chat_info and
 * astrologer_chat_message of the app's database), in the form Room generates. A read of one chat
 * fails with NoSuchElementException when the chat is not stored; the observing reads emit again
 * each time their table changes.
 */
class AstrologerDao(private val database: RoomDatabase) {

    /**
     * An empty list still opens and commits a transaction, with no writes.
     */
    fun insertChats(chats: List<AstrologerChatInfoOrm>) {
        database.runInTransaction {
            chats.forEach {
                database.openHelper.writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO `astrologer_chat_info` (`id`,`free_message`,`unread_messages_count`,`astrologer_id`," +
                        "`astrologer_name`,`astrologer_avatar`,`astrologer_status`,`is_active`) VALUES (?,?,?,?,?,?,?,?)",
                    arrayOf<Any>(it.id, if (it.freeMessage) 1 else 0, it.unreadMessagesCount, it.astrologerId, it.astrologerName,
                        it.astrologerAvatar, it.astrologerStatus, if (it.isActive) 1 else 0),
                )
            }
        }
    }

    /**
     * A single row takes the same transactional path as a batch.
     */
    fun insertChat(chat: AstrologerChatInfoOrm) = insertChats(listOf(chat))

    fun insertMessages(messages: List<AstrologerChatMessageOrm>) {
        database.runInTransaction {
            messages.forEach {
                // timestamp is stored in created_at, isRead in is_checked, isSending in is_draft
                // and payload in native_session_type; messages reads them back in the same
                // pairing.
                database.openHelper.writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO `astrologer_chat_message` (`id`,`chat_id`,`sender`,`created_at`,`is_checked`,`is_draft`," +
                        "`type`,`type_json`,`session_type`,`native_session_type`) VALUES (?,?,?,?,?,?,?,?,?,?)",
                    arrayOf(it.id, it.chatId, it.sender, it.timestamp, if (it.isRead) 1 else 0, if (it.isSending) 1 else 0,
                        it.type, it.typeJson, it.sessionType, it.payload),
                )
            }
        }
    }

    /** Marks every stored message of the chat read. */
    fun markMessagesRead(chatId: String) {
        // The transaction makes the update one change of astrologer_chat_message, so
        // observeChatMessages subscribers see all rows marked at once.
        database.runInTransaction {
            database.openHelper.writableDatabase.execSQL(
                "UPDATE `astrologer_chat_message` SET `is_checked` = 1 WHERE `chat_id` = ?", arrayOf<Any>(chatId),
            )
        }
    }

    /**
     * A null id is bound as SQL NULL, and `id` = NULL matches no row, so a null id always ends in
     * NoSuchElementException.
     */
    fun findChat(id: String?): Single<AstrologerChatInfoOrm> = Single.fromCallable {
        chats("SELECT * FROM `astrologer_chat_info` WHERE `id` = ?", id).firstOrNull()
            ?: throw NoSuchElementException("No chat $id is stored")
    }

    /**
     * Fails with NoSuchElementException, as findChat does, when the chat is not stored.
     */
    fun getChatById(id: String): Single<AstrologerChatInfoOrm> = findChat(id)

    /** The chat when it is stored: a list of one, or an empty list. */
    fun getCachedChat(chatId: String): Single<List<AstrologerChatInfoOrm>> =
        Single.fromCallable { chats("SELECT * FROM `astrologer_chat_info` WHERE `id` = ?", chatId) }

    /**
     * With a null chatId the query matches nothing, so the list is empty.
     */
    fun getCachedChatById(chatId: String?): Single<List<AstrologerChatInfoOrm>> =
        Single.fromCallable { chats("SELECT * FROM `astrologer_chat_info` WHERE `id` = ?", chatId) }

    fun getAllChats(): Single<List<AstrologerChatInfoOrm>> =
        Single.fromCallable { chats("SELECT * FROM `astrologer_chat_info`") }

    fun getAllCachedChats(): Flowable<List<AstrologerChatInfoOrm>> =
        RoomRx.createFlowable(database, false, arrayOf("astrologer_chat_info")) { chats("SELECT * FROM `astrologer_chat_info`") }

    /**
     * Emits on any change of astrologer_chat_info, not only of this chat's row, so a subscriber
     * may get the same list again.
     */
    fun observeChat(chatId: String): Flowable<List<AstrologerChatInfoOrm>> =
        RoomRx.createFlowable(database, false, arrayOf("astrologer_chat_info")) {
            chats("SELECT * FROM `astrologer_chat_info` WHERE `id` = ?", chatId)
        }

    /** The chat's messages sent by [sender], oldest first. */
    fun findMessages(chatId: String?, sender: String): Single<List<AstrologerChatMessageOrm>> = Single.fromCallable {
        // The sender must match exactly; a null chatId matches no row and gives an empty list.
        messages("SELECT * FROM `astrologer_chat_message` WHERE `chat_id` = ? AND `sender` = ? ORDER BY `created_at`", chatId, sender)
    }

    /**
     * Emits again on any change of the message table, including writes for other chats.
     */
    fun observeChatMessages(chatId: String): Flowable<List<AstrologerChatMessageOrm>> =
        RoomRx.createFlowable(database, false, arrayOf("astrologer_chat_message")) {
            messages("SELECT * FROM `astrologer_chat_message` WHERE `chat_id` = ? ORDER BY `created_at`", chatId)
        }

    /**
     * The values are bound in order to the ? placeholders of the query.
     */
    private fun chats(sql: String, vararg args: String?): List<AstrologerChatInfoOrm> =
        database.query(sql, args).use { cursor ->
            val result = ArrayList<AstrologerChatInfoOrm>()
            // The cursor starts before the first row, so the loop visits each row once and no rows
            // give an empty list.
            while (cursor.moveToNext()) {
                result += AstrologerChatInfoOrm(
                    cursor.text("id"), cursor.int("free_message") != 0, cursor.int("unread_messages_count"), cursor.text("astrologer_id"),
                    cursor.text("astrologer_name"), cursor.text("astrologer_avatar"), cursor.text("astrologer_status"), cursor.int("is_active") != 0,
                )
            }
            result
        }

    private fun messages(sql: String, vararg args: String?): List<AstrologerChatMessageOrm> =
        database.query(sql, args).use { cursor ->
            val result = ArrayList<AstrologerChatMessageOrm>()
            // Same walk as chats: one ORM object per row, empty when nothing matches.
            while (cursor.moveToNext()) {
                result += AstrologerChatMessageOrm(
                    cursor.text("id"), cursor.text("chat_id"), cursor.text("sender"), cursor.getLong(cursor.getColumnIndexOrThrow("created_at")),
                    cursor.int("is_checked") != 0, cursor.int("is_draft") != 0, cursor.text("type"), cursor.text("type_json"),
                    cursor.text("session_type"), cursor.getColumnIndexOrThrow("native_session_type").let { if (cursor.isNull(it)) null else cursor.getString(it) },
                )
            }
            result
        }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the query's result lacks the
     * column; every query here selects all columns.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

    private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
}
