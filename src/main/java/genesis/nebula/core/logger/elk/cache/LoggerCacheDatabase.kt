package genesis.nebula.core.logger.elk.cache

import androidx.room.RoomDatabase

import unnamed.LoggerCacheDao

/**
 * Room database for the log cache, exposing one DAO.
 */
abstract class LoggerCacheDatabase : RoomDatabase() {
    abstract val dao: LoggerCacheDao
}
