/*
 * Routes article-list navigation through FragmentUtils helpers. An item click builds an article
 * details fragment and adds it with animation to MainActivity's main container. The other calls
 * pass their arguments straight to the add, child-replace or reverse-animated add helpers. The
 * activity field must be set before onItemClick runs.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ArticlesRouter : ArticleListRouter {

    /**
     * Must be assigned before onItemClick, which is the only method that reads it; the other
     * methods take their activity or parent as parameters.
     */
    lateinit var activity: MainActivity

    override fun onItemClick(article: Article, withSubscription: Boolean) {
        // The trailing true sits in the same position that showInMainActivity fills with its
        // replace flag.
        FragmentUtils.addFragmentAnimated(
            activity,
            ArticleDetailsFragment.ArticleDetailsFactory.newInstance(article, withSubscription),
            R.id.mainContainer,
            true
        )
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, replace: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, replace)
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
        FragmentUtils.replaceChildFragmentWithAnim(
            parent,
            fragment,
            fragmentContainer,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            needAddToBackStack,
        )
    }

    /**
     * Unlike showInMainActivity, this uses the reverse-animated add and lets the caller pick the
     * container.
     */
    override fun addFragmentToActivity(activity: FragmentActivity, child: Fragment, container: Int, needAddToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, child, container, needAddToBackStack)
    }
}
