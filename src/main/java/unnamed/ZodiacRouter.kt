/*
 * Routes navigation for the zodiac compatibility screen. It adds fragments to MainActivity's main
 * container, replaces child fragments of the zodiac fragment's parent, and shows a full-screen
 * compatibility popup. The popup window is the only state it keeps: showContent creates it, and
 * hideProgress dismisses and clears it. The activity and fragment fields must be set before any
 * method that reads them.
 */
package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ZodiacRouter : ZodiacPartnerRouter {

    lateinit var activity: MainActivity
    /**
     * Read by showContent as the popup anchor and by showError and showEmpty for its parent
     * fragment.
     */
    lateinit var fragment: ZodiacFragment

    /**
     * Non-null only between showContent and hideProgress. A second showContent replaces the
     * reference without dismissing the earlier window.
     */
    var popupWindow: PopupWindow? = null

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        replace: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, replace)
    }

    override fun showContent(fractionalAngle: ButtonsHolder) {
        // Builds the popup view from the given model and shows it over the fragment's root view at
        // full width and height.
        val popupView = CompatibilityPopupView(activity).apply {
            setModel(fractionalAngle)
        }
        popupWindow = PopupWindow(popupView, MATCH_PARENT, MATCH_PARENT)
        popupWindow?.showPopupDelayed(fragment.viewBinding.root)
    }

    override fun showError(zodiac: ReportSubject.GeneralReport) {
        // Replaces content in the zodiac fragment's parent with a details fragment built from the
        // report, passing true as the final flag.
        FragmentUtils.replaceChildFragmentAnimated(
            fragment.parentFragment,
            CompatibilityDetailsFragment.newInstance(zodiac),
            2131362332,
            true
        )
    }

    override fun hideProgress() {
        // Dismisses before clearing, so a later call with no popup is a no-op.
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun showEmpty() {
        // Pops the parent fragment's child back stack, and pops the activity's fragment only when
        // that child pop returns false.
        if (!FragmentUtils.popChildBackStackImmediate(fragment.parentFragment)) {
            FragmentUtils.popActivityFragment(activity)
        }
    }

    override fun showItems(config: ScreenDestination) {
        // Opens a PresenterFragment marked as restored for the given destination, using the
        // reverse-animated add in the main container.
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            PresenterFragment.PresenterFragmentFactory.newInstance(PresenterFragment.PresenterFragmentArgs(isRestored = true), config),
            R.id.mainContainer,
            true,
        )
    }

    override fun replaceFragment(
        parent: Fragment,
        fragment: BindingFragment<*>,
        fragmentContainer: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        needAddToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(parent, fragment, fragmentContainer, enterAnim, exitAnim, popEnterAnim, popExitAnim, needAddToBackStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, child: Fragment, container: Int, needAddToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, child, container, needAddToBackStack)
    }
}
