package unnamed

interface SubscriptionView2 : BaseView {

    /**
     * The only operation this view adds to BaseView.
     */
    fun showSubscription(screen: ScreenEvent)
}
