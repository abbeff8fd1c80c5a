/*
 * Implements AnswerView's navigation by handing each request to FragmentUtils. Child fragments are
 * replaced inside a parent with the four given animations, and fragments are added to an activity
 * container or to MainActivity's main container. showAnswer builds a RelationshipIntroFragment
 * with the flow in its arguments and adds it to the main container on the back stack, using the
 * context field, so that field must be assigned first.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainFragmentNavigator : AnswerView {
    /**
     * Being lateinit, reading this before it is set throws UninitializedPropertyAccessException,
     * which showAnswer would do.
     */
    lateinit var context: MainActivity
    override fun replaceFragment(
        parent: Fragment,
        child: BindingFragment<*>,
        containerViewId: Int,
        aEnter: Int,
        aExit: Int,
        aPopEnter: Int,
        aPopExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parent,
            child,
            containerViewId,
            aEnter,
            aExit,
            aPopEnter,
            aPopExit,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        resContainerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            resContainerId,
            addToBackStack
        )
    }

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(
            activity, fragment, R.id.mainContainer, addToBackStack
        )
    }

    override fun showAnswer(relationshipTypeModel: OnboardingFlow) {
        val context1 = context
        // bundleOf stores the flow under intro_type_key; it throws IllegalArgumentException if the
        // value's type can't go in a Bundle.
        val relation = RelationshipIntroFragment().apply {
            this.arguments =
                bundleOf(
                    "intro_type_key"
                            to relationshipTypeModel
                )
        }
        FragmentUtils.addFragmentAnimated(
            context1, relation, R.id.mainContainer, true
        )
    }
}
