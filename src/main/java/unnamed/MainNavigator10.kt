package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

/**
 * Places screens in MainActivity's R.id.container or in a parent fragment's child container.
 */
class MainNavigator10 : MainNavigator9 {

    /**
     * This must be set before any method uses it, or access throws.
     */
    lateinit var activity: MainActivity

    /**
     * The article screen always replaces what the container shows.
     */
    override fun onItemClick(article: Article, withSubscription: Boolean) {
        activity.addFragmentAnimated(
            ArticleDetailsFragment.newInstance(article, withSubscription),
            R.id.container,
            replace = true
        )
    }

    /**
     * Uses the activity passed in, not the activity property.
     */
    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, replace: Boolean) {
        activity.addFragmentAnimated(fragment, R.id.container, replace = replace)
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

    /**
     * The child is added with the reverse animation into the given container.
     */
    override fun addFragmentToActivity(activity: FragmentActivity, child: Fragment, container: Int, needAddToBackStack: Boolean) {
        activity.addFragmentAnimatedReverse(child, container, needAddToBackStack)
    }
}
