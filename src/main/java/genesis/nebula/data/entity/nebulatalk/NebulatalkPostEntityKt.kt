package genesis.nebula.data.entity.nebulatalk

import unnamed.ConversationMeta
import unnamed.ConversationSummary
import unnamed.IdValuePair
import unnamed.ItemsSection
import unnamed.CommentMention
import unnamed.NebulatalkComment
import unnamed.NebulatalkCommentMeta
import unnamed.NebulatalkPostCommentsDTO
import unnamed.toColorModel
import java.text.DateFormat
import java.util.Date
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

/**
 * A comment with its first replies; the date is its creation time in the default short format.
 */
fun NebulatalkCommentEntity.map(): NebulatalkComment = NebulatalkComment(
    date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(createdAt * 1000)),
    dateTimeStamp = createdAt,
    body = body,
    id = uuid,
    parentId = parentUuid,
    meta = NebulatalkCommentMeta(
        likeCount = meta.likes,
        repliesCount = meta.replies,
        isOwn = meta.isOwner,
        isLiked = meta.currentUserHasLike,
        mentions = meta.mentions.map { CommentMention(it.uuid, it.nickname) },
    ),
    user = user.map().toColorModel(),
    prevHash = prevHash,
    nextHash = nextHash,
    replies = replies?.mapTo(ArrayList()) { it.map() },
    action = null,
)

fun NebulatalkPostCommentsEntity.map(): NebulatalkPostCommentsDTO =
    NebulatalkPostCommentsDTO(comments.map { it.map() }, total, nextCursor)

/** A page of topics as the topics page reads them: each with its likes, comments and the user's like. */
fun NebulatalkTopicsEntity.map(): unnamed.NebulatalkTopicPage = unnamed.NebulatalkTopicPage(topics.mapTo(ArrayList()) {
    unnamed.NebulatalkTopicDTO(it.uuid, it.title, it.image.orEmpty(), unnamed.ImageMeta(it.likes, it.comments, it.currentUserHasLike))
})
