/*
 * Navigates for the autorefill settings screen. Screens are added to the activity's containerMain
 * or swapped in as child fragments. onSuccess pops the parent fragment's child back stack,
 * showOffer opens a full-screen StopAlertView popup over the activity's content view, and
 * onFailure dismisses that popup. Both lateinit fields must be assigned before any method reads
 * them.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage
import unnamed.FragmentHelperContract.FragmentUtils

class PopupFragmentNavigator : ChatPaywallView {

    /**
     * Read by onSuccess through its parentFragment, which may be null if the fragment is not
     * attached to a parent.
     */
    lateinit var fragment: AutorefillSettingsFragment
    /**
     * Used both to build the popup view and to find the anchor view, and also as the host for web
     * pages in showInfo.
     */
    lateinit var activity: MainActivity

    /**
     * Non-null from showOffer until onFailure, which is the only place it is dismissed and
     * cleared.
     */
    private var popupWindow: PopupWindow? = null

    override fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, animate: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, t, R.id.containerMain, animate)
    }

    override fun replaceFragment(
        fragment: Fragment,
        t: BindingFragment<*>,
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        animate: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(fragment, t, i, i1, i2, i3, i4, animate)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, i: Int, animate: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, i, animate)
    }

    override fun onSuccess() {
        FragmentUtils.popChildBackStackInclusive(fragment.parentFragment)
    }

    override fun onFailure() {
        popupWindow?.dismiss()
        // Clearing the field makes a second onFailure do nothing, since dismiss is reached only
        // through ?.
        popupWindow = null
    }

    override fun showOffer(g: NotificationDialogData) {
        val popupView = StopAlertView(activity).apply {
            model = g
        }
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val anchor = activity.findViewById<ViewGroup>(android.R.id.content)
        // Posted, so the popup shows after the current layout pass.
        popupWindow?.let { anchor.postDelayed({ it.showAsDropDown(anchor) }, 0L) }
    }

    override fun showInfo(webPage: WebPage) {
        FragmentUtils.addFragmentAnimatedReverse(activity, WebPageFragment.newInstance(webPage), R.id.containerMain, true)
    }
}
