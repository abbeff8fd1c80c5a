/*
 * Drives navigation in the compatibility partner-selection flow. Most screens replace the child
 * fragment inside the parent fragment's compatibility container with animation, and errors appear
 * as a full-screen popup. The fragment and activity fields must be assigned before use. showAlert,
 * showProduct, showPaywall, showResult and showLoading read fragment.parentFragment. showError
 * reads activity and the fragment's view binding. The popupWindow field keeps the most recent
 * error popup so that dismiss can close it later.
 */
package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class CompatibilityChoosePartnerRouterImpl : CompatibilityChoosePartnerRouter {
    /**
     * Like activity below, this is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: CompatibilityChoosePartnerFragment
    lateinit var activity: MainActivity
    /**
     * This is null until showError runs. Each showError overwrites it, so dismiss only closes the
     * latest popup.
     */
    var popupWindow: PopupWindow? = null

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, animated: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.rootContainer, animated)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        animated: Boolean
    ) {
        // The animated flag is passed as addToBackStack, so here it decides whether the add goes
        // on the back stack, not whether it animates.
        FragmentUtils.addFragmentAnimatedReverse(
            activity = activity,
            fragment = fragment,
            containerId = containerId,
            addToBackStack = animated
        )
    }

    override fun replaceFragment(
        fragment: Fragment,
        nextFragment: BindingFragment<*>,
        containerId: Int,
        animIn: Int,
        animOut: Int,
        animInBack: Int,
        animOutBack: Int,
        animated: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment, nextFragment,
            containerId,
            animIn, animOut, animInBack, animOutBack, animated
        )
    }

    override fun showAlert(type: FriendActionType) {
        FragmentUtils.replaceChildFragmentAnimated(
            fragment.parentFragment,
            FriendTypeFragment.newInstance(type),
            R.id.compatibility_container, true
        )
    }

    override fun showProduct(
        product: ReportSubject?,


    ) {
        FragmentUtils.replaceChildFragmentAnimated(
            fragment.parentFragment,
            CompatibilityValuePropsFragment.newInstance(product),
            R.id.compatibility_container, true
        )
    }

    override fun showPaywall(reportSubject: ReportSubject) {
        FragmentUtils.replaceChildFragmentAnimated(
            fragment.parentFragment,
            CompatibilityDetailsFragment.newInstance(reportSubject),
            R.id.compatibility_container, true
        )
    }

    override fun showResult(
        unlockOption: CompatibilityUnlockReportFragment.UnlockOption,
        partnerItem: PartnerItem
    ) {
        FragmentUtils.replaceChildFragmentAnimated(
            fragment.parentFragment,
            CompatibilityUnlockReportFragment.newInstance(
                unlockOption, partnerItem, false
            ),
            R.id.compatibility_container, true
        )
    }

    override fun showLoading() {
        // This first tries to pop the parent fragment's child back stack. Only when nothing was
        // popped does it pop the fragment at activity level instead.
        if (!FragmentUtils.popChildBackStackImmediate(fragment.parentFragment)) {
            FragmentUtils.popActivityFragment(activity)
        }
    }

    override fun dismiss() {
        popupWindow?.dismiss()
    }

    override fun showError(error: BottomSheetInfo?) {
        val popupView = MessageDialogView(activity)
        // A width and height of -1 are MATCH_PARENT, so the popup covers the whole window. The
        // error model may be null and is set on the view as is.
        val window = PopupWindow(popupView.apply { model = error }, -1, -1)
        popupWindow = window
        // The popup is anchored to the fragment's root view, so the fragment's view must still
        // exist when this runs.
        window.showPopupDelayed(fragment.viewBinding.root)
    }


}
