/*
 * Acts as the main activity's astrologers view. It tracks one popup window for dialogs, adds,
 * replaces and reattaches fragments through activity helpers, and shows follow-up screens after
 * short delays. The activity field is shared state for the dialog and the empty state. Fragment
 * methods use the activity or parent passed to them instead.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

open class MainActivityPopupHelper : AstrologersView {

    /**
     * Must be assigned before showDialog or showEmptyState; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity
    var popup: PopupWindow? = null
    var viewModel: RemoteConfig? = null
    var navigator: WebToAppFlowSource? = null

    companion object {

        @JvmStatic
        fun removeFragment(activity: MainActivity, fragment: AstrologerChatFlowFragment) {
            // A fragment that is not added is left alone. Otherwise detaching destroys its view
            // hierarchy and attaching rebuilds it, while the same fragment instance stays.
            if (fragment.isAdded) {
                // Detach and attach run as two commits, strictly in this order.
                activity.supportFragmentManager.commit { detach(fragment) }
                activity.supportFragmentManager.commit { attach(fragment) }
            }
        }
    }

    override fun hideLoading() {
        // Nulling after dismissing makes a second call a no-op, and showDialog won't dismiss a
        // stale window.
        popup?.dismiss()
        popup = null
    }

    override fun showDialog(data: BottomSheetInfo) {
        // Closes any earlier popup first so a new dialog never stacks over an old one.
        popup?.dismiss()
        val view = MessageDialogView(activity)
        popup = PopupWindows.createPopupWindow(view, data, view, -1, -1)
        popup?.showPopupDelayed(activity.popupAnchor())
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        activity.addFragmentAnimated(fragment, R.id.screenContainer, addToBackStack)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        container: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        parentFragment.replaceChildFragmentWithAnim(
            fragment,
            container,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean
    ) {
        activity.addFragmentAnimatedReverse(fragment, container, addToBackStack)
    }

    override fun showEmptyState() {
        // Builds the enable-push screen with the chat prompt context and shows it in the screen
        // container after 200 ms.
        val fragment = EnablePushScreen.newInstance(
            EnablePushScreen.EnablePushScreenModel(context = PushPrompt.Context.Chat)
        )
        showWithDelay(activity, fragment, 200)
    }

    fun showWithDelay(activity: MainActivity, fragment: BindingFragment<*>, delay: Long) {
        activity.showFragmentDelayed(fragment, R.id.screenContainer, true, delay)
    }

    override fun showItem(addContext: OfferSource.BalancePage.BalanceContext, animated: Boolean) {
        // A Handler on the main looper runs the runnable on the main thread after 200 ms,
        // whichever thread calls showItem. The runnable receives this helper, the context and the
        // animated flag.
        Handler(Looper.getMainLooper()).postDelayed(DelayedActionRunnable(this, addContext, animated, 2), 200)
    }
}
