package genesis.nebula.data.entity.nebulatalk

/**
 * Counters of a post, and whether each is shown as an icon instead of a number.
 */
class NebulatalkPostMetaEntity(
    val likes: Int,
    val comments: Int,
    val commentsIsIcon: Boolean,
    val likesIsIcon: Boolean,
    val currentUserHasLike: Boolean,
    val status: NebulatalkPostStatusEntity,
)
