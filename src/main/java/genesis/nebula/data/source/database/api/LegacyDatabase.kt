/*
 * Declares the Room database with one abstract accessor for each of its nine DAO types.
 * LegacyDatabase_Impl overrides each accessor to return a DAO that is built lazily and then
 * cached.
 */
package genesis.nebula.data.source.database.api

import androidx.room.RoomDatabase
import unnamed.AstrologerChatDao
import unnamed.BasicUserPropertiesDao
import unnamed.BirthChartDao
import unnamed.ChatReviewRequestDao
import unnamed.InfoDao
import unnamed.MembershipTaskDao
import unnamed.ProfileDao
import unnamed.UserDao
import unnamed.UserPropertiesDao

/**
 * The class stays abstract because Room needs the database to extend RoomDatabase and leaves the
 * DAO accessors for the implementation to supply.
 */
public abstract class LegacyDatabase : RoomDatabase() {
    public abstract fun astrologerChatDao(): AstrologerChatDao

    public abstract fun userDao(): UserDao

    public abstract fun infoDao(): InfoDao

    public abstract fun profileDao(): ProfileDao

    public abstract fun birthChartDao(): BirthChartDao

    public abstract fun userPropertiesDao(): UserPropertiesDao

    public abstract fun basicUserPropertiesDao(): BasicUserPropertiesDao

    public abstract fun membershipTaskDao(): MembershipTaskDao

    public abstract fun chatReviewRequestDao(): ChatReviewRequestDao
}
