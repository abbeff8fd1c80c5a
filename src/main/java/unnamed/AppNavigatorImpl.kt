package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class AppNavigatorImpl : AppNavigator {

    /**
     * Kept so dismissPopup can close the window that showPopup opened.
     */
    var popupWindow: PopupWindow? = null
    /**
     * context and fragment are lateinit: openWebPage, showMainDialog and showPopup throw if they
     * are not assigned first.
     */
    lateinit var context: MainActivity
    lateinit var fragment: PicturePurchaseFragment

    override fun dismissPopup() {
        popupWindow?.dismiss()
        // Clearing the reference means a repeated dismissPopup does nothing and the old window is
        // not kept.
        popupWindow = null
    }

    override fun openWebPage(webPage: EventCatalog) {
        FragmentUtils.addChildFragmentAnimatedReverse(fragment, WebPageRouter.WebPageRouteFactory.newInstance(webPage), R.id.fragmentContainer)
    }

    override fun navigateToFragment(
        parent: Fragment,
        child: BaseFragment2<*>,
        resId: Int,
        reverseEnterAnim: Int,
        reverseExitAnim: Int,
        forwardEnterAnim: Int,
        forwardExitAnim: Int,
        animated: Boolean,
    ) {
        with(FragmentUtils) {
            replaceChildFragmentWithAnim(
                parent,
                child,
                resId,
                reverseEnterAnim,
                reverseExitAnim,
                forwardEnterAnim,
                forwardExitAnim,
                animated
            )
        }
    }

    override fun navigateWithFragment(
        activity: FragmentActivity,
        child: Fragment,
        resId: Int,
        animated: Boolean,
    ) {
        with(FragmentUtils) {
            addFragmentAnimatedReverse(activity, child, resId, animated)
        }
    }

    override fun openDefaultDialog(activity: MainActivity, fragment: BaseFragment2<*>, animated: Boolean) {
        with(FragmentUtils) {
            addFragmentAnimated(activity, fragment, R.id.mainFrame, animated)
        }
    }

    /**
     * Pops the activity's top fragment rather than adding a new one.
     */
    override fun showMainDialog() {
        FragmentUtils.popActivityFragment(context)
    }

    override fun showPopup(info: BottomSheetInfo) {
        val t = MessageDialogView(context)
        val window = StringFormat.createPopup(t, info, t, -1, -1)
        popupWindow = window
        // The popup is anchored to the fragment's child view, so that view must exist when it is
        // shown.
        ViewUtils.showPopupDelayed(window, fragment.viewBinding.child)
    }
}
