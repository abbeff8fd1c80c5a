package unnamed

/**
 * Domain model that the mappers build from ReadingProgressEntity.
 */
class ReadingProgress(
    val items: List<ReadingProgressItem>,
)
