package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentEntity
import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.data.source.preferences.NebulatalkPreferences
import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Observable
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

/**
 * Combines persisted preferences, the remote API and an in-memory cache. All three lateinit fields
 * must be assigned before any member is used, or access throws
 * UninitializedPropertyAccessException.
 */
internal class NebulatalkRepository : NebulatalkSessionStore {
    lateinit var preferences: NebulatalkPreferences
    lateinit var remote: RemoteDataSource2
    lateinit var cache: NebulatalkCache

    override fun createPost(post: NewNebulatalkPost): Single<*> {
        val source = remote
        val entity = post.map()
        // Remote calls subscribe on the IO scheduler so the request leaves the caller's thread;
        // each result then passes through an extractor and a mapper in that order.
        val observable = source.api.createPost(entity.createMultiPartRequest()).subscribeOn(Schedulers.io())
        val mapOne = FunctionCallbackAdapter(11, CreatePostExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingAction(25, CreatePostMapper)
        return first.map(mapper)
    }

    /**
     * Locale lives only in the cache; unlike the chat language in updateChat, it is not written to
     * preferences.
     */
    override var locale: String?
        get() = cache.locale
        set(value) {
            cache.locale = value
        }

    override fun requestPasswordReset(id: String): Single<*> {
        val observable = remote.api.likeComment(id).subscribeOn(Schedulers.io())
        val consumer = Mapper(6)
        return observable.map(consumer)
    }

    override fun getReplies(request: NebulatalkRepliesRequest): Single<*> {
        val source = remote
        val entity = request.map()
        val observable = source.api.getReplies(entity.parentId, entity.body.createRequestParams())
            .subscribeOn(Schedulers.io())
        val mapOne = FunctionAdapter(19, RepliesExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingFunction(9, RepliesMapper)
        return first.map(mapper)
    }

    override fun getSelectedTagIds(): List<String>? = cache.selectedTagIds

    /**
     * Copies the cached entities into a new list presized to the cache; an empty cache gives an
     * empty list.
     */
    override fun getTags(): ArrayList<NebulatalkTag> {
        val tags = cache.tags
        val list = ArrayList<NebulatalkTag>(tags.size)
        for (entity in tags) {
            list.add(entity.map())
        }
        return list
    }

    override fun getTopicComments(request: NebulatalkTopicCommentsRequest): Single<*> {
        val source = remote
        val entity = request.map()
        val observable = source.api.getTopicComments(entity.uuid, entity.body.createRequestParams())
            .subscribeOn(Schedulers.io())
        val mapOne = FunctionAdapter(24, TopicCommentsExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingAction(24, TopicCommentsMapper)
        return first.map(mapper)
    }

    /**
     * Passing null clears the selection, the same state clearSession leaves.
     */
    override fun setSelectedTagIds(ids: ArrayList<String>?) {
        cache.selectedTagIds = ids
    }

    override fun getPost(id: String?): Single<*> {
        val observable = remote.api.getPost(id).subscribeOn(Schedulers.io())
        val mapOne = FunctionCallbackAdapter(8, PostExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingAction(20, PostMapper)
        return first.map(mapper)
    }

    /**
     * Resets only cached tag state; preferences are untouched, so user, nickname and isLoggedIn
     * survive this call.
     */
    override fun clearSession() {
        cache.tags = emptyList()
        cache.selectedTagIds = null
    }

    override fun loadUser(): Single<*> {
        val source = remote
        // The current user id is read from preferences at call time and may be null.
        val id = userId
        val observable = source.api.getUser(id).subscribeOn(Schedulers.io())
        val mapOne = FunctionCallbackAdapter(4, UserExtractor)
        val first = observable.map(mapOne)
        // The saver receives the extracted value ahead of the final mapping; loadGuestUser has no
        // such step.
        val saver = ConsumerAdapter(18, UserSaver(this))
        val saved = first.doOnSuccess(saver)
        val mapper = MappingAction(18, LoadUserMapper)
        return saved.map(mapper)
    }

    override fun cancelSubscription(uuid: String): Single<*> {
        val observable = remote.api.likeFeedComment(uuid).subscribeOn(Schedulers.io())
        val consumer = Mapper(5)
        return observable.map(consumer)
    }

    override fun loadConfig(): Single<*> {
        val observable = remote.api.getConfig().subscribeOn(Schedulers.io())
        val mapOne = FunctionCallbackAdapter(6, ConfigExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingAction(21, ConfigMapper)
        return first.map(mapper)
    }

    override fun getPostComments(request: NebulatalkPostCommentsRequest): Single<*> {
        val source = remote
        val entity = request.map()
        val observable = source.api.getPostComments(entity.uuid, entity.params.createRequestParams())
            .subscribeOn(Schedulers.io())
        val mapOne = FunctionCallbackAdapter(5, PostCommentsExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingFunction(11, PostCommentsMapper)
        return first.map(mapper)
    }

    /**
     * Returns the scheduled API response as is, with no extraction or mapping.
     */
    override fun removePost(id: String): Single<*> =
        remote.api.removePost(id).subscribeOn(Schedulers.io())

    override fun loadGuestUser(): Single<*> {
        // A null id requests the user without the stored id; the result is not saved, unlike
        // loadUser.
        val observable = remote.api.getUser(null).subscribeOn(Schedulers.io())
        val mapOne = FunctionCallbackAdapter(4, UserExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingFunction(7, GuestUserMapper)
        return first.map(mapper)
    }

    override fun removeComment(id: String): Single<*> =
        remote.api.removeComment(id).subscribeOn(Schedulers.io())

    override fun postComment(comment: NewNebulatalkComment): Single<*> {
        val source = remote
        val entity = comment.map()
        // The target endpoint depends on whether the comment belongs to a topic or a post and whether it is a reply
        val request: Single<BaseResponse<NebulatalkCommentEntity>> =
            if (entity.topicId != null && entity.parentCommentId == null) {
                // Topic wins when both topicId and postId are set; parentCommentId picks reply
                // versus top-level comment.
                source.api.postTopicComment(entity.topicId, entity)
            } else if (entity.topicId != null && entity.parentCommentId != null) {
                source.api.replyToTopicComment(entity.parentCommentId, entity)
            } else if (entity.postId != null && entity.parentCommentId == null) {
                source.api.commentOnPost(entity.postId, entity)
            } else {
                // Reached only with topicId null; throws only when postId is also null. The
                // exception is thrown synchronously from postComment, not emitted through the
                // returned single.
                if (entity.postId == null || entity.parentCommentId == null) {
                    throw IllegalArgumentException("Incorrect data to post comment")
                }
                source.api.replyToPostComment(entity.parentCommentId, entity)
            }
        // Chain order matters: extractor, then converter, then mapper; each step consumes the
        // previous output.
        val observable = request.subscribeOn(Schedulers.io())
        val mapOne = FunctionCallbackAdapter(9, NewCommentExtractor)
        val first = observable.map(mapOne)
        val converter = Mapper(17)
        val converted = first.map(converter)
        val mapper = MappingAction(19, NewCommentMapper)
        return converted.map(mapper)
    }

    override fun getUserFeed(id: String?): Single<*> {
        val source = remote
        val currentUserId = userId
        // Sends both the requested feed owner id, possibly null, and the current user's id.
        val observable = source.api.getUserFeed(id, currentUserId).subscribeOn(Schedulers.io())
        val mapOne = FunctionAdapter(22, UserFeedExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingFunction(10, UserFeedMapper)
        return first.map(mapper)
    }

    override fun getTopics(params: NebulatalkTopicsRequestParams): Single<*> {
        val source = remote
        val entity = params.map()
        val observable = source.api.getTopics(entity.createQueryParams()).subscribeOn(Schedulers.io())
        val mapOne = FunctionAdapter(21, TopicsExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingFunction(12, TopicsMapper)
        return first.map(mapper)
    }

    override fun loadBackground(): Observable<*> {
        val preferences = preferences
        return Observable.create(RuleLoaderTask(preferences, 28))
    }

    override fun checkEmail(post: String?): Single<*> {
        val observable = remote.api.getFeedComment(post).subscribeOn(Schedulers.io())
        val mapOne = FunctionCallbackAdapter(7, NebulatalkCommentExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingAction(23, CommentMapper)
        return first.map(mapper)
    }

    override val userId: String?
        get() = preferences.userId

    override fun getNestedReplies(request: NebulatalkRepliesRequest): Single<*> {
        val source = remote
        val entity = request.map()
        val observable = source.api.getNestedReplies(entity.parentId, entity.body.createRequestParams())
            .subscribeOn(Schedulers.io())
        val mapOne = FunctionAdapter(25, NestedRepliesExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingAction(22, NestedRepliesMapper)
        return first.map(mapper)
    }

    override val isLoggedIn: Boolean
        get() {
            // Either a stored nickname or a stored user counts as logged in.
            val string = preferences.sharedPreferences.getString("nicknameKey", null)
            return (string != null) || preferences.user != null
        }

    override fun likePost(id: String): Single<*> {
        val observable = remote.api.likePost(id).subscribeOn(Schedulers.io())
        val consumer = Mapper(4)
        return observable.map(consumer)
    }

    override fun getFeed(params: NebulatalkFeedRequestParams): Single<*> {
        val source = remote
        val entity = params.map()
        val observable = source.api.getFeed(entity.createQueryParams()).subscribeOn(Schedulers.io())
        val mapOne = FunctionAdapter(23, FeedExtractor)
        val first = observable.map(mapOne)
        val mapper = MappingFunction(13, FeedMapper)
        return first.map(mapper)
    }

    override fun followTopic(uuid: String): Single<*> {
        val observable = remote.api.followTopic(uuid).subscribeOn(Schedulers.io())
        val converter = ResponseConverter(5)
        return observable.map(converter)
    }

    override fun unlikePost(uuid: String): Single<*> {
        val observable = remote.api.unlikePost(uuid).subscribeOn(Schedulers.io())
        val consumer = Mapper(7)
        return observable.map(consumer)
    }

    override val user: NebulatalkUser?
        get() = preferences.user?.map()

    override fun unfollowTopic(uuid: String): Single<*> {
        val observable = remote.api.unfollowTopic(uuid).subscribeOn(Schedulers.io())
        val converter = ResponseConverter(3)
        return observable.map(converter)
    }

    override fun hidePost(uuid: String): Single<*> {
        val observable = remote.api.hidePost(uuid).subscribeOn(Schedulers.io())
        val converter = ResponseConverter(4)
        return observable.map(converter)
    }

    override val isInstructionsEnabled: Boolean
        get() = preferences.sharedPreferences.getBoolean("isNebulatalkInstructionsEnabledKey", true)

    override fun reportPost(uuid: String): Single<*> =
        remote.api.reportPost(uuid).subscribeOn(Schedulers.io())

    override fun disableInstructions() {
        val edit = preferences.sharedPreferences.edit()
        edit.putBoolean("isNebulatalkInstructionsEnabledKey", false)
        // commit() writes synchronously on the calling thread, so the value is persisted before
        // this returns.
        edit.commit()
    }

    override fun updateChat(countryCode: String) {
        val edit = preferences.sharedPreferences.edit()
        edit.putString("nebulatalkLanguageKey", countryCode)
        edit.commit()
    }

    override fun validateNickname(nickname: String): Single<*> {
        val api = remote.api
        // Request body is a one-entry map under the key "nickname"; setNickname sends the same
        // shape.
        val body = HashMap<String, String>()
        body["nickname"] = nickname
        val observable = api.validateNickname(body).subscribeOn(Schedulers.io())
        val mapOne = FunctionAdapter(20, NicknameCheckExtractor)
        val first = observable.map(mapOne)
        val converter = ResponseConverter(8)
        val converted = first.map(converter)
        val mapper = MappingFunction(8, NicknameCheckMapper)
        return converted.map(mapper)
    }

    override fun setNickname(nickname: String): Single<*> {
        val api = remote.api
        val body = HashMap<String, String>()
        body["nickname"] = nickname
        val observable = api.updateNickname(body).subscribeOn(Schedulers.io())
        val mapOne = FunctionCallbackAdapter(10, NicknameUpdateExtractor)
        val first = observable.map(mapOne)
        val converter = Mapper(18)
        val converted = first.map(converter)
        // Saver gets the converted value ahead of the final mapping, same order as in loadUser.
        val saver = ConsumerCallback(12, NicknameSaver(this))
        val saved = converted.doOnSuccess(saver)
        val mapper = MappingFunction(14, NicknameUpdateMapper)
        return saved.map(mapper)
    }
}
