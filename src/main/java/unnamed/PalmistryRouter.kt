/*
 * Routes the palm-scan screens by passing fragment adds, replacements and pops to FragmentUtils,
 * and shows errors as a full-screen popup. The methods that take no activity use the context
 * field. That field must be assigned before showBonus, showProgress or showError runs, or the
 * lateinit access throws. The popup field keeps the last error popup so that hideLoading can
 * dismiss it.
 */
package unnamed

import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PalmistryRouter : PalmScanRouter {

    lateinit var context: MainActivity
    /**
     * Stays null until showError first runs, so hideLoading does nothing before then.
     */
    var popup: PopupWindow? = null

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        withAnim: Boolean,
    ) = FragmentUtils.addFragmentAnimated(
        activity,
        fragment,
        R.id.fragment_container,
        withAnim
    )

    override fun showBonus(step: OnboardingStep.PalmWizardStep) {
        // The step is passed under the "onboarding_page" key. bundleOf throws if the step is not a
        // type a Bundle can hold, such as Serializable or Parcelable.
        FragmentUtils.addMainFragment(context, PalmistryScanFragment().apply {
            arguments = bundleOf("onboarding_page" to step)
        })
    }

    override fun showProgress() = FragmentUtils.popActivityFragment(context)

    override fun hideLoading() {
        popup?.dismiss()
    }

    override fun replaceFragment(
        activeFragment: Fragment,
        newFragment: BindingFragment<*>,
        frameId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        withExitAnim: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            activeFragment,
            newFragment,
            frameId,
            enter,
            exit,
            popEnter,
            popExit,
            withExitAnim
        )
    }

    override fun showError(notification: NotificationDialogData) {
        val window = MessageDialogView(context).also {
            it.model = notification
        }.let {
            PopupWindow(it, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        // Stored before the popup is shown so that a later hideLoading call can dismiss it.
        popup = window
        window.showPopupDelayed(context.popupAnchor())
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        newFragment: Fragment,
        frameId: Int,
        withExitAnim: Boolean,
    ) = FragmentUtils.addFragmentAnimatedReverse(activity, newFragment, frameId, withExitAnim)
}
