/*
 * Shows full-screen popups and performs fragment navigation for chat screens, handing fragment
 * transactions to FragmentHelperContract.FragmentUtils. Two popup slots are kept. showDialog fills
 * popupWindow with a message dialog, and showLoading dismisses it. showMessages fills
 * tooltipWindow with a promo card, and showProgress dismisses it. The activity field must be
 * assigned before any method that reads it, or the lateinit access throws.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

class PopupController : ChatScreen, ApiResponse {
    /**
     * Promo card popup set by showMessages and replaced by the next showMessages call; only
     * showProgress dismisses it.
     */
    private var tooltipWindow: PopupWindow? = null
    private var popupWindow: PopupWindow? = null
    lateinit var activity: MainActivity

    override fun showLoading() {
        popupWindow?.dismiss()
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, reverse: Boolean) {
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, reverse)
    }

    override fun showDialog(data: BottomSheetInfo) {
        val messageDialog = MessageDialogView(activity)
        messageDialog.model = data
        PopupWindow(
            messageDialog,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).let {
            popupWindow = it
            // Both popups fill the whole screen and are shown through showPopupDelayed at the
            // activity's popup anchor.
            it.showPopupDelayed(activity.popupAnchor())
        }
    }

    override fun showProgress() {
        tooltipWindow?.dismiss()
    }

    override fun replaceFragment(
        fragment: Fragment,
        t: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToStack: Boolean
    ) {
        FragmentHelperContract.FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            t,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, tag: Boolean) {
        FragmentHelperContract.FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, tag)
    }

    override fun showMessages(item: ConfirmationDialogModel) {
        val promoView = PromoCardView(activity)
        promoView.model = item
        PopupWindow(
            promoView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).let {
            tooltipWindow = it
            it.showPopupDelayed(activity.popupAnchor())
        }
    }

    override fun hideProgress() {
        // Pops the activity's fragment stack through FragmentUtils rather than touching any popup.
        FragmentHelperContract.FragmentUtils.popActivityFragment(activity)
    }

    override fun showChatState(member: NebulatalkUser) {
        // Wraps the given user in a search filter and opens the resulting chat fragment over the
        // main container, with the reverse flag set to true.
        val filter = SearchFilter(range = member)
        val star = OpenChatFragment.Factory.newInstance(filter)
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, star, R.id.mainContainer, true)
    }
}
