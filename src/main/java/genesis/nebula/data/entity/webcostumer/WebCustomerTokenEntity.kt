/*
 * Maps a token response onto the domain WebCustomerToken, copying its token string unchanged.
 */
@file:JvmName("WebCustomerTokenResponseEntityKt")

package genesis.nebula.data.entity.webcostumer

import unnamed.WebCustomerToken

fun WebCustomerTokenResponseEntity.toDomain(): WebCustomerToken {
    return WebCustomerToken(
        token = this.token
    )
}
