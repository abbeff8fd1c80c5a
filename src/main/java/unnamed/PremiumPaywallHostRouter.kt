/*
 * Implements PremiumView by swapping which purchase screen fills R.id.container inside the host
 * fragment held in context. showPrices, showLoader, hideLoader, showContent and onClose each put
 * one fixed fragment there with no animation and no back stack entry. showRetry, openSubscription
 * and the animated branch of setButtonsState go through replaceChildFragmentAnimated instead. Both
 * lateinit fields must be set before these callbacks run, and the transactions built in this class
 * are skipped while the host is not added.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PremiumPaywallHostRouter : PremiumView {
    /**
     * Host fragment whose child fragment manager owns R.id.container; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: PresenterFragment
    /**
     * Read only by setButtonsState for the special offer discount, which is passed on as null when
     * no special offer is configured.
     */
    lateinit var config: RemoteConfig

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.root, addToBackStack)
    }

    override fun showPrices() {
        FragmentUtils.replaceChildFragment(context, PremiumSinglePurchaseFragment(), R.id.container, false)
    }

    override fun showLoader() {
        FragmentUtils.replaceChildFragment(context, PremiumMultiPurchaseFragment(), R.id.container, false)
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
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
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
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun hideLoader() {
        FragmentUtils.replaceChildFragment(context, PremiumLandingFragment(), R.id.container, false)
    }

    override fun showRetry() {
        // Unlike onClose, this animates the swap and passes true to the reminder factory.
        replaceChildFragmentAnimated(context, BonusPurchaseReminderFragment.Factory(true), false)
    }

    override fun onClose() {
        FragmentUtils.replaceChildFragment(context, BonusPurchaseReminderFragment.Factory(false),
            R.id.container,
            false
        )
    }

    override fun showContent() {
        FragmentUtils.replaceChildFragment(context, PremiumSingleCalmPurchaseFragment(), R.id.container, false)
    }

    override fun setButtonsState(enabled: Boolean, animation: Boolean) {
        // enabled becomes the addToBackStack argument in both branches; animation picks the
        // forward animation set when true and the reversed set otherwise.
        if (animation) {
            replaceChildFragmentAnimated(
                context,
                SpecialOfferFragment.newInstance(discount = config.premiumConfig.specialOffer?.discount),
                enabled
            )
        } else {
            val fragment: Fragment = context
            val screen = SpecialOfferFragment.newInstance(discount = config.premiumConfig.specialOffer?.discount)
            // When the host is not added, the offer screen is not shown and nothing else happens.
            if (fragment.isAdded) {
                fragment.childFragmentManager.beginTransaction().apply {
                    // Reversed direction of the forward animations
                    setCustomAnimations(R.animator.animator_enter_back, R.animator.animator_exit_back, R.animator.animator_enter_forward, R.animator.animator_exit_forward)
                    FragmentUtils.replaceFragmentInTransaction(this, screen, R.id.container, enabled)
                }
            }
        }
    }

    override fun openSubscription(model: PersonalizationModel, transition: ScreenDestination) {
        replaceChildFragmentAnimated(context, PicturePurchaseFragment.newInstance(model, transition), false)
    }

    /**
     * Always targets R.id.container of the given fragment; the back pair serves as the pop
     * animations, so popping the replacement plays the forward move in reverse.
     */
    fun replaceChildFragmentAnimated(fragment: PresenterFragment, screen: Fragment, addToBackStack: Boolean) {
        if (fragment.isAdded) {
            fragment.childFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.animator.animator_enter_forward, R.animator.animator_exit_forward, R.animator.animator_enter_back, R.animator.animator_exit_back)
                FragmentUtils.replaceFragmentInTransaction(this, screen, R.id.container, addToBackStack)
            }
        }
    }
}
