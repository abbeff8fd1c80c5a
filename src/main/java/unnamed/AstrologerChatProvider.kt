package unnamed

/**
 * Sends the load from astrologerChatUseCase.repository to the two callbacks through one ChatFlow
 * observer.
 */
class AstrologerChatProvider : RequestHandler {
    lateinit var astrologerChatUseCase: HoroscopeFacade

    override fun handle(
        onSuccess: IntegerLambdaType,
        onError: BooleanCallback,
    ): ChatFlow<*> {
        val request = astrologerChatUseCase.repository.load()
        val scheduled = SchedulerUtils.applyScheduler(request, request, bd.a())
        val observer = ChatFlow<Any>(
            ResultHandler(10, ChatSuccessForwarder(onSuccess)),
            ErrorCallback5(22, ChatErrorForwarder(onError)),
        )
        // The observer is returned after subscribing, so the caller holds this subscription's
        // handle.
        scheduled.b(observer)
        return observer
    }
}
