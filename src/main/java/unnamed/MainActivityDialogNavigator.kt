/*
 * Passes a screen's navigation requests on the main activity to the fragment helpers: adding a
 * fragment to the activity, popping its top fragment, swapping a parent's child fragment, or
 * viewing a URI. showError and dismiss use context, which must be set first.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.module.activity.MainActivity

class MainActivityDialogNavigator : DialogView {

    lateinit var context: MainActivity

    override fun showError(text: String) {
        // The text is parsed as a URI and started as a view intent, so another app on the device
        // may handle it instead of this screen.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(text))
        context.startActivity(intent)
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        // The container id is fixed here; only the activity comes from the caller.
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, addToBackStack)
    }

    override fun dismiss() {
        FragmentHelperContract.FragmentUtils.popActivityFragment(context)
    }

    override fun replaceFragment(
        parent: Fragment,
        fragment: BindingFragment<*>,
        containerViewId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean,
    ) {
        parent.replaceChildFragmentWithAnim(fragment, containerViewId, enter, exit, popEnter, popExit, addToBackStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, container: Int, addToBackStack: Boolean) {
        FragmentHelperContract.FragmentUtils.addFragmentAnimatedReverse(activity, fragment, container, addToBackStack)
    }
}
