/*
 * Closes the payment screen through the router, then reports Dismiss to the presenter's result
 * callback if one is set.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0

class DismissAction3(private val presenter: PaymentPresenter) : Function0<Unit> {

    override fun invoke() {
        presenter.router.dismiss()
        presenter.resultCallback?.invoke(FragmentTransitionHost.TransitionTarget.Dismiss)
    }
}
