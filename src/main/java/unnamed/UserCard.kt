/*
 * A plain class, not a data class, so equality is by reference: id, nickname, background colour
 * string.
 */
package unnamed

class UserCard (
        val id: String,
        val nickname: String,
        val backgroundColor: String,
    )
