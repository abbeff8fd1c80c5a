/*
 * Implements PlaceSearchNavigator by passing each navigation request to the FragmentUtils helpers,
 * with R.id.container as the host for activity-level screens. onMessage opens a
 * PlaceAutocompleteFragment on the stored context, so context must be assigned before it is
 * called. The other methods take their activity or parent fragment as arguments.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PlaceFeedNavigator : PlaceSearchNavigator {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * affects onMessage.
     */
    lateinit var context: MainActivity
    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.container, addToBackStack)
    }

    override fun onMessage(placeKey: String?) {
        val fragment = PlaceAutocompleteFragment().apply {
            // A null placeKey is still written into the bundle under "placeKey".
            arguments = bundleOf("placeKey" to placeKey, "enableEmptyResult" to false)
        }
        // This screen is always added to the back stack.
        FragmentUtils.addFragmentAnimatedReverse(
            context,
            fragment,
            R.id.container,
            true
        )
    }

    override fun replaceFragment(
        fragment: Fragment,
        target: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        // All four animation resources and the back-stack flag are passed through unchanged.
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            target,
            containerId,
            enter,
            exit,
            popEnter,
            popExit,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

}
