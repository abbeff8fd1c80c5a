/*
 * Performs onboarding navigation by handing each request to fragment and activity helpers. These
 * act on the host activity, the offer fragment, or a fragment or activity given by the caller.
 * context must be set before closeScreen, and fragment before openWebPage, or the lateinit access
 * throws.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage

class MainNavigator14: OnboardingNavigator {
    lateinit var context: MainActivity
    lateinit var fragment: PictureTopUpOfferFragment

    override fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, popStack: Boolean) {
        activity.addFragmentAnimated(t, R.id.main_activity_container, popStack)
    }

    override fun closeScreen() {
        context.popActivityFragment()
    }

    override fun openWebPage(webPage: WebPage) {
        // The web page opens as a child of the offer fragment, inside its sign-up container.
        fragment.addChildFragmentAnimatedReverse(WebPageFragment.WebPageFragmentFactory.newInstance(webPage), R.id.composite_view_sign_up_container)
    }

    override fun replaceFragment(
        fragment: Fragment,
        t: BindingFragment<*>,
        caller: Int,
        fragmentContainer: Int,
        enter1: Int,
        exit1: Int,
        enter2: Int,
        popStack: Boolean
    ) {
        // The fragment parameter shadows the field, so the caller's fragment hosts the change.
        fragment.replaceChildFragmentWithAnim(t, caller, fragmentContainer, enter1, exit1, enter2, popStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, enterAnim: Int, popStack: Boolean) {
        activity.addFragmentAnimatedReverse(fragment, enterAnim, popStack)
    }
}
