package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of ChatSavedMessageDao; it keeps the database its queries run on.
 */
class ChatSavedMessageDao_Impl(
    private val __db: RoomDatabase,
) : ChatSavedMessageDao
