package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.astrologer.Astrologer
import unnamed.AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Where the Astrologers tab's catalog leads: a category's full list, the favourites (the header's
 * action), an astrologer's profile, the balance, the user's chats; each opens over the main activity.
 * The catalog's first open can offer the match quiz (its welcome). The match quiz's banner and the
 * free-minutes trial screen are not in the build yet, so they open nothing.
 */
class AstrologersCategoriesRouter : AstrologersRouter, SelectableView {

    lateinit var activity: MainActivity
    lateinit var screen: Fragment
    lateinit var balance: BalancePopupRouter

    override fun openQuiz() {
        showInMainActivity(activity, QuizWelcomeFragment(), true)
    }

    override fun openMatchQuiz() {
    }

    override fun navigateTo(payload: ChatlistContext, route: String?) {
        showInMainActivity(activity, ChatsFragment.create(route, payload, true), true)
    }

    override fun showOption(option: ScreenKey.AskNebulaTrial.TrialSource, selected: ScreenType2) {
    }

    override fun openHeaderAction() {
        showInMainActivity(activity, AstrologersFavouriteFragment(), true)
    }

    override fun showPaywall(payload: Astrologer) {
        val profile = AstrologerProfileFragment().apply {
            arguments = bundleOf("astrologer" to payload, "fromAstrologers" to true, "fromChat" to false)
        }
        showInMainActivity(activity, profile, true)
    }

    override fun showError(message: AstrologersFragment.Args) {
        showInMainActivity(activity, AstrologersFragment.create(message), true)
    }

    override fun openBalance(payload: AddContextSource.BalancePage.BalancePageContext) {
        balance.openBalance(payload, true)
    }

    override fun getFragment(): Fragment = screen

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
