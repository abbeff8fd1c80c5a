package unnamed

/**
 * One page of a post's comments, how many there are in all, and the next page's cursor.
 */
class NebulatalkPostCommentsDTO(
    val comments: List<NebulatalkComment>,
    val total: Int,
    val nextCursor: String?,
)
