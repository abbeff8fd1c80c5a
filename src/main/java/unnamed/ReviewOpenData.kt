package unnamed

import java.io.Serializable

/**
 * A review the user left after a chat, opened to be read or changed: the review ([reviewToken]),
 * its chat session ([topic]), the astrologer ([id], name and photo), the stars and the comment.
 */
class ReviewOpenData(
    val reviewToken: String,
    val topic: String,
    val id: String,
    val astrologerName: String,
    val avatarUrl: String?,
    val rating: Int,
    val comment: String?,
    val createdAt: Long,
) : Serializable
