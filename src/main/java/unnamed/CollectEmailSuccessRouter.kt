/*
 * Implements ChatInputActions by forwarding each call to FragmentUtils helpers. The lateinit
 * context and fragment must be set before showEmptyState, hideKeyboard or showMessage run, or
 * reading them throws UninitializedPropertyAccessException; the other overrides use only their
 * arguments.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils
import genesis.nebula.module.common.model.WebPage

class CollectEmailSuccessRouter : ChatInputActions {

    lateinit var context: MainActivity
    lateinit var fragment: CollectEmailSuccessFragment

    override fun showEmptyState() {
        with(fragment) {
            // Takes the fragment's parent and attaches it to that parent's own parent; if the
            // fragment has no parent, nothing happens.
            this@with.parentFragment?.let {
                FragmentUtils.attachChildFragment(it.parentFragment, it)
            }
        }
    }

    override fun showInMainActivity(context: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(context, fragment, 2131362909, addToBackStack)
    }

    override fun hideKeyboard() {
        FragmentUtils.popActivityFragment(context)
    }

    override fun showMessage(webPage: WebPage) {
        // Opens a WebPageFragment for the page as a child of the fragment's parent, added to the
        // back stack; a null parent is passed through to addChildFragment as is.
        pushFragment(fragment.parentFragment, WebPageFragment.newInstance(webPage), 2131362332, true)
    }

    override fun replaceFragment(
        parent: Fragment,
        fragment: BindingFragment<*>,
        container: Int,
        animEnter: Int,
        animExit: Int,
        popEnter: Int,
        popExit: Int,
        replace: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(parent, fragment, container, animEnter, animExit, popEnter, popExit, replace)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, container: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, container, addToBackStack)
    }

    fun pushFragment(life: Fragment?, fragment: BindingFragment<*>, container: Int?, addToBackStack: Boolean) {
        FragmentUtils.addChildFragment(life, fragment, container, addToBackStack)
    }
}
