package unnamed

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class NebulaTalkChatGateway : ChatGateway {

    /**
     * Must be assigned before any member is used, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nebulatalkUseCase: RepositoryWrapper

    override fun isAuthorized(): Boolean = nebulatalkUseCase.repository.isInstructionsEnabled

    /** The topics load whole: no page is kept to forget. */
    override fun reset() = Unit

    override fun toggleLike(topicId: String): Disposable {
        return nebulatalkUseCase.repository.likeTopic(topicId)
            .subscribe({}, {})
    }

    override fun request(
        request: ChatRequest,
        withTags: Boolean,
        onTopics: (NebulatalkTopicPage) -> Unit,
        onTags: ((List<IdValuePair>?) -> Unit)?,
        onError: (Throwable) -> Any?
    ): Disposable {
        // zip hands both results over together: the tags only when withTags is set.
        val tags: Single<List<IdValuePair>> = if (withTags) {
            nebulatalkUseCase.repository.loadTags()
        } else {
            Single.just(emptyList())
        }

        // Waits for every source, and any single failure goes to error instead. Callbacks run on
        // the main thread, the tags first (the topics' tag row is built from them).
        return Single.zip(nebulatalkUseCase.repository.getTopics(request), tags) { topics, tagList -> topics to tagList }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (topics, tagList) ->
                    if (withTags) onTags?.invoke(tagList)
                    onTopics(topics)
                }, { onError(it) }
            )
    }

    override fun refresh() = nebulatalkUseCase.repository.disableInstructions()

}
