/*
 * Converts a conversation summary into a NebulatalkPost. It copies the id, title, counters, author
 * and timestamp, translates the status by name and turns the nullable items into content blocks. A
 * separate helper picks the like icon for a liked flag.
 */
package unnamed

import androidx.annotation.DrawableRes
import genesis.nebula.R

object NebulatalkPostItemMapper {

    @JvmStatic
    fun toPost(
        aw: ConversationSummary,
        action: ((ProfileAction) -> Unit)?
    ): NebulatalkPost = NebulatalkPost(
        uuid = aw.uuid,
        title = aw.title,
        meta = aw.meta.let {
            // The status maps by constant name. A name with no matching PostStatus throws
            // IllegalArgumentException, and a null status stays null.
            NebulatalkPostMeta(
                likeCount = it.likeCount,
                commentCount = it.commentCount,
                isLiked = it.isLiked,
                isReported = it.isReported,
                isOwned = it.isOwned,
                status = it.status?.let { status -> PostStatus.valueOf(status.name) }
            )
        },
        user = aw.user.toColorModel(),
        blocks = aw.items.orEmpty()
            .mapNotNull {
                // Null items give no blocks. A value event without a value, or a pair event
                // without a first element, is dropped, so the blocks can be fewer than the items.
                when (it) {
                    is NavigationEvent.ValueEvent -> it.value?.let { value -> Source.ValueSource(value) }
                    is NavigationEvent.PairEvent -> it.first?.let { path -> Source.PathSource(path, it.second) }
                }
            },
        timestamp = aw.timestamp,
        action = action
    )

    @JvmStatic
    @DrawableRes
    fun getStatusIcon(isLiked: Boolean): Int = if (isLiked) {
        R.drawable.ic_like_active
    } else {
        R.drawable.ic_like
    }
}
