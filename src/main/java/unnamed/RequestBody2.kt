package unnamed

/**
 * Wraps a request body kept as a single string value.
 */
class RequestBody2(
    val body: String
)
