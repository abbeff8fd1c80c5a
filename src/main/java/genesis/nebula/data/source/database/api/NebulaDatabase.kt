package genesis.nebula.data.source.database.api

import androidx.room.RoomDatabase
import unnamed.ChatRepository5
import unnamed.ChatStorage
import unnamed.DataSource3
import unnamed.TextListener

/**
 * Declares the DAO accessors on top of RoomDatabase; concrete subclasses must supply each one.
 * The names are the generated database's: userDao() keeps the horoscopes, feedDao() the header
 * info, astrologerChatDao() the community's direct chats, profileDao() the profile feeds.
 */
abstract class NebulaDatabase : RoomDatabase() {
    abstract fun userDao(): ChatRepository5
    abstract fun feedDao(): TextListener
    abstract fun astrologerChatDao(): ChatStorage
    abstract fun profileDao(): DataSource3
}
