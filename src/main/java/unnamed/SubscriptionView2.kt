package unnamed

interface SubscriptionView2 : FragmentHelperContract {

    /**
     * The only operation this view adds to FragmentHelperContract.
     */
    fun showSubscription(screen: ScreenEvent)
}
