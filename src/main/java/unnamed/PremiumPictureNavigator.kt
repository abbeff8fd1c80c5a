package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

/**
 * Callbacks run against the fragment property, so it must be set before any of them fire.
 */
class PremiumPictureNavigator : DialogListener {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: WinbackFragment

    /**
     * The questions sheet is not added to the back stack, so Back does not return to it.
     */
    override fun onError(page: PersonalizationModel, action: ScreenDestination) {
        val questionsFragment = WinbackQuestionsFragment().apply {
            arguments = bundleOf(
                "picture_premium_key" to page,
                "subscription_context" to action,
            )
        }
        fragment.showSheetDefault(questionsFragment, 2131362332, addToBackStack = false)
    }

    override fun onSuccess(page: PersonalizationModel, action: ScreenDestination) {
        fragment.showSheetDefault(PicturePurchaseFragment.newInstance(page, action), 2131362332)
    }

    override fun showInMainActivity(activity: MainActivity, baseFragment: BindingFragment, addToBackStack: Boolean) {
        activity.addFragmentAnimated(baseFragment, R.id.containerTop, addToBackStack)
    }

    override fun replaceFragment(
        fragment: Fragment,
        baseFragment: BindingFragment,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        // The parameter shadows the property, so children are replaced inside the passed fragment.
        fragment.replaceChildFragmentWithAnim(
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
        activity.addFragmentAnimatedReverse(target, containerId, addToBackStack)
    }
}
