package unnamed

open class ChatRoomLoader : ChatLoader {

    lateinit var nebulatalkUseCase: NebulatalkUseCase

    /**
     * Success goes to messageBus together with params, and errors go to handler. It returns the
     * same observer it attached.
     */
    final override fun create(params: LocalRoomParams, messageBus: ChatMessageBus, handler: NebulalkErrorHandler): n82<*> {
        val single = nebulatalkUseCase.repository.getLocalRoom(params)
        val observedSingle = RxCalls.observeOn(single, single, bd.a())

        val onSuccess = { result: Any? -> messageBus.updateState(result, params) }
        val onError = { error: Throwable -> handler.handleError(error) }
        val observer = n82(onSuccess, onError)
        observedSingle.b(observer)
        return observer
    }
}
