package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of MembershipTaskDao; it keeps the database its queries run on.
 */
class MembershipTaskDao_Impl(
    private val __db: RoomDatabase,
) : MembershipTaskDao
