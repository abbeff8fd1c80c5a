/*
 * Reacts to the outcome of a billing action for one purchase request. A transaction result is
 * confirmed with the repository using its transaction id and the request's product id, and success
 * or failure reaches the presenter on the main thread. A typed result goes to handleResult with a
 * message naming its type's class. Any other result is ignored.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Lambda

class BillingPurchaseHandler2(
    val presenter: BillingPresenter,
    val params: PurchaseRequester.PurchaseRequest
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        with(presenter) {
            when (val result = p1 as ActionResult) {
                is ActionResult.TransactionResult -> {
                    val transaction = PaymentTransaction(
                        result.transactionId,
                        params.productId
                    )

                    // onPurchaseSuccess is called only after confirmTransaction completes, not
                    // when the billing result first arrives.
                    val disposable = navigator.repository.confirmTransaction(transaction)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { onPurchaseSuccess(params, result.transactionId) },
                            { onPurchaseError(it) }
                        )
                    compositeDisposable?.add(disposable)
                }
                is ActionResult.TypedResult -> handleResult(
                    result.type, "Billing error ${result.type.javaClass.name}"
                )
                // A cancelled or pending purchase leaves the screen as it is.
                else -> Unit
            }
        }
    }
}
