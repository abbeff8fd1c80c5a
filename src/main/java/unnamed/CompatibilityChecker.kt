package unnamed

class CompatibilityChecker : CompatibilityContract {
    lateinit var compatibilityUseCase: FeedInteractor

    /**
     * Returns the observer so the caller can dispose it; results arrive on the scheduler from
     * bd.a().
     */
    override fun checkCompatibility(
        id: String,
        onSuccess: DeleteActionHandler,
        onError: ShowErrorHandler
    ): ChatFlow {
        val single = compatibilityUseCase.repository.getCompatibility(id)
        val scheduler = bd.a()
        val observed = a39(single, scheduler)
        val observer = ChatFlow({ onSuccess.onDelete() }, { onError.show(it) })
        observed.b(observer)
        return observer
    }
}
