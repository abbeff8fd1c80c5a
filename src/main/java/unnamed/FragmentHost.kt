/*
 * Lists the navigation and display actions an implementer must provide: quizzes, header action,
 * chat-list routing, paywall, error and balance page. It also exposes the underlying Fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.module.common.model.astrologer.Astrologer
import unnamed.AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext

interface FragmentHost : FragmentHelperContract {
    fun openQuiz()
    fun openMatchQuiz()
    fun openHeaderAction()
    fun navigateTo(payload: ChatlistContext, route: String?)
    fun showPaywall(payload: Astrologer)
    fun showError(message: AstrologersFragment.Args)
    fun openBalance(payload: AddContextSource.BalancePage.BalancePageContext)
    fun getFragment(): Fragment
}
