package unnamed

class SubscriptionActionRunner(
    private val subscriptionHolder: OnboardingPresenter4
) : () -> Unit {

    /**
     * Only closes the holder's router; nothing else runs.
     */
    override fun invoke() {
        subscriptionHolder.router.dismiss()
    }

}
