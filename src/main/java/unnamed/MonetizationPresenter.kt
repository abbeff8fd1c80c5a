package unnamed

class MonetizationPresenter : SubscriptionApi {

    /**
     * All three use cases must be injected before any method is called.
     */
    lateinit var billingManager: RoomStore

    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    lateinit var astrologerUseCase: AstrologerUseCase

    override fun saveToken(token: String) = deepMonetizationUseCase.repository.saveToken(token)

    override fun fetchProfile(astrologer: AstrologerOfferData): ConsumerObserver<*> {
        val request = astrologerUseCase.repository.getAstrologer(astrologer)
        val scheduled = RxThreading.observeOn(request, request, MainSchedulers.main())
        // Only AstrologerBindingState.Data yields an astrologer; every other state maps to null.
        return MappedSingle(scheduled) {
            (it as? AstrologerBindingState.Data)?.astrologer
        }.subscribe()
    }

    override fun sendMessages(
        list: List<Any>,
        iv: DetailsListHandler,
    ): ConsumerObserver<*> {
        val request = billingManager.getRoomsByIds(list)
        val scheduled = RxThreading.observeListOn(request, request, MainSchedulers.main())
        // The room list reaches iv on the main scheduler. Errors go to the shared default handler.
        val observer = ConsumerObserver<List<RoomItem>>({iv(it)}, ConsumerDefaults.ON_ERROR)
        scheduled.subscribe(observer)
        return observer
    }

    override fun bindData(type: ReadingType2) = deepMonetizationUseCase.repository.bindData(type)

}
