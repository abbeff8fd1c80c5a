/*
 * Handles the tokenized payment methods loaded for a PaymentPresenter. It first cancels the
 * presenter's pending hide runnable and hides loading, then routes on whether any methods came
 * back.
 */
package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import unnamed.FragmentTransitionHost.TransitionParams

class MethodsListHandler(
    private val amount: Float,
    private val setting: TransitionParams,
    private val owner: PaymentPresenter
) : Function1<List<TokenizedMethod>, Unit> {
    override fun invoke(methods: List<TokenizedMethod>) {
        with(owner) {
            // Cancels the pending hideRunnable so it cannot fire after this result arrives.
            mainHandler.removeCallbacks(hideRunnable)
            router.hideLoading()
            when {
                // With no methods, progress is shown with the amount and tag. Otherwise a Workout
                // dialog gets the tag as name, the amount as weight, and the methods.
                methods.isEmpty() -> router.showProgress(amount, setting.tag)
                methods.isNotEmpty() -> router.showDialog(
                    Workout(
                        name = setting.tag,
                        weight = amount,
                        methods = methods
                    )
                )
            }
        }
    }
}
