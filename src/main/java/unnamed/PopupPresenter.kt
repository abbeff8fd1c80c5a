/*
 * Routes navigation for screens hosted in the main activity. Fragments are added or replaced
 * through FragmentUtils, and notification and share models are shown in a MessageDialogView inside
 * a full-screen popup. The activity is lateinit and must be assigned before any call that reaches
 * requireActivity. The popup field keeps only the most recently shown popup, and hideLoading
 * dismisses it.
 */
package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.PremiumPlace
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PopupPresenter : FriendSummaryRouter {

    lateinit var activity: MainActivity

    var popup: PopupWindow? = null

    /**
     * Throws UninitializedPropertyAccessException when activity has not been set yet.
     */
    fun requireActivity(): MainActivity {
        return activity
    }

    override fun onBackPressed() {
        FragmentUtils.popActivityFragment(requireActivity())
    }

    override fun showNotification(g: NotificationDialogData) {
        val v = MessageDialogView(requireActivity())
        v.model = g
        // A width and height of -1 mean match parent, so the dialog covers the whole window.
        val p = PopupWindow(v, -1, -1)
        popup = p
        p.showPopupDelayed(requireActivity().popupAnchor())
    }

    /**
     * Adds the welcome find-friend fragment with the End premium place over the main container,
     * animated in reverse and put on the back stack.
     */
    override fun showLoading() {
        val a = requireActivity()
        FragmentUtils.addFragmentAnimatedReverse(
            a,
            WelcomeFindFriendFragment.Factory.newInstance(PremiumEvent.PlaceSelected(PremiumPlace.End)),
            R.id.mainContainer,
            true
        )
    }

    override fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, z: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, t, R.id.mainContainer, z)
    }

    override fun hideLoading() {
        popup?.dismiss()
        popup = null
    }

    override fun showShareDialog(sx: BottomSheetInfo) {
        val os = MessageDialogView(requireActivity())
        os.model = sx
        val p = PopupWindow(os, -1, -1)
        popup = p
        p.showPopupDelayed(requireActivity().popupAnchor())
    }

    override fun replaceFragment(
        rootFragment: Fragment,
        destFragment: BindingFragment<*>,
        startAnimRes: Int, endAnimRes: Int,
        exitAnimRes: Int, enterAnimRes: Int,
        rootContainerId: Int,
        toBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            rootFragment,
            destFragment,
            startAnimRes, endAnimRes,
            exitAnimRes, enterAnimRes,
            rootContainerId,
            toBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, i: Int, z: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, i, z)
    }
}
