package unnamed

/**
 * A user named in a comment; the body holds "<@uuid:userId>" where the mention stands.
 */
class CommentMention(val userId: String, val nickname: String) {
    fun getMention(): String = "@$nickname"
}
