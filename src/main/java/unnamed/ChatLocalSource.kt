package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** The astrologer chats' messages as the app's database keeps them. */
interface ChatLocalSource

class ChatLocalSourceImpl(val chatDao: ChatMessageDao) : ChatLocalSource

/** The queries on the chats' messages (the astrologer_chat_message table of NebulaDatabase). */
class ChatMessageDao(val database: RoomDatabase) {

    /** The ids of the chat's messages not read yet. */
    fun readUnreadMessages(connection: SQLiteConnection, chatId: String): List<String> {
        connection.prepare("SELECT id FROM astrologer_chat_message WHERE chat_id = ? AND is_checked = 0").use { statement ->
            statement.bindText(1, chatId)
            val ids = ArrayList<String>()
            while (statement.step()) ids += statement.getText(0)
            return ids
        }
    }
}
