/*
 * Router that hands every navigation step to FragmentUtils. It can add a fragment to the main
 * activity, replace a child fragment with four animations, add a fragment to an activity with the
 * reverse animation helper, or pop the activity's top fragment. Each method except dismiss works
 * on the activity or fragment passed in.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ZodiacDetailsRouter : Dismissable {

    /**
     * Only dismiss reads this; it must be assigned before dismiss runs, or lateinit access throws.
     */
    lateinit var activity: MainActivity

    override fun showInMainActivity(
        activity: MainActivity,
        t: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(activity, t, 2131362909, addToBackStack)
    }

    override fun dismiss() {
        FragmentUtils.popActivityFragment(activity)
    }

    /**
     * The parameter named fragmentManager is the parent Fragment whose child fragment in
     * containerId is replaced.
     */
    override fun replaceFragment(
        fragmentManager: Fragment,
        t: BindingFragment<*>,
        containerId: Int,
        anim1: Int,
        anim2: Int,
        anim3: Int,
        anim4: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragmentManager,
            t,
            containerId,
            anim1,
            anim2,
            anim3,
            anim4,
            addToBackStack
        )
    }

    /**
     * The anim value is passed straight through, and FragmentUtils applies it with its reverse-add
     * variant.
     */
    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        anim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            anim,
            addToBackStack
        )
    }

}
