/*
 * Navigates from the replies screen. It shows a full-screen promo popup over the activity root,
 * dismisses that popup again and opens a chat screen for a member. It also goes back, either
 * inside the parent fragment or at activity level. The activity and context fields must be set
 * before the methods that read them run.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

class RepliesRouter : NebulatalkRepliesRouter {

    lateinit var activity: MainActivity
    lateinit var context: RepliesFragment
    /**
     * Holds the window from the latest showProducts call; showEmpty dismisses it, and it is never
     * cleared back to null.
     */
    var popup: PopupWindow? = null

    override fun showProducts(item: ConfirmationDialogModel) {
        val window = PopupWindow(
            PromoCardView(activity).apply {
                model = item
            },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        popup = window
        // The popup is anchored on the activity's root container rather than on the fragment's
        // view.
        window.showPopupDelayed(activity.rootContainer())
    }

    override fun showEmpty() {
        // Has no effect if showProducts never ran, because popup is then null.
        popup?.dismiss()
    }

    override fun hideEmpty() {
        // The count is an Int? and is null when context has no parent fragment.
        val childBackStackEntryCount =
            context.parentFragment?.childFragmentManager?.backStackEntryCount
        // A count of 2 pops the parent's child back stack, and 0 removes the screen from the
        // activity. A null parent gives a null count, which is not 0, so that case also takes the
        // child-pop branch.
        if (childBackStackEntryCount != 0) {
            FragmentUtils.popChildBackStackInclusive(context.parentFragment)
        } else {
            FragmentUtils.popActivityFragment(activity)
        }
    }

    override fun showReport(member: NebulatalkUser) {
        // The member is wrapped as the range of a SearchFilter. The chat screen is added in
        // container 2131362909 and recorded on the back stack.
        FragmentUtils.addFragmentAnimated(
            activity,
            OpenChatFragment.Factory.newInstance(SearchFilter(range = member)),
            2131362909,
            true,
        )
    }

    override fun replaceFragment(
        host: Fragment,
        fragment: BindingFragment<*>,
        target: Int,
        enter: Int,
        popEnter: Int,
        exit: Int,
        popExit: Int,
        addToBackStack: Boolean,
    ) {
        // All four animation ids are forwarded unchanged, and target is a container inside host.
        FragmentUtils.replaceChildFragmentWithAnim(
            host,
            fragment,
            target,
            enter,
            popEnter,
            exit,
            popExit,
            addToBackStack,
        )
    }

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean,
    ) {
        // The container is fixed at 2131362909, the same id that showReport uses.
        FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, addToBackStack)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        target: Int,
        addToBackStack: Boolean,
    ) {
        // The caller chooses the container here, unlike showInMainActivity.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, target, addToBackStack)
    }
}
