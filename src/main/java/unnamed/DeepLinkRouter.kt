package unnamed

interface DeepLinkRouter : FragmentHelperContract {

    /**
     * The only operation this view adds to FragmentHelperContract.
     */
    fun showSubscription(screen: ScreenEvent)
}
