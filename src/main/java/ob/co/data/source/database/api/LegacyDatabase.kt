/*
 * Declares the Room database's DAO accessors. LegacyDatabase_Impl implements each abstract getter
 * by building that DAO lazily on its first call and then reusing it.
 */
package ob.co.data.source.database.api

import androidx.room.RoomDatabase
import unnamed.BirthChartDao
import unnamed.ChatDao
import unnamed.ChatReviewRequestDao
import unnamed.ChatSavedMessageDao
import unnamed.InfoDao
import unnamed.MembershipTaskDao
import unnamed.ProfileDao
import unnamed.UserDao
import unnamed.UserPropertiesDao

/**
 * Abstract so that Room's implementation class can supply the nine DAO getters and the
 * RoomDatabase hooks.
 */
abstract class LegacyDatabase : RoomDatabase() {
    abstract fun getChatDao(): ChatDao
    abstract fun getUserDao(): UserDao
    abstract fun getProfileDao(): ProfileDao
    abstract fun getBirthChartDao(): BirthChartDao
    abstract fun getUserPropertiesDao(): UserPropertiesDao
    abstract fun getMembershipTaskDao(): MembershipTaskDao
    abstract fun getChatSavedMessageDao(): ChatSavedMessageDao
    abstract fun getChatReviewRequestDao(): ChatReviewRequestDao
    abstract fun getInfoDao(): InfoDao
}
