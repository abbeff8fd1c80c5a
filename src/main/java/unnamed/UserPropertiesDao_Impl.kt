package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of UserPropertiesDao; it keeps the database its queries run on.
 */
class UserPropertiesDao_Impl(
    private val __db: RoomDatabase,
) : UserPropertiesDao
