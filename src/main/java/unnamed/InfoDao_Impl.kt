package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of InfoDao; it keeps the database its queries run on.
 */
class InfoDao_Impl(
    private val __db: RoomDatabase,
) : InfoDao
