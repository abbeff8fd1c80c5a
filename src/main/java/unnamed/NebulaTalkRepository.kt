/*
 * Sends comment requests through the repository held by nebulatalkUseCase, picking topic-comment
 * or plain-comment endpoints by isSession, and observes results on the Android main thread.
 * sendChatMessage loads a comment and one page of its replies together and passes the pair to
 * callbacks built with this instance. Report and like requests are subscribed with no handlers.
 * Remove requests send success to ClearTokenAction and errors to RemoveCommentErrorForwarder.
 * attachView sets the view field.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class NebulaTalkRepository : NebulatalkRepliesInteractor {

    lateinit var nebulatalkUseCase: RepositoryWrapper

    var view: SessionCallback? = null

    /**
     * Read from nebulatalkUseCase.value on every access, never cached.
     */
    override val sessionToken: String?
        get() = nebulatalkUseCase.value

    override fun sendChatMessage(
        isUser: Boolean,
        showErrorMessage: Boolean,
        message: String?,
        isSession: Boolean,
        session: ChildRef
    ): Disposable {
        val parent = session.parentId
        // Both branches use the parent id and session.parent?.key, which is null when
        // session.parent is null.
        val requestLoaders: List<Single<*>> = when (isSession) {
            true -> listOf(
                nebulatalkUseCase.repository.getTopicComment(parent),
                nebulatalkUseCase.repository.getTopicCommentReplies(parent, session.parent?.key)
            )
            false -> listOf(
                nebulatalkUseCase.repository.getComment(parent),
                nebulatalkUseCase.repository.getCommentReplies(parent, session.parent?.key)
            )
        }
        // zip keeps list order, so the comment comes first and its page of replies second.
        return Single.zip(requestLoaders) { response -> response.toList() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MessageSentCallback(this, isUser, message),
                ThrowableConsumer(this, showErrorMessage)
            )
    }

    override fun fetchChatTopics(id: String, isSession: Boolean): Disposable {
        val request = when (isSession) {
            true -> nebulatalkUseCase.repository.reportTopicComment(id)
            false -> nebulatalkUseCase.repository.reportComment(id)
        }
        // With no error consumer, a failure goes to the RxJavaPlugins global error handler, as in
        // the like request below.
        return request.observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    override fun fetchAstrologerChats(id: String, isSession: Boolean): Disposable {
        val request = when (isSession) {
            true -> nebulatalkUseCase.repository.likeTopicComment(id)
            false -> nebulatalkUseCase.repository.likeComment(id)
        }
        return request.observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    override fun fetchChatHistory(id: String, isSession: Boolean): Disposable {
        val request = when (isSession) {
            true -> nebulatalkUseCase.repository.removeTopicComment(id)
            false -> nebulatalkUseCase.repository.removeComment(id)
        }
        // The removed comment's id goes into the success callback together with this instance.
        return request.observeOn(AndroidSchedulers.mainThread()).subscribe(
            ClearTokenAction(this, id),
            RemoveCommentErrorForwarder(this)
        )
    }

    override fun attachView(view: Any) {
        // A view that is not a SessionCallback throws ClassCastException here.
        this.view = view as SessionCallback
    }
}
