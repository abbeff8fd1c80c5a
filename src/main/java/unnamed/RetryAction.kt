package unnamed

class RetryAction(private val viewModel: BasePaywallPresenter<Closeable2, PremiumRouter, MainNavigator>) : () -> Unit {
    override fun invoke() {
        // Delegates directly to the router.
        viewModel.router.retry()
    }
}
