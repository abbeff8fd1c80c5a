/*
 * Handles screen navigation and a delayed confirmation popup for a post-creation screen. It wraps
 * FragmentHelperContract.FragmentUtils calls: closing the screen, adding into an activity,
 * replacing child fragments, and adding into the main activity's container. The fragment must be
 * assigned before show is called, and popupWindow is the only state shared between bind and
 * dismiss.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class CreatePostRouter : ReviewScreenView {

    var popupWindow: PopupWindow? = null
    /**
     * lateinit: show throws if this was never assigned.
     */
    lateinit var fragment: CreatePostFragment

    override fun show() {
        // Pops the parent fragment's child back stack, including the entry for this screen.
        FragmentHelperContract.FragmentUtils.popChildBackStackInclusive(fragment.parentFragment)
    }

    override fun dismiss() {
        popupWindow?.dismiss()
        // Dropping the reference makes a second dismiss a no-op.
        popupWindow = null
    }

    override fun bind(item: ConfirmationDialogModel) {
        // The task runs on the main thread 200 ms after this call, not at once.
        Handler(Looper.getMainLooper()).postDelayed(DelayedPopupTask(2, this, item), 200L)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentHelperContract.FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun replaceFragment(
        baseActivity: Fragment,
        fragment: BindingFragment<*>,
        containerId: Int,
        backStackName: Int,
        enterAnimation: Int,
        exitAnimation: Int,
        removeSecondAnim: Int,
        addToStack: Boolean
    ) {
        FragmentHelperContract.FragmentUtils.replaceChildFragmentWithAnim(
            baseActivity, fragment, containerId, backStackName,
            enterAnimation, exitAnimation, removeSecondAnim, addToStack
        )
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        // The target container is always R.id.mainContainer, whatever the caller has on screen.
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, addToBackStack)
    }
}
