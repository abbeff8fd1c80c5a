/*
 * Routes fragment transactions through FragmentUtils helpers. It can add a fragment to the main
 * activity's fragment container, replace a child fragment using caller-supplied ints, or add a
 * fragment to any activity container through addFragmentAnimatedReverse. It can also open the
 * astrologers screen inside the parent of the held fragment. The only state it keeps is the
 * fragment field, and only showFromParent reads it.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentNavigatorImpl : MatchQuizRouter {

    /**
     * This must be assigned before showFromParent runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: AstrologerQuizUploadResultFragment

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(
            activity, fragment, R.id.fragmentContainer, addToBackStack
        )
    }

    /**
     * The five ints are passed through in the same order, and replaceChildFragmentWithAnim decides
     * what they mean.
     */
    override fun replaceFragment(
        fragment: Fragment,
        child: BindingFragment<*>,
        i: Int,
        i0: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            child,
            i,
            i0,
            i1,
            i2,
            i3,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, i: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, i, addToBackStack)
    }

    /**
     * Builds the astrologers fragment from args and puts it in place of the held fragment's parent
     * content, with addToBackStack set to false.
     */
    override fun showFromParent(args: AstrologersFragment.Args) {
        FragmentUtils.replaceChildFragmentAnimated(
            this.fragment.parentFragment,
            AstrologersFragment.Factory.create(args),
            2131362332,
            false
        )
    }
}
