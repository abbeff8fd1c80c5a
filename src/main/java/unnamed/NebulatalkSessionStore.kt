package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody

/**
 * The community's repository: the feed, posts and tags of the chat language, and the user's
 * community settings.
 */
interface NebulatalkSessionStore {
    var locale: String?
    val userId: String?
    val isLoggedIn: Boolean
    val isInstructionsEnabled: Boolean

    fun getFeed(params: SearchParams): Single<ItemsSection>
    fun getPendingFeed(): Single<ItemsSection>
    fun getPost(id: String): Single<ConversationSummary>
    fun createPost(post: RequestBody): Single<ConversationSummary>
    fun removePost(id: String): Single<Unit>
    fun likePost(id: String): Single<Unit>
    fun reportPost(uuid: String): Single<Unit>

    fun getTags(): List<IdValuePair>
    fun loadTags(): Single<List<IdValuePair>>
    fun getSelectedTagIds(): List<String>?
    fun setSelectedTagIds(ids: List<String>?)
    fun clearSession()

    fun disableInstructions()
    fun getLanguage(): String
    fun loadBackground(): Observable<String>
    fun updateChat(countryCode: String)
}
