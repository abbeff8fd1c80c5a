package unnamed

/**
 * The row above a post's comments that tells how many there are.
 */
data class RepliesCountHeader(val repliesCount: Int) : NebulatalkListItem
