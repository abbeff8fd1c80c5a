package unnamed

import genesis.nebula.R
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Opens the balance page for [context] once the keyboard is down: the remote config's credit
 * packs, on the balance screen of the place the chat was started from. [kind] is the case its
 * caller names; this action has the one.
 */
class DelayedContextAction(
    private val controller: BalancePopupRouter,
    private val context: AddContextSource.BalancePage.BalancePageContext,
    private val addToBackStack: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val config = controller.viewModel ?: return
        val credits = config.balancePricingOptionConfig.credits.map { it.toBalanceCredit() }
        val balanceContext = OfferSource.BalancePage.BalanceContext.entries.firstOrNull { it.key == context.key }
        val fragment = ChatBalanceFragment.newInstance(
            ChatBalanceFragment.ChatBalancePageModel(
                credits = credits,
                isChatFree = false,
                expiration = SessionParams(balanceContext?.let { OfferSource.BalancePage(it) }),
            ),
        )
        FragmentUtils.addFragmentAnimated(controller.activity, fragment, R.id.mainContainer, addToBackStack)
    }
}
