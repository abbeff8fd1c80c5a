/*
 * Concrete log cache database that supplies its open delegate, invalidation tracker and DAO. Only
 * the "cached_logs" table is tracked and cleared. The DAO gets an empty converter list, and no
 * auto-migrations are declared. The DAO is created lazily on the first logDao call and reused
 * after that.
 */
package genesis.nebula.logger.elk.cache

import unnamed.DaoInitializer
import unnamed.DatabaseOpenDelegate
import unnamed.EmptyClassList
import unnamed.LogCacheDao
import unnamed.LoggerCacheOpenDelegate
import unnamed.TableInvalidationTracker
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class LoggerCacheDatabase_Impl : LoggerCacheDatabase() {
  /**
   * Built once on first access and handed this database and 22, then cached by the lazy.
   */
  private val logDaoLazy: Lazy<LogCacheDao> = lazy(DaoInitializer(this, 22))

  public override fun createOpenDelegate(): DatabaseOpenDelegate {
    return LoggerCacheOpenDelegate(this)
  }

  protected override fun createInvalidationTracker(): TableInvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // With no shadow tables or views, changes are watched on cached_logs alone.
    return TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "cached_logs")
  }

  public override fun clearAllTables() {
    // Clears the one table this database declares.
    super.performClear(false, "cached_logs")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LogCacheDao::class, EmptyClassList)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>): List<Any> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily created DAO instance.
   */
  public override fun logDao(): LogCacheDao = logDaoLazy.value
}
