/*
 * Routes fragment navigation and back presses through FragmentUtils. The show, replace and add
 * calls pass their arguments straight through, with showInMainActivity always targeting
 * flFragmentContainer. onBackPressed pops a fragment from the activity held in the activity field.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainActivityBackRouter : BackHandler, FavouriteAstrologersRouter {

    /**
     * Must be assigned before onBackPressed runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    override fun showInMainActivity(
        fragment: MainActivity,
        bindingFragment: BindingFragment<*>,
        animate: Boolean
    ) {
        // The MainActivity argument named fragment is the host that the fragment is added to.
        FragmentUtils.addFragmentAnimated(fragment, bindingFragment, R.id.flFragmentContainer, animate)
    }

    override fun replaceFragment(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        replace: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            newFragment,
            containerId,
            enter,
            exit,
            popEnter,
            popExit,
            replace
        )
    }

    override fun addFragmentToActivity(
        fragment: FragmentActivity,
        newFragment: Fragment,
        containerId: Int,
        animate: Boolean
    ) {
        // Uses the reverse animated add, unlike showInMainActivity, and the caller chooses the
        // container.
        FragmentUtils.addFragmentAnimatedReverse(fragment, newFragment, containerId, animate)
    }

    override fun onBackPressed() {
        FragmentUtils.popActivityFragment(this.activity)
    }
}
