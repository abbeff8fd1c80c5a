/*
 * Defines the Room database contract with one abstract accessor per DAO. The generated subclass
 * supplies each accessor, so callers get all nine data access objects from a single database
 * instance.
 */
package genesis.nebula.core.db

import androidx.room.RoomDatabase
import unnamed.ChatDao
import unnamed.ExpertDao
import unnamed.HomePageDao
import unnamed.HoroscopeDao
import unnamed.MessageDao
import unnamed.NatalChartDao
import unnamed.OfferDao
import unnamed.PagingKeysDao
import unnamed.ReadingsDao

abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun pagingKeysDao(): PagingKeysDao

    abstract fun expertDao(): ExpertDao

    abstract fun chatDao(): ChatDao

    abstract fun messageDao(): MessageDao

    abstract fun offerDao(): OfferDao

    abstract fun homePageDao(): HomePageDao

    abstract fun readingsDao(): ReadingsDao

    abstract fun natalChartDao(): NatalChartDao

    abstract fun horoscopeDao(): HoroscopeDao
}
