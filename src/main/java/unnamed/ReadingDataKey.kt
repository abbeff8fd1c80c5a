package unnamed

/**
 * Domain model that the mappers build from Data.
 */
class ReadingDataKey(
    val key: String,
    val title: String,
    val isDefault: Boolean,
)
