/*
 * Declares the community data contract that presenters read. Network calls return Rx Singles,
 * while the tags, the selected tag ids, the locale and the user's state are read directly. Post
 * comments page by cursor, and replies page by hash.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The community's repository: the feed, posts and tags of the chat language, and the user's
 * community settings.
 */
interface NebulatalkSessionStore {
    /**
     * Settable, unlike the other state here.
     */
    var locale: String?
    val userId: String?
    val user: UserProfile?
    val isLoggedIn: Boolean
    val isInstructionsEnabled: Boolean

    fun getFeed(params: SearchParams): Single<ItemsSection>
    fun getPendingFeed(): Single<ItemsSection>
    fun getPost(id: String): Single<ConversationSummary>
    fun createPost(post: NebulatalkNewPost): Single<ConversationSummary>
    fun removePost(id: String): Single<Unit>
    fun likePost(id: String): Single<Unit>
    fun reportPost(uuid: String): Single<Unit>

    /**
     * Pass null as cursor for the first page, then each page's nextCursor.
     */
    fun getPostComments(postId: String, cursor: String?, targetCommentId: String?): Single<NebulatalkPostCommentsDTO>
    /**
     * Pass null as pageHash for the first page, then the previous page's nextHash. A null nextHash
     * marks the last page.
     */
    fun getCommentReplies(commentId: String, pageHash: String?): Single<NebulatalkRepliesDTO>
    fun postComment(postId: String, parentId: String?, body: String): Single<NebulatalkComment>
    fun likeComment(commentId: String): Single<Unit>
    fun removeComment(commentId: String): Single<Unit>
    fun reportComment(commentId: String): Single<Unit>

    fun getTopics(request: ChatRequest): Single<NebulatalkTopicPage>
    fun likeTopic(id: String): Single<Unit>
    /**
     * Topic comments come back as one list for the given sort, with no cursor.
     */
    fun getTopicComments(topicId: String, sort: NebulaTalkSort): Single<List<NebulatalkComment>>
    fun likeTopicComment(commentId: String): Single<Unit>
    fun postTopicComment(topicId: String, parentId: String?, body: String, mentions: List<String>): Single<NebulatalkComment>
    fun getTopicComment(commentId: String): Single<NebulatalkComment>
    /**
     * Pages the same way as getCommentReplies, using the hash from NebulatalkRepliesDTO.
     */
    fun getTopicCommentReplies(commentId: String, pageHash: String?): Single<NebulatalkRepliesDTO>
    fun removeTopicComment(commentId: String): Single<Unit>
    fun reportTopicComment(commentId: String): Single<Unit>
    fun getComment(commentId: String): Single<NebulatalkComment>

    /**
     * Returns the tags at hand without a request. loadTags fetches them as a Single.
     */
    fun getTags(): List<IdValuePair>
    fun loadTags(): Single<List<IdValuePair>>
    /**
     * Nullable, and the setter also accepts null.
     */
    fun getSelectedTagIds(): List<String>?
    fun setSelectedTagIds(ids: List<String>?)
    fun clearSession()

    fun disableInstructions()
    fun getLanguage(): String
    fun loadBackground(): Observable<String>
    fun updateChat(countryCode: String)

    fun validateNickname(nickname: String): Single<FlagAndPayload>
    fun setNickname(nickname: String): Single<StateSnapshot>
}
