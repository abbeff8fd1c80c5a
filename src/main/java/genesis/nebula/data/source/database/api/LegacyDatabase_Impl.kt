/*
 * Implements the database by building each DAO lazily through DaoFactory on the first call to its
 * accessor and caching it for later calls. The tables passed to clearing are the same ones given
 * to the invalidation tracker, so every table that can be wiped is also watched for changes.
 * Opening the schema is handed to LegacyOpenDelegate. Auto-migrations, their spec classes and the
 * per-DAO type converter classes are all declared empty.
 */
package genesis.nebula.data.source.database.api

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

import unnamed.AstrologerChatDao
import unnamed.BasicUserPropertiesDao
import unnamed.BirthChartDao
import unnamed.ChatReviewRequestDao
import unnamed.DaoFactory
import unnamed.InfoDao
import unnamed.LegacyOpenDelegate
import unnamed.MembershipTaskDao
import unnamed.ProfileDao
import unnamed.UserDao
import unnamed.UserPropertiesDao

public class LegacyDatabase_Impl : LegacyDatabase() {
    // The index passed to DaoFactory selects which DAO it builds on first access.
    @JvmField
    val astrologerChatDaoLazy = lazy(DaoFactory(this, 0))

    /**
     * Kotlin's lazy without a mode argument is synchronized, so concurrent first calls still build
     * only one DAO per field on this database instance.
     */
    @JvmField
    val membershipTaskDaoLazy = lazy(DaoFactory(this, 1))

    @JvmField
    val birthChartDaoLazy = lazy(DaoFactory(this, 2))

    @JvmField
    val basicUserPropertiesDaoLazy = lazy(DaoFactory(this, 3))

    @JvmField
    val infoDaoLazy = lazy(DaoFactory(this, 4))

    @JvmField
    val chatReviewRequestDaoLazy = lazy(DaoFactory(this, 5))

    @JvmField
    val userDaoLazy = lazy(DaoFactory(this, 6))

    @JvmField
    val userPropertiesDaoLazy = lazy(DaoFactory(this, 7))

    /**
     * Each index from 0 to 8 appears once. The accessors below cast the built value, so an index
     * that builds a different DAO type shows up as a ClassCastException on the first call.
     */
    @JvmField
    val profileDaoLazy = lazy(DaoFactory(this, 8))

    /**
     * Names all fourteen tables. A new entity table must be added both here and in the tracker
     * list below, or it would survive clears or go unobserved.
     */
    public override fun clearAllTables() {
        performClear(
            false,
            "astrologer_chat_info",
            "astrologer_chat_message",
            "astrologer_chat_offer",
            "astrologer_chat_reply_to",
            "astrologer_chat_reactions",
            "chat_saved_message",
            "user",
            "info",
            "profile",
            "birth_chart",
            "user_properties",
            "basic_user_properties",
            "membership_task",
            "chat_review_request",
        )
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty, so no shadow tables or views are tracked, only the base tables
        // listed below.
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "astrologer_chat_info",
            "astrologer_chat_message",
            "astrologer_chat_offer",
            "astrologer_chat_reply_to",
            "astrologer_chat_reactions",
            "chat_saved_message",
            "user",
            "info",
            "profile",
            "birth_chart",
            "user_properties",
            "basic_user_properties",
            "membership_task",
            "chat_review_request",
        )
    }

    /**
     * Returns a new delegate, bound to this database, on each call.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate {
        val delegate = LegacyOpenDelegate(this)
        return delegate
    }

    /**
     * The spec map is ignored, and the empty list means no automatic migrations are registered.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    /**
     * No auto-migration spec classes need to be given to the builder.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<(KClass<out AutoMigrationSpec>)> {
        return mutableSetOf()
    }

    /**
     * Every DAO maps to an empty list, which declares that none needs type converter classes
     * supplied.
     */
    public override fun getRequiredTypeConverterClasses(): Map<(KClass<out Any>), List<KClass<*>>> {
        return mutableMapOf(
            AstrologerChatDao::class to emptyList(),
            MembershipTaskDao::class to emptyList(),
            BirthChartDao::class to emptyList(),
            BasicUserPropertiesDao::class to emptyList(),
            InfoDao::class to emptyList(),
            ChatReviewRequestDao::class to emptyList(),
            UserDao::class to emptyList(),
            UserPropertiesDao::class to emptyList(),
            ProfileDao::class to emptyList(),
        )
    }

    /**
     * Reads the cached DAO and runs DaoFactory only on the first call.
     */
    public override fun astrologerChatDao(): AstrologerChatDao = astrologerChatDaoLazy.value as AstrologerChatDao

    public override fun membershipTaskDao(): MembershipTaskDao = membershipTaskDaoLazy.value as MembershipTaskDao

    public override fun birthChartDao(): BirthChartDao = birthChartDaoLazy.value as BirthChartDao

    public override fun basicUserPropertiesDao(): BasicUserPropertiesDao = basicUserPropertiesDaoLazy.value as BasicUserPropertiesDao

    public override fun infoDao(): InfoDao = infoDaoLazy.value as InfoDao

    public override fun chatReviewRequestDao(): ChatReviewRequestDao = chatReviewRequestDaoLazy.value as ChatReviewRequestDao

    public override fun userDao(): UserDao = userDaoLazy.value as UserDao

    public override fun userPropertiesDao(): UserPropertiesDao = userPropertiesDaoLazy.value as UserPropertiesDao

    public override fun profileDao(): ProfileDao = profileDaoLazy.value as ProfileDao
}
