/*
 * Routes the winback flow's screens as a DialogListener. The error and success callbacks open a
 * questions sheet or a purchase sheet in the host fragment's frameContainer. The remaining
 * overrides forward to FragmentUtils helpers that add or replace fragments. The fragment property
 * must be assigned before onError or onSuccess runs.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.FragmentHelperContract.FragmentUtils.showSheetDefault

class PremiumPictureNavigator : DialogListener {

    /**
     * Host for showSheetDefault; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: WinbackFragment

    override fun onError(page: PersonalizationModel, action: ScreenDestination) {
        val questionsFragment = WinbackQuestionsFragment().apply {
            arguments = bundleOf(
                "picture_premium_key" to page,
                "subscription_context" to action,
            )
        }
        // The questions sheet passes addToBackStack false, while onSuccess leaves that argument at
        // its default.
        showSheetDefault(fragment, questionsFragment, R.id.frameContainer, addToBackStack = false)
    }

    override fun onSuccess(page: PersonalizationModel, action: ScreenDestination) {
        showSheetDefault(fragment, PicturePurchaseFragment.newInstance(page, action), R.id.frameContainer)
    }

    override fun showInMainActivity(activity: MainActivity, baseFragment: BindingFragment<*>, addToBackStack: Boolean) {
        // Always targets the activity's top container, with animation.
        FragmentUtils.addFragmentAnimated(activity, baseFragment, R.id.containerTop, addToBackStack)
    }

    override fun replaceFragment(
        fragment: Fragment,
        baseFragment: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            baseFragment,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        target: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        // Uses the reverse-animation variant of the add helper.
        FragmentUtils.addFragmentAnimatedReverse(activity, target, containerId, addToBackStack)
    }
}
