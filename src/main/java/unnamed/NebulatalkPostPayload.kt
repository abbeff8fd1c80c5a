package unnamed

/**
 * A partial update of a post row: each field is the new value, or null when it did not change.
 */
class NebulatalkPostPayload(
    val isLiked: Boolean? = null,
    val likeCount: Int? = null,
    val commentCount: Int? = null,
    val status: PostStatus? = null,
) : ComponentPayload
