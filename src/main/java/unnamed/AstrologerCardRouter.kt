package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.astrologer.Astrologer
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Where the astrologers lists send a tap on an astrologer's card (AstrologerActionManagerImpl):
 * the chat with them, their video, or their profile; each opens over the main activity.
 */
class AstrologerCardRouter : PurchaseView {

    lateinit var activity: MainActivity

    override fun showPurchaseResult(invoice: ChatContext, model: AstrologerChatData) {
        showInMainActivity(activity, AstrologerChatFlowFragment.Factory.newInstance(invoice, model, null), true)
    }

    override fun showMessage(message: String, allowed: AstrologerHowToVideoFragment.ParentSource) {
        showInMainActivity(activity, AstrologerHowToVideoFragment.AstrologerHowToVideoFactory.newInstance(message, allowed), true)
    }

    /** The astrologer's profile, opened from the astrologers list. */
    override fun showPaywall(room: Astrologer) {
        val profile = AstrologerProfileFragment().apply {
            arguments = bundleOf("astrologer" to room, "fromAstrologers" to true, "fromChat" to false)
        }
        showInMainActivity(activity, profile, true)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
