/*
 * Wraps a token string in an immutable single-field holder.
 */
package ob.co.shared.auth.entity

class TokenEntity(
    val token: String,
)
