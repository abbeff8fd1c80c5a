package unnamed

/**
 * Domain model that the mappers build from HeaderConfigEntity.
 */
class HeaderConfigData(
    val type: HeaderType?,
    /** The picture of an Image header. */
    val url: String? = null,
)
