package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The chats list's router over the main activity: a chat opens over it; the balance opens as the
 * catalog's does; leaving the list (back, or for the other astrologers) pops it. The match quiz is
 * not in the build, so it opens nothing, as in the catalog.
 */
class ChatsRouter : ChatRouter {

    lateinit var activity: MainActivity
    lateinit var screen: Fragment
    lateinit var balance: BalancePopupRouter

    override fun openChat(context: ChatContext, chat: AstrologerChatData) {
        FragmentUtils.addFragmentAnimated(activity, AstrologerChatFlowFragment.Factory.newInstance(context, chat, null), R.id.mainContainer, true)
    }

    override fun openBalance(context: AddContextSource.BalancePage.BalancePageContext) {
        balance.openBalance(context, true)
    }

    override fun openOtherChats() = close()

    override fun openQuiz() {
    }

    override fun showInactive() {
    }

    override fun showError() = close()

    override fun close() {
        if (screen.isAdded && screen.parentFragmentManager === activity.supportFragmentManager) {
            FragmentUtils.popActivityFragment(activity)
        }
    }

    override fun topFragment(): Fragment? = activity.supportFragmentManager.fragments.lastOrNull()
}
