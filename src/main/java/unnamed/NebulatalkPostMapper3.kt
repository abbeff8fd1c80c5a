package unnamed

import androidx.annotation.DrawableRes
import genesis.nebula.R

object NebulatalkPostMapper3 {

    @JvmStatic
    fun toPost(
        aw: ConversationSummary,
        action: ((ProfileAction) -> Unit)?
    ): NebulatalkPost = NebulatalkPost(
        uuid = aw.uuid,
        title = aw.title,
        meta = aw.meta.let {
            // Maps status by enum name, so a name with no PostStatus constant throws
            // IllegalArgumentException; a null status stays null.
            NebulatalkPostMeta(
                date = it.date,
                likeCount = it.likeCount,
                cube = it.cube,
                slider = it.slider,
                readTime = it.readTime,
                status = it.status?.let { status -> PostStatus.valueOf(status.name) }
            )
        },
        user = AppHelpers.toColorModel(aw.user),
        blocks = aw.items
            .mapNotNull {
                // Items that are neither a ValueEvent nor a PairEvent are dropped; the order of
                // the rest is kept.
                when (it) {
                    is NavigationEvent.ValueEvent -> Source.ValueSource(it.value)
                    is NavigationEvent.PairEvent -> Source.PathSource(it.first, it.second)
                    else -> null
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
