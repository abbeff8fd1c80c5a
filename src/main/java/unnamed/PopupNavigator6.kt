package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class PopupNavigator6 : PresenterView2 {

    /**
     * activity and fragment must both be assigned before use, or access throws.
     */
    lateinit var activity: MainActivity
    lateinit var fragment: ZodiacFragment

    /**
     * Holds the popup from showContent; null when none is open.
     */
    var popupWindow: PopupWindow? = null

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        replace: Boolean
    ) {
        activity.addFragmentAnimated(fragment, R.id.container, replace = replace)
    }

    override fun showContent(fractionalAngle: ButtonsHolder) {
        val popupView = CompatibilityPopupView(activity).apply {
            setModel(fractionalAngle)
        }
        // The popup fills the window in both width and height.
        popupWindow = PopupWindow(popupView, MATCH_PARENT, MATCH_PARENT)
        // Anchored to the fragment's root view.
        popupWindow?.showPopupDelayed(fragment.viewBinding.root)
    }

    override fun showError(zodiac: IdReport) {
        // The details screen replaces a child of the parent fragment.
        fragment.parentFragment
            .replaceChildFragmentAnimated(
                CompatibilityDetailsFragment.newInstance(zodiac),
                2131362332,
                true
            )
    }

    /**
     * Clearing the reference after dismiss makes a repeat call a no-op.
     */
    override fun hideProgress() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun showEmpty() {
        // The parent's child back stack is popped first; the activity fragment is popped only when
        // nothing was popped there.
        if (!fragment.parentFragment.popChildBackStackImmediate()) {
            activity.popActivityFragment()
        }
    }

    override fun showItems(config: ScreenDestination) {
        // Added with the back stack, so pressing back returns to the current screen.
        activity.addFragmentAnimatedReverse(
            PresenterFragment.newInstance(
                PresenterFragment.Config(false, true, null, 5),
                screenDestination = config,
            ),
            containerViewId = R.id.container,
            needAddToBackStack = true,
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
        parent.replaceChildFragmentWithAnim(
            fragment = fragment,
            fragmentContainer = fragmentContainer,
            enterAnim = enterAnim,
            exitAnim = exitAnim,
            popEnterAnim = popEnterAnim,
            popExitAnim = popExitAnim,
            needAddToBackStack = needAddToBackStack,
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, child: Fragment, container: Int, needAddToBackStack: Boolean) {
        activity.addFragmentAnimatedReverse(child, container, needAddToBackStack)
    }
}
