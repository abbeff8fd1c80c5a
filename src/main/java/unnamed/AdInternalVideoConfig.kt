package unnamed

/**
 * Domain model that the mappers build from AdInternalVideoConfigEntity.
 */
class AdInternalVideoConfig(
    val optionName: String,
    val enable: Boolean,
    val videoUrl: String?,
)
