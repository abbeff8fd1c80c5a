package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentEntity
import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.data.source.preferences.NebulatalkPreferences
import genesis.nebula.data.source.remote.api.response.BaseResponse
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

    override fun createPost(post: NewNebulatalkPost): RxSingle<*> {
        val source = remote
        val entity = post.map()
        // Remote calls subscribe on the IO scheduler so the request leaves the caller's thread;
        // each result then passes through an extractor and a mapper in that order.
        val observable = source.api.createPost(entity.createMultiPartRequest()).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionCallbackAdapter(11, CreatePostExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingAction(25, CreatePostMapper)
        return RxSingle(first, mapper)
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

    override fun requestPasswordReset(id: String): ConvertedSingle<*> {
        val observable = remote.api.likeComment(id).subscribeOn(SchedulerHolder.IO)
        val consumer = Mapper(6)
        return ConvertedSingle(observable, consumer)
    }

    override fun getReplies(request: NebulatalkRepliesRequest): RxSingle<*> {
        val source = remote
        val entity = request.map()
        val observable = source.api.getReplies(entity.parentId, entity.body.createRequestParams())
            .subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionAdapter(19, RepliesExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingFunction(9, RepliesMapper)
        return RxSingle(first, mapper)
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

    override fun getTopicComments(request: NebulatalkTopicCommentsRequest): RxSingle<*> {
        val source = remote
        val entity = request.map()
        val observable = source.api.getTopicComments(entity.uuid, entity.body.createRequestParams())
            .subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionAdapter(24, TopicCommentsExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingAction(24, TopicCommentsMapper)
        return RxSingle(first, mapper)
    }

    /**
     * Passing null clears the selection, the same state clearSession leaves.
     */
    override fun setSelectedTagIds(ids: ArrayList<String>?) {
        cache.selectedTagIds = ids
    }

    override fun getPost(id: String?): RxSingle<*> {
        val observable = remote.api.getPost(id).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionCallbackAdapter(8, PostExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingAction(20, PostMapper)
        return RxSingle(first, mapper)
    }

    /**
     * Resets only cached tag state; preferences are untouched, so user, nickname and isLoggedIn
     * survive this call.
     */
    override fun clearSession() {
        cache.tags = emptyList()
        cache.selectedTagIds = null
    }

    override fun loadUser(): RxSingle<*> {
        val source = remote
        // The current user id is read from preferences at call time and may be null.
        val id = userId
        val observable = source.api.getUser(id).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionCallbackAdapter(4, UserExtractor)
        val first = RxSingle(observable, mapOne)
        // The saver receives the extracted value ahead of the final mapping; loadGuestUser has no
        // such step.
        val saver = ConsumerAdapter(18, UserSaver(this))
        val saved = SingleSideEffect(first, saver)
        val mapper = MappingAction(18, LoadUserMapper)
        return RxSingle(saved, mapper)
    }

    override fun cancelSubscription(uuid: String): ConvertedSingle<*> {
        val observable = remote.api.likeFeedComment(uuid).subscribeOn(SchedulerHolder.IO)
        val consumer = Mapper(5)
        return ConvertedSingle(observable, consumer)
    }

    override fun loadConfig(): RxSingle<*> {
        val observable = remote.api.getConfig().subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionCallbackAdapter(6, ConfigExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingAction(21, ConfigMapper)
        return RxSingle(first, mapper)
    }

    override fun getPostComments(request: NebulatalkPostCommentsRequest): RxSingle<*> {
        val source = remote
        val entity = request.map()
        val observable = source.api.getPostComments(entity.uuid, entity.params.createRequestParams())
            .subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionCallbackAdapter(5, PostCommentsExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingFunction(11, PostCommentsMapper)
        return RxSingle(first, mapper)
    }

    /**
     * Returns the scheduled API response as is, with no extraction or mapping.
     */
    override fun removePost(id: String): ScheduledSingle<*> =
        remote.api.removePost(id).subscribeOn(SchedulerHolder.IO)

    override fun loadGuestUser(): RxSingle<*> {
        // A null id requests the user without the stored id; the result is not saved, unlike
        // loadUser.
        val observable = remote.api.getUser(null).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionCallbackAdapter(4, UserExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingFunction(7, GuestUserMapper)
        return RxSingle(first, mapper)
    }

    override fun removeComment(id: String): ScheduledSingle<*> =
        remote.api.removeComment(id).subscribeOn(SchedulerHolder.IO)

    override fun postComment(comment: NewNebulatalkComment): RxSingle<*> {
        val source = remote
        val entity = comment.map()
        // The target endpoint depends on whether the comment belongs to a topic or a post and whether it is a reply
        val request: BaseSingle<BaseResponse<NebulatalkCommentEntity>> =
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
        val observable = request.subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionCallbackAdapter(9, NewCommentExtractor)
        val first = RxSingle(observable, mapOne)
        val converter = Mapper(17)
        val converted = ConvertedSingle(first, converter)
        val mapper = MappingAction(19, NewCommentMapper)
        return RxSingle(converted, mapper)
    }

    override fun getUserFeed(id: String?): RxSingle<*> {
        val source = remote
        val currentUserId = userId
        // Sends both the requested feed owner id, possibly null, and the current user's id.
        val observable = source.api.getUserFeed(id, currentUserId).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionAdapter(22, UserFeedExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingFunction(10, UserFeedMapper)
        return RxSingle(first, mapper)
    }

    override fun getTopics(params: NebulatalkTopicsRequestParams): RxSingle<*> {
        val source = remote
        val entity = params.map()
        val observable = source.api.getTopics(entity.createQueryParams()).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionAdapter(21, TopicsExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingFunction(12, TopicsMapper)
        return RxSingle(first, mapper)
    }

    override fun loadBackground(): ObservableFlow<*> {
        val preferences = preferences
        return ObservableFlow(RuleLoaderTask(preferences, 28))
    }

    override fun checkEmail(post: String?): RxSingle<*> {
        val observable = remote.api.getFeedComment(post).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionCallbackAdapter(7, NebulatalkCommentExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingAction(23, CommentMapper)
        return RxSingle(first, mapper)
    }

    override val userId: String?
        get() = preferences.userId

    override fun getNestedReplies(request: NebulatalkRepliesRequest): RxSingle<*> {
        val source = remote
        val entity = request.map()
        val observable = source.api.getNestedReplies(entity.parentId, entity.body.createRequestParams())
            .subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionAdapter(25, NestedRepliesExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingAction(22, NestedRepliesMapper)
        return RxSingle(first, mapper)
    }

    override val isLoggedIn: Boolean
        get() {
            // Either a stored nickname or a stored user counts as logged in.
            val string = preferences.sharedPreferences.getString("nicknameKey", null)
            return (string != null) || preferences.user != null
        }

    override fun likePost(id: String): ConvertedSingle<*> {
        val observable = remote.api.likePost(id).subscribeOn(SchedulerHolder.IO)
        val consumer = Mapper(4)
        return ConvertedSingle(observable, consumer)
    }

    override fun getFeed(params: NebulatalkFeedRequestParams): RxSingle<*> {
        val source = remote
        val entity = params.map()
        val observable = source.api.getFeed(entity.createQueryParams()).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionAdapter(23, FeedExtractor)
        val first = RxSingle(observable, mapOne)
        val mapper = MappingFunction(13, FeedMapper)
        return RxSingle(first, mapper)
    }

    override fun followTopic(uuid: String): ConvertedSingle<*> {
        val observable = remote.api.followTopic(uuid).subscribeOn(SchedulerHolder.IO)
        val converter = ResponseConverter(5)
        return ConvertedSingle(observable, converter)
    }

    override fun unlikePost(uuid: String): ConvertedSingle<*> {
        val observable = remote.api.unlikePost(uuid).subscribeOn(SchedulerHolder.IO)
        val consumer = Mapper(7)
        return ConvertedSingle(observable, consumer)
    }

    override val user: NebulatalkUser?
        get() = preferences.user?.map()

    override fun unfollowTopic(uuid: String): ConvertedSingle<*> {
        val observable = remote.api.unfollowTopic(uuid).subscribeOn(SchedulerHolder.IO)
        val converter = ResponseConverter(3)
        return ConvertedSingle(observable, converter)
    }

    override fun hidePost(uuid: String): ConvertedSingle<*> {
        val observable = remote.api.hidePost(uuid).subscribeOn(SchedulerHolder.IO)
        val converter = ResponseConverter(4)
        return ConvertedSingle(observable, converter)
    }

    override val isInstructionsEnabled: Boolean
        get() = preferences.sharedPreferences.getBoolean("isNebulatalkInstructionsEnabledKey", true)

    override fun reportPost(uuid: String): ScheduledSingle<*> =
        remote.api.reportPost(uuid).subscribeOn(SchedulerHolder.IO)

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

    override fun validateNickname(nickname: String): RxSingle<*> {
        val api = remote.api
        // Request body is a one-entry map under the key "nickname"; setNickname sends the same
        // shape.
        val body = HashMap<String, String>()
        body["nickname"] = nickname
        val observable = api.validateNickname(body).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionAdapter(20, NicknameCheckExtractor)
        val first = RxSingle(observable, mapOne)
        val converter = ResponseConverter(8)
        val converted = ConvertedSingle(first, converter)
        val mapper = MappingFunction(8, NicknameCheckMapper)
        return RxSingle(converted, mapper)
    }

    override fun setNickname(nickname: String): RxSingle<*> {
        val api = remote.api
        val body = HashMap<String, String>()
        body["nickname"] = nickname
        val observable = api.updateNickname(body).subscribeOn(SchedulerHolder.IO)
        val mapOne = FunctionCallbackAdapter(10, NicknameUpdateExtractor)
        val first = RxSingle(observable, mapOne)
        val converter = Mapper(18)
        val converted = ConvertedSingle(first, converter)
        // Saver gets the converted value ahead of the final mapping, same order as in loadUser.
        val saver = ConsumerCallback(12, NicknameSaver(this))
        val saved = SingleSideEffect(converted, saver)
        val mapper = MappingFunction(14, NicknameUpdateMapper)
        return RxSingle(saved, mapper)
    }
}
