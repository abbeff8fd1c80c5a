package unnamed

class ResetEmptyStateAction(
    private val owner: ChoosePartnerResultPresenter,
    private val state: Pair<Credentials, PartnerItem>
) : () -> Unit {

    override fun invoke() {
        // The invited partner's report, now that the invitation went out.
        owner.router.showPurchaseResult(
            InvitationFragment.Factory.InvitationType.Empty,
            state.second
        )
    }
}
