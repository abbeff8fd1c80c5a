package unnamed

/**
 * Every field is optional and defaults to null.
 */
class ReviewFilter2(
    val isEnabled: Boolean? = null,
    val count: Int? = null,
    val limit: Int? = null,
) : ComponentPayload
