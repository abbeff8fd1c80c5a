package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of ChatReviewRequestDao; it keeps the database its queries run on.
 */
class ChatReviewRequestDao_Impl(
    private val __db: RoomDatabase,
) : ChatReviewRequestDao
