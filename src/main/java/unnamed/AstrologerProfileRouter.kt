package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.astrologer.Astrologer
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Where an astrologer's profile leads: back out of the profile, the astrologer's video, the chat
 * flow, the "notify me" options sheet (NotificationsFragment, as the twin router ScreenNavigator6
 * opens it) and the push page that the "notify me" card asks for while notifications are off.
 */
class AstrologerProfileRouter : AstrologerProfileScreenRouter {

    lateinit var activity: MainActivity

    /** The open "notify me" sheet; at most one, as a new one dismisses the last. */
    private var bottomSheet: NotificationsFragment? = null

    override fun setAstrologer(astrologerModel: Astrologer) {
        onClose()
        bottomSheet = NotificationsFragment.NotificationsFactory.newInstance(astrologerModel).also {
            it.show(activity.supportFragmentManager, NotificationsFragment::class.java.simpleName)
        }
    }

    override fun hideProgress() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun onClose() {
        bottomSheet?.dismiss()
        bottomSheet = null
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
        bottomSheet?.takeIf { it.isAdded }?.presenter?.selectOptionByType(order)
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
