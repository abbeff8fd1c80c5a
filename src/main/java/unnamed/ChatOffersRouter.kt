/*
 * Routes chat-offer navigation by passing each request to FragmentUtils helpers, which `with`
 * brings into scope. Most methods take their activity or fragment as a parameter. onAction instead
 * reads the stored context, so that field must be set first.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ChatOffersRouter : ChatOffersRouterContract {

    /**
     * Must be assigned before onAction runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: MainActivity

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, popBackStack: Boolean) {
        with(FragmentUtils) {
            // The container is fixed to the main activity's container, so callers choose only the
            // fragment and whether to pop the back stack.
            addFragmentAnimated(activity, fragment, R.id.main_activity_container, popBackStack)
        }
    }

    override fun onAction() {
        with(FragmentUtils) {
            popActivityFragment(context)
        }
    }

    override fun replaceFragment(
        fragment: Fragment,
        targetFragment: BindingFragment<*>,
        container: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean,
    ) {
        with(FragmentUtils) {
            // The four animation resources pass through unchanged and in this order, so callers
            // must supply them as enter, exit, popEnter, popExit.
            replaceChildFragmentWithAnim(
                fragment,
                targetFragment,
                container,
                enter,
                exit,
                popEnter,
                popExit,
                addToBackStack
            )
        }
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        container: Int,
        forward: Boolean
    ) {
        with(FragmentUtils) {
            // This uses the reverse animated helper, and forward is handed on as given.
            addFragmentAnimatedReverse(activity, fragment, container, forward)
        }
    }
}
