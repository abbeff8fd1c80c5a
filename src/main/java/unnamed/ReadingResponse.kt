package unnamed

/**
 * Domain model that the mappers build from ReadingResponseEntity.
 */
class ReadingResponse(
    val type: String,
    val url: String,
    val date: Long?,
    val funnel: String?,
    val mediaType: ReadingResponseMediaType?,
)
