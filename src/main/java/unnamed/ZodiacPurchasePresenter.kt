package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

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
    ): Disposable {
        // Product details are queried for the given list and delivered on the main scheduler to
        // offerStatus. Errors go to RxJavaPlugins.onError.
        val case = billingManager.queryProductDetails(isPremium)
        val scheduled = case.observeOn(AndroidSchedulers.mainThread())

        return scheduled.subscribe(IndexedHandler(12, offerStatus))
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
