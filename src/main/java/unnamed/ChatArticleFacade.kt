package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ChatArticleFacade : RemoteClient {
    lateinit var articlesUseCase: RepositoryHolder7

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
        return scheduled.subscribe(ResultMapper(1, requestHandler))
    }

    /**
     * Fetches articles by requestId and id; results go through PageMapper, errors to publisher.
     */
    override fun createStream(id: String, requestId: Int, offset: PageCallback, publisher: PageErrorCallback): Disposable {
        val articles = articlesUseCase.repository.fetch(requestId, id)
        val scheduled = articles.observeOn(AndroidSchedulers.mainThread())
        return scheduled.subscribe(ResultMapper(0, PageMapper(offset)), ResultWrapper(9, ThrowableHandler4(publisher)))
    }

    /**
     * Sends body to id; success goes to ratingHandler, failure to errorHandler, on the main
     * thread.
     */
    override fun createUpload(body: String, id: String, ratingHandler: ResultHandler2, errorHandler: ErrorCallback9): Disposable {
        val upload = articlesUseCase.repository.send(id, body)
        val scheduled = upload.observeOn(AndroidSchedulers.mainThread())
        return scheduled.subscribe(ResultConverter(29, ClickHandlerWrapper(ratingHandler)), ResultWrapper(8, ErrorCallbackWrapper4(errorHandler)))
    }

    /**
     * Enabled only while the premium use case reports data.
     */
    override val isEnabled: Boolean
        get() = premiumUseCase.hasData()

    override val name: String
        get() = userUseCase.userRepository.name

    override val token: String
        get() = userUseCase.userRepository.email

    override val version: Int
        get() = astrologerChatUseCase.count
}
