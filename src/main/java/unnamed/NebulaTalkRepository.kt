package unnamed

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class NebulaTalkRepository : ChatApi2 {

    lateinit var nebulatalkUseCase: NebulaTalkUseCase

    var view: SessionCallback? = null

    override fun getSessionToken(): String {
        return nebulatalkUseCase.getValue()
    }

    /**
     * isSession picks the primary endpoints; false picks the "Other" variants. Both requests must
     * succeed for MessageSentCallback to run.
     */
    override fun sendChatMessage(
        isUser: Boolean,
        showErrorMessage: Boolean,
        message: String?,
        isSession: Boolean,
        session: ChildRef
    ): Disposable {
        val parent = session.parentId
        val requestLoaders: List<Single<*>> = when (isSession) {
            true -> listOf(
                nebulatalkUseCase.repository.chatMessagesFor(parent),
                nebulatalkUseCase.repository.sendMessageTo(session)
            )
            false -> listOf(
                nebulatalkUseCase.repository.chatMessagesForOther(parent),
                nebulatalkUseCase.repository.sendMessageToOther(session)
            )
        }
        // zip keeps list order, so the message list comes first and the send result second. A
        // non-Response result throws inside the zipper and reaches ErrorHandler.
        return Single.zip(requestLoaders) { response ->
            response.map { r -> r as Response<*> }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MessageSentCallback(this, isUser, message),
                ErrorHandler(this, showErrorMessage)
            )
    }

    /**
     * isSession false reads the cached topics. The result is discarded, and without an error
     * consumer, failures go to the RxJavaPlugins error handler.
     */
    override fun fetchChatTopics(id: String, isSession: Boolean): Disposable {
        val request = when (isSession) {
            true -> nebulatalkUseCase.repository.topicsById(id)
            false -> nebulatalkUseCase.repository.topicsByIdCached(id)
        }
        return request.observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * Same pattern as fetchChatTopics, with a cached variant when isSession is false.
     */
    override fun fetchAstrologerChats(id: String, isSession: Boolean): Disposable {
        val request = when (isSession) {
            true -> nebulatalkUseCase.repository.astrologerChats(id)
            false -> nebulatalkUseCase.repository.astrologerChatsCached(id)
        }
        return request.observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    override fun fetchChatHistory(id: String, isSession: Boolean): Disposable {
        val request = when (isSession) {
            true -> nebulatalkUseCase.repository.chatHistoryFor(id)
            false -> nebulatalkUseCase.repository.chatHistoryForOther(id)
        }
        // Results and errors are delivered on the main thread.
        return request.observeOn(AndroidSchedulers.mainThread()).subscribe(
            HistoryLoader(this, id),
            ErrorReporter4(this)
        )
    }

    override fun attachView(view: Any) {
        // Throws ClassCastException if view is not a SessionCallback.
        this.view = view as SessionCallback
    }
}
