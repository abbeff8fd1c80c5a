package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of ProfileDao; it keeps the database its queries run on.
 */
class ProfileDao_Impl(
    private val __db: RoomDatabase,
) : ProfileDao
