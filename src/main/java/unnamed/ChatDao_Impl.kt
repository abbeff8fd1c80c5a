package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of ChatDao; it keeps the database its queries run on.
 */
class ChatDao_Impl(
    private val __db: RoomDatabase,
) : ChatDao
