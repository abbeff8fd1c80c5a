package unnamed

/**
 * Domain model that the mappers build from Tag.
 */
class SectionTag(
    val title: String,
    val image: String?,
)
