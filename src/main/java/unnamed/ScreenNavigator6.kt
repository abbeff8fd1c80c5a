/*
 * Carries out navigation for the astrologer profile screen. Most screens are added to the main
 * activity with animation and a back-stack entry, all in the same container id, while review
 * details replace a child container of the profile fragment. It keeps at most one
 * NotificationsFragment bottom sheet: showPaywall replaces it, showDialog passes data to it, and
 * onDismiss clears it. Both lateinit properties must be set before any method that uses them, or
 * access throws.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity

class ScreenNavigator6 : ScreenCallbacks2 {

    /**
     * The profile fragment whose child container receives review details.
     */
    lateinit var context: AstrologerProfileFragment2

    lateinit var activity: MainActivity

    /**
     * Null when no sheet is showing; onDismiss resets it, so later showDialog calls do nothing
     * until a new sheet is shown.
     */
    private var bottomSheet: NotificationsFragment? = null

    /**
     * Uses the reverse animation variant on the activity passed in, not on the stored activity.
     */
    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        activity.addFragmentAnimatedReverse(fragment, containerId, addToBackStack)
    }

    /**
     * Forwards all arguments unchanged to the fragment's animated child replacement.
     */
    override fun replaceFragment(fragment: Fragment, t: BindingFragment<*>, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, j: Boolean) {
        fragment.replaceChildFragmentWithAnim(t, i, i1, i2, i3, i4, j)
    }

    override fun onRetry() {
        activity.addFragmentAnimated(
            fragment = EnablePushScreen.Factory.newInstance(
                screenModel = EnablePushScreenModel(
                    context = NotificationPermissionFragment.NotificationContext.AstrologerProfile,
                ),
            ),
            containerId = 2131362909,
            addToBackStack = true,
        )
    }

    override fun onClose() {
        activity.popActivityFragment()
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addBackStack: Boolean) {
        activity.addFragmentAnimated(
            fragment = fragment,
            containerId = 2131362909,
            addToBackStack = addBackStack,
        )
    }

    override fun onDismiss() {
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    override fun showDialog(subscription: ReminderOption) {
        // Updates the subscription on the showing sheet's presenter; nothing happens when no sheet
        // is showing.
        bottomSheet?.also {
            it.presenter.subscription = subscription
        }
    }

    override fun showItem(context: ChatContext, chatFlow: AstrologerChatData) {
        activity.addFragmentAnimated(
            fragment = AstrologerChatFlowFragment.Factory.newInstance(context, chatFlow, null),
            containerId = 2131362909,
            addToBackStack = true,
        )
    }

    override fun showPaywall(astrologer: Astrologer) {
        // Any existing sheet is dismissed and dropped first, so only one sheet is ever tracked.
        bottomSheet?.also {
            onDismiss()
        }
        bottomSheet = NotificationsFragment.NotificationsFactory.newInstance(astrologer).also {
            // The class's simple name is used as the fragment manager tag.
            it.show(activity.supportFragmentManager, NotificationsFragment::class.java.simpleName)
        }
    }

    override fun onOptionSelected(s: String, a1: AstrologerHowToVideoFragment.ParentSource.SourceWithFlag) {
        activity.addFragmentAnimated(
            fragment = AstrologerHowToVideoFragment.AstrologerHowToVideoFactory.newInstance(s, a1),
            containerId = 2131362909,
            addToBackStack = true,
        )
    }

    override fun showMessage(astrologerId: String, s: String) {
        // The review id and astrologer id are passed as arguments under fixed keys, which the
        // created fragment has to read back under the same keys.
        val fragment = ReviewDetailsFragment()
        fragment.arguments = bundleOf(
            "review_id" to s,
            "astrologer_id" to astrologerId,
        )
        context.replaceChildFragmentAnimated(
            fragment = fragment,
            containerId = 2131362068,
            addBackStack = true,
        )
    }
}
