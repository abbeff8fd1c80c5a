/*
 * Opens and closes web pages in the main activity's mainLayout container, and passes generic
 * fragment adds and replacements to FragmentUtils. showWebPage adds a WebPageFragment with the
 * reverse animation and a back-stack entry. popWebPage pops only when the fragment now in
 * mainLayout is a WebPageFragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils
import genesis.nebula.module.common.model.WebPage

/**
 * activity may be null: showWebPage passes it on unchanged, and popWebPage then finds no fragment
 * and does nothing.
 */
class FragmentNavigator15(val activity: MainActivity?) : WebPageNavigator {
    override fun showWebPage(page: WebPage) {
        val webPageFragment = WebPageFragment.newInstance(page)
        FragmentUtils.addFragmentAnimatedReverse(activity, webPageFragment, R.id.mainLayout, true)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        layout: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, layout, addToBackStack)
    }

    override fun replaceFragment(
        f: Fragment,
        fm: NavigationFragment,
        containerViewId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(f, fm, containerViewId, enter, exit, popEnter, popExit, addToBackStack)
    }

    override fun popWebPage() {
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.mainLayout)
        // The type check stops a pop when some other screen is in mainLayout.
        if (fragment is WebPageFragment) {
            FragmentUtils.popActivityFragment(activity)
        }
    }

    override fun showInMainActivity(activity: MainActivity, fragment: NavigationFragment, addToBackStack: Boolean) {
        // Unlike showWebPage and addFragmentToActivity, this uses the non-reverse animated add.
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainLayout, addToBackStack)
    }
}
