/*
 * Loads billing products on the Android main thread and forwards purchase results to an optional
 * attached view; billingManager and deepMonetizationUseCase are lateinit and must be set before
 * use.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PurchaseController : ReportsView {
    var view: ChatListView3? = null
    lateinit var billingManager: RoomStore
    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    override fun attachView(view: Any?) {
        this.view = view as ChatListView3?
    }

    override fun buildItems(params: List<Any>): Disposable {
        val flow = billingManager.loadProducts(params).observeOn(AndroidSchedulers.mainThread())
        val callback = CallbackAdapter2(this, 9)
        // The caller owns the returned Disposable and disposes it to stop delivery.
        return flow.subscribe(callback)
    }

    override fun bindFilters(product: BillingProduct, offer: OfferAction) {
        // FailureResult goes to showItem, TypedResult to showError and EmptyResult to showEmpty;
        // other results, or no attached view, do nothing.
        val request = PageRequest(product, offer) { result ->
            when (result) {
                is ActionResult.FailureResult -> view?.showItem(result.error)
                is ActionResult.TypedResult -> view?.showError(result.type)
                ActionResult.EmptyResult -> view?.showEmpty()
                else -> Unit
            }
        }
        billingManager.registerListener(request)
    }

    override fun setLoading(loading: Boolean) {
        deepMonetizationUseCase.repository.setLoading(loading)
    }

    override fun setEnabled(isEnabled: Boolean) {
        deepMonetizationUseCase.repository.setEnabled(isEnabled)
    }
}
