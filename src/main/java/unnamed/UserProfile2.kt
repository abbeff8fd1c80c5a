/*
 * Immutable holder for an id, name, avatar, status string and selected flag.
 */
package unnamed

class UserProfile2(
    val id: String,
    val name: String,
    val avatar: String,
    val status: String,
    val selected: Boolean
)
