/*
 * Turns the screen changes that an ItemBinder requests into FragmentUtils calls, choosing the
 * fragments and containers. bindItem, updateItem and onClose work against the stored fragment's
 * parent and its frameContainer: bindItem shows a PicturePurchaseFragment as a sheet, updateItem
 * replaces the child with a new one, and onClose adds a CreatePostFragment with the reverse
 * animation. The other three methods forward their arguments, using MainActivity's full-screen
 * container or the container id they are given. The fragment field must be assigned before any of
 * the first three is called.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class PremiumFragmentNavigator : ItemBinder {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException; only bindItem,
     * onClose and updateItem read it.
     */
    lateinit var fragment: WinbackQuestionsFragment

    override fun bindItem(model: PersonalizationModel, subscriptionContext: ScreenDestination) {
        FragmentHelperContract.FragmentUtils.run {
            // requireParentFragment throws IllegalStateException when the fragment has no parent,
            // whereas onClose and updateItem pass the nullable parentFragment.
            showSheetDefault(
                fragment.requireParentFragment(),
                PicturePurchaseFragment.newInstance(model, subscriptionContext),
                R.id.frameContainer
            )
        }
    }

    override fun showInMainActivity(
        activity: MainActivity,
        bindingFragment: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        // Always targets containerFullScreen, whichever fragment is passed in.
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, bindingFragment, R.id.containerFullScreen, addToBackStack)
    }

    override fun onClose() {
        FragmentHelperContract.FragmentUtils.addChildFragmentAnimatedReverse(
            fragment.parentFragment,
            CreatePostFragment(),
            R.id.frameContainer
        )
    }

    override fun replaceFragment(
        fragment: Fragment,
        bindingFragment: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        // The parameter fragment shadows the field, so the caller's fragment is used here, not the
        // stored one.
        FragmentHelperContract.FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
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
        // Creates a new PicturePurchaseFragment on every call instead of reusing the one shown by
        // bindItem.
        FragmentHelperContract.FragmentUtils.replaceChildFragment(
            fragment.parentFragment,
            PicturePurchaseFragment.newInstance(model, subscriptionContext),
            R.id.frameContainer,
            true
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        // Uses the reverse animation with the caller's activity, fragment and container, without
        // touching the stored fragment.
        FragmentHelperContract.FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
