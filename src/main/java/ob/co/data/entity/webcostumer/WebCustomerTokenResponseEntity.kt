package ob.co.data.entity.webcostumer

/**
 * Entity representing a token for a web customer.
 */
data class WebCustomerTokenResponseEntity(
    val token: String,
)
