/*
 * Module-internal generic envelope whose single data field carries a payload of type T.
 */
package ob.co.shared.auth.entity

internal class TokenResponse<T>(
    val data: T
)
