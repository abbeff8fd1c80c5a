/*
 * Backs a zodiac paywall. buildSections fetches products by id, handleEvent registers a purchase
 * request whose result is turned into calls on the current OfferEventListener, and getSource and
 * resolve map the user's zodiac sign to a plan. The view is nullable, so results that arrive while
 * no listener is set are dropped.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ZodiacPurchasePresenter : PaywallContract {

    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    lateinit var billingManager: RoomStore

    lateinit var userUseCase: UserInteractor

    var view: OfferEventListener? = null

    override fun attachView(view: Any) {
        // The cast throws ClassCastException if the object is not an OfferEventListener.
        this.view = view as OfferEventListener
    }

    override fun setListener(listener: OfferEventListener?) {
        view = listener
    }

    override fun buildSections(
        isPremium: List<String>,
        offerStatus: SpecialOfferStateMapper
    ): Disposable {
        // Product details are queried for the given list and delivered on the main scheduler to
        // offerStatus. Errors go to RxJavaPlugins.onError.
        val case = billingManager.getRoomsByIds(isPremium)
        val scheduled = case.observeOn(AndroidSchedulers.mainThread())

        return scheduled.subscribe(offerStatus)
    }

    override fun handleEvent(product: PriceInfo, onClick: ScreenDestination) {

        class PurchaseResultHandler : Function1<ActionResult, Unit> {
            override fun invoke(action: ActionResult) {
                // Each result type maps to one view call except TransactionResult, which triggers
                // none.
                when (action) {
                    is ActionResult.FailureResult -> view?.onPurchased(action.error)
                    is ActionResult.TypedResult -> view?.showError(action.type)
                    ActionResult.EmptyResult -> view?.onViewShown()
                    is ActionResult.TransactionResult -> Unit
                }
            }
        }

        val xl = PageRequest(product, onClick, PurchaseResultHandler())
        billingManager.registerListener(xl)
    }

    override fun getSource(): Zodiac {
        // Throws NullPointerException if there is no user or no sign, and IllegalArgumentException
        // if the sign's name has no matching Zodiac constant.
        return Zodiac.valueOf(userUseCase.getUser()!!.zodiacSignType!!.name)
    }

    override fun resolve(zodiac: Zodiac): PlanResult {
        return zodiacSignUseCase.getPlan(zodiac)
    }
}
