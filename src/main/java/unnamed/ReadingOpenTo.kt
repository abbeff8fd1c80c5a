package unnamed

/**
 * Domain model that the mappers build from ReadingOpenToEntity.
 */
class ReadingOpenTo(
    val type: String,
    val day: Int?,
    val section: Int?,
    val isAutoRelink: Boolean,
)
