package genesis.nebula.data.source.database.api

import androidx.room.RoomDatabase
import unnamed.AstrologerChatDao
import unnamed.FeedDao
import unnamed.HeaderInfoDao
import unnamed.HoroscopeDao
import unnamed.ProfileDao
import unnamed.UserDao

/**
 * Declares the DAO accessors on top of RoomDatabase; concrete subclasses must supply each one.
 */
abstract class NebulaDatabase : RoomDatabase() {
    abstract fun horoscopeDao(): HoroscopeDao
    abstract fun feedDao(): FeedDao
    abstract fun userDao(): UserDao
    abstract fun astrologerChatDao(): AstrologerChatDao
    abstract fun profileDao(): ProfileDao
    abstract fun headerInfoDao(): HeaderInfoDao
}
