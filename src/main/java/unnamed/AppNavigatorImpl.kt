package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class AppNavigatorImpl : PicturePremiumRouter {

    /**
     * Kept so close can close the window that showBottomSheet opened.
     */
    var popupWindow: PopupWindow? = null
    /**
     * context and fragment are lateinit: openWebPage, goBack and showBottomSheet throw if they
     * are not assigned first.
     */
    lateinit var context: MainActivity
    lateinit var fragment: PicturePurchaseFragment

    override fun close() {
        popupWindow?.dismiss()
        // Clearing the reference means a repeated close does nothing and the old window is
        // not kept.
        popupWindow = null
    }

    override fun openWebPage(webPage: WebPage) {
        FragmentUtils.addChildFragmentAnimatedReverse(fragment, WebPageFragment.newInstance(webPage), R.id.frameContainer)
    }

    override fun replaceFragment(
        parent: Fragment,
        child: BindingFragment<*>,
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

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        child: Fragment,
        resId: Int,
        animated: Boolean,
    ) {
        with(FragmentUtils) {
            addFragmentAnimatedReverse(activity, child, resId, animated)
        }
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, animated: Boolean) {
        with(FragmentUtils) {
            addFragmentAnimated(activity, fragment, R.id.mainFrame, animated)
        }
    }

    /**
     * Pops the activity's top fragment rather than adding a new one.
     */
    override fun goBack() {
        FragmentUtils.popActivityFragment(context)
    }

    override fun showBottomSheet(info: BottomSheetInfo) {
        val t = MessageDialogView(context).apply { model = info }
        val window = PopupWindow(t, -1, -1)
        popupWindow = window
        // The popup is anchored to the fragment's root view, so that view must exist when it is
        // shown.
        window.showPopupDelayed(fragment.viewBinding.root)
    }
}
