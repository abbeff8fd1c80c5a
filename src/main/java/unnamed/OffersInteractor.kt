package unnamed

import genesis.nebula.model.billing.ProductDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The lifetime upsale's interactor over the billing manager (see UpsalePresenterImpl's calls): the
 * store's products for the given ids, and a product's purchase, whose bought result (FailureResult, as
 * BillingInteractorImpl reads it) reaches onSuccess and whose error reaches onError.
 */
class OffersInteractor {

    lateinit var billingManager: RoomStore

    private val disposables = CompositeDisposable()

    fun loadWithFilter(productIds: List<String>, onLoaded: (List<ProductDetails>) -> Any?) {
        disposables.add(
            billingManager.getRoomsByIds(productIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLoaded(it) }, { onLoaded(emptyList()) })
        )
    }

    fun load(product: ProductDetails, source: ScreenDestination, onSuccess: () -> Unit, onError: (BillingErrorType) -> Unit) {
        billingManager.registerListener(PageRequest(product, source) { result ->
            when (result) {
                is ActionResult.FailureResult -> onSuccess()
                is ActionResult.TypedResult -> onError(result.type)
                else -> Unit
            }
        })
    }
}
