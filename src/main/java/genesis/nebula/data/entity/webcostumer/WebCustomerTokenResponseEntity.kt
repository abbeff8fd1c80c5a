/*
 * Holds the single token string that a web customer token response carries.
 */
package genesis.nebula.data.entity.webcostumer

data class WebCustomerTokenResponseEntity(
    val token: String
)
