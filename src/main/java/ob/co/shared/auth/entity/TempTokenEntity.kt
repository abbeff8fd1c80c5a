/*
 * Wraps a temporary token string in an immutable single-field holder.
 */
package ob.co.shared.auth.entity

class TempTokenEntity(
    val token: String,
)
