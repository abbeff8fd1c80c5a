/*
 * Holds a user id and a nickname; both are required and read-only.
 */
package unnamed

class UserProfile4(
    val userId: String,
    val userNickName: String,
)
