package genesis.nebula.data.source.database.api

import androidx.room.RoomDatabase
import unnamed.HoroscopeTableDao
import unnamed.ChatStorage
import unnamed.ProfileTableDao
import unnamed.TextListener

/**
 * Declares the DAO accessors on top of RoomDatabase; concrete subclasses must supply each one.
 * The names are the generated database's: userDao() keeps the horoscopes, feedDao() the header
 * info, astrologerChatDao() the community's direct chats, profileDao() the profile feeds.
 */
abstract class NebulaDatabase : RoomDatabase() {
    abstract fun userDao(): HoroscopeTableDao
    abstract fun feedDao(): TextListener
    abstract fun astrologerChatDao(): ChatStorage
    abstract fun profileDao(): ProfileTableDao
}
