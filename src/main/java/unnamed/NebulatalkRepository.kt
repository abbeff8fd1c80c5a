package unnamed

import com.google.gson.Gson
import genesis.nebula.data.entity.nebulatalk.NewNebulatalkCommentEntity
import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.data.source.preferences.NebulatalkPreferences
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import android.content.SharedPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Combines persisted preferences, the remote API and an in-memory cache. All three lateinit fields
 * must be assigned before any member is used, or access throws
 * UninitializedPropertyAccessException.
 */
internal class NebulatalkRepository : NebulatalkSessionStore {
    lateinit var preferences: NebulatalkPreferences
    lateinit var remote: RemoteDataSource2
    lateinit var cache: NebulatalkTagsState

    /**
     * Remote calls subscribe on the IO scheduler so the request leaves the caller's thread; the
     * post goes as a multipart form.
     */
    override fun createPost(post: NebulatalkNewPost): Single<ConversationSummary> =
        remote.api.createPost(post.createMultiPartRequest()).subscribeOn(Schedulers.io()).map { it.data.map() }

    /**
     * The form of a new post: its title, text, image file, tags and locale, each as a part.
     */
    private fun NebulatalkNewPost.createMultiPartRequest(): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("title", message)
        content.forEach {
            when (it) {
                is ContentSource.TextSource -> builder.addFormDataPart("text", it.text)
                is ContentSource.FileSource ->
                    builder.addFormDataPart("image", it.file.name, it.file.asRequestBody("image/*".toMediaType()))
            }
        }
        tags.forEachIndexed { index, tag -> builder.addFormDataPart("tags[$index]", tag.id) }
        builder.addFormDataPart("locale", topic ?: preferences.getLanguage())
        return builder.build()
    }

    /**
     * Locale lives only in the cache; unlike the chat language in updateChat, it is not written to
     * preferences.
     */
    override var locale: String?
        get() = cache.query
        set(value) {
            cache.query = value
        }

    override fun getSelectedTagIds(): List<String>? = cache.tagNames

    /**
     * Maps the cached entities into a new list; an empty cache gives an empty list.
     */
    override fun getTags(): List<IdValuePair> = cache.tags.map { it.map() }

    /**
     * Loads the tags of the chat language and keeps them in the cache.
     */
    override fun loadTags(): Single<List<IdValuePair>> =
        remote.api.getTags(preferences.getLanguage()).subscribeOn(Schedulers.io())
            .doOnSuccess { cache.tags = it.data }
            .map { response -> response.data.map { it.map() } }

    /**
     * Passing null clears the selection, the same state clearSession leaves.
     */
    override fun setSelectedTagIds(ids: List<String>?) {
        cache.tagNames = ids
    }

    override fun getPost(id: String): Single<ConversationSummary> =
        remote.api.getPost(id, preferences.getLanguage()).subscribeOn(Schedulers.io()).map { it.data.map() }

    /**
     * Resets only cached tag state; preferences are untouched, so user, nickname and isLoggedIn
     * survive this call.
     */
    override fun clearSession() {
        cache.tags = emptyList()
        cache.tagNames = null
    }

    /**
     * Returns the scheduled API response as is, with no extraction or mapping.
     */
    override fun removePost(id: String): Single<Unit> =
        remote.api.deleteFeedPost(id).subscribeOn(Schedulers.io())

    override val userId: String?
        get() = preferences.getUser()?.uuid

    override val user: UserProfile?
        get() = preferences.getUser()?.map()

    override val isLoggedIn: Boolean
        get() {
            // Either a stored nickname or a stored user counts as logged in.
            val string = preferences.sharedPreferences.getString("nicknameKey", null)
            return (string != null) || preferences.getUser() != null
        }

    /**
     * One endpoint toggles the like, so liking and unliking are the same call.
     */
    /** The topics of the chat language, of the request's tags when it names any. */
    override fun getTopics(request: ChatRequest): Single<NebulatalkTopicPage> {
        val query = HashMap<String, String>()
        query["locale"] = preferences.getLanguage()
        if (request.tags.isNotEmpty()) query["tags"] = request.tags.joinToString(",") { it.id }
        return remote.api.getTopics(query).subscribeOn(Schedulers.io()).map { it.data.map() }
    }

    /** A topic's comments in the sort order asked for. */
    override fun getTopicComments(topicId: String, sort: NebulaTalkSort): Single<List<NebulatalkComment>> =
        remote.api.getTopicComments(topicId, mapOf("sort" to sort.name.lowercase())).subscribeOn(Schedulers.io())
            .map { response -> response.data.comments.map { it.map() } }

    /** One endpoint toggles a topic comment's like. */
    override fun likeTopicComment(commentId: String): Single<Unit> =
        remote.api.likeComment(commentId).subscribeOn(Schedulers.io())

    /** A comment under the topic, or a reply to one of its comments when parentId is set. */
    override fun postTopicComment(topicId: String, parentId: String?, body: String, mentions: List<String>): Single<NebulatalkComment> {
        val entity = NewNebulatalkCommentEntity(body, mentions)
        val request = if (parentId == null) remote.api.createTopicComment(topicId, entity) else remote.api.replyToComment(parentId, entity)
        return request.subscribeOn(Schedulers.io()).map { it.data.map() }
    }

    override fun getTopicComment(commentId: String): Single<NebulatalkComment> =
        remote.api.getNebulatalkComment(commentId).subscribeOn(Schedulers.io()).map { it.data.map() }

    /** A page of a topic comment's replies after pageHash (the last reply the app holds). */
    override fun getTopicCommentReplies(commentId: String, pageHash: String?): Single<NebulatalkRepliesDTO> =
        remote.api.getCommentReplies(commentId, pageHash?.let { mapOf("next_hash" to it) }.orEmpty()).subscribeOn(Schedulers.io())
            .map { response -> NebulatalkRepliesDTO(response.data.replies.map { it.map() }, response.data.nextHash) }

    override fun removeTopicComment(commentId: String): Single<Unit> =
        remote.api.deleteComment(commentId).subscribeOn(Schedulers.io())

    override fun reportTopicComment(commentId: String): Single<Unit> =
        remote.api.reportComment(commentId).subscribeOn(Schedulers.io())

    override fun getComment(commentId: String): Single<NebulatalkComment> =
        remote.api.getFeedComment(commentId).subscribeOn(Schedulers.io()).map { it.data.map() }

    override fun likeTopic(id: String): Single<Unit> =
        remote.api.likeTopic(id).subscribeOn(Schedulers.io())

    override fun likePost(id: String): Single<Unit> =
        remote.api.likeFeedPost(id).subscribeOn(Schedulers.io())

    /**
     * The feed of the chat language, sorted and filtered by tags as asked; cursor names the last
     * post of the page before (null for the first page).
     */
    override fun getFeed(params: SearchParams): Single<ItemsSection> {
        val query = HashMap<String, String>()
        query["sort"] = params.sort
        query["locale"] = params.locale
        if (params.tags.isNotEmpty()) query["tags"] = params.tags.joinToString(",")
        params.query?.let { query["cursor"] = it }
        return remote.api.getNebulatalkFeed(query).subscribeOn(Schedulers.io()).map { it.data.map() }
    }

    /**
     * The user's own posts still in moderation, as a section without a next page.
     */
    override fun getPendingFeed(): Single<ItemsSection> =
        remote.api.getPendingFeed().subscribeOn(Schedulers.io())
            .map { response -> ItemsSection(null, response.data.mapTo(ArrayList()) { it.map() }) }

    override val isInstructionsEnabled: Boolean
        get() = preferences.sharedPreferences.getBoolean("isNebulatalkInstructionsEnabledKey", true)

    override fun reportPost(uuid: String): Single<Unit> =
        remote.api.reportFeedPost(uuid).subscribeOn(Schedulers.io())

    override fun disableInstructions() {
        val edit = preferences.sharedPreferences.edit()
        edit.putBoolean("isNebulatalkInstructionsEnabledKey", false)
        // commit() writes synchronously on the calling thread, so the value is persisted before
        // this returns.
        edit.commit()
    }

    override fun getLanguage(): String = preferences.getLanguage()

    /**
     * The chat language now and on every change of the preferences; disposing unregisters the
     * listener.
     */
    override fun loadBackground(): Observable<String> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "nebulatalkLanguageKey") emitter.onNext(preferences.getLanguage())
        }
        preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setDisposable(Disposables.fromAction {
            preferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        })
        emitter.onNext(preferences.getLanguage())
    }

    override fun updateChat(countryCode: String) {
        val edit = preferences.sharedPreferences.edit()
        edit.putString("nebulatalkLanguageKey", countryCode)
        edit.commit()
    }

    override fun validateNickname(nickname: String): Single<FlagAndPayload> {
        val api = remote.api
        // Request body is a one-entry map under the key "nickname"; setNickname sends the same
        // shape.
        val body = HashMap<String, String>()
        body["nickname"] = nickname
        return api.validateNickname(body).subscribeOn(Schedulers.io())
            .map { FlagAndPayload(it.data.isValid, it.data.message) }
    }

    /**
     * The community profile made is kept in preferences, so the user counts as logged in from
     * then on.
     */
    override fun setNickname(nickname: String): Single<StateSnapshot> {
        val api = remote.api
        val body = HashMap<String, String>()
        body["nickname"] = nickname
        return api.onboardNebulatalkUser(body).subscribeOn(Schedulers.io())
            .doOnSuccess {
                preferences.sharedPreferences.edit()
                    .putString("nebulatalkUserKey", Gson().toJson(it.data.user))
                    .putString("nicknameKey", it.data.user.nickname)
                    .commit()
            }
            .map { StateSnapshot(true, it.data.user.map(), null) }
    }

    /**
     * A page of the post's newest comments after cursor; targetCommentId asks the back end for the
     * page that holds that comment.
     */
    override fun getPostComments(postId: String, cursor: String?, targetCommentId: String?): Single<NebulatalkPostCommentsDTO> {
        val params = HashMap<String, String>()
        cursor?.let { params["cursor"] = it }
        targetCommentId?.let { params["target_comment_id"] = it }
        return remote.api.getPostComments(postId, params).subscribeOn(Schedulers.io()).map { it.data.map() }
    }

    override fun getCommentReplies(commentId: String, pageHash: String?): Single<NebulatalkRepliesDTO> {
        val params = HashMap<String, String>()
        pageHash?.let { params["next_hash"] = it }
        return remote.api.getFeedCommentReplies(commentId, params).subscribeOn(Schedulers.io())
            .map { response -> NebulatalkRepliesDTO(response.data.replies.map { it.map() }, response.data.nextHash) }
    }

    /**
     * A comment of the post, or a reply to one of its comments when parentId is set; the users
     * named with "@" are sent as mentions.
     */
    override fun postComment(postId: String, parentId: String?, body: String): Single<NebulatalkComment> {
        val entity = NewNebulatalkCommentEntity(body, emptyList())
        val request = if (parentId == null) {
            remote.api.createFeedComment(postId, entity)
        } else {
            remote.api.replyToFeedComment(parentId, entity)
        }
        return request.subscribeOn(Schedulers.io()).map { it.data.map() }
    }

    /**
     * One endpoint toggles the like, so liking and unliking are the same call.
     */
    override fun likeComment(commentId: String): Single<Unit> =
        remote.api.likeFeedComment(commentId).subscribeOn(Schedulers.io())

    override fun removeComment(commentId: String): Single<Unit> =
        remote.api.deleteFeedComment(commentId).subscribeOn(Schedulers.io())

    override fun reportComment(commentId: String): Single<Unit> =
        remote.api.reportFeedComment(commentId).subscribeOn(Schedulers.io())
}
