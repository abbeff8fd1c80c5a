/*
 * Carries out RouteRouter's navigation on the main activity through the fragment extension
 * helpers, into R.id.container unless the caller passes a container. openOffer and popFragment act
 * on the injected activity, which must be injected before either runs; the other methods act on
 * the activity or fragment they receive.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import javax.inject.Inject

class MainRouteRouter : RouteRouter {

    /**
     * Set by injection; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activity: MainActivity

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: ViewBindingScreenFragment<*>,
        addToBackStack: Boolean
    ) {
        activity.addFragmentAnimated(
            fragment = fragment,
            containerId = R.id.container,
            addToBackStack = addToBackStack
        )
    }

    override fun openOffer(offer: OfferAction) {
        // The offer screen is built with Config(true) and put on the back stack, so back returns
        // to the screen below it.
        activity.addFragmentAnimatedReverse(
            fragment = OfferFragmentFactory.newInstance(OfferFragmentFactory.Config(true), offer),
            containerId = R.id.container,
            addToBackStack = true,
        )
    }

    override fun replaceFragment(
        currentFragment: Fragment,
        targetFragment: ViewBindingScreenFragment<*>,
        containerId: Int,
        animEnter: Int,
        animExit: Int,
        animPopEnter: Int,
        animPopExit: Int,
        addToBackStack: Boolean
    ) {
        currentFragment.replaceChildFragmentWithAnim(
            fragment = targetFragment,
            containerId = containerId,
            animEnter = animEnter,
            animExit = animExit,
            animPopEnter = animPopEnter,
            animPopExit = animPopExit,
            addToBackStack = addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
    ) {
        activity.addFragmentAnimatedReverse(
            fragment = fragment,
            containerId = containerId,
            addToBackStack = addToBackStack,
        )
    }

    override fun popFragment() {
        // Pops from the injected activity, not from any activity passed to the other methods.
        this.activity.popActivityFragment()
    }
}
