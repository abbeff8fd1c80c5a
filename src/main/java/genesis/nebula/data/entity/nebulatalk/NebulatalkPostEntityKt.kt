package genesis.nebula.data.entity.nebulatalk

import unnamed.ConversationMeta
import unnamed.ConversationSummary
import unnamed.IdValuePair
import unnamed.ItemsSection
import unnamed.NavigationEvent
import unnamed.PostStatus
import unnamed.UserProfile

// The community's entities mapped to the models its screens read.

fun NebulatalkUserEntity.map(): UserProfile = UserProfile(uuid = uuid, nickname = nickname, color = color)

/**
 * Text becomes a value, an image its url with the caption beside it; content with neither is
 * dropped.
 */
fun NebulatalkPostEntity.map(): ConversationSummary = ConversationSummary(
    uuid = uuid,
    title = title,
    timestamp = createdAt,
    meta = meta.map(),
    user = user.map(),
    items = content.mapNotNullTo(ArrayList()) {
        when (it.type) {
            NebulatalkPostContentTypeEntity.Text -> it.params.text?.let { text -> NavigationEvent.ValueEvent(text) }
            NebulatalkPostContentTypeEntity.Image -> it.params.image?.let { image -> NavigationEvent.PairEvent(image, null) }
        }
    },
)

fun NebulatalkPostMetaEntity.map(): ConversationMeta = ConversationMeta(
    likeCount = likes,
    commentCount = comments,
    isLiked = currentUserHasLike,
    isReported = isReported,
    isOwned = isOwner,
    status = PostStatus.valueOf(status.name),
)

/** A feed page: the next page's cursor travels as the section's title. */
fun NebulatalkFeedEntity.map(): ItemsSection = ItemsSection(nextCursor, list.mapTo(ArrayList()) { it.map() })

fun NebulatalkTagEntity.map(): IdValuePair = IdValuePair(id, title)
