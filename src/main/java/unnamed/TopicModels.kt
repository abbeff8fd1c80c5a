package unnamed

import io.reactivex.disposables.Disposable

/** A topic row's counters: its likes (count), its comments (limit) and whether the user likes it. */
typealias TitledItemType = TopicCounters

/** What a topic row tells its page: the topic opened, or its like tapped. */
typealias TitledItemAction = NebulatalkTopicAction

sealed class NebulatalkTopicAction {
    class Open(val topic: NebulatalkTopicItem) : NebulatalkTopicAction()
    class Tap(val topicId: String, val liked: Boolean) : NebulatalkTopicAction()
}

/** A topic's counters as the back end sends them. */
class ImageMeta(val likes: Int, val comments: Int, val liked: Boolean)

/** A topic as its row shows it; a tap on the row or its like goes to onSelected. */
fun NebulatalkTopicDTO.toSendEvent(onSelected: (NebulatalkTopicAction) -> Unit): NebulatalkTopicItem =
    NebulatalkTopicItem(uuid, title, image, TopicCounters(meta.likes, meta.comments, meta.liked), onSelected)

/** The topics asked for: those of the selected tags (none: all). */
class ChatRequest(val tags: List<IdValuePair>)

/** A topic's like changed elsewhere: the topics page redraws its row. */
class TopicUpdateEvent(val name: String, val enabled: Boolean)

/** The topics page's tag row. */
class TagsSubHeader(var tags: List<ReviewFilter>?) : NebulatalkListItem

/** The topics page's interactor: the topics and tags of the community language, likes, the guide. */
interface ChatGateway {
    /** Forgets what the last page asked. */
    fun reset()

    /** Whether the topics' guide still shows. */
    fun isAuthorized(): Boolean

    /** The topics of the request; with withTags, the tags too (given first). */
    fun request(
        request: ChatRequest,
        withTags: Boolean,
        onTopics: (NebulatalkTopicPage) -> Unit,
        onTags: ((List<IdValuePair>?) -> Unit)?,
        onError: (Throwable) -> Any?,
    ): Disposable

    fun toggleLike(topicId: String): Disposable

    /** The guide was read: it shows no more. */
    fun refresh()
}

/** The topics page's router. */
interface FeedRouter : FragmentHelperContract {
    fun openTopic(topic: NebulatalkTopicItem)
}

/** Makes a `when` over a sealed class a checked expression. */
val <T> T.exhaustive: T get() = this
