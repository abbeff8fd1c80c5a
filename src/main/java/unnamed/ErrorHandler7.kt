/*
 * Error callback that runs and clears the presenter's pending action, hides loading, and sets
 * isAttached to false.
 */
package unnamed

class ErrorHandler7(private val presenter: PaymentPresenter) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        it.message
        val pro = presenter
        pro.pendingAction?.invoke()
        pro.pendingAction = null
        pro.router.hideLoading()
        pro.isAttached = false
    }
}
