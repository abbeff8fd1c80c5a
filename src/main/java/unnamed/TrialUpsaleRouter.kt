/*
 * Routes for the trial upsale screen through extension functions on the activity and fragments.
 * showLoading pops the activity's fragment, and showContent shows a full-screen MessageDialogView
 * popup built from a BottomSheetInfo, anchored to the fragment binding's child view. hideLoading
 * dismisses that popup, and showError adds a web page as a child fragment in containerChild. The
 * context and fragment fields must be assigned before these methods run.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage

class TrialUpsaleRouter : PostView {

    lateinit var context: MainActivity
    lateinit var fragment: TrialUpsaleFragment
    lateinit var config: RemoteConfig

    /**
     * Keeps the last window that showContent created, even after it is dismissed, so hideLoading
     * dismisses whichever popup was shown most recently.
     */
    private var popupWindow: PopupWindow? = null

    override fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, animate: Boolean) {
        activity.addFragmentAnimated(t, R.id.containerMain, animate)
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
        fragment.replaceChildFragmentWithAnim(t, i, i1, i2, i3, i4, animate)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, i: Int, animate: Boolean) {
        activity.addFragmentAnimatedReverse(fragment, i, animate)
    }

    override fun showLoading() {
        // The name notwithstanding, no indicator is shown here: the call pops a fragment from the
        // activity.
        context.popActivityFragment()
    }

    override fun hideLoading() {
        // Does nothing before the first showContent, while popupWindow is still null.
        popupWindow?.dismiss()
    }

    override fun showContent(info: BottomSheetInfo) {
        val popupView = MessageDialogView(context)
        val window = createPopupWindow(
            popupView,
            info,
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupWindow = window
        // The !! throws NullPointerException whenever the fragment's viewBinding is null at this
        // point.
        window.showPopupDelayed(fragment.viewBinding!!.child)
    }

    override fun showError(webPage: WebPage) {
        fragment.addChildFragmentAnimatedReverse(WebPageFragment.newInstance(webPage), R.id.containerChild)
    }
}
