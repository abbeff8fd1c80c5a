package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of BirthChartDao; it keeps the database its queries run on.
 */
class BirthChartDao_Impl(
    private val __db: RoomDatabase,
) : BirthChartDao
