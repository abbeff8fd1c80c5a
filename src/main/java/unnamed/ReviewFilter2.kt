package unnamed

/**
 * Every field is optional and defaults to null.
 */
class ReviewFilter2(
    val enabled: Boolean? = null,
    val limit: Int? = null,
    val offset: Int? = null,
) : ComponentPayload
