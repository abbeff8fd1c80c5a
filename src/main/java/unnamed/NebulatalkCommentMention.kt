/*
 * Pairs a user id with a nickname; mention puts @ before the nickname.
 */
package unnamed

data class NebulatalkCommentMention(
    val userId: String,
    val userNickName: String,
) {

    val mention: String
        get() = "@$userNickName"

}
