/*
 * Implements navigation by forwarding each request to fragment helper utilities.
 * showInMainActivity, replaceFragment and addFragmentToActivity take their activity or fragment as
 * arguments. addItem, removeItem and clear read the activity and fragment fields, so those fields
 * must be assigned first. addItem and removeItem each add a child fragment built from the given
 * report into the same container of the host fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainRouter : NavigationContract {

    lateinit var activity: MainActivity

    lateinit var fragment: FragmentHost

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean,
    ) {
        // Uses the activity argument, not the activity field, and a container id fixed here.
        FragmentUtils.addFragmentAnimated(
            activity,
            fragment,
            2131362909,
            addToBackStack,
        )
    }

    override fun addItem(offerReport: UpsaleReport) {
        // Opens offer details of the Compatibility type for the report, passing true as the third
        // argument.
        FragmentUtils.addChildFragmentAnimated(
            fragment,
            AstrologerOfferDetailsFragment.newInstance(
                AstrologerOfferType.Compatibility,
                offerReport,
                true,
            ),
            2131362332,
        )
    }

    override fun removeItem(offerReport: UpsaleReport) {
        // Adds a reading request fragment built for the report, with null as its second argument,
        // in the same container that addItem uses.
        FragmentUtils.addChildFragmentAnimated(
            fragment,
            ReadingRequestFactory.Factory.newInstance(
                offerReport,
                null,
            ),
            2131362332,
        )
    }

    override fun clear() {
        FragmentNavigation.clearFragments(activity)
    }

    override fun replaceFragment(
        layout: Fragment,
        fragment: BindingFragment<*>,
        enter: Int,
        exit: Int,
        pop_enter: Int,
        pop_exit: Int,
        container: Int,
        addToBackStack: Boolean,
    ) {
        // Passes all four animation ids, the container and the back-stack flag straight through.
        FragmentNavigation.replaceFragmentWithAnim(
            layout,
            fragment,
            enter,
            exit,
            pop_enter,
            pop_exit,
            container,
            addToBackStack,
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean,
    ) {
        // Adds the fragment with the reverse animation helper instead of the forward one used by
        // showInMainActivity.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, container, addToBackStack)
    }
}
