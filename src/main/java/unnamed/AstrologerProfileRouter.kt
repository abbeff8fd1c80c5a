package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.astrologer.Astrologer
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Where an astrologer's profile leads: the chat with the astrologer (through the astrologers
 * lists' card actions), back out of the profile, the astrologer's video, the chat flow, and the
 * push page that the "notify me" card asks for while notifications are off.
 */
class AstrologerProfileRouter : ConsultationView2 {

    lateinit var activity: MainActivity
    lateinit var actionManager: AstrologerActionManager

    override fun setAstrologer(astrologerModel: Astrologer) {
        actionManager.showOffer(astrologerModel, ChatContext.AstrologerProfile)
    }

    override fun hideProgress() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun onClose() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun onLoaded() {
        FragmentUtils.addFragmentAnimated(
            activity,
            EnablePushScreen.newInstance(EnablePushScreen.EnablePushScreenModel(NotificationPermissionFragment.NotificationContext.AstrologerProfile)),
            R.id.mainContainer,
            true,
        )
    }

    override fun showOrder(order: ReminderOption) {
    }

    override fun showMessage(message: String, source: AstrologerHowToVideoFragment.ParentSource.SourceWithFlag) {
        showInMainActivity(activity, AstrologerHowToVideoFragment.AstrologerHowToVideoFactory.newInstance(message, source), true)
    }

    override fun showDialog(chatContext: ChatContext, chatData: AstrologerChatData) {
        showInMainActivity(activity, AstrologerChatFlowFragment.Factory.newInstance(chatContext, chatData, null), true)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
