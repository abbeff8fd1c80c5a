/*
 * Asks the presenter's router to retry whenever invoked.
 */
package unnamed

class RetryAction(private val viewModel: BasePaywallPresenter<*, *, *>) : () -> Unit {
    override fun invoke() {
        viewModel.router.onRetry()
    }
}
