package unnamed

class ZodiacPurchasePresenter : PaywallContract {

    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    lateinit var billingManager: RoomStore

    lateinit var userUseCase: UserInteractor

    var view: OfferEventListener? = null

    override fun attachView(view: Any) {
        // Throws ClassCastException if the view is not an OfferEventListener.
        this.view = view as OfferEventListener
    }

    override fun buildSections(
        isPremium: List<yy7>?,
        offerStatus: SpecialOfferStateMapper
    ): ChatFlow<*> {
        // Product details are queried for the given list and delivered on the main scheduler to
        // offerStatus. Errors go to StreamDefaults.onError.
        val case = billingManager.queryProductDetails(isPremium)
        val scheduled = SchedulerExtensions.observeSingleOnMain(case, case, UiSchedulers.main())

        val subscribe = ChatFlow(IndexedHandler(12, offerStatus), StreamDefaults.onError)
        scheduled.subscribe(subscribe)
        return subscribe
    }

    override fun handleEvent(product: yy7, onClick: ScreenDestination) {

        // Each result reaches the view only while one is attached. With a null view the result is
        // dropped silently.
        class PurchaseResultHandler : Function1<ActionResult, Unit> {
            override fun invoke(action: ActionResult) {
                when (action) {
                    is ActionResult.FailureResult -> view?.showFailure(action.error)
                    is ActionResult.TypedResult -> view?.showResult(action.type)
                    ActionResult.EmptyResult -> view?.showEmpty()
                }
            }
        }

        val xl = PageRequest(product, onClick, PurchaseResultHandler())
        billingManager.registerListener(xl)
    }

    override fun getSource(): Zodiac {
        return userUseCase.userRepository.currentZodiac()
    }

    override fun resolve(zodiac: Zodiac): PlanResult {
        return zodiacSignUseCase.getPlan(zodiac)
    }
}
