package unnamed

class SendNavigationAction(
    private val presenter: CompatibilityTabPresenter,
    private val action: PartnerItem,
) : () -> Unit {

    override fun invoke() {
        // The locked report's unlock offer, as a tap on the report opens it.
        presenter.router.navigate(
            ScreenEvent.UnlockEvent(CompatibilityUnlockReportFragment.UnlockOption.BuyAndInvite, action)
        )
    }
}
