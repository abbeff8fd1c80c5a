/*
 * Room database for the log cache. It uses LoggerCacheOpenDelegate as its open delegate and tracks
 * only the cached_logs table for invalidation. It hands out a single LoggerCacheDao_Impl, which is
 * created on first access to dao. It declares no auto-migrations, no migration specs and no type
 * converters.
 */
package genesis.nebula.core.logger.elk.cache

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

import unnamed.LoggerCacheDao
import unnamed.LoggerCacheDao_Impl
import unnamed.LoggerCacheOpenDelegate

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class LoggerCacheDatabase_Impl : LoggerCacheDatabase() {
    /**
     * The lazy block builds the DAO once per database instance and only when dao is first read,
     * passing this database in.
     */
    private val daoLazy: Lazy<LoggerCacheDao> = lazy {
       LoggerCacheDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate = LoggerCacheOpenDelegate(this)
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        // With no shadow tables or views registered, observers are notified only through changes
        // to cached_logs.
        return InvalidationTracker(
            database = this,
            shadowTablesMap = _shadowTablesMap,
            viewTables = _viewTables,
            tableNames = *arrayOf("cached_logs")
        )
    }

    override fun clearAllTables() {
        // The false argument tells Room there are no foreign keys to handle while it deletes every
        // row of cached_logs.
        performClear(false, "cached_logs")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
        // The DAO is registered with an empty converter list, because it needs no type converters.
        _typeConvertersMap.put(LoggerCacheDao::class, emptyList())
        return _typeConvertersMap
    }

    override val dao: LoggerCacheDao
        get() = daoLazy.value
}
