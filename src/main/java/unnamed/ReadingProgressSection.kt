package unnamed

/**
 * Domain model that the mappers build from ReadingProgressSectionEntity.
 */
class ReadingProgressSection(
    val isOpened: Boolean,
    val isCompleted: Boolean,
)
