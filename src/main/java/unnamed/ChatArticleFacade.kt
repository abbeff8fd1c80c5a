/*
 * Implements RemoteClient by turning use-case streams into callbacks. Each create method builds a
 * stream, moves delivery to the Android main thread with observeOn and subscribes immediately, so
 * the caller cancels work by disposing the returned value. The properties read the use cases again
 * on every access instead of caching. All four lateinit use cases must be assigned before any
 * member is used, or access throws UninitializedPropertyAccessException.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ChatArticleFacade : RemoteClient {
    lateinit var articlesUseCase: ArticlesRepositoryImpl

    lateinit var premiumUseCase: RepositoryHolder5

    lateinit var userUseCase: UserInteractor
    lateinit var astrologerChatUseCase: HoroscopeFacade

    /**
     * Subscribes at once and delivers on the main thread; the returned Disposable is the live
     * subscription.
     */
    override fun createRequest(astrologerId: String, requestHandler: ProfileSaveAction): Disposable {
        val horoscopes = astrologerChatUseCase.loadHoroscopes(astrologerId)
        val scheduled = horoscopes.observeOn(AndroidSchedulers.mainThread())
        // A result that is not an OptionItem, and any error, both reach the handler as null.
        return scheduled.subscribe({ requestHandler(it as? OptionItem) }, { requestHandler(null) })
    }

    override fun createStream(id: String, requestId: Int, offset: StreamListener, publisher: StreamErrorListener): Disposable {
        val articles = articlesUseCase.fetch(requestId, id)
        val scheduled = articles.observeOn(AndroidSchedulers.mainThread())
        // Errors reach publisher only through a ThrowableHandler4 wrapper, built fresh for each
        // error.
        return scheduled.subscribe({ offset(it) }, { ThrowableHandler4(publisher)(it) })
    }

    override fun createUpload(body: String, id: String, ratingHandler: ArticleCommentResultHandler, errorHandler: CommentSendErrorCallback): Disposable {
        val upload = articlesUseCase.send(id, body)
        val scheduled = upload.observeOn(AndroidSchedulers.mainThread())
        // Success and failure are each wrapped before the handlers run, so neither handler is
        // called directly.
        return scheduled.subscribe({ ClickHandlerWrapper(ratingHandler)(it) }, { ErrorCallbackWrapper4(errorHandler)(it) })
    }

    override val isEnabled: Boolean
        get() = premiumUseCase.hasData()

    /**
     * A missing name becomes an empty string, while token may stay null.
     */
    override val name: String
        get() = userUseCase.userRepository.getName().orEmpty()

    override val token: String?
        get() = userUseCase.userRepository.getEmail()

    override val version: Int
        get() = astrologerChatUseCase.getCount()
}
