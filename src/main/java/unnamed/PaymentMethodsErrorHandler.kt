/*
 * On a payment-methods failure, hides the loading indicator first, then passes the error to the
 * presenter's handler.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class PaymentMethodsErrorHandler(private val presenter: PaymentPresenter) : Function1<Throwable, Unit> {

    override fun invoke(failure: Throwable) {
        presenter.router.hideLoading()
        presenter.handleError(failure)
    }
}
