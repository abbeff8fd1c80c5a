package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

/**
 * fragment must be set before bindItem, onClose or updateItem runs, or lateinit access throws
 * UninitializedPropertyAccessException.
 */
class PremiumFragmentNavigator : ItemBinder {

    lateinit var fragment: WinbackQuestionsFragment

    /**
     * Opens the purchase screen as a sheet in the parent fragment's container.
     */
    override fun bindItem(model: PersonalizationModel, subscriptionContext: ScreenDestination) {
        fragment.parentFragment.showSheetDefault(
            PicturePurchaseFragment.newInstance(model, subscriptionContext),
            R.id.container
        )
    }

    override fun showInMainActivity(
        activity: MainActivity,
        bindingFragment: BindingFragment,
        addToBackStack: Boolean
    ) {
        activity.addFragmentAnimated(
            bindingFragment,
            R.id.containerFullScreen,
            addToBackStack
        )
    }

    /**
     * Adds a new CreatePostFragment with a reverse animation instead of popping the current
     * screen.
     */
    override fun onClose() {
        fragment.parentFragment.addChildFragmentAnimatedReverse(
            CreatePostFragment(),
            R.id.container
        )
    }

    /**
     * The fragment parameter shadows the property, so the replacement happens inside the fragment
     * passed in.
     */
    override fun replaceFragment(
        fragment: Fragment,
        bindingFragment: BindingFragment,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        fragment.replaceChildFragmentWithAnim(
            bindingFragment,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun updateItem(model: PersonalizationModel, subscriptionContext: ScreenDestination) {
        // The receiver must read the model and context back under picture_premium_key and
        // subscription_context.
        fragment.parentFragment.replaceChildFragment(
            PicturePremiumFragment().apply {
                arguments = bundleOf(
                    "picture_premium_key" to model,
                    "subscription_context" to subscriptionContext
                )
            },
            R.id.container,
            true
        )
    }

    /**
     * The fragment parameter shadows the property; only the activity's container is changed.
     */
    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        activity.addFragmentAnimatedReverse(
            fragment,
            containerId,
            addToBackStack
        )
    }
}
