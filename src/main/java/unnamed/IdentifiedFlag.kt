/*
 * Pairs a string identifier with an enabled state; instances compare by identity, not by value.
 */
package unnamed

class IdentifiedFlag(
    val identifier: String,
    val enabled: Boolean
)
