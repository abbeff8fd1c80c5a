package unnamed

class ResetEmptyStateAction(
    private val owner: CompatibilityPresenter2,
    private val state: NavigationState
) : () -> Unit {

    override fun invoke() {
        // state.index must be a PartnerItem or the cast throws.
        owner.router.setState(
            PartnerInvitation.Factory.InvitationType.Empty,
            state.index as PartnerItem
        )
    }
}
