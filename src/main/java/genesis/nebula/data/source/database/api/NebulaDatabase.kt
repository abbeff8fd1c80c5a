package genesis.nebula.data.source.database.api

import unnamed.AstrologerChatDao
import unnamed.ChatDatabase
import unnamed.FeedDao
import unnamed.HeaderInfoDao
import unnamed.HoroscopeDao
import unnamed.ProfileDao
import unnamed.UserDao

/**
 * Declares the DAO accessors on top of ChatDatabase; concrete subclasses must supply each one.
 */
abstract class NebulaDatabase : ChatDatabase() {
    abstract fun horoscopeDao(): HoroscopeDao
    abstract fun feedDao(): FeedDao
    abstract fun userDao(): UserDao
    abstract fun astrologerChatDao(): AstrologerChatDao
    abstract fun profileDao(): ProfileDao
    abstract fun headerInfoDao(): HeaderInfoDao
}
