package unnamed

/**
 * Where starting a chat leads when the user cannot chat right away: the dialog of a chat that
 * costs nothing with nothing on the balance, the balance page to top up, or back out.
 */
interface AstrologerChatRouter {
    fun showDialog(actions: DialogActions)

    /** Opens the balance page; [isLiveChat]: for a live chat rather than an offline question. */
    fun openBalance(context: AddContextSource.BalancePage.BalancePageContext, isLiveChat: Boolean)

    fun close()
}
