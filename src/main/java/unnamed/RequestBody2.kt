package unnamed

/**
 * Wraps a request body kept as a single string value.
 */
class RequestBody(
    val body: String
)
