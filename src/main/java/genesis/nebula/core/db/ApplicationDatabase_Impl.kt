/*
 * Concrete Room database that backs the abstract accessors with lazily built DAO implementations
 * and supplies Room's setup hooks. Each accessor reads one Lazy field, so a DAO is built on first
 * use, bound to this database, and then reused. Room calls the create hooks while it builds the
 * database: the open delegate, the invalidation tracker over a fixed table list, the converter and
 * auto-migration requirements, and the migration list. clearAllTables works over the same table
 * names as the tracker.
 */
package genesis.nebula.core.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.ApplicationDatabaseAutoMigration
import unnamed.ApplicationDatabaseOpenDelegate
import unnamed.ChatDao
import unnamed.ChatDao_Impl
import unnamed.ExpertDao
import unnamed.ExpertDao_Impl
import unnamed.HomePageDao
import unnamed.HomePageDao_Impl
import unnamed.HoroscopeDao
import unnamed.HoroscopeDao_Impl
import unnamed.MessageDao
import unnamed.MessageDao_Impl
import unnamed.NatalChartDao
import unnamed.NatalChartDao_Impl
import unnamed.OfferDao
import unnamed.OfferDao_Impl
import unnamed.OfferPaymentOption
import unnamed.PagingKeysDao
import unnamed.PagingKeysDao_Impl
import unnamed.ReadingsDao
import unnamed.ReadingsDao_Impl

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
class ApplicationDatabase_Impl : ApplicationDatabase() {
    /**
     * Kotlin lazy defaults to synchronized mode, so concurrent first calls still produce one
     * PagingKeysDao_Impl. Every DAO field below follows the same pattern.
     */
    @JvmField
    val _pagingKeysDao: Lazy<PagingKeysDao> = lazy { PagingKeysDao_Impl(this) }

    @JvmField
    val _expertDao: Lazy<ExpertDao> = lazy { ExpertDao_Impl(this) }

    @JvmField
    val _chatDao: Lazy<ChatDao> = lazy { ChatDao_Impl(this) }

    @JvmField
    val _messageDao: Lazy<MessageDao> = lazy { MessageDao_Impl(this) }

    @JvmField
    val _offerDao: Lazy<OfferDao> = lazy { OfferDao_Impl(this) }

    @JvmField
    val _homePageDao: Lazy<HomePageDao> = lazy { HomePageDao_Impl(this) }

    @JvmField
    val _readingsDao: Lazy<ReadingsDao> = lazy { ReadingsDao_Impl(this) }

    @JvmField
    val _natalChartDao: Lazy<NatalChartDao> = lazy { NatalChartDao_Impl(this) }

    @JvmField
    val _horoscopeDao: Lazy<HoroscopeDao> = lazy { HoroscopeDao_Impl(this) }

    /**
     * Room uses the returned delegate when the database file is opened, and passes this database
     * so the delegate can reach it.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        return ApplicationDatabaseOpenDelegate(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty, so no table is mapped to a shadow table and no view is mapped to
        // underlying tables.
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        // Observers are notified only for the table names listed here. A new table left out of
        // this list will not trigger invalidation.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "paging_keys", "expert", "expert_offer", "chat", "message", "message_text_content", "message_audio_call_content", "message_image_content", "offer", "offer_payment_option", "home_page", "readings", "natal_chart", "horoscope", "horoscope_item_lunar_calendar", "horoscope_item_astrology_event", "horoscope_item_horoscope", "horoscope_item_yes_and_no", "horoscope_item_tip", "horoscope_item_scoring", "horoscope_item_scoring_sphere", "horoscope_item_months", "horoscope_item_months_item", "horoscope_item_focus", "horoscope_item_planets", "horoscope_item_planets_item", "horoscope_item_greeting", "horoscope_item_superpower", "horoscope_item_transits", "horoscope_item_transits_item")
    }

    override fun clearAllTables() {
        // true is Room's hasForeignKeys flag, which tells it to handle foreign key constraints
        // while deleting. The name list mirrors the tracker's, so a new table must be added to
        // both.
        super.performClear(true, "paging_keys", "expert", "expert_offer", "chat", "message", "message_text_content", "message_audio_call_content", "message_image_content", "offer", "offer_payment_option", "home_page", "readings", "natal_chart", "horoscope", "horoscope_item_lunar_calendar", "horoscope_item_astrology_event", "horoscope_item_horoscope", "horoscope_item_yes_and_no", "horoscope_item_tip", "horoscope_item_scoring", "horoscope_item_scoring_sphere", "horoscope_item_months", "horoscope_item_months_item", "horoscope_item_focus", "horoscope_item_planets", "horoscope_item_planets_item", "horoscope_item_greeting", "horoscope_item_superpower", "horoscope_item_transits", "horoscope_item_transits_item")
    }

    /**
     * Every key maps to an empty list, so no type converter instances are required for these DAOs
     * or for OfferPaymentOption.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(HoroscopeDao::class to listOf(), ExpertDao::class to listOf(), ChatDao::class to listOf(), PagingKeysDao::class to listOf(), HomePageDao::class to listOf(), NatalChartDao::class to listOf(), MessageDao::class to listOf(), OfferPaymentOption::class to listOf(), ReadingsDao::class to listOf(), OfferDao::class to listOf())

    /**
     * The set is empty, so no auto migration below needs a spec instance and the
     * autoMigrationSpecs argument goes unused.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Entries are returned in the order they are added below.
        val migrations = mutableListOf<Migration>()
        migrations.add(ApplicationDatabaseAutoMigration(1, 2, 0))
        migrations.add(ApplicationDatabaseAutoMigration(2, 3, 1))
        migrations.add(ApplicationDatabaseAutoMigration(4, 5, 2))
        migrations.add(ApplicationDatabaseAutoMigration(5, 6, 3))
        migrations.add(ApplicationDatabaseAutoMigration(6, 7, 4))
        migrations.add(ApplicationDatabaseAutoMigration(7, 8, 5))
        return migrations
    }

    /**
     * Each override returns the cached instance and builds it on the first call.
     */
    override fun horoscopeDao(): HoroscopeDao = _horoscopeDao.value

    override fun chatDao(): ChatDao = _chatDao.value

    override fun expertDao(): ExpertDao = _expertDao.value

    override fun pagingKeysDao(): PagingKeysDao = _pagingKeysDao.value

    override fun messageDao(): MessageDao = _messageDao.value

    override fun offerDao(): OfferDao = _offerDao.value

    override fun homePageDao(): HomePageDao = _homePageDao.value

    override fun readingsDao(): ReadingsDao = _readingsDao.value

    override fun natalChartDao(): NatalChartDao = _natalChartDao.value
}
