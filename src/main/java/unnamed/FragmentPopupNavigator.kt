/*
 * Routes navigation for the compatibility unlock screen. It swaps screens into the parent
 * fragment's fragment_content container, adds screens at activity level and shows a full-screen
 * popup message. The fragment and activity fields must be set before any method that reads them
 * runs, or Kotlin throws UninitializedPropertyAccessException. The popup field links showData to
 * hideLoading: showData stores the window it opens, and hideLoading dismisses the window stored
 * last.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentPopupNavigator : ChatPaymentView {

    lateinit var fragment: CompatibilityUnlockReportFragment
    lateinit var activity: MainActivity
    /**
     * Holds the window from the latest showData call and is never reset to null here, so a later
     * hideLoading acts on that same window again.
     */
    var popup: PopupWindow? = null

    override fun showOffer(type: InvitationFragment.Factory.InvitationType, partner: PartnerItem) {
        // Replaces in the parent's top container (fragment_content), over this fragment or in its
        // place there.
        FragmentUtils.replaceChildFragmentAnimated(
            fragment.parentFragment,
            InvitationFragment.newInstance(type, partner),
            R.id.fragment_content,
            true,
        )
    }

    override fun showProduct(data: ScreenDestination) {
        // Adds the screen on top of the activity's current one rather than replacing it. It uses
        // container 2131362909, the same id that showInMainActivity passes, and adds the change to
        // the back stack.
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            PresenterFragment.PresenterFragmentFactory.newInstance(
                PresenterFragment.PresenterFragmentArgs(isRestored = true),
                data
            ),
            2131362909,
            true,
        )
    }

    override fun showData(data: BottomSheetInfo) {
        // Each call builds a new full-screen window around a MessageDialogView, and popup keeps
        // only the newest one.
        val window = PopupWindow(
            MessageDialogView(activity).apply {
                model = data
            },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        popup = window
        // The window is anchored on the fragment's binding root, so that view has to exist when
        // this runs.
        window.showPopupDelayed(fragment.binding.root)
    }

    override fun showResult(result: ReportSubject) {
        FragmentUtils.replaceChildFragmentAnimated(
            fragment.parentFragment,
            CompatibilityDetailsFragment.newInstance(result),
            R.id.fragment_content,
            true,
        )
    }

    override fun hideLoading() {
        // Does nothing when showData has never run, because popup is still null.
        popup?.dismiss()
    }

    override fun onRetry() {
        // Unwinds the parent fragment's child back stack, while dismiss below works at activity
        // level.
        FragmentUtils.popChildBackStackInclusive(fragment.parentFragment)
    }

    override fun dismiss() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean,
    ) {
        // The container is fixed at 2131362909, so callers choose only the fragment and the
        // back-stack flag.
        FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, addToBackStack)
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
        // All four animation ids are passed through in the order enter, popEnter, exit, popExit,
        // and target is a container inside host.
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

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        target: Int,
        addToBackStack: Boolean,
    ) {
        // Unlike showInMainActivity, the caller supplies the container id here, and any
        // FragmentActivity is accepted.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, target, addToBackStack)
    }
}
