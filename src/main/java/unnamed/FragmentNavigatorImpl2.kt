package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

/**
 * Both lateinit properties must be assigned before any method touches them. Otherwise the access
 * throws UninitializedPropertyAccessException.
 */
class FragmentNavigatorImpl2 : PremiumView {
    lateinit var context: PresenterFragment
    lateinit var config: RemoteConfig

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        activity.addFragmentAnimated(fragment, R.id.root, addToBackStack)
    }

    override fun showPrices() {
        context.replaceChildFragment(PremiumSinglePurchaseFragment(), R.id.container, false)
    }

    override fun showLoader() {
        // Shows the multi-purchase screen in the container and does not add it to the back stack.
        context.replaceChildFragment(PremiumMultiPurchaseFragment(), R.id.container, false)
    }

    override fun replaceFragment(
        fragment: Fragment,
        screen: BindingFragment<*>,
        containerId: Int,
        enterAnimation: Int,
        exitAnimation: Int,
        popEnterAnimation: Int,
        popExitAnimation: Int,
        addToBackStack: Boolean,
    ) {
        fragment.replaceChildFragmentWithAnim(
            screen,
            containerId,
            enterAnimation,
            exitAnimation,
            popEnterAnimation,
            popExitAnimation,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        activity.addFragmentAnimatedReverse(fragment, containerId, addToBackStack)
    }

    override fun hideLoader() {
        // Shows the landing screen in the container. No loader view is removed here.
        context.replaceChildFragment(PremiumLandingFragment(), R.id.container, false)
    }

    override fun showRetry() {
        // This is the only reminder variant that gets animated. The onClose variant, built with
        // false, is swapped in without animation.
        replaceChildFragmentAnimated(context, BonusPurchaseReminderFragment.newInstance(true), false)
    }

    override fun onClose() {
        context.replaceChildFragment(
            BonusPurchaseReminderFragment.newInstance(false),
            R.id.container,
            false
        )
    }

    override fun showContent() {
        context.replaceChildFragment(PremiumSinglePurchaseFragment2(), R.id.container, false)
    }

    override fun setButtonsState(enabled: Boolean, animation: Boolean) {
        // `enabled` is passed as the back-stack flag on both paths. The animated path uses the
        // forward pairs.
        if (animation) {
            replaceChildFragmentAnimated(
                context,
                SpecialOfferFragment.newInstance(discount = config.premiumConfig.specialOffer?.discount),
                enabled
            )
        } else {
            val fragment: Fragment = context
            val screen = SpecialOfferFragment.newInstance(discount = config.premiumConfig.specialOffer?.discount)
            // Skipping when not added avoids the IllegalStateException that childFragmentManager
            // throws for a detached fragment.
            if (fragment.isAdded) {
                fragment.childFragmentManager.beginTransaction().apply {
                    // Reversed direction of the forward animations
                    setCustomAnimations(2130837510, 2130837511, 2130837508, 2130837509)
                    commitFragment(screen, R.id.container, enabled)
                }
            }
        }
    }

    override fun openSubscription(model: PersonalizationModel, transition: ScreenDestination) {
        replaceChildFragmentAnimated(context, PicturePurchaseFragment.newInstance(model, transition), false)
    }

    /**
     * Does nothing if the fragment is detached. The enter and exit animation pairs are in the
     * opposite order to the non-animated branch of setButtonsState.
     */
    fun replaceChildFragmentAnimated(fragment: PresenterFragment, screen: BindingFragment<*>, addToBackStack: Boolean) {
        if (fragment.isAdded) {
            fragment.childFragmentManager.beginTransaction().apply {
                setCustomAnimations(2130837508, 2130837509, 2130837510, 2130837511)
                commitFragment(screen, R.id.container, addToBackStack)
            }
        }
    }
}
