package unnamed

/**
 * Domain model that the mappers build from Tag.
 */
class SectionTagData(
    val title: String,
    val image: String?,
)
