package unnamed

/** The dialog's primary button: the balance page for the placement the chat was started from. */
class RouterNavigateAction(
    private val owner: AstrologerChatPresenter,
    private val placementContext: AddContextSource.BalancePage.BalancePageContext,
) : () -> Unit {
    override fun invoke() = owner.router.openBalance(placementContext, true)
}
