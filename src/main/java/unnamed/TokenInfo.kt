/*
 * Holder for an id, a token and an optional type string.
 */
package unnamed

class TokenInfo(val id: String, val token: String, val type: String?)
