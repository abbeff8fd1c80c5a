/*
 * Wraps one token string as its only field.
 */
package genesis.nebula.data.entity.user

class TokenEntity(
    val token: String,
)
