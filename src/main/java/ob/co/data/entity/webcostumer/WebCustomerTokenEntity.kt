/*
 * Converts the web customer token response into the domain WebCustomerToken.
 */
@file:JvmName("WebCustomerTokenResponseEntityKt")

package ob.co.data.entity.webcostumer

import unnamed.WebCustomerToken

fun WebCustomerTokenResponseEntity.toDomain(): WebCustomerToken {
    return WebCustomerToken(
        token = token
    )
}
