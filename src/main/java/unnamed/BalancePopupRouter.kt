/*
 * Routes navigation from the main activity. Fragment adds and replacements go straight to
 * FragmentUtils helpers. The balance page and the promo popup are each started 200 ms later
 * through a main-looper Handler, after the keyboard is hidden. The router keeps at most one
 * PopupWindow in popup: showDialog dismisses the old one before building a new one, and close
 * releases it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class BalancePopupRouter : PopupNavigation {

    var popup: PopupWindow? = null
    /**
     * Must be assigned before openBalance or showDialog runs, since both call hideKeyboard on it
     * first; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    var presenter: WebToAppFlowSource? = null
    var viewModel: RemoteConfig? = null

    override fun showInMainActivity(activity: MainActivity, fragment: NavigationFragment, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainLayout, addToBackStack)
    }

    override fun openBalance(addContext: AddContextSource.BalancePage.BalancePageContext, addToBackStack: Boolean) {
        activity.hideKeyboard()

        // Navigation itself runs inside DelayedContextAction, posted 200 ms later on the main
        // looper with this router, the context and the back-stack flag, so it comes after the
        // keyboard hide request.
        Handler(Looper.getMainLooper()).postDelayed(DelayedContextAction(this, addContext, addToBackStack, 3), 200)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        layout: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, layout, addToBackStack)
    }

    override fun showDialog(bannerModel: DialogActions) {
        activity.hideKeyboard()
        // Dismissing first keeps an earlier popup from staying on screen once the field is
        // overwritten; on the first call popup is null and nothing happens.
        popup?.dismiss()
        val bannerView = PromoOfferView(activity)
        bannerView.model = bannerModel
        popup = PopupWindow(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The window is only constructed above, with no show call here; DelayedPopupAction gets
        // this router and runs on the main looper after 200 ms.
        Handler(Looper.getMainLooper()).postDelayed(DelayedPopupAction(this, 12), 200)
    }

    override fun close() {
        popup?.dismiss()
        // Clearing the reference makes a repeated close a no-op and lets a later showDialog start
        // from nothing.
        popup = null
    }

    override fun replaceFragment(
        f: Fragment,
        fm: NavigationFragment,
        containerViewId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(f, fm, containerViewId, enter, exit, popEnter, popExit, addToBackStack)
    }
}
