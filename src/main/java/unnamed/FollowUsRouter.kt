/*
 * Handles navigation for the follow-us screen. It opens a web page's URL through an ACTION_VIEW
 * intent, closes the screen by popping the parent fragment's child back stack, and adds or
 * replaces fragments through FragmentUtils. showMessage reads the activity field and close reads
 * the fragment field, so both must be assigned first.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils
import genesis.nebula.module.common.model.WebPage

class FollowUsRouter : StatusView {

    lateinit var fragment: FollowUsFragment
    lateinit var activity: MainActivity

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, animated: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.fragmentMainContainer, animated)
    }

    override fun showMessage(webPage: WebPage) {
        // Uri.parse does not validate the URL. If no installed app can handle the intent,
        // startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webPage.url))
        activity.startActivity(intent)
    }

    override fun close() {
        // Works on the parent fragment's child back stack, so fragment must be attached to a
        // parent when close runs.
        FragmentUtils.popChildBackStackInclusive(fragment.parentFragment)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        targetFragment: BindingFragment<*>,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parentFragment,
            targetFragment,
            enter,
            exit,
            popEnter,
            popExit,
            containerId,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
