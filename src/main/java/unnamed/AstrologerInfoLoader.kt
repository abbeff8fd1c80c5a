package unnamed

/**
 * Fetches the astrologer for a key and reports the outcome through the given success and error
 * handlers.
 */
class AstrologerInfoLoader : SessionFactory {
    lateinit var astrologerUseCase: AstrologerLoader

    override fun create(
        key: String, onSuccess: OfferDetailsSuccessHandler, onError: AstrologerOfferErrorHandler
    ): n82<*> {
        val astrologer = astrologerUseCase.repository.fetchAstrologer(key)
        val scheduled = SchedulerCalls.scheduleSource(astrologer, astrologer, bd.a())
        val observer = n82(onSuccess::handle, onError::handle)
        scheduled.b(observer)
        // The observer is returned so the caller keeps a handle on the running request.
        return observer
    }
}
