/*
 * Holds one token string and adds no validation or other behavior.
 */
package genesis.nebula.shared.auth.entity

internal class TokenEntity(
    val token: String,
)
