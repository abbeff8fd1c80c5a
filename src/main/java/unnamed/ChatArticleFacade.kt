package unnamed

class ChatArticleFacade : RemoteClient {
    lateinit var articlesUseCase: RepositoryHolder7

    lateinit var premiumUseCase: RepositoryHolder5

    lateinit var userUseCase: UserInteractor
    lateinit var astrologerChatUseCase: HoroscopeFacade

    /**
     * Subscribes at once and delivers on the main thread; the returned ChatFlow is the live
     * subscription.
     */
    override fun createRequest(astrologerId: String, requestHandler: ProfileSaveAction): ChatFlow {
        val horoscopes = astrologerChatUseCase.loadHoroscopes(astrologerId)
        val scheduled = RxHelpers.applyScheduler(horoscopes, horoscopes, UiSchedulers.main())
        val observer = ChatFlow(ResultMapper(1, requestHandler), ErrorConsumers.DEFAULT)
        scheduled.subscribe(observer)
        return observer
    }

    /**
     * Fetches articles by requestId and id; results go through PageMapper, errors to publisher.
     */
    override fun createStream(id: String, requestId: Int, offset: PageCallback, publisher: PageErrorCallback): ChatFlow {
        val articles = articlesUseCase.repository.fetch(requestId, id)
        val scheduled = RxHelpers.applySchedulerTo(articles, articles, UiSchedulers.main())
        val observer = ChatFlow(ResultMapper(0, PageMapper(offset)), ResultWrapper(9, ThrowableHandler4(publisher)))
        scheduled.subscribe(observer)
        return observer
    }

    /**
     * Sends body to id; success goes to ratingHandler, failure to errorHandler, on the main
     * thread.
     */
    override fun createUpload(body: String, id: String, ratingHandler: ResultHandler2, errorHandler: ErrorCallback9): ChatFlow {
        val upload = articlesUseCase.repository.send(id, body)
        val scheduled = RxHelpers.applySchedulerTo(upload, upload, UiSchedulers.main())
        val observer = ChatFlow(ResultConverter(29, ClickHandlerWrapper(ratingHandler)), ResultWrapper(8, ErrorCallbackWrapper4(errorHandler)))
        scheduled.subscribe(observer)
        return observer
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
