package unnamed

/**
 * Domain model that the mappers build from WebCustomerTokenResponseEntity.
 */
class WebCustomerToken(
    val token: String,
)
