/*
 * Declares the log cache database, which exposes a single log DAO.
 */
package genesis.nebula.logger.elk.cache

import unnamed.LogCacheDao
import unnamed.RoomDatabaseBase

abstract class LoggerCacheDatabase : RoomDatabaseBase() {
    abstract fun logDao(): LogCacheDao
}
