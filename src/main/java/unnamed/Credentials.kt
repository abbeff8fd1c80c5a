/*
 * Holds an id, a token and a nonce that may be null.
 */
package unnamed

class Credentials(
    val id: String,
    val token: String,
    val nonce: String?,
)
