/*
 * Immutable holder for a user's uuid, nickname and colour string.
 */
package unnamed

class UserProfile(
    val uuid: String,
    val nickname: String,
    val color: String
)
